/*
 * Retrieves tracking parameters from the remote service and reports them through a callback. The
 * method builds the URL from two string resources, gets a Retrofit Call from the RestBase API with
 * the request as its payload, and passes the call to a new RestReceptor. Each RestCallback outcome
 * is forwarded to the caller's CallbackDataStore. A response yields onSuccess with the entity, and
 * both error overloads yield onError with only the exception.
 */
package com.solletor.inka.socios.data.repository.datasource;

import android.content.Context;

import com.solletor.inka.socios.data.R;
import com.solletor.inka.socios.data.entity.ParameterTrackingEntity;
import com.solletor.inka.socios.data.entity.ParameterTrackingEntityRequest;
import com.solletor.inka.socios.data.entity.base.BaseResponseEntity;
import com.solletor.inka.socios.data.exception.BaseException;
import com.solletor.inka.socios.data.net.RestBase;
import com.solletor.inka.socios.data.net.RestCallback;
import com.solletor.inka.socios.data.net.RestReceptor;
import com.solletor.inka.socios.data.repository.datasource.base.CallbackDataStore;

import retrofit2.Call;

public class GetParameterTrackingCloudDataStore extends RestBase implements GetParameterTrackingDataStore {
    private static final String TAG = GetParameterTrackingCloudDataStore.class.getSimpleName();

    public GetParameterTrackingCloudDataStore(Context poContext) {
        super(poContext);
    }

    @Override
    public void getParameterTracking(final CallbackDataStore<ParameterTrackingEntity> poCallback, final ParameterTrackingEntityRequest getParameterTrackingEntity) {
        // The context and the endpoint are joined as they are, so the two resources must already
        // fit together, e.g. a context ending in a slash followed by an endpoint without one.
        String lsContext = getContext().getString(R.string.context_socios_nube);
        String lsEndpoint = getContext().getString(R.string.endpoint_get_parameter_tracking);
        String lsUrl = String.format("%s%s", lsContext, lsEndpoint);

        Call<BaseResponseEntity<ParameterTrackingEntity>> loCall = getRestApi().getParameterTracking(lsUrl, getParameterTrackingEntity);
        RestReceptor<ParameterTrackingEntity> loRestReceptor = new RestReceptor<>(getContext());
        loRestReceptor.invoke(loCall, new RestCallback<ParameterTrackingEntity>() {
            @Override
            public void onResponse(ParameterTrackingEntity poData, BaseResponseEntity poBaseResponseEntity) {
                poCallback.onSuccess(poData);
            }

            @Override
            public void onError(BaseException poException) {
                poCallback.onError(poException);
            }

            @Override
            public void onError(ParameterTrackingEntity poData, BaseResponseEntity poBaseResponseEntity, BaseException poException) {
                poCallback.onError(poException);
            }
        });
    }
}
