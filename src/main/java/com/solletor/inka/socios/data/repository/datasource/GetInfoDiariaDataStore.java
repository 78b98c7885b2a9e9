/*
 * Contract for loading daily info without blocking: callers pass a request and later get the
 * entity or a Throwable through the CallbackDataStore.
 */
package com.solletor.inka.socios.data.repository.datasource;

import com.solletor.inka.socios.data.entity.InfoDiariaEntity;
import com.solletor.inka.socios.data.entity.InfoDiariaEntityRequest;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;

public interface GetInfoDiariaDataStore {
    void getInfoDiaria(CallbackDataStore<InfoDiariaEntity> poCallback, InfoDiariaEntityRequest getInfoDiariaEntityRequest);
}
