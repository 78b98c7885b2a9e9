/*
 * Singleton factory for tracking-parameter data stores. It keeps the injected Context and hands it
 * to a new GetParameterTrackingCloudDataStore on every createCloud call, so callers get a separate
 * store each time.
 */
package com.solletor.inka.socios.data.repository.datasource.factory;

import android.content.Context;

import com.solletor.inka.socios.data.repository.datasource.GetParameterTrackingCloudDataStore;
import com.solletor.inka.socios.data.repository.datasource.GetParameterTrackingDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ParameterTrackingDataStoreFactory {
    private final Context goContext;

    @Inject
    ParameterTrackingDataStoreFactory(Context poContext) {
        this.goContext = poContext;
    }

    public GetParameterTrackingDataStore createCloud() {
        return new GetParameterTrackingCloudDataStore(goContext);
    }
}
