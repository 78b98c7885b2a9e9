/*
 * Contract for fetching tracking parameters for a request, with the ParameterTrackingEntity or a
 * Throwable delivered later through the supplied CallbackDataStore.
 */
package com.solletor.inka.socios.data.repository.datasource;

import com.solletor.inka.socios.data.entity.ParameterTrackingEntity;
import com.solletor.inka.socios.data.entity.ParameterTrackingEntityRequest;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;

public interface GetParameterTrackingDataStore {
    void getParameterTracking(CallbackDataStore<ParameterTrackingEntity> poCallback, ParameterTrackingEntityRequest getParameterTrackingEntity);
}
