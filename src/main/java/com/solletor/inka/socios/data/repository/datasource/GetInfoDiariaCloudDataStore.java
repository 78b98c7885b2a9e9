/*
 * Fetches the daily info from the remote service and reports it asynchronously. The method builds
 * a URL from two string resources, asks the RestBase API for a Retrofit call that carries the
 * request, and gives that call to a new RestReceptor. The anonymous RestCallback maps each
 * receptor outcome onto the caller's CallbackDataStore. A response passes on only the entity, and
 * both error forms pass on only the exception, so the result never comes back as a return value.
 */
package com.solletor.inka.socios.data.repository.datasource;

import android.content.Context;

import com.solletor.inka.socios.data.R;
import com.solletor.inka.socios.data.entity.InfoDiariaEntity;
import com.solletor.inka.socios.data.entity.InfoDiariaEntityRequest;
import com.solletor.inka.socios.data.entity.base.BaseResponseEntity;
import com.solletor.inka.socios.data.exception.BaseException;
import com.solletor.inka.socios.data.net.RestBase;
import com.solletor.inka.socios.data.net.RestCallback;
import com.solletor.inka.socios.data.net.RestReceptor;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;

import retrofit2.Call;

public class GetInfoDiariaCloudDataStore extends RestBase implements GetInfoDiariaDataStore {
    private static final String TAG = GetInfoDiariaCloudDataStore.class.getSimpleName();

    public GetInfoDiariaCloudDataStore(Context poContext) {
        super(poContext);
    }

    @Override
    public void getInfoDiaria(final CallbackDataStore<InfoDiariaEntity> poCallback,
                              final InfoDiariaEntityRequest getInfoDiariaEntityRequest) {
        // The "%s%s" format below joins the shared cloud context and the endpoint with nothing in
        // between, so any slash must already be in one of the two resources, e.g. a context ending
        // in "/" plus an endpoint without one.
        String lsContext = getContext().getString(R.string.context_socios_nube);
        String lsEndpoint = getContext().getString(R.string.endpoint_get_info_diaria);
        String lsUrl = String.format("%s%s", lsContext, lsEndpoint);

        Call<BaseResponseEntity<InfoDiariaEntity>> loCall = getRestApi().getInfoDiaria(lsUrl, getInfoDiariaEntityRequest);
        // A fresh receptor is built for each request and bound to the same Context as this store.
        RestReceptor<InfoDiariaEntity> loRestReceptor = new RestReceptor<>(getContext());
        loRestReceptor.invoke(loCall, new RestCallback<InfoDiariaEntity>() {
            @Override
            public void onResponse(InfoDiariaEntity poData, BaseResponseEntity poBaseResponseEntity) {
                poCallback.onSuccess(poData);
            }

            @Override
            public void onError(BaseException poException) {
                poCallback.onError(poException);
            }

            @Override
            public void onError(InfoDiariaEntity poData, BaseResponseEntity poBaseResponseEntity, BaseException poException) {
                poCallback.onError(poException);
            }
        });
    }
}
