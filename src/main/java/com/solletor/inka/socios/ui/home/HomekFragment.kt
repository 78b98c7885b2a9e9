/*
 * Drives the home screen for a seller's working day, both through an injected presenter and
 * through direct Retrofit calls. When the view is created it asks the presenter for daily info,
 * tracking parameters and routes, and the presenter answers through the HomeView callbacks, which
 * fill the binding. The day itself is tracked in phases (Matinal, Ejecución de Ventas, Vespertina)
 * plus pauses: each end request pairs the fused provider's last location with a Lima timestamp,
 * and searchModality and searchPause then read today's records back to reset button texts,
 * enablement and icon visibility. Starting and stopping LocationService goes together with the
 * session's ejecucionVenta value and a flag in the "location_prefs" preferences.
 */
package com.solletor.inka.socios.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solletor.inka.socios.R
import com.solletor.inka.socios.activity.ContenedorActivity
import com.solletor.inka.socios.adapter.MenuHomeAdapter
import com.solletor.inka.socios.adapter.RutaListAdapter
import com.solletor.inka.socios.api.ApiRetrofitShortNew
import com.solletor.inka.socios.databinding.FragmentHomekBinding
import com.solletor.inka.socios.domain.ApiResponseModalidad
import com.solletor.inka.socios.domain.EndPauseRequest
import com.solletor.inka.socios.domain.MenuHome
import com.solletor.inka.socios.domain.ModalidadEndRequest
import com.solletor.inka.socios.domain.PauseResponse
import com.solletor.inka.socios.domain.PauseResponseSave
import com.solletor.inka.socios.fragment.base.BaseFragmentDagger
import com.solletor.inka.socios.fragment.dialog.DialogMatinalFragment
import com.solletor.inka.socios.fragment.dialog.DialogPauseFragment
import com.solletor.inka.socios.fragment.dialog.DialogVespertinaFragment
import com.solletor.inka.socios.interfaces.OnModalitySavedListener
import com.solletor.inka.socios.model.InfoDiariaModel
import com.solletor.inka.socios.model.InfoDiariaModel.AvancePedidoModel
import com.solletor.inka.socios.model.RutasModel
import com.solletor.inka.socios.ui.Locatitation.LocationService
import com.solletor.inka.socios.util.EnumTipoMessage
import com.solletor.inka.socios.util.SessionUsuario
import com.solletor.inka.socios.util.UtilInterfaces
import com.solletor.inka.socios.widget.LineItemDecoration
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment itself is handed to the matinal, vespertina and pause dialogs as their listener,
 * and its onModalitySaved implementation re-runs searchModality so the buttons follow the newly
 * saved record.
 */
class HomekFragment : BaseFragmentDagger(), HomeView, OnModalitySavedListener {

    /**
     * The presenter must already be injected when onCreate runs, because onCreate assigns this
     * fragment as its view; a missing injection fails there with an
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var goHomePresenter: HomePresenter

    private lateinit var binding: FragmentHomekBinding

    private lateinit var menuHomeAdapter: MenuHomeAdapter

    private lateinit var mRouteAdapter: RutaListAdapter

    /**
     * Groups thousands and keeps at most two decimals, dropping trailing zeros, with the default
     * locale's symbols: in an English-style locale 1234567.891 becomes "1,234,567.89" and 15000.0
     * becomes "15,000".
     */
    val df = DecimalFormat("###,###.##")

    /**
     * Created in onCreateView before the binding, so it is only usable from that point on;
     * onViewCreated reads usuario and ejecucionVenta from it.
     */
    lateinit var sessionUsuario: SessionUsuario

    /**
     * Assigned only in onViewCreated; startLocationService and stopLocationService write to it, so
     * calling them before the view exists would throw.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Icon that starts a pause; searchPause shows it when today has no unfinished pause, and the
     * pause icon is hidden whenever this one is shown.
     */
    private lateinit var clockIcon: ImageView

    /**
     * Icon that ends the open pause; shown by searchPause only while some pause of today is not
     * finished.
     */
    private lateinit var pauseIcon: ImageView

    val formatter = SimpleDateFormat("HH:mm:ss")
    /**
     * Nothing in this class assigns it, so whoever creates the fragment must set it before
     * showInfoDiaria or showError runs, or those calls throw.
     */
    lateinit var callEnabledMenuItem: UtilInterfaces.CallEnabledMenuItem

    fun HomekFragment() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen before onViewCreated, which fires presenter requests whose answers come back
        // through this view.
        goHomePresenter.view = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sessionUsuario = SessionUsuario(activity)

         // Inflated without attaching to the container, since the fragment manager adds the
         // returned root itself.
         binding = FragmentHomekBinding.inflate(inflater, container, false)



        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Same preferences file and "location_updates_active" key that startLocationService and
        // stopLocationService write.
        sharedPreferences = requireActivity().getSharedPreferences("location_prefs", Context.MODE_PRIVATE)
        loadMenu()
        // The three presenter requests run independently; their results arrive through
        // showInfoDiaria, showRutas or showError in whatever order they finish.
        goHomePresenter.callInfoDiaria(sessionUsuario.usuario)
        goHomePresenter.doParametersTracking(sessionUsuario.usuario)
        goHomePresenter.callRutas(sessionUsuario.usuario, "1", "10")

        clockIcon = view.findViewById(R.id.clock_icon_start)
        pauseIcon = view.findViewById(R.id.clock_icon_pause)

        // Stays disabled until searchModality finds an Ejecución de Ventas record without an end
        // time, so a pause cannot be started outside the sales phase.
        binding.clockIconStart.isEnabled = false

        clockIcon.setOnClickListener {
            startPause()

        }
        // Sends the end of the pause with status "0", then refreshes the icons; both calls are
        // asynchronous, so this searchPause may answer before the end is stored, and saveEndPause
        // refreshes again on success.
        pauseIcon.setOnClickListener {
            saveEndPause("0")
            searchPause()
        }

        val presencialButton = view.findViewById<Button>(R.id.btn_matinal)
        presencialButton.setOnClickListener {
            matinal()
        }

        val finalizarVenta = view.findViewById<Button>(R.id.finalizar_venta)
        finalizarVenta.setOnClickListener {
            // On confirm, stopLocationService clears ejecucionVenta first, then the sales phase is
            // closed and any open pause is ended with "1", which, unlike "0", does not store
            // "Ventas" in the session.
            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setTitle("Confirmación")
                .setMessage("¿Está seguro de que desea finalizar la ejecución de ventas?")
                .setPositiveButton("Aceptar") { dialog, _ ->
                    stopLocationService()
                    saveEndModality("Ejecución de Ventas")
                    saveEndPause("1")
                    dialog.dismiss()
                }
                .setNegativeButton("Cancelar") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        val vespertina = view.findViewById<Button>(R.id.vespertina)
        vespertina.setOnClickListener {
            vespertina()
        }

        // Rebuilds the phase buttons from the server; pauses are only looked up when the session
        // still holds a non-empty ejecucionVenta, which stopLocationService clears.
        searchModality()
        if (sessionUsuario.ejecucionVenta != "") {
            searchPause()
        }

        Log.e("VAIDARNAME", "changeCount: LOADBIENVENIDADUSER: " +sessionUsuario.usuario)



    }


    // Método para iniciar el servicio de ubicación
    fun startLocationService() {
        // Starts LocationService through the host activity and records in the preferences that
        // location updates are active; with no activity attached the safe call skips the start but
        // the flag is still written.
        val serviceIntent = Intent(activity, LocationService::class.java)
        activity?.startService(serviceIntent)
        sharedPreferences.edit().putBoolean("location_updates_active", true).apply()

    }



    /**
     * Clears ejecucionVenta before stopping the service, so a later onViewCreated skips
     * searchPause; the preference flag is set back to false.
     */
    private fun stopLocationService() {
        sessionUsuario.saveEjecucionVenta("")
        val serviceIntent = Intent(activity, LocationService::class.java)
        activity?.stopService(serviceIntent)
        sharedPreferences.edit().putBoolean("location_updates_active", false).apply()

    }


    /**
     * Chooses by the button's current text, which searchModality sets to "Finalizar Matinal" once
     * a Matinal record exists: in that case the end request is sent and the session and service
     * are updated at once, before the server answers; otherwise the start dialog opens.
     */
    fun matinal() {
        if (binding.btnMatinal.text == "Finalizar Matinal") {
            Log.d("MatinalFunction", "Calling saveEndModality" + sessionUsuario.ejecucionVenta)
            saveEndModality("Matinal")
            sessionUsuario.saveEjecucionVenta("En Camino")
            startLocationService()

        } else {
            Log.d("MatinalFunction", "Showing DialogMatinalFragment")
            val dialogFragment = DialogMatinalFragment()
            dialogFragment.show(parentFragmentManager, "DialogMatinalFragment")
            dialogFragment.setDialogMatinalListener(this)
            // Resets the button while the dialog is open; searchModality overwrites text and
            // background again once a Matinal record is found.
            binding.btnMatinal.setBackgroundResource(R.drawable.button_background)
            binding.btnMatinal.text = "Iniciar matinal"
        }
    }


    /**
     * Same text-driven choice as matinal; searchModality is called right away and saveEndModality
     * calls it again after its response, so the buttons are refreshed twice.
     */
    fun vespertina() {
        if (binding.vespertina.text == "Finalizar Vespertina") {
            Log.d("MatinalFunction", "Calling saveEndModality")
            saveEndModality("Vespertina")
            searchModality()
        } else {
            val dialogFragment = DialogVespertinaFragment()
            dialogFragment.show(parentFragmentManager, "DialogMatinalFragment")
            dialogFragment.setDialogMatinalListenerMatinal(this)
            binding.vespertina.setBackgroundResource(R.drawable.button_background)
        }
    }


    /**
     * Needs a ContenedorActivity host, since the cast throws otherwise. When neither fine nor
     * coarse location is granted, both are requested with request code 1 and the method returns
     * without sending anything, so the user has to tap again once permission is given.
     */
    @SuppressLint("MissingPermission")
    private fun saveEndModality(status: String) {

        val activity = requireContext() as ContenedorActivity

        activity.showProgress(true)
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
            activity.showProgress(false)
            return
        }


        // The last known location can be null when the provider has no cached fix; that case only
        // hides the progress indicator and sends nothing.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val endLatitude = location.latitude
                    val endLongitude = location.longitude
                    val endTime = getCurrentTimestampInLima()

                    // status must be one of the exact strings searchModality compares against
                    // ("Matinal", "Ejecución de Ventas", "Vespertina") for the saved record to
                    // show up on the buttons.
                    val modalidadEndRequest = ModalidadEndRequest(
                        status = status,
                        userCode = sessionUsuario.codVendedor,
                        endLatitude = endLatitude,
                        endLongitude = endLongitude,
                        endTime = endTime
                    )

                    val call: Call<Void> = ApiRetrofitShortNew.getInstance().apiService.saveEndModality(modalidadEndRequest)

                    // Retrofit on Android delivers these callbacks on the main thread, which lets
                    // them change views and start the service directly.
                    call.enqueue(object : Callback<Void> {
                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                            activity.showProgress(false)
                            val responseCommon = response.body()
                            if (response.isSuccessful() && responseCommon  != null) {

                                if (status == "Matinal") {
                                    sessionUsuario.saveEjecucionVenta("En Camino")
                                    startLocationService()
                                }

                                startLocationService()

                            }

                            // Runs whatever the HTTP outcome, so the buttons always reflect what
                            // the server holds after the attempt.
                            searchModality()


                        }

                        // A network failure only hides the progress indicator; no message is shown
                        // and the buttons are not refreshed.
                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            activity.showProgress(false)
                        }
                    })
                } else {
                    activity.showProgress(false)
                }
            }
    }


    /**
     * searchPause runs right after the dialog is shown, before the user acts in it, so the icons
     * match the server's current pause state while the dialog is open.
     */
    fun startPause() {
        val dialogFragment = DialogPauseFragment()
        dialogFragment.show(parentFragmentManager, "DialogMatinalFragment")


        searchPause()
        dialogFragment.setDialogMatinalListenerPause(this)

    }


    @SuppressLint("MissingPermission")
    private fun saveEndPause(status:String) {
        // Same host requirement and permission handling as saveEndModality; the progress indicator
        // is shown before the check and hidden again when this returns early.
        val activity = requireContext() as ContenedorActivity

        activity.showProgress(true)
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
            activity.showProgress(false)
            return
        }

        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(activity)

        // As in saveEndModality, a null last location just hides the progress indicator without
        // sending a request.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val startLatitude = location.latitude
                    val startLongitude = location.longitude
                    val endTime = getCurrentTimestampInLima()

                    // The coordinates held in the start-named values are sent as the end position
                    // of the pause.
                    val endPauseRequest = EndPauseRequest(
                        userCode = sessionUsuario.codVendedor,
                        endLatitude = startLatitude,
                        endLongitude = startLongitude,
                        endTime = endTime
                    )

                    val call =
                        ApiRetrofitShortNew.getInstance().apiService.saveEndPause(endPauseRequest)
                    call.enqueue(object : Callback<PauseResponseSave> {
                        override fun onResponse(
                            call: Call<PauseResponseSave>,
                            response: Response<PauseResponseSave>
                        ) {
                            activity.showProgress(false)
                            // A non-2xx response or empty body only hides the progress indicator,
                            // without any message; a body whose result is missing counts as not
                            // successful and its null message goes to the warning.
                            if (response.isSuccessful && response.body() != null) {
                                val statusResponse = response.body()
                                val message = statusResponse?.result?.message
                                val success = statusResponse?.result?.success ?: false

                                if (success) {
                                    showMessagge(message, EnumTipoMessage.SUCCESS)
                                    searchPause()
                                    // Only the pause icon passes "0", so only ending a pause by
                                    // hand stores "Ventas"; the "1" sent when sales are finished
                                    // leaves the just-cleared session value empty.
                                    if (status == "0") {
                                        sessionUsuario.saveEjecucionVenta("Ventas")
                                    }
                                } else {
                                    showMessagge(message, EnumTipoMessage.WARNING)
                                }
                            }
                        }

                        override fun onFailure(call: Call<PauseResponseSave>, t: Throwable) {
                            activity.showProgress(false)
                            showMessagge("Error de Servicio", EnumTipoMessage.ERROR)
                        }
                    })
                } else {
                    activity.showProgress(false)
                }
            }
    }


    /**
     * Asks for the seller's pauses on today's Lima date and shows exactly one of the two icons.
     * The pause icon wins only when some entry is unfinished: for entries [finished, unfinished]
     * it is shown, while an empty list (any is false), null data, a failed result, an HTTP error
     * or a network failure all show the start clock.
     */
    fun searchPause() {
        val parameters = mapOf(
            "userCode" to sessionUsuario.codVendedor,
            "date" to getFormattedDateInLima()
        )

        val call =
            ApiRetrofitShortNew.getInstance().apiService.searchPause(parameters)

        call.enqueue(object : Callback<PauseResponse> {
            override fun onResponse(
                call: Call<PauseResponse>,
                response: Response<PauseResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val statusResponse = response.body()!!

                    if (statusResponse.result.success) {
                        val data = statusResponse.result.data
                        if (data != null) {

                            val isUnfinished = data.any { !it.isFinished }

                            if (isUnfinished) {
                                pauseIcon.visibility = View.VISIBLE
                                clockIcon.visibility = View.GONE

                            } else {
                                pauseIcon.visibility = View.GONE
                                clockIcon.visibility = View.VISIBLE
                            }
                        } else {

                            clockIcon.visibility = View.VISIBLE
                            pauseIcon.visibility = View.GONE
                        }
                    } else {
                        clockIcon.visibility = View.VISIBLE
                        pauseIcon.visibility = View.GONE
                    }
                } else {
                    clockIcon.visibility = View.VISIBLE
                    pauseIcon.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<PauseResponse>, t: Throwable) {
                Log.e("API Error", "Failed to fetch data: ${t.message}")
                clockIcon.visibility = View.VISIBLE
                pauseIcon.visibility = View.GONE
            }
        })
    }

    /**
     * Looks up today's phase records and reapplies them in list order, so records later in the
     * list overwrite fields set by earlier ones.
     */
    fun searchModality() {
        hideLoading()
        val parameters = mapOf(
            "userCode" to sessionUsuario.codVendedor,
            "date" to getFormattedDateInLima()
        )

        val call =
            ApiRetrofitShortNew.getInstance().apiService.searchModality(parameters)

        call.enqueue(object : Callback<ApiResponseModalidad> {
            override fun onResponse(
                call: Call<ApiResponseModalidad>,
                response: Response<ApiResponseModalidad>
            ) {
                hideLoading()
                if (response.isSuccessful && response.body() != null) {
                    hideLoading()
                    val statusResponse = response.body()!!


                    // When the result reports no success nothing on screen changes and the session
                    // is kept; only an HTTP error or empty body clears ejecucionVenta.
                    if (statusResponse.result.success) {
                        hideLoading()
                        val modalidades = statusResponse.result.data

                        modalidades.forEach { modalidad ->
                            if (modalidad.status == "Matinal") {
                                binding.horaMatinal.text = formatTime(modalidad.startTime)
                                binding.btnMatinal.text = "Finalizar Matinal"
                                // Matinal disables finalizarVenta and Ejecución de Ventas enables
                                // it, so when both records are present the one later in the list
                                // decides the final state.
                                binding.finalizarVenta.isEnabled = false

                                if (modalidad.endTime != null) {
                                    binding.btnMatinal.isEnabled = false
                                    binding.horaMatinalFinal.text = formatTime(modalidad.endTime)
                                    binding.btnMatinal.text = "Matinal Concluida"
                                    binding.btnMatinal.setBackgroundResource(R.drawable.btn_border_final_matinal)
                                }
                                hideLoading()
                            } else if (modalidad.status == "Ejecución de Ventas") {
                                binding.horaVenta.text = formatTime(modalidad.startTime)
                                binding.finalizarVenta.isEnabled = true
                                // Shows the start clock first and then asks searchPause, which can
                                // switch to the pause icon if a pause is still open.
                                pauseIcon.visibility = View.GONE
                                clockIcon.visibility = View.VISIBLE
                                binding.clockIconStart.isEnabled = true
                                searchPause()

                                // A finished sales phase locks its own button and the pause clock
                                // and is the only place here that enables the vespertina button.
                                if (modalidad.endTime != null) {
                                    binding.finalizarVenta.isEnabled = false
                                    binding.HoraFinalVenta.text = formatTime(modalidad.endTime)
                                    binding.finalizarVenta.text = "Venta Concluida"
                                    binding.finalizarVenta.setBackgroundResource(R.drawable.btn_border_final_matinal)
                                    binding.vespertina.isEnabled = true

                                    binding.clockIconStart.isEnabled = false
                                }
                                hideLoading()
                            } else if (modalidad.status == "Vespertina") {
                                binding.horavesperina.text = formatTime(modalidad.startTime)
                                binding.vespertina.text = "Finalizar Vespertina"
                                // Without an end time the button keeps the text "Finalizar
                                // Vespertina", which is what makes vespertina() send the end
                                // request on the next tap.
                                if (modalidad.endTime != null) {
                                    binding.vespertina.isEnabled = false

                                    binding.horafinvesperina.text = formatTime(modalidad.endTime)
                                    binding.vespertina.text = "Vespertina Finalizada"
                                    binding.vespertina.setBackgroundResource(R.drawable.btn_border_final_matinal)
                                }
                                hideLoading()
                            }
                        }
                    }
                } else {
                    hideLoading()
                    sessionUsuario.saveEjecucionVenta("")


                }
            }

            override fun onFailure(call: Call<ApiResponseModalidad>, t: Throwable) {
                hideLoading()

                Log.e("API Error", "Failed to fetch data: ${t.message}")
            }
        })
    }


    override fun remoteTracking(title: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Three fixed entries in a horizontal list; setHasFixedSize tells the RecyclerView that item
     * changes do not resize it.
     */
    fun loadMenu(){
        binding.rvMenuHome.setHasFixedSize(true)
        binding.rvMenuHome.layoutManager = LinearLayoutManager(getContextFragment(), RecyclerView.HORIZONTAL,false)

        var menuHomeList: ArrayList<MenuHome> = ArrayList()
        menuHomeList.add(MenuHome("01", "Ventas", R.drawable.home_ventas,
            R.color.orange_400, R.color.orange_700, R.color.orange_200))

        menuHomeList.add(MenuHome("02", "Sueldo", R.drawable.home_sueldo,
            R.color.blue_400, R.color.blue_700, R.color.blue_200))

        menuHomeList.add(MenuHome("03", "Proveedor", R.drawable.home_proveedor,
            R.color.blue_400, R.color.blue_700, R.color.blue_200))

        menuHomeAdapter = MenuHomeAdapter(context, menuHomeList)
        binding.rvMenuHome.adapter = menuHomeAdapter
    }

    /**
     * Fills the welcome area with the fixed sentence and the name received in showInfoDiaria.
     */
    fun loadParrafoBienvenida(nombreUsuario:String){
        var parrafoBienvenida: String = ""
        var cadenaAux2 =  "Bienvenid@ a SOCIOS, tu socio en la rutas"
        var spanEmpieza: Int = 0
        var spanLenght: Int = 0


        parrafoBienvenida = cadenaAux2

        val textoParrafoBienvenida = SpannableStringBuilder(parrafoBienvenida)
        val letraEnNegrita1 = StyleSpan(android.graphics.Typeface.BOLD).apply {  }
        textoParrafoBienvenida.setSpan(
            letraEnNegrita1,
            spanEmpieza,
            spanEmpieza + spanLenght,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvParrafoBienvenida.text = textoParrafoBienvenida
        binding.tvNameUser.text = nombreUsuario + ""

        Log.e("VAIDARNAME", "changeCount: LOADBIENVENIDADUSER: " +nombreUsuario)

    }

    /**
     * The amount goes through df while the percentage uses Double's own text after a "%" sign:
     * 15000.0 and 85.5 show as "15,000" and "%85.5", and 85.0 shows as "%85.0".
     */
    fun loadParrafoCuota(cuotaVentas:Double, porcentajeCuota:Double){
        binding.cuotaTotal.text = df.format(cuotaVentas) + ""
        binding.tvPorcentajeCuota.text = "%"+porcentajeCuota
    }

    fun loadParrafoDias(diasAvance:String, diasTotal:String){
        binding.tvDiasAvance.text = diasAvance + ""
        binding.tvDiasTotal.text = diasTotal + ""


        Log.e("VAIDARNAME", "changeCount: DIAS AVANCE: " +diasAvance)
    }

    /**
     * Uses Double.toString instead of df, so 1234.5 shows as "1234.5" with no grouping.
     */
    fun loadParrafoNecesidadVentaDiaria(necesidadDiaria:Double, avanceNecesidad:Double){
        binding.tvNecesidadTotal.text = necesidadDiaria.toString()
        binding.tvNecesidadAvance.text = avanceNecesidad.toString()
    }

    fun loadParrafoAvance(avanceVentas:Double){
        binding.tvAvanceVentas.text = df.format(avanceVentas) + ""
    }

    /**
     * A null or empty list leaves all three rows as they are; entries with a null or unrecognised
     * statusPedido are skipped, and a repeated status overwrites the earlier one. With total 3 and
     * status "APROBADO" the row reads "3 Aprobados".
     */
    @SuppressLint("SetTextI18n")
    fun showAvancePedidos(avancePedidos:List<AvancePedidoModel>?){
        if(avancePedidos != null && avancePedidos.size > 0){
            for (ap:AvancePedidoModel in avancePedidos){
                if (ap.statusPedido != null){
                    when(ap.statusPedido){
                        "INGRESADO" ->{
                            // ap.total is compared only after the null check, so a null total
                            // prints "null Ingresado" in the singular; a total of 1 or less uses
                            // the singular form.
                            binding.txtIngresado.text = String.format("%s %s", ap.total, if (ap.total != null && ap.total > 1) "Ingresados" else "Ingresado")
                            binding.txtIngresadoMonto.text = String.format("%s", df.format(ap.totalImporte))
                        }
                        "APROBADO" ->{
                            binding.txtAprobado.text = String.format("%s %s", ap.total, if (ap.total != null && ap.total > 1) "Aprobados" else "Aprobado")
                            binding.txtAprobadoMonto.text = String.format("%s", df.format(ap.totalImporte))
                        }
                        "ANULADO" ->{
                            binding.txtAnulado.text = String.format("%s %s", ap.total, if (ap.total != null && ap.total > 1) "Anulados" else "Anulado")
                            binding.txtAnuladoMonto.text = String.format("%s", df.format(ap.totalImporte))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills every section in a fixed order and then re-enables menu items through
     * callEnabledMenuItem, which must be set by then.
     */
    override fun showInfoDiaria(infoDiariaModel: InfoDiariaModel) {
        Log.e("CANTIDAshowInfoDiaria", "changeCount: CANTIDAshowInfoDiaria : " +infoDiariaModel.nombres )

        loadParrafoBienvenida(infoDiariaModel.nombres)
        loadParrafoCuota(infoDiariaModel.cuotaVentas, infoDiariaModel.porcentajeCuota)
        loadParrafoDias(infoDiariaModel.diasAvance, infoDiariaModel.diasTotal)
        loadParrafoNecesidadVentaDiaria(infoDiariaModel.necesidadDiaria, infoDiariaModel.avanceNecesidad)
        loadParrafoAvance(infoDiariaModel.avanceVentas)
        showAvancePedidos(infoDiariaModel.avancePedidos)
        callEnabledMenuItem.enabledMenuItem()
    }

    /**
     * Sets up a vertical route list with a divider, shows the root view and stores the model in
     * the session through saveRoute.
     */
    override fun showRutas(rutasModel: RutasModel) {

        binding.rvRutas.layoutManager = LinearLayoutManager(getContextFragment())
        binding.rvRutas.addItemDecoration(LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL))
        binding.rvRutas.setHasFixedSize(true)

        mRouteAdapter = RutaListAdapter(getContextFragment(), rutasModel.routes, 2)

        binding.rvRutas.adapter = mRouteAdapter
        binding.root.visibility = View.VISIBLE
        sessionUsuario.saveRoute(rutasModel)


        Log.e("RUTASMODEL ", "changeCount: showRutas: " +rutasModel )

    }

    /**
     * showLoading and hideLoading cast getContextFragment() to ContenedorActivity, so they require
     * that host, like the save methods.
     */
    override fun showLoading() {
        val activity = getContextFragment() as ContenedorActivity
        activity.showProgress(true)
    }

    override fun hideLoading() {
        val activity = getContextFragment() as ContenedorActivity
        activity.showProgress(false)
    }

    override fun showRetry() {
        TODO("Not yet implemented")
    }

    override fun hideRetry() {
        TODO("Not yet implemented")
    }

    /**
     * Shows the message as an error and, like showInfoDiaria, re-enables menu items through
     * callEnabledMenuItem; onSessionExpired also ends here.
     */
    override fun showError(psMessage: String) {
        showMessagge(psMessage, EnumTipoMessage.ERROR)

        Log.e("RUTASMODEL ", "changeCount: showRutas: " +psMessage )
        callEnabledMenuItem.enabledMenuItem()

    }

    override fun context(): Context {
        return getContextFragment()
    }

    /**
     * Hides the progress indicator before showing the error, so the indicator does not stay
     * visible after the session ends.
     */
    override fun onSessionExpired(psMessage: String) {
        hideLoading()
        showError(if (psMessage == null)  "La sesión ha expirado, por favor vuelve a iniciar sesión." else psMessage)
    }

    /**
     * Turns a value like yyyy-MM-ddT08:05:30.123 into "08:05:30". Null gives an empty string.
     * Parsing reads from the start, so extra text after the milliseconds is ignored, while text
     * that cannot be parsed from the start is returned unchanged by the catch.
     */
    private fun formatTime(dateTime: String?): String {
        return try {
            dateTime?.let {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                val outputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                val date = inputFormat.parse(it)
                outputFormat.format(date)
            } ?: ""
        } catch (e: Exception) {
            dateTime ?: ""
        }
    }

    /**
     * Builds a new formatter on each call and uses the Lima zone, so the end time does not depend
     * on the device's zone.
     */
    private fun getCurrentTimestampInLima(): String {
        val timeZone = TimeZone.getTimeZone("America/Lima")
        val limaDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            setTimeZone(timeZone)
        }
        return limaDateFormat.format(Date())
    }


    /**
     * Keeps "today" on the Lima calendar for searchPause and searchModality: a device at 02:00 UTC
     * still asks for the previous day, since Lima is five hours behind UTC.
     */
    fun getFormattedDateInLima(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("America/Lima") // Set the time zone to Lima, Peru
        return dateFormat.format(Date())
    }


    /**
     * Reloading the phases after a dialog saves one brings the buttons and times up to date.
     */
    override fun onModalitySaved() {
        searchModality()
    }

}
