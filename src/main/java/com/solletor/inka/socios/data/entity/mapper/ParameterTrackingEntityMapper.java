/*
 * Converts tracking parameters between the data and domain types, with ParseUtil.parseObject doing
 * the field copying in both directions.
 */
package com.solletor.inka.socios.data.entity.mapper;

import com.solletor.inka.socios.data.entity.ParameterTrackingEntity;
import com.solletor.inka.socios.data.entity.ParameterTrackingEntityRequest;
import com.solletor.inka.socios.data.util.ParseUtil;
import com.solletor.inka.socios.domain.ParameterTracking;
import com.solletor.inka.socios.domain.ParameterTrackingRequest;

import javax.inject.Inject;

public class ParameterTrackingEntityMapper {

    /**
     * Constructor injection annotation
     */
    @Inject ParameterTrackingEntityMapper( ){ }

    /**
     * Has no null check, so it always creates a new ParameterTracking and passes the entity to
     * ParseUtil as given; what happens on null depends on ParseUtil.
     */
    public ParameterTracking transform(ParameterTrackingEntity poParameterEntity) {

        ParameterTracking loParameter = new ParameterTracking();
        ParseUtil.parseObject(poParameterEntity, loParameter );
        return loParameter;
    }

    /**
     * Returns null for null input, otherwise a new request that ParseUtil fills.
     */
    public ParameterTrackingEntityRequest transform(ParameterTrackingRequest poParameter) {
        ParameterTrackingEntityRequest loParameterEntity = null;

        if (poParameter != null) {
            loParameterEntity = new ParameterTrackingEntityRequest();
            ParseUtil.parseObject(poParameter,loParameterEntity);
        }

        return loParameterEntity;
    }

}
