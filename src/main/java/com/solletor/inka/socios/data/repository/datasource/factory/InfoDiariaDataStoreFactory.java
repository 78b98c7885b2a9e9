/*
 * Injected with a Context, this factory builds cloud data stores for daily info. Each createCloud
 * call returns a new GetInfoDiariaCloudDataStore that shares the one stored Context, so the
 * factory itself holds no per-request state.
 */
package com.solletor.inka.socios.data.repository.datasource.factory;

import android.content.Context;

import com.solletor.inka.socios.data.repository.datasource.GetInfoDiariaCloudDataStore;
import com.solletor.inka.socios.data.repository.datasource.GetInfoDiariaDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InfoDiariaDataStoreFactory {
    private final Context goContext;

    @Inject
    InfoDiariaDataStoreFactory(Context poContext) {
        this.goContext = poContext;
    }

    public GetInfoDiariaDataStore createCloud() {
        return new GetInfoDiariaCloudDataStore(goContext);
    }
}
