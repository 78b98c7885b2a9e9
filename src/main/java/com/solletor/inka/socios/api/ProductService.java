package com.solletor.inka.socios.api;

import com.solletor.inka.socios.domain.ProductListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Articles that can go into a cart, with their stock and price.
 */
public interface ProductService {

    @GET("getSugeridos")
    Call<ProductListResponse> getSugeridos(@QueryMap Map<String, String> params);

    @GET("getArticulos")
    Call<ProductListResponse> getArticulos(@QueryMap Map<String, String> params);
}
