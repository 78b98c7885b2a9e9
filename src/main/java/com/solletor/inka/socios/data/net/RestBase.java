package com.solletor.inka.socios.data.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solletor.inka.socios.data.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the cloud data stores: the context they read their settings from and the client of the
 * data services, with the connect and read timeouts (seconds) of the data package's settings.
 */
public abstract class RestBase {

    private final Context context;
    private RestApi restApi;

    public RestBase(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public RestApi getRestApi() {
        if (restApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(context.getResources().getInteger(R.integer.connect_timeout), TimeUnit.SECONDS)
                    .readTimeout(context.getResources().getInteger(R.integer.read_timeout), TimeUnit.SECONDS)
                    .build();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            restApi = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.context_socios_nube))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(RestApi.class);
        }
        return restApi;
    }
}
