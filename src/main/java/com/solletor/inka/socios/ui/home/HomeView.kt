/*
 * View contract for the home screen: adds showing routes and daily information to the loading,
 * retry and error callbacks of LoadDataView.
 */
package com.solletor.inka.socios.ui.home

import com.solletor.inka.socios.model.InfoDiariaModel
import com.solletor.inka.socios.model.RutasModel
import com.solletor.inka.socios.ui.LoadDataView

interface HomeView : LoadDataView {

    /**
     * Show rutas.
     */
    fun showRutas (rutasModel: RutasModel)

    /**
     * Show información diaria
     */
    fun showInfoDiaria (infoDiariaModel: InfoDiariaModel)
}
