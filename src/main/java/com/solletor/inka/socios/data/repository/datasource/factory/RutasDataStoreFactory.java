/*
 * Keeps the injected Context and turns it into a new GetRutasCloudDataStore on each createCloud
 * call. Every store returned shares that Context but not its instance.
 */
package com.solletor.inka.socios.data.repository.datasource.factory;

import android.content.Context;

import com.solletor.inka.socios.data.repository.datasource.GetRutasCloudDataStore;
import com.solletor.inka.socios.data.repository.datasource.GetRutasDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RutasDataStoreFactory {
    private final Context goContext;

    @Inject
    RutasDataStoreFactory(Context poContext) {
        this.goContext = poContext;
    }

    public GetRutasDataStore createCloud() {
        return new GetRutasCloudDataStore(goContext);
    }
}
