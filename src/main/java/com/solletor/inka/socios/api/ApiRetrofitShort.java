package com.solletor.inka.socios.api;

import android.os.Handler;
import android.os.Looper;

import com.solletor.inka.socios.App;
import com.solletor.inka.socios.data.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's main backend (the data package's context_socios setting): customers, sellers, orders
 * and articles. Replies are delivered on the main thread.
 */
public final class ApiRetrofitShort {

    private static ApiRetrofitShort instance;

    private final CustomerService customerService;
    private final UserService userService;
    private final PedidoService pedidoService;
    private final ProductService productService;

    private ApiRetrofitShort(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        customerService = retrofit.create(CustomerService.class);
        userService = retrofit.create(UserService.class);
        pedidoService = retrofit.create(PedidoService.class);
        productService = retrofit.create(ProductService.class);
    }

    public static synchronized ApiRetrofitShort getInstance() {
        if (instance == null) {
            instance = new ApiRetrofitShort(App.getInstance().getString(R.string.context_socios));
        }
        return instance;
    }

    public CustomerService getCustomerService() {
        return customerService;
    }

    public UserService getUserService() {
        return userService;
    }

    public PedidoService getPedidoService() {
        return pedidoService;
    }

    public ProductService getProductService() {
        return productService;
    }
}
