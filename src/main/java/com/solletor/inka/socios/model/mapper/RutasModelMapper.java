/*
 * Converts the domain Rutas into RutasModel, rebuilding each non-null route as a RouteModel with
 * its code, description, two counts, company and division. It returns null for null input, and
 * Dagger supplies the mapper as a singleton.
 */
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


    public RutasModel transform(Rutas poParameter) {
        RutasModel laRutasModel = null;
        if (poParameter != null) {
            laRutasModel = new RutasModel();
            laRutasModel.setRoutes(new ArrayList<RutasModel.RouteModel>());
            ArrayList<RutasModel.RouteModel> loRoutes = new ArrayList<>();
            // getRoutes() must not return null, since the loop iterates it directly.
            for (Rutas.Route loRoute : poParameter.getRoutes()) {
                // Null routes are skipped, so the output can be shorter than the input list.
                if(loRoute != null) {
                    RutasModel.RouteModel poRouteModel = new RutasModel.RouteModel();
                    // Company and division models are created up front, so a route whose company
                    // or division is null still gets an empty model rather than a null reference.
                    RutasModel.CompanyModel poCompanyModel = new RutasModel.CompanyModel();
                    RutasModel.DivisionEmpresaModel poDivisionEmpresaModel = new RutasModel.DivisionEmpresaModel();
                    if(loRoute.getCompany() != null) {
                        poCompanyModel.setCode(loRoute.getCompany().getCode());
                        poCompanyModel.setDescription(loRoute.getCompany().getDescription());
                    }
                    if(loRoute.getDivision() != null) {
                        poDivisionEmpresaModel.setCode(loRoute.getDivision().getCode());
                        poDivisionEmpresaModel.setDescription(loRoute.getDivision().getDescription());
                    }
                    // Counts are copied as returned, with no conversion or defaulting.
                    poRouteModel.setCode(loRoute.getCode());
                    poRouteModel.setCountClientes(loRoute.getCountClientes());
                    poRouteModel.setCountEfectivos(loRoute.getCountEfectivos());
                    poRouteModel.setCompany(poCompanyModel);
                    poRouteModel.setDescription(loRoute.getDescription());
                    poRouteModel.setDivision(poDivisionEmpresaModel);
                    loRoutes.add(poRouteModel);
                }
            }
            laRutasModel.setRoutes(loRoutes);
        }
        return laRutasModel;
    }
}
