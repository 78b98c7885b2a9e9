/*
 * Loads route data from the remote service for a given request. A URL made of the cloud context
 * resource followed by the routes endpoint resource is sent with the request through the RestBase
 * API. The resulting call goes to a fresh RestReceptor. The anonymous RestCallback translates the
 * receptor's outcomes for the caller's CallbackDataStore, giving the entity on a response and only
 * the exception on either error.
 */
package com.solletor.inka.socios.data.repository.datasource;

import android.content.Context;

import com.solletor.inka.socios.data.R;
import com.solletor.inka.socios.data.entity.RutasEntity;
import com.solletor.inka.socios.data.entity.RutasEntityRequest;
import com.solletor.inka.socios.data.entity.base.BaseResponseEntity;
import com.solletor.inka.socios.data.exception.BaseException;
import com.solletor.inka.socios.data.net.RestBase;
import com.solletor.inka.socios.data.net.RestCallback;
import com.solletor.inka.socios.data.net.RestReceptor;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;

import retrofit2.Call;

public class GetRutasCloudDataStore extends RestBase implements GetRutasDataStore {
    private static final String TAG = GetRutasCloudDataStore.class.getSimpleName();

    public GetRutasCloudDataStore(Context poContext) {
        super(poContext);
    }

    @Override
    public void getRutas(final CallbackDataStore<RutasEntity> poCallback, final RutasEntityRequest getRutasEntityRequest) {
        String lsContext = getContext().getString(R.string.context_socios_nube);
        String lsEndpoint = getContext().getString(R.string.endpoint_get_rutas);
        String lsUrl = String.format("%s%s", lsContext, lsEndpoint);

        // The call is typed to the shared response envelope, yet onResponse below receives the
        // RutasEntity and the envelope as separate arguments.
        Call<BaseResponseEntity<RutasEntity>> loCall = getRestApi().getRutas(lsUrl, getRutasEntityRequest);
        RestReceptor<RutasEntity> loRestReceptor = new RestReceptor<>(getContext());
        loRestReceptor.invoke(loCall, new RestCallback<RutasEntity>() {
            @Override
            public void onResponse(RutasEntity poData, BaseResponseEntity poBaseResponseEntity) {
                poCallback.onSuccess(poData);
            }

            @Override
            public void onError(BaseException poException) {
                poCallback.onError(poException);
            }

            @Override
            public void onError(RutasEntity poData, BaseResponseEntity poBaseResponseEntity, BaseException poException) {
                poCallback.onError(poException);
            }
        });
    }
}
