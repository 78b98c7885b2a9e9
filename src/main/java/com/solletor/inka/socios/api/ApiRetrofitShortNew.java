package com.solletor.inka.socios.api;

import android.os.Handler;
import android.os.Looper;

import com.solletor.inka.socios.App;
import com.solletor.inka.socios.data.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The working-day backend (the data package's context_socios_dos setting): modalities and pauses.
 * Replies are delivered on the main thread.
 */
public final class ApiRetrofitShortNew {

    private static ApiRetrofitShortNew instance;

    private final ApiService apiService;

    private ApiRetrofitShortNew(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiRetrofitShortNew getInstance() {
        if (instance == null) {
            instance = new ApiRetrofitShortNew(App.getInstance().getString(R.string.context_socios_dos));
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
