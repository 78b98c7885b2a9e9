/*
 * Loads routes for a user one page at a time. Params carries the user, page and limit as strings,
 * and each stream build copies them into a new RutasRequest and returns the repository's
 * Observable of Rutas. Thread handling is left to the base UseCase, which receives the executor
 * and post-execution thread.
 */
package com.solletor.inka.socios.domain.interactor;

import com.solletor.inka.socios.domain.Rutas;
import com.solletor.inka.socios.domain.RutasRequest;
import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;
import com.solletor.inka.socios.domain.interactor.base.UseCase;
import com.solletor.inka.socios.domain.repository.RutasRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Caso de uso para la cargar las rutas.
 * @see UseCase
 */
public class GetRutasUseCase extends UseCase<Rutas, GetRutasUseCase.Params> {

    //region ATRIBUTOS
    private RutasRepository goRutasRepository;
    //endregion

    //region CONSTRUCTORES
    @Inject
    public GetRutasUseCase(RutasRepository poRutasRepository, ThreadExecutor poThreadExecutor, PostExecutionThread poPostExecutionThread) {
        super(poThreadExecutor, poPostExecutionThread);
        this.goRutasRepository = poRutasRepository;
    }
    //endregion

    //region MÉTODOS SOBREESCRITOS
    @Override
    public Observable<Rutas> buildUseCaseObservable(Params params) {
        // A new request is built on every call, so two subscriptions with different Params never
        // share one.
        RutasRequest loRutasRequest = new RutasRequest();
        loRutasRequest.setUsuario(params.usuario);
        // Page and limit stay as text and are not parsed or bounded here: forRutas("u", "2", "20")
        // sends page "2" and limit "20" unchanged.
        loRutasRequest.setPage(params.page);
        loRutasRequest.setLimit(params.limit);
        return goRutasRepository.getRutas(loRutasRequest);
    }
    //endregion

    /**
     * Clase que define los atributos necesarias para el servicio de Rutas
     */
    public static final class Params {

        private final String usuario;

        private final String page;

        private final String limit;

        private Params(String usuario, String page, String limit) {
            this.usuario = usuario;
            this.page = page;
            this.limit = limit;
        }

        public static Params forRutas(String usuario, String page, String limit) {
            return new Params(usuario, page, limit);
        }

    }
}
