package com.solletor.inka.socios.data.repository;

import com.solletor.inka.socios.data.entity.ParameterTrackingEntity;
import com.solletor.inka.socios.data.entity.mapper.ParameterTrackingEntityMapper;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;
import com.solletor.inka.socios.data.repository.datasource.factory.ParameterTrackingDataStoreFactory;
import com.solletor.inka.socios.domain.ParameterTracking;
import com.solletor.inka.socios.domain.ParameterTrackingRequest;
import com.solletor.inka.socios.domain.repository.ParameterTrackingRepository;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The seller's location tracking settings from the cloud data store, mapped to the domain; a failure of the store ends the
 * Observable with its exception.
 */
public class GetParameterTrackingDataRepository implements ParameterTrackingRepository {

    private final ParameterTrackingDataStoreFactory goFactory;
    private final ParameterTrackingEntityMapper goMapper;

    @Inject
    public GetParameterTrackingDataRepository(ParameterTrackingDataStoreFactory poFactory, ParameterTrackingEntityMapper poMapper) {
        this.goFactory = poFactory;
        this.goMapper = poMapper;
    }

    @Override
    public Observable<ParameterTracking> getParameterTracking(ParameterTrackingRequest poParameterTrackingRequest) {
        return Observable.create(emitter -> goFactory.createCloud().getParameterTracking(new CallbackDataStore<ParameterTrackingEntity>() {
            @Override
            public void onSuccess(ParameterTrackingEntity poData) {
                ParameterTracking loParameterTracking = goMapper.transform(poData);
                if (loParameterTracking != null) {
                    emitter.onNext(loParameterTracking);
                }
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable poException) {
                emitter.onError(poException);
            }
        }, goMapper.transform(poParameterTrackingRequest)));
    }
}
