package com.solletor.inka.socios.data.net;

import com.solletor.inka.socios.data.entity.InfoDiariaEntity;
import com.solletor.inka.socios.data.entity.InfoDiariaEntityRequest;
import com.solletor.inka.socios.data.entity.ParameterTrackingEntity;
import com.solletor.inka.socios.data.entity.ParameterTrackingEntityRequest;
import com.solletor.inka.socios.data.entity.RutasEntity;
import com.solletor.inka.socios.data.entity.RutasEntityRequest;
import com.solletor.inka.socios.data.entity.base.BaseResponseEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The data services; each call takes its full URL (the context plus the endpoint setting).
 */
public interface RestApi {

    @POST
    Call<BaseResponseEntity<InfoDiariaEntity>> getInfoDiaria(@Url String url, @Body InfoDiariaEntityRequest request);

    @POST
    Call<BaseResponseEntity<ParameterTrackingEntity>> getParameterTracking(@Url String url, @Body ParameterTrackingEntityRequest request);

    @POST
    Call<BaseResponseEntity<RutasEntity>> getRutas(@Url String url, @Body RutasEntityRequest request);
}
