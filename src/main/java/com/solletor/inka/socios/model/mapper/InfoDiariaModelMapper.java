/*
 * Converts the domain InfoDiaria into InfoDiariaModel. It copies each of the model's scalar fields
 * and rebuilds the row list as fresh AvancePedidoModel objects. Dagger provides it as a singleton
 * through its package-private @Inject constructor.
 */
package com.solletor.inka.socios.model.mapper;

import com.solletor.inka.socios.domain.InfoDiaria;
import com.solletor.inka.socios.model.InfoDiariaModel;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InfoDiariaModelMapper {

    @Inject
    InfoDiariaModelMapper() {
    }


    /**
     * Returns null for null input, so callers must check the result.
     */
    public InfoDiariaModel transform(InfoDiaria poParameter) {
        InfoDiariaModel laInfoDiariaModel = null;
        if (poParameter != null) {
            laInfoDiariaModel = new InfoDiariaModel();
            laInfoDiariaModel.setAvancePedidos(new ArrayList<InfoDiariaModel.AvancePedidoModel>());
            ArrayList<InfoDiariaModel.AvancePedidoModel> loAvancePedido = new ArrayList<>();
            laInfoDiariaModel.setAvanceNecesidad(poParameter.getAvanceNecesidad());
            laInfoDiariaModel.setAvanceVentas(poParameter.getAvanceVentas());
            laInfoDiariaModel.setCuotaVentas(poParameter.getCuotaVentas());
            laInfoDiariaModel.setDiasAvance(poParameter.getDiasAvance());
            laInfoDiariaModel.setDiasTotal(poParameter.getDiasTotal());
            laInfoDiariaModel.setNecesidadDiaria(poParameter.getNecesidadDiaria());
            laInfoDiariaModel.setNombres(poParameter.getNombres());
            laInfoDiariaModel.setPorcentajeCuota(poParameter.getPorcentajeCuota());
            // getAvancePedidos() must not return null, since it is iterated directly.
            for (InfoDiaria.AvancePedido loAp : poParameter.getAvancePedidos()) {
                // Null rows are dropped, so three source rows with one null yield a two-row list.
                if(loAp != null) {
                    InfoDiariaModel.AvancePedidoModel poAvancePedido = new InfoDiariaModel.AvancePedidoModel();
                    poAvancePedido.setTotal(loAp.getTotal());
                    poAvancePedido.setStatusPedido(loAp.getStatusPedido());
                    poAvancePedido.setTotalImporte(loAp.getTotalImporte());
                    loAvancePedido.add(poAvancePedido);
                }
            }
            // The built list replaces the one set earlier, so a non-null input always ends with a
            // non-null list.
            laInfoDiariaModel.setAvancePedidos(loAvancePedido);
        }
        return laInfoDiariaModel;
    }
}
