/*
 * Declares the data source contract that answers a ParameterTrackingRequest with a
 * ParameterTracking result, delivered as an RxJava Observable stream.
 */
package com.solletor.inka.socios.domain.repository;

import com.solletor.inka.socios.domain.ParameterTracking;
import com.solletor.inka.socios.domain.ParameterTrackingRequest;

import io.reactivex.Observable;

public interface ParameterTrackingRepository {
    Observable<ParameterTracking> getParameterTracking(ParameterTrackingRequest parameterTrackingRequest);
}
