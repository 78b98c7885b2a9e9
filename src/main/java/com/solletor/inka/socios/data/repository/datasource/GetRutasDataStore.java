/*
 * Contract for requesting routes: the caller supplies a request and receives the RutasEntity or a
 * Throwable through CallbackDataStore.
 */
package com.solletor.inka.socios.data.repository.datasource;

import com.solletor.inka.socios.data.entity.RutasEntity;
import com.solletor.inka.socios.data.entity.RutasEntityRequest;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;

public interface GetRutasDataStore {
    void getRutas(CallbackDataStore<RutasEntity> poCallback, RutasEntityRequest getRutasEntityRequest);
}
