package com.solletor.inka.socios.domain.interactor;

import com.solletor.inka.socios.domain.InfoDiaria;
import com.solletor.inka.socios.domain.InfoDiariaRequest;
import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;
import com.solletor.inka.socios.domain.interactor.base.UseCase;
import com.solletor.inka.socios.domain.repository.InfoDiariaRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Caso de uso para la cargar el pronostico diario.
 * @see UseCase
 */
public class GetInfoDiariaUseCase extends UseCase<InfoDiaria, GetInfoDiariaUseCase.Params> {

    //region ATRIBUTOS
    private InfoDiariaRepository goInfoDiariaRepository;
    //endregion

    //region CONSTRUCTORES
    @Inject
    public GetInfoDiariaUseCase(InfoDiariaRepository poInfoDiariaRepository, ThreadExecutor poThreadExecutor, PostExecutionThread poPostExecutionThread) {
        // The base class gets the executor and post-execution thread, which decide where the work
        // runs and where results are delivered.
        super(poThreadExecutor, poPostExecutionThread);
        goInfoDiariaRepository = poInfoDiariaRepository;
    }
    //endregion

    //region MÉTODOS SOBREESCRITOS

    @Override
    public Observable<InfoDiaria> buildUseCaseObservable(Params params) {
        // A fresh request is built on every run, so nothing is kept between executions.
        InfoDiariaRequest loInfoDiariaRequest = new InfoDiariaRequest();
        loInfoDiariaRequest.setUsuario(params.usuario);
        // The repository decides how the data is loaded; this class only maps Params to a request.
        return goInfoDiariaRepository.getInfoDiaria(loInfoDiariaRequest);
    }
    //endregion

    /**
     * Clase que define los atributos necesarias para el servicio de pronostico diario.
     */
    public static final class Params {
        /**
         * Params is immutable and can only be built through forInfoDiaria; a null usuario is
         * passed through unchecked.
         */
        private final String usuario;

        private Params(String usuario) {
            this.usuario = usuario;
        }

        public static Params forInfoDiaria(String usuario) {
            return new Params(usuario);
        }
    }
}
