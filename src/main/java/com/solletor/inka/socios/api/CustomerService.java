package com.solletor.inka.socios.api;

import com.solletor.inka.socios.domain.AddressRequest;
import com.solletor.inka.socios.domain.AddressResponse;
import com.solletor.inka.socios.domain.CobranzaRequest;
import com.solletor.inka.socios.domain.CodeRequest;
import com.solletor.inka.socios.domain.CodigoRequest;
import com.solletor.inka.socios.domain.CountResponse;
import com.solletor.inka.socios.domain.CustomerExtendedResponse;
import com.solletor.inka.socios.domain.CustomerInfoResponse;
import com.solletor.inka.socios.domain.CustomerLocalListResponse;
import com.solletor.inka.socios.domain.CustomerLocalRequest;
import com.solletor.inka.socios.domain.CustomerRequest;
import com.solletor.inka.socios.domain.DepartamentoResponse;
import com.solletor.inka.socios.domain.DepositoRequest;
import com.solletor.inka.socios.domain.DocumentoDeudaListResponse;
import com.solletor.inka.socios.domain.FiltroDireccionResponse;
import com.solletor.inka.socios.domain.GeoRequest;
import com.solletor.inka.socios.domain.GiroNegocioResponse;
import com.solletor.inka.socios.domain.PersonaRequest;
import com.solletor.inka.socios.domain.PlanificadorResponse;
import com.solletor.inka.socios.domain.RutaResponse;
import com.solletor.inka.socios.domain.StatusObjectResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.TipoClienteResponse;
import com.solletor.inka.socios.domain.TipoPagoListResponse;
import com.solletor.inka.socios.domain.UbigeoRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Customers, their addresses and locals, and the collections and deposits made from them.
 */
public interface CustomerService {

    @GET("getClientesByDia")
    Call<CustomerLocalListResponse> getClientesByDia(@QueryMap Map<String, String> params);

    @GET("getCustomerInfo")
    Call<CustomerInfoResponse> getCustomerInfo(@QueryMap Map<String, String> params);

    @POST("validateClient")
    Call<CustomerExtendedResponse> validateClient(@Body PersonaRequest request);

    @GET("verificarClient")
    Call<CountResponse> verificarClient(@QueryMap Map<String, String> params);

    @POST("postGetCustomer")
    Call<CustomerExtendedResponse> postGetCustomer(@Body CodeRequest request);

    @POST("postListUbigeo")
    Call<DepartamentoResponse> postListUbigeo(@Body UbigeoRequest request);

    @POST("postListFiltroAddress")
    Call<FiltroDireccionResponse> postListFiltroAddress();

    @POST("listRutaByGeo")
    Call<RutaResponse> listRutaByGeo(@Body GeoRequest request);

    @POST("postListGiroNegocio")
    Call<GiroNegocioResponse> postListGiroNegocio();

    @POST("postListTipoCliente")
    Call<TipoClienteResponse> postListTipoCliente(@Body CodigoRequest request);

    @POST("postSaveCustomer")
    Call<StatusObjectResponse> postSaveCustomer(@Body CustomerRequest request);

    @POST("postSaveLocalCustomer")
    Call<StatusObjectResponse> postSaveLocalCustomer(@Body CustomerLocalRequest request);

    @POST("postGetAddress")
    Call<AddressResponse> postGetAddress(@Body AddressRequest request);

    @POST("registrarDeposito")
    Call<StatusResponse> registrarDeposito(@Body DepositoRequest request);

    @POST("mantCobranza")
    Call<StatusResponse> mantCobranza(@Body CobranzaRequest request);

    @GET("getDocumentosDeudaByCliente")
    Call<DocumentoDeudaListResponse> getDocumentosDeudaByCliente(@QueryMap Map<String, String> params);

    @GET("getTiposPago")
    Call<TipoPagoListResponse> getTiposPago();

    /** The seller's customers with open debts: usuario. */
    @GET("getClientesConDeuda")
    Call<CustomerLocalListResponse> getClientesConDeuda(@QueryMap Map<String, String> params);

    @GET("getPlanificador")
    Call<PlanificadorResponse> getPlanificador(@QueryMap Map<String, String> params);
}
