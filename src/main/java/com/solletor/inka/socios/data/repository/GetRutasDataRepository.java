package com.solletor.inka.socios.data.repository;

import com.solletor.inka.socios.data.entity.RutasEntity;
import com.solletor.inka.socios.data.entity.mapper.RutasEntityMapper;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;
import com.solletor.inka.socios.data.repository.datasource.factory.RutasDataStoreFactory;
import com.solletor.inka.socios.domain.Rutas;
import com.solletor.inka.socios.domain.RutasRequest;
import com.solletor.inka.socios.domain.repository.RutasRepository;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The seller's routes from the cloud data store, mapped to the domain; a failure of the store ends the
 * Observable with its exception.
 */
public class GetRutasDataRepository implements RutasRepository {

    private final RutasDataStoreFactory goFactory;
    private final RutasEntityMapper goMapper;

    @Inject
    public GetRutasDataRepository(RutasDataStoreFactory poFactory, RutasEntityMapper poMapper) {
        this.goFactory = poFactory;
        this.goMapper = poMapper;
    }

    @Override
    public Observable<Rutas> getRutas(RutasRequest poRutasRequest) {
        return Observable.create(emitter -> goFactory.createCloud().getRutas(new CallbackDataStore<RutasEntity>() {
            @Override
            public void onSuccess(RutasEntity poData) {
                Rutas loRutas = goMapper.transform(poData);
                if (loRutas != null) {
                    emitter.onNext(loRutas);
                }
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable poException) {
                emitter.onError(poException);
            }
        }, goMapper.transform(poRutasRequest)));
    }
}
