package com.solletor.inka.socios.api;

import com.solletor.inka.socios.domain.ArticuloRequest;
import com.solletor.inka.socios.domain.AvancePoliticaListResponse;
import com.solletor.inka.socios.domain.AvanceProveedorListResponse;
import com.solletor.inka.socios.domain.BonifDetailRequest;
import com.solletor.inka.socios.domain.BonifHeaderRequest;
import com.solletor.inka.socios.domain.BonificacionResponse;
import com.solletor.inka.socios.domain.CobranzaListResponse;
import com.solletor.inka.socios.domain.CodigoRequest;
import com.solletor.inka.socios.domain.CompaniesResponse;
import com.solletor.inka.socios.domain.CondicionListResponse;
import com.solletor.inka.socios.domain.CoordenasResponse;
import com.solletor.inka.socios.domain.CuotasResponse;
import com.solletor.inka.socios.domain.DocumentoDepositoListResponse;
import com.solletor.inka.socios.domain.EntidadFinancieraListResponse;
import com.solletor.inka.socios.domain.InfoVentaDiariaResponse;
import com.solletor.inka.socios.domain.ListBonifHeaderResponse;
import com.solletor.inka.socios.domain.ListProveedorResponse;
import com.solletor.inka.socios.domain.ListaPreciosResponse;
import com.solletor.inka.socios.domain.MesaRequest;
import com.solletor.inka.socios.domain.PeriodoListResponse;
import com.solletor.inka.socios.domain.ProductExtendedListResponse;
import com.solletor.inka.socios.domain.SedeRequest;
import com.solletor.inka.socios.domain.SedesResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.domain.SueldoResponse;
import com.solletor.inka.socios.domain.User;
import com.solletor.inka.socios.domain.UserRequest;
import com.solletor.inka.socios.domain.UserResponse;
import com.solletor.inka.socios.domain.UsersResponse;
import com.solletor.inka.socios.domain.VendedorResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The seller: sign-in and sign-up, their data, the companies, sedes, tables and price lists they
 * sell for, their catalog and bonuses, routes, quota and collections.
 */
public interface UserService {

    @POST("login")
    Call<UserResponse> login(@Body UserRequest request);

    @POST("registrarUsuario")
    Call<StatusResponse> registrarUsuario(@Body User user);

    @GET("getDatosUsuario")
    Call<UserResponse> getDatosUsuario(@QueryMap Map<String, String> params);

    @POST("postListVendedores")
    Call<UsersResponse> postListVendedores(@Body CodigoRequest request);

    @POST("postListCompanies")
    Call<CompaniesResponse> postListCompanies(@Body CodigoRequest request);

    @POST("postListSedeVendedor")
    Call<SedesResponse> postListSedeVendedor(@Body SedeRequest request);

    @POST("postListMesaVendedor")
    Call<VendedorResponse> postListMesaVendedor(@Body MesaRequest request);

    @POST("postListLP")
    Call<ListaPreciosResponse> postListLP(@Body MesaRequest request);

    @GET("clientesPorRuta")
    Call<CoordenasResponse> clientesPorRuta(@QueryMap Map<String, String> params);

    @GET("cuotaMensualVendedor")
    Call<CuotasResponse> cuotaMensualVendedor(@QueryMap Map<String, String> params);

    @GET("getEntidadesByUsuario")
    Call<EntidadFinancieraListResponse> getEntidadesByUsuario(@QueryMap Map<String, String> params);

    @POST("postListBonifHeader")
    Call<ListBonifHeaderResponse> postListBonifHeader(@Body BonifHeaderRequest request);

    @POST("postListBonifDetail")
    Call<BonificacionResponse> postListBonifDetail(@Body BonifDetailRequest request);

    @GET("getCobranzaByUsuario")
    Call<CobranzaListResponse> getCobranzaByUsuario(@QueryMap Map<String, String> params);

    /** The seller's deposited documents of a day: usuario, fecha (dd-MM-yyyy). */
    @GET("getDepositosByUsuario")
    Call<DocumentoDepositoListResponse> getDepositosByUsuario(@QueryMap Map<String, String> params);

    @POST("postListProveedorVendedor")
    Call<ListProveedorResponse> postListProveedorVendedor(@Body CodigoRequest request);

    @POST("postListLPVendedor")
    Call<ListaPreciosResponse> postListLPVendedor(@Body CodigoRequest request);

    @POST("postListCondPago")
    Call<CondicionListResponse> postListCondPago(@Body MesaRequest request);

    @POST("postListArticulos")
    Call<ProductExtendedListResponse> postListArticulos(@Body ArticuloRequest request);

    @GET("getPeriodos")
    Call<PeriodoListResponse> getPeriodos(@QueryMap Map<String, String> params);

    @GET("getAvanceVentas")
    Call<InfoVentaDiariaResponse> getAvanceVentas(@QueryMap Map<String, String> params);

    @GET("getSueldo")
    Call<SueldoResponse> getSueldo(@QueryMap Map<String, String> params);

    @GET("getAvancePoliticas")
    Call<AvancePoliticaListResponse> getAvancePoliticas(@QueryMap Map<String, String> params);

    @GET("getAvanceProveedor")
    Call<AvanceProveedorListResponse> getAvanceProveedor(@QueryMap Map<String, String> params);
}
