/*
 * Each case sends a value through two mapper stages built with the generated
 * _Factory.newInstance() methods: the entity mapper turns the service's entity into the domain
 * object, and the model mapper turns that into the screen's model. The cases pin down how the
 * mappers treat gaps: null list elements are dropped, a missing nested object comes out as an
 * empty one, and a null top-level input gives null from one mapper but an object with null fields
 * from another. The routes entity mapper also runs the other way, copying a domain request into
 * the request entity.
 */
package com.solletor.inka.socios.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solletor.inka.socios.data.entity.InfoDiariaEntity;
import com.solletor.inka.socios.data.entity.ParameterTrackingEntity;
import com.solletor.inka.socios.data.entity.RutasEntity;
import com.solletor.inka.socios.data.entity.RutasEntityRequest;
import com.solletor.inka.socios.data.entity.mapper.InfoDiariaEntityMapper_Factory;
import com.solletor.inka.socios.data.entity.mapper.ParameterTrackingEntityMapper_Factory;
import com.solletor.inka.socios.data.entity.mapper.RutasEntityMapper_Factory;
import com.solletor.inka.socios.domain.RutasRequest;
import com.solletor.inka.socios.model.InfoDiariaModel;
import com.solletor.inka.socios.model.ParameterTrackingModel;
import com.solletor.inka.socios.model.RutasModel;
import com.solletor.inka.socios.model.mapper.InfoDiariaModelMapper_Factory;
import com.solletor.inka.socios.model.mapper.ParameterTrackingModelMapper_Factory;
import com.solletor.inka.socios.model.mapper.RutasModelMapper_Factory;

import org.junit.Test;

import java.util.Arrays;

/** The home screen's data, from the service's entities through the domain to the screen's models. */
public class HomeMappersTest {

    @Test
    public void dailyInfoKeepsFiguresAndSkipsEmptyOrderRows() {
        InfoDiariaEntity entity = new InfoDiariaEntity();
        entity.setNombres("ANA TORRES");
        entity.setCuotaVentas(12000.0);
        entity.setAvanceVentas(3000.0);
        entity.setDiasAvance("10");
        InfoDiariaEntity.AvancePedidoEntity ingresados = new InfoDiariaEntity.AvancePedidoEntity();
        ingresados.setStatusPedido("INGRESADO");
        ingresados.setTotal(3);
        ingresados.setTotalImporte(450.5);
        // The null second element checks that missing rows in the service's list are left out
        // rather than mapped.
        entity.setAvancePedidos(Arrays.asList(ingresados, null));

        InfoDiariaModel model = InfoDiariaModelMapper_Factory.newInstance()
                .transform(InfoDiariaEntityMapper_Factory.newInstance().transform(entity));

        assertEquals("ANA TORRES", model.getNombres());
        assertEquals(12000.0, model.getCuotaVentas(), 0);
        assertEquals("10", model.getDiasAvance());
        // Size 1 from a two-element input: the null row was dropped, not kept as an empty model.
        assertEquals(1, model.getAvancePedidos().size());
        assertEquals("INGRESADO", model.getAvancePedidos().get(0).getStatusPedido());
        assertEquals(Integer.valueOf(3), model.getAvancePedidos().get(0).getTotal());
        // A null entity maps to null rather than to an empty domain object.
        assertNull(InfoDiariaEntityMapper_Factory.newInstance().transform((InfoDiariaEntity) null));
    }

    @Test
    public void routesGetEmptyCompanyAndDivisionWhenTheServiceSendsNone() {
        RutasEntity.RouteEntity route = new RutasEntity.RouteEntity();
        route.setCode("R01");
        route.setDescription("LUNES - CERCADO");
        route.setCountClientes(12);
        route.setCountEfectivos(4);
        RutasEntity.CompanyEntity company = new RutasEntity.CompanyEntity();
        company.setCode("E01");
        // Only the company is set; the division stays null, so the checks below see how a missing
        // nested object is filled.
        route.setCompany(company);
        RutasEntity entity = new RutasEntity();
        entity.setRoutes(Arrays.asList(route, null));

        RutasModel model = RutasModelMapper_Factory.newInstance()
                .transform(RutasEntityMapper_Factory.newInstance().transform(entity));

        assertEquals(1, model.getRoutes().size());
        RutasModel.RouteModel routeModel = model.getRoutes().get(0);
        assertEquals("R01", routeModel.getCode());
        assertEquals(Integer.valueOf(12), routeModel.getCountClientes());
        assertEquals("E01", routeModel.getCompany().getCode());
        // getDivision() must return an object even though none was sent, or this call would throw
        // NullPointerException; only its code is null.
        assertNull(routeModel.getDivision().getCode());
    }

    @Test
    public void requestsAndTrackingParametersAreCopiedByFieldName() {
        RutasRequest request = new RutasRequest();
        request.setUsuario("atorres");
        request.setPage("2");
        request.setLimit("10");
        // The same entity mapper also maps a domain RutasRequest into the request entity, copying
        // usuario, page and limit as strings.
        RutasEntityRequest entityRequest = RutasEntityMapper_Factory.newInstance().transform(request);
        assertEquals("atorres", entityRequest.getUsuario());
        assertEquals("2", entityRequest.getPage());
        assertEquals("10", entityRequest.getLimit());

        ParameterTrackingEntity tracking = new ParameterTrackingEntity();
        tracking.setHasTracking(1);
        tracking.setIntervalLocationUpdate(60000L);
        tracking.setHoraInicio("08:00");
        ParameterTrackingModel model = ParameterTrackingModelMapper_Factory.newInstance()
                .transform(ParameterTrackingEntityMapper_Factory.newInstance().transform(tracking));
        assertEquals(Integer.valueOf(1), model.getHasTracking());
        assertEquals(Long.valueOf(60000L), model.getIntervalLocationUpdate());
        assertEquals("08:00", model.getHoraInicio());
        // Unlike the daily info, a null tracking entity comes out of both stages as a model whose
        // fields are null, not as null.
        assertNull(ParameterTrackingModelMapper_Factory.newInstance()
                .transform(ParameterTrackingEntityMapper_Factory.newInstance().transform((ParameterTrackingEntity) null))
                .getHasTracking());
    }
}
