package com.solletor.inka.socios.api;

import com.solletor.inka.socios.domain.AnularPedidoRequest;
import com.solletor.inka.socios.domain.CarritoRequest;
import com.solletor.inka.socios.domain.CustomerPedidoResponse;
import com.solletor.inka.socios.domain.DetallePedidoListResponse;
import com.solletor.inka.socios.domain.MotivoNoPedidoListResponse;
import com.solletor.inka.socios.domain.PedidoListResponse;
import com.solletor.inka.socios.domain.PedidoRequest;
import com.solletor.inka.socios.domain.PedidoResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.VisitaRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Carts, orders and customer visits.
 */
public interface PedidoService {

    @POST("saveCarrito")
    Call<PedidoResponse> saveCarrito(@Body CarritoRequest request);

    @POST("procesarPedido")
    Call<StatusResponse> procesarPedido(@Body PedidoRequest request);

    @GET("getPedidosByVendedor")
    Call<PedidoListResponse> getPedidosByVendedor(@QueryMap Map<String, String> params);

    @GET("getDetallesPedidoV2")
    Call<DetallePedidoListResponse> getDetallesPedidoV2(@QueryMap Map<String, String> params);

    @POST("anularPedidoIngresado")
    Call<StatusResponse> anularPedidoIngresado(@Body AnularPedidoRequest request);

    @GET("getEditPedido")
    Call<PedidoResponse> getEditPedido(@QueryMap Map<String, String> params);

    @GET("getMotivosNoPedido")
    Call<MotivoNoPedidoListResponse> getMotivosNoPedido();

    @POST("mantVisita")
    Call<StatusResponse> mantVisita(@Body VisitaRequest request);

    @GET("getDatosPedido")
    Call<CustomerPedidoResponse> getDatosPedido(@QueryMap Map<String, String> params);
}
