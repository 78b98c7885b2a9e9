/*
 * Loads tracking parameters for one user. The caller builds Params with the user name, and each
 * time the base UseCase asks for the stream, this class wraps that name in a new request and
 * returns the repository's Observable of ParameterTracking. The executor and post-execution thread
 * go straight to the base class.
 */
package com.solletor.inka.socios.domain.interactor;

import com.solletor.inka.socios.domain.ParameterTracking;
import com.solletor.inka.socios.domain.ParameterTrackingRequest;
import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;
import com.solletor.inka.socios.domain.interactor.base.UseCase;
import com.solletor.inka.socios.domain.repository.ParameterTrackingRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Caso de uso para cargar los parametros de tracking.
 * @see UseCase
 */
public class GetParameterTrackingUseCase extends UseCase<ParameterTracking, GetParameterTrackingUseCase.Params> {

    //region ATRIBUTOS
    private ParameterTrackingRepository goParameterRepository;
    //endregion

    //region CONSTRUCTORES
    @Inject
    public GetParameterTrackingUseCase(ParameterTrackingRepository poParameterRepository, ThreadExecutor poThreadExecutor, PostExecutionThread poPostExecutionThread) {
        super(poThreadExecutor, poPostExecutionThread);
        goParameterRepository = poParameterRepository;
    }
    //endregion

    //region MÉTODOS SOBREESCRITOS
    @Override
    public Observable<ParameterTracking> buildUseCaseObservable(Params params) {
        // A new request is made per call, so subscriptions do not share request state.
        ParameterTrackingRequest loParameterTrackingRequest = new ParameterTrackingRequest();
        // The user name is passed on as given, with no null or empty check here.
        loParameterTrackingRequest.setUsuario(params.usuario);
        return goParameterRepository.getParameterTracking(loParameterTrackingRequest);
    }
    //endregion

    /**
     * Clase que define los atributos necesarias para el servicio de parametros de tracking.
     */
    public static final class Params {

        private final String usuario;

        /**
         * Private, so Params can only be built through forParametrosTracking.
         */
        private Params(String usuario) {
            this.usuario = usuario;
        }

        public static Params forParametrosTracking(String usuario) {
            return new Params(usuario);
        }

    }
}
