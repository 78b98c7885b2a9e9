/*
 * Converts the daily summary between its data-layer and domain forms, in both directions. The
 * entity-to-domain transform copies each scalar field by hand and rebuilds the nested order list.
 * The request transform hands field copying to ParseUtil.parseObject. Both return null for null
 * input, and the no-argument injected constructor lets Dagger create the mapper.
 */
package com.solletor.inka.socios.data.entity.mapper;

import com.solletor.inka.socios.data.entity.InfoDiariaEntity;
import com.solletor.inka.socios.data.entity.InfoDiariaEntityRequest;
import com.solletor.inka.socios.data.util.ParseUtil;
import com.solletor.inka.socios.domain.InfoDiaria;
import com.solletor.inka.socios.domain.InfoDiariaRequest;

import java.util.ArrayList;

import javax.inject.Inject;

public class InfoDiariaEntityMapper {

    /**
     * Constructor injection annotation
     */
    @Inject InfoDiariaEntityMapper( ){ }

    /**
     * Returns null for null input; otherwise it returns a new InfoDiaria whose values, nulls
     * included, match the entity one to one.
     */
    public InfoDiaria transform(InfoDiariaEntity poInfoDiariaEntity) {

        InfoDiaria laInfoDiaria = null;
        if (poInfoDiariaEntity != null) {
            laInfoDiaria = new InfoDiaria();
            laInfoDiaria.setAvancePedidos(new ArrayList<>());

            ArrayList<InfoDiaria.AvancePedido> loAvancePedido = new ArrayList<>();

            laInfoDiaria.setAvanceNecesidad(poInfoDiariaEntity.getAvanceNecesidad());
            laInfoDiaria.setAvanceVentas(poInfoDiariaEntity.getAvanceVentas());
            laInfoDiaria.setCuotaVentas(poInfoDiariaEntity.getCuotaVentas());
            laInfoDiaria.setDiasAvance(poInfoDiariaEntity.getDiasAvance());
            laInfoDiaria.setDiasTotal(poInfoDiariaEntity.getDiasTotal());
            laInfoDiaria.setNecesidadDiaria(poInfoDiariaEntity.getNecesidadDiaria());
            laInfoDiaria.setNombres(poInfoDiariaEntity.getNombres());
            laInfoDiaria.setPorcentajeCuota(poInfoDiariaEntity.getPorcentajeCuota());

            // Throws NullPointerException if getAvancePedidos returns null. Null elements are
            // dropped, so three entries with one null give a result list of two.
            for (InfoDiariaEntity.AvancePedidoEntity loAvancePedidoEntity : poInfoDiariaEntity.getAvancePedidos()) {
                if (loAvancePedidoEntity != null) {
                    InfoDiaria.AvancePedido poAvancePedido = new InfoDiaria.AvancePedido();

                    poAvancePedido.setTotal(loAvancePedidoEntity.getTotal());
                    poAvancePedido.setStatusPedido(loAvancePedidoEntity.getStatusPedido());
                    poAvancePedido.setTotalImporte(loAvancePedidoEntity.getTotalImporte());

                    loAvancePedido.add(poAvancePedido);
                }
            }

            // Replaces the empty list set at the start with the filled one.
            laInfoDiaria.setAvancePedidos(loAvancePedido);
        }

        return laInfoDiaria;
    }

    /**
     * Builds a new InfoDiariaEntityRequest and lets ParseUtil.parseObject fill it from the domain
     * request; null input yields null.
     */
    public InfoDiariaEntityRequest transform(InfoDiariaRequest poParameter) {
        InfoDiariaEntityRequest loInfoDiariaEntityRequest = null;

        if (poParameter != null) {
            loInfoDiariaEntityRequest = new InfoDiariaEntityRequest();
            ParseUtil.parseObject(poParameter,loInfoDiariaEntityRequest);
        }

        return loInfoDiariaEntityRequest;
    }

}
