package com.solletor.inka.socios.api;

import com.solletor.inka.socios.domain.ApiResponseModalidad;
import com.solletor.inka.socios.domain.EndPauseRequest;
import com.solletor.inka.socios.domain.ModalidadEndRequest;
import com.solletor.inka.socios.domain.ModalidadStartRequest;
import com.solletor.inka.socios.domain.PauseReasonResponse;
import com.solletor.inka.socios.domain.PauseRequest;
import com.solletor.inka.socios.domain.PauseResponse;
import com.solletor.inka.socios.domain.PauseResponseSave;
import com.solletor.inka.socios.domain.StatusResponseLocation;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The seller's working day: the modalities (Matinal, Ejecución de Ventas, Vespertina) and pauses.
 */
public interface ApiService {

    @POST("saveStartModality")
    Call<StatusResponseLocation> saveStartModality(@Body ModalidadStartRequest request);

    @POST("saveEndModality")
    Call<Void> saveEndModality(@Body ModalidadEndRequest request);

    @GET("searchModality")
    Call<ApiResponseModalidad> searchModality(@QueryMap Map<String, String> params);

    @GET("searchPause")
    Call<PauseResponse> searchPause(@QueryMap Map<String, String> params);

    @GET("searchPauseReason")
    Call<PauseReasonResponse> searchPauseReason();

    @POST("savePauses")
    Call<PauseResponseSave> savePauses(@Body PauseRequest request);

    @POST("saveEndPause")
    Call<PauseResponseSave> saveEndPause(@Body EndPauseRequest request);
}
