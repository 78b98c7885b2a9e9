package com.solletor.inka.socios.data.repository;

import com.solletor.inka.socios.data.entity.InfoDiariaEntity;
import com.solletor.inka.socios.data.entity.mapper.InfoDiariaEntityMapper;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;
import com.solletor.inka.socios.data.repository.datasource.factory.InfoDiariaDataStoreFactory;
import com.solletor.inka.socios.domain.InfoDiaria;
import com.solletor.inka.socios.domain.InfoDiariaRequest;
import com.solletor.inka.socios.domain.repository.InfoDiariaRepository;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The seller's daily progress from the cloud data store, mapped to the domain; a failure of the store ends the
 * Observable with its exception.
 */
public class GetInfoDiariaDataRepository implements InfoDiariaRepository {

    private final InfoDiariaDataStoreFactory goFactory;
    private final InfoDiariaEntityMapper goMapper;

    @Inject
    public GetInfoDiariaDataRepository(InfoDiariaDataStoreFactory poFactory, InfoDiariaEntityMapper poMapper) {
        this.goFactory = poFactory;
        this.goMapper = poMapper;
    }

    @Override
    public Observable<InfoDiaria> getInfoDiaria(InfoDiariaRequest poInfoDiariaRequest) {
        return Observable.create(emitter -> goFactory.createCloud().getInfoDiaria(new CallbackDataStore<InfoDiariaEntity>() {
            @Override
            public void onSuccess(InfoDiariaEntity poData) {
                InfoDiaria loInfoDiaria = goMapper.transform(poData);
                if (loInfoDiaria != null) {
                    emitter.onNext(loInfoDiaria);
                }
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable poException) {
                emitter.onError(poException);
            }
        }, goMapper.transform(poInfoDiariaRequest)));
    }
}
