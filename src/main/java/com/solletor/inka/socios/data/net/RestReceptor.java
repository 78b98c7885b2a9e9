package com.solletor.inka.socios.data.net;

import android.content.Context;

import com.solletor.inka.socios.data.R;
import com.solletor.inka.socios.data.entity.base.BaseResponseEntity;
import com.solletor.inka.socios.data.exception.BaseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a data service call and sorts its outcome: a success status hands on the data; another
 * status, an unusable reply or no reply at all becomes a BaseException with the message to show.
 */
public class RestReceptor<T> {

    private final Context context;

    public RestReceptor(Context context) {
        this.context = context;
    }

    public void invoke(Call<BaseResponseEntity<T>> call, final RestCallback<T> callback) {
        call.enqueue(new Callback<BaseResponseEntity<T>>() {
            @Override
            public void onResponse(Call<BaseResponseEntity<T>> call, Response<BaseResponseEntity<T>> response) {
                BaseResponseEntity<T> body = response.body();
                if (!response.isSuccessful() || body == null || body.getStatusCode() == null) {
                    callback.onError(new BaseException(context.getString(R.string.rest_message_error_data_response)));
                } else if (body.getStatusCode() == context.getResources().getInteger(R.integer.service_state_success)) {
                    callback.onResponse(body.getData(), body);
                } else {
                    String message = body.getStatusText() == null || body.getStatusText().isEmpty()
                            ? context.getString(R.string.rest_message_error_data_request) : body.getStatusText();
                    callback.onError(body.getData(), body, new BaseException(message));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseEntity<T>> call, Throwable t) {
                int message = t instanceof IOException ? R.string.rest_message_error_connection : R.string.rest_message_error_failure;
                callback.onError(new BaseException(context.getString(message), t));
            }
        });
    }
}
