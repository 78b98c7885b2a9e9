package com.solletor.inka.socios.model.mapper;

import com.solletor.inka.socios.domain.Rutas;
import com.solletor.inka.socios.model.RutasModel;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RutasModelMapper {

    @Inject
    RutasModelMapper() {
    }


    /**
     * Returns null for null input; otherwise builds one model per non-null route.
     */
    public RutasModel transform(Rutas poParameter) {
        RutasModel laRutasModel = null;
        if (poParameter != null) {
            laRutasModel = new RutasModel();
            laRutasModel.setRoutes(new ArrayList<RutasModel.RouteModel>());
            ArrayList<RutasModel.RouteModel> loRoutes = new ArrayList<>();
            // A null route list throws NullPointerException; null entries are skipped.
            for (Rutas.Route loAp : poParameter.getRoutes()) {
                if(loAp != null) {
                    RutasModel.RouteModel poRouteModel = new RutasModel.RouteModel();
                    // Company and division models are always attached, even when the source has
                    // none, so callers see empty fields instead of null.
                    RutasModel.CompanyModel poCompanyModel = new RutasModel.CompanyModel();
                    RutasModel.DivisionEmpresaModel poDivisionEmpresaModel = new RutasModel.DivisionEmpresaModel();
                    if(loAp.getCompany() != null) {
                        poCompanyModel.setCode(loAp.getCompany().getCode());
                        poCompanyModel.setDescription(loAp.getCompany().getDescription());
                    }
                    if(loAp.getDivision() != null) {
                        poDivisionEmpresaModel.setCode(loAp.getDivision().getCode());
                        poDivisionEmpresaModel.setDescription(loAp.getDivision().getDescription());
                    }
                    poRouteModel.setCode(loAp.getCode());
                    poRouteModel.setCountClientes(loAp.getCountClientes());
                    poRouteModel.setCountEfectivos(loAp.getCountEfectivos());
                    poRouteModel.setCompany(poCompanyModel);
                    poRouteModel.setDescription(loAp.getDescription());
                    poRouteModel.setDivision(poDivisionEmpresaModel);
                    loRoutes.add(poRouteModel);
                }
            }
            // Replaces the empty list set above with the filled one.
            laRutasModel.setRoutes(loRoutes);
        }
        return laRutasModel;
    }
}
