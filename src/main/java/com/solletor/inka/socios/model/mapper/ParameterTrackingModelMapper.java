/*
 * Converts the domain ParameterTracking into ParameterTrackingModel by letting ParseUtil copy
 * values between the two objects.
 */
package com.solletor.inka.socios.model.mapper;

import com.solletor.inka.socios.data.util.ParseUtil;
import com.solletor.inka.socios.domain.ParameterTracking;
import com.solletor.inka.socios.model.ParameterTrackingModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ParameterTrackingModelMapper {

    @Inject
    ParameterTrackingModelMapper() {
    }

    public ParameterTrackingModel transform(ParameterTracking poParameter) {
        // A model is created even for null input, and what gets copied, including any null
        // handling, rests on ParseUtil.parseObject.
        ParameterTrackingModel loParameterTrackingModel = new ParameterTrackingModel();
        ParseUtil.parseObject(poParameter, loParameterTrackingModel);
        return loParameterTrackingModel;
    }
}
