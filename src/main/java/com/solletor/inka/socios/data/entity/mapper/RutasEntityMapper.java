/*
 * Converts route data between the data layer and the domain. The entity transform walks each
 * RouteEntity and builds a Rutas.Route with its own Company and DivisionEmpresa objects, copying
 * codes, descriptions and counts. The request transform leaves field copying to
 * ParseUtil.parseObject. Both return null when given null.
 */
package com.solletor.inka.socios.data.entity.mapper;

import com.solletor.inka.socios.data.entity.RutasEntity;
import com.solletor.inka.socios.data.entity.RutasEntityRequest;
import com.solletor.inka.socios.data.util.ParseUtil;
import com.solletor.inka.socios.domain.Rutas;
import com.solletor.inka.socios.domain.RutasRequest;

import java.util.ArrayList;

import javax.inject.Inject;

public class RutasEntityMapper {

    /**
     * Constructor injection annotation
     */
    @Inject RutasEntityMapper( ){ }

    public Rutas transform(RutasEntity poRutasEntity) {

        Rutas laRutas = null;
        if (poRutasEntity != null) {
            laRutas = new Rutas();
            laRutas.setRoutes(new ArrayList<>());

            ArrayList<Rutas.Route> loRoutes = new ArrayList<>();

            // getRoutes must not return null or the loop throws; null routes are skipped, so the
            // output may be shorter than the input.
            for (RutasEntity.RouteEntity loRoute : poRutasEntity.getRoutes()) {
                if (loRoute != null) {
                    Rutas.Route poRoute = new Rutas.Route();

                    // The company and division objects are always created, so no route in the
                    // result has a null company or division. When the source lacks one, its object
                    // keeps an unset code and description.
                    Rutas.Company poCompanyModel = new Rutas.Company();

                    Rutas.DivisionEmpresa poDivisionEmpresaModel = new Rutas.DivisionEmpresa();

                    if(loRoute.getCompany() != null){

                        poCompanyModel.setCode(loRoute.getCompany().getCode());
                        poCompanyModel.setDescription(loRoute.getCompany().getDescription());

                    }

                    if(loRoute.getDivision() != null){

                        poDivisionEmpresaModel.setCode(loRoute.getDivision().getCode());
                        poDivisionEmpresaModel.setDescription(loRoute.getDivision().getDescription());

                    }

                    poRoute.setCode(loRoute.getCode());
                    poRoute.setCountClientes(loRoute.getCountClientes());
                    poRoute.setCountEfectivos(loRoute.getCountEfectivos());
                    poRoute.setCompany(poCompanyModel);
                    poRoute.setDescription(loRoute.getDescription());
                    poRoute.setDivision(poDivisionEmpresaModel);


                    loRoutes.add(poRoute);
                }
            }

            laRutas.setRoutes(loRoutes);
        }


        return laRutas;
    }


    /**
     * Null input gives null; otherwise ParseUtil fills a new RutasEntityRequest from the domain
     * request.
     */
    public RutasEntityRequest transform(RutasRequest poParameter) {
        RutasEntityRequest loRutasEntityRequest = null;

        if (poParameter != null) {
            loRutasEntityRequest = new RutasEntityRequest();
            ParseUtil.parseObject(poParameter,loRutasEntityRequest);
        }

        return loRutasEntityRequest;
    }

}
