/*
 * Shows, in a non-cancelable dialog, the clients of the route whose code is stored in shared
 * preferences, plus the route's outline. onCreateView reads the code and description. ShowRutasDay
 * loads the embedded map, checks permission and requests the clients and outline points for that
 * route. The response sorts both lists by their numeric order fields, draws one marker per client
 * with valid coordinates through addMarker, and draws a line through the outline points. The
 * activity's progress indicator is turned on at the start of ShowRutasDay and off on each handled
 * reply.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CoordenasClientes;
import com.solletor.inka.socios.domain.CoordenasResponse;
import com.solletor.inka.socios.domain.CuadrantesPoligono;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.solletor.inka.socios.util.EnumTipoMessage;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogMapRutasFragment extends BaseDialogFragment {

    private View root_view;
    private SupportMapFragment mapDetail;
    private String geoXY, codigoRuta, descripcionRuta;
    private Marker currentMarker;
    private GoogleMap googleMap;
    private MaterialButton ivClose;
    private TextView txtTitle;

    public static DialogMapRutasFragment newInstance() {
        DialogMapRutasFragment fragment = new DialogMapRutasFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so the close button wired in
        // ShowRutasDay is the way out.
        setCancelable(false);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.dialog_map_rutas, container, false);
        txtTitle = root_view.findViewById(R.id.txtTitle);
        SharedPreferences prefs = getActivity().getSharedPreferences("MiSharedPreferences", Context.MODE_PRIVATE);
        codigoRuta = prefs.getString("codigoRuta", null);
        descripcionRuta = prefs.getString("descripcionRuta", null);

        // With no stored code, ShowRutasDay is skipped, so the map is not set up, the close button
        // gets no listener and the title keeps its layout text.
        if (codigoRuta != null) {
            Log.e("CODIGORUTA ", "changeCount: showRutas: " + codigoRuta);
            ShowRutasDay(codigoRuta);
            txtTitle.setText(descripcionRuta);
        }

        root_view.setClickable(true); // El fragmento toma la propiedad de clic y no deja propagar el toque a los fragmentos inferiores
        return root_view;
    }

    /**
     * Sets up the close button and the map, then loads the route data; the map callback does the
     * permission check and the network call, so every later step runs asynchronously.
     */
    private void ShowRutasDay(String codigo) {

        ((ContenedorActivity) getActivity()).showProgress(true);

        // The map is a child fragment declared in the inflated layout, so it can only be found
        // after the inflate in onCreateView.
        mapDetail = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_rutas);
        View btnCerrar = root_view.findViewById(R.id.btnCerrar);
        btnCerrar.setOnClickListener(v -> {
            requireActivity().onBackPressed();
            dismiss();
        });

        if (mapDetail == null) {
            throw new AssertionError();
        }
        mapDetail.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            // Only coarse permission is checked; when it is missing, progress is hidden, both
            // permissions are requested and no data is loaded in this callback.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContextFragment()), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ((ContenedorActivity) getActivity()).showProgress(false);
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1222);
                return;
            }
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // The route code is sent under the key codruta; the request starts only after the map
            // is ready and permission is held.
            Map<String, String> dataConsulta = new HashMap<>();
            dataConsulta.put("codruta", codigo);

            Call<CoordenasResponse> callDataCoordenadas = ApiRetrofitShort.getInstance().getUserService().clientesPorRuta(dataConsulta);

            callDataCoordenadas.enqueue(new Callback<CoordenasResponse>() {
                @Override
                public void onResponse(Call<CoordenasResponse> call, Response<CoordenasResponse> response) {
                    // The reply may come after the dialog is detached; the early return keeps the
                    // activity casts below from running without an activity.
                    if (getActivity() == null) return;
                    // A null body, for example on an HTTP error, shows an error.
                    if (response.body() != null) {

                        StatusResponse statusResponse = response.body().getStatus();
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                            List<CoordenasClientes> clientes = response.body().getClienteCoordenada();
                            List<CuadrantesPoligono> poligono = response.body().getCuadranteXY();

                            Comparator<CuadrantesPoligono> secuenciaComparador = new Comparator<CuadrantesPoligono>() {
                                @Override
                                public int compare(CuadrantesPoligono o1, CuadrantesPoligono o2) {

                                    // Sequence values are parsed as integers so that 10 sorts
                                    // after 9, where plain string order would put it first; a
                                    // non-numeric value throws NumberFormatException and stops the
                                    // drawing.
                                    Integer secuencia1 = Integer.parseInt(o1.getSecuencia());
                                    Integer secuencia2 = Integer.parseInt(o2.getSecuencia());

                                    return secuencia1.compareTo(secuencia2);
                                }
                            };

                            Collections.sort(poligono, secuenciaComparador);

                            Comparator<CoordenasClientes> numComparator = new Comparator<CoordenasClientes>() {
                                @Override
                                public int compare(CoordenasClientes cliente1, CoordenasClientes cliente2) {


                                    Integer num1 = Integer.parseInt(cliente1.getNum());
                                    Integer num2 = Integer.parseInt(cliente2.getNum());

                                    return num1.compareTo(num2);
                                }
                            };

                            // Clients are sorted numerically by num in the same way; the order
                            // matters because each addMarker call animates the camera, so the view
                            // ends on the last client added.
                            Collections.sort(clientes, numComparator);


                            List<LatLng> polygonPoints = new ArrayList<>();

                            for (CuadrantesPoligono polg : poligono) {

                                String coordenadas = polg.getXy();

                                // Each xy string must split into exactly two comma-separated
                                // parts: -12.05,-77.03 becomes a point, while a value with one
                                // part or three parts is skipped.
                                String[] latLng = coordenadas.split(",");
                                if (latLng.length == 2) {
                                    double latitud = Double.parseDouble(latLng[0]);
                                    double longitud = Double.parseDouble(latLng[1]);

                                    LatLng puntospoligono = new LatLng(latitud, longitud);
                                    polygonPoints.add(puntospoligono);
                                }

                            }


                            for (CoordenasClientes cliente : clientes) {
                                String coordenadas = cliente.getCoordenadas();

                                // Clients without coordinates are skipped, and the same
                                // exactly-two-parts rule applies, so such clients get no marker
                                // and do not move the camera.
                                if (coordenadas != null) {
                                    String nombreCliente = cliente.getDescripcionLocal();
                                    String direccionCliente = cliente.getDireccion();
                                    String CodCLiente = cliente.getCodCLiente();
                                    String[] latLng = coordenadas.split(",");
                                    if (latLng.length == 2) {
                                        double latitud = Double.parseDouble(latLng[0]);
                                        double longitud = Double.parseDouble(latLng[1]);
                                        Log.e("COORDENADAS ", "changeCount: showRutas: " + latitud + " " + longitud);
                                        LatLng clienteLocation = new LatLng(latitud, longitud);

                                        addMarker(clienteLocation, nombreCliente, direccionCliente, cliente.getCantidadPedidos(), CodCLiente);
                                    }
                                }
                            }

                            // The line joins the outline points in sequence order, blue and 5
                            // pixels wide; a polyline is not closed, so the shape closes only if
                            // the data repeats the first point at the end.
                            PolylineOptions polylineOptions = new PolylineOptions()
                                    .addAll(polygonPoints)
                                    .color(Color.BLUE)
                                    .width(5);

                            // Agregar el polígono al mapa
                            googleMap.addPolyline(polylineOptions);
                            ((ContenedorActivity) getActivity()).showProgress(false);


                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            // WARNING and ERROR show the server's text and draw nothing on the
                            // map.
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.WARNING);
                            ((ContenedorActivity) getActivity()).showProgress(false);

                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                            showMessagge(statusResponse.getStatusText(), EnumTipoMessage.ERROR);
                            ((ContenedorActivity) getActivity()).showProgress(false);

                        }


                    } else {
                        showMessagge("Ocurrió un error inesperado.", EnumTipoMessage.ERROR);
                        ((ContenedorActivity) getActivity()).showProgress(false);
                    }
                }

                @Override
                public void onFailure(Call<CoordenasResponse> call, Throwable t) {
                    // A network failure calls the activity's showErrorConexion instead of showing
                    // a message, reaching the activity through getContext cast to
                    // ContenedorActivity.
                    if (getActivity() == null) return;
                    ((ContenedorActivity) getContext()).showErrorConexion();
                    ((ContenedorActivity) getActivity()).showProgress(false);

                }
            });


        });


    }

    /**
     * Does nothing until googleMap is set; it is called only from the coordinates reply, which
     * runs after getMapAsync has stored the map.
     */
    private void addMarker(LatLng position, String title, String direccion, String cantidadPedido, String CodCLiente) {
        if (googleMap != null) {

            // The order count arrives as text; 0 picks the gray icon and any other number,
            // including negatives, the green one, while non-numeric text throws
            // NumberFormatException.
            int cantidad = Integer.parseInt(cantidadPedido);
            BitmapDescriptor customIcon;
            if (cantidad == 0) {
                customIcon = BitmapDescriptorFactory.fromResource(R.drawable.mm_20_gray);
            } else {
                customIcon = BitmapDescriptorFactory.fromResource(R.drawable.mm_20_green);
            }

            // The title joins client code and name, as C001 - Store, and the snippet holds the
            // address; the 0.5 anchor centers the icon on the point.
            googleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .title(CodCLiente + " - " + title)
                    .snippet(direccion)
                    .icon(customIcon)
                    .anchor(0.5f, 0.5f));


            // Every marker re-targets the camera at zoom 15; a new animation replaces the running
            // one, so only the last marker added stays in view.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(position)
                    .zoom(15)
                    .build();

            // Move the camera to the initial position
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

    }


    private void getLocation() {
    }
}
