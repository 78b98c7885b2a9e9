/*
 * Drives the home screen for a user through three requests: tracking parameters, daily information
 * and paged routes. Each public call builds use case Params, shows loading and runs its use case
 * with a matching inner observer. The observers map each domain result to a model with the
 * injected mappers. Daily information and routes go to the view, while tracking parameters are
 * written to shared preferences. The view is attached from outside and every access is null-safe,
 * so results arriving after destroy() are ignored.
 */
package com.solletor.inka.socios.ui.home

import android.content.Context
import com.solletor.inka.socios.domain.InfoDiaria
import com.solletor.inka.socios.domain.ParameterTracking
import com.solletor.inka.socios.domain.Rutas
import com.solletor.inka.socios.domain.interactor.GetInfoDiariaUseCase
import com.solletor.inka.socios.domain.interactor.GetParameterTrackingUseCase
import com.solletor.inka.socios.domain.interactor.GetRutasUseCase
import com.solletor.inka.socios.domain.interactor.base.DefaultObserver
import com.solletor.inka.socios.model.InfoDiariaModel
import com.solletor.inka.socios.model.ParameterTrackingModel
import com.solletor.inka.socios.model.RutasModel
import com.solletor.inka.socios.model.mapper.InfoDiariaModelMapper
import com.solletor.inka.socios.model.mapper.ParameterTrackingModelMapper
import com.solletor.inka.socios.model.mapper.RutasModelMapper
import com.solletor.inka.socios.ui.Presenter

import javax.inject.Inject

class HomePresenter @Inject constructor(
    private val goParameterTrackingUseCase                      : GetParameterTrackingUseCase,
    private val goInfoDiariaUseCase                             : GetInfoDiariaUseCase,
    private val goRutasUseCase                                  : GetRutasUseCase,
    private val goInfoDiariaModelMapper                         : InfoDiariaModelMapper,
    private val goRutasModelMapper                              : RutasModelMapper,
    private val goParameterTrackingModelMapper                  : ParameterTrackingModelMapper
) : Presenter {

    /**
     * Null before a screen attaches and again after destroy(); because every call goes through ?.,
     * a missing view skips the UI step instead of failing.
     */
    var view: HomeView? = null

    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * Disposes the tracking and daily-info use cases so their observers stop receiving results,
     * then drops the view reference.
     */
    override fun destroy() {
        goParameterTrackingUseCase.dispose()
        goInfoDiariaUseCase.dispose()
        view = null
    }

    /**
     * Obtiene los parametros tracking del móvil
     */
    fun doParametersTracking (usuario : String){
        view?.showLoading()
        doParameterTracking(usuario)
    }

    private fun doParameterTracking (usuario : String) {
        // Params carry only the user id; the observer persists the result rather than displaying
        // it.
        val loParams = GetParameterTrackingUseCase.Params.forParametrosTracking(usuario)
        view?.showLoading()
        goParameterTrackingUseCase.execute(ParametrosTrackingObserver(), loParams)
    }

    /**
     * Obtine la información diaria
     */
    fun callInfoDiaria (usuario : String){
        val loParams = GetInfoDiariaUseCase.Params.forInfoDiaria(usuario)
        view?.showLoading()
        goInfoDiariaUseCase.execute(InfoDiariaObserver(), loParams)
    }

    /**
     * Obtiene las rutas
     */
    fun callRutas (usuario : String, page : String, limit : String){
        // page and limit are handed to the Params factory unchanged, as strings.
        val loParams = GetRutasUseCase.Params.forRutas(usuario, page, limit)
        view?.showLoading()
        goRutasUseCase.execute(RutasObserver(), loParams)
    }

    /**
     * Función para ocultar el progress dialog y mostrar las rutas
     */
    fun showRutas(rutasModel: RutasModel) {
        // let runs both calls only while a view is attached, so loading is hidden right before the
        // routes are drawn.
        view?.let {
            it.hideLoading()
            it.showRutas(rutasModel)
        }

    }

    /**
     * Función para ocultar el progress dialog y mostrar la información diaria
     */
    fun showInfoDiaria(infoDiariaModel: InfoDiariaModel) {
        view?.let {
            it.hideLoading()
            it.showInfoDiaria(infoDiariaModel)
        }
    }

    /**
     * Recibe la información de parametros tracking del usuario
     */
    fun trackingUser (parameterTrackingModel : ParameterTrackingModel) {
        // Kept in "location_prefs", where LocationService reads them.
        val editor = view?.context()?.getSharedPreferences("location_prefs", Context.MODE_PRIVATE)?.edit() ?: return
        // Nothing is saved when no view is attached. Null hasTracking or interval values are
        // skipped, so any value stored earlier for that key stays in place.
        parameterTrackingModel.hasTracking?.let { editor.putInt("hasTracking", it) }
        parameterTrackingModel.intervalLocationUpdate?.let { editor.putLong("intervalLocationUpdate", it) }
        // apply() commits all pending puts together and writes them to disk in the background
        // without blocking the caller.
        editor.putString("horaInicio", parameterTrackingModel.horaInicio).putString("horaFin", parameterTrackingModel.horaFin).apply()
    }

    /**
     * Inner class, so it can reach the presenter's view and mappers; each InfoDiaria emission is
     * converted to InfoDiariaModel before display.
     */
    private inner class InfoDiariaObserver : DefaultObserver<InfoDiaria>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(poData: InfoDiaria) {
            val loModel = goInfoDiariaModelMapper.transform(poData)
            showInfoDiaria(loModel)
        }

        override fun onError(poException: Throwable) {
            view?.hideLoading()
            // A null exception message falls back to a fixed text, so showError always receives a
            // non-null string.
            view?.showError(poException.message ?: "Error desconocido")
        }
    }

    private inner class ParametrosTrackingObserver : DefaultObserver<ParameterTracking>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(poData: ParameterTracking) {
            val loModel = goParameterTrackingModelMapper.transform(poData)
            trackingUser(loModel)

            // Tracking results are only persisted and never shown, so loading is hidden here
            // directly and again in onComplete.
            view?.hideLoading()
        }

        override fun onError(poException: Throwable) {
            view?.hideLoading()
            view?.showError(poException.message ?: "Error desconocido")
        }
    }

    /**
     * Maps each Rutas emission and passes it to showRutas, which hides loading before drawing.
     */
    private inner class RutasObserver : DefaultObserver<Rutas>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(poData: Rutas) {

            val loModel = goRutasModelMapper.transform(poData)
            showRutas(loModel)

        }

        override fun onError(poException: Throwable) {
            view?.hideLoading()
            view?.showError(poException.message ?: "Error desconocido")
        }
    }

    companion object {
        private const val TAG: String = "HomePresenter"
    }

}
