/*
 * Lets the user choose a location on a map and hands it to the target fragment as a "lat,lng"
 * string. When the embedded map is ready and location permission is granted, getLocation puts a
 * marker at the most accurate last known device location. Tapping the map or the my-location dot
 * moves that marker and rewrites geoXY, and the save button passes geoXY to the target fragment's
 * onActivityResult. geoXY, currentMarker and googleMap are shared by these callbacks, and
 * getLocation depends on googleMap having been set by the map callback.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.fragment.base.BaseDialogFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Objects;

public class DialogMapFragment extends BaseDialogFragment {

    private View root_view, btnSave;
    private SupportMapFragment mapDetail;
    /**
     * Built with "%s,%s" from latitude and longitude, so -12.05 and -77.03 become "-12.05,-77.03";
     * it stays null until a location is set, and save then sends null.
     */
    private String geoXY;
    /**
     * Every new choice removes this marker before adding the next, so at most one chosen-location
     * marker is on the map.
     */
    private Marker currentMarker;
    private GoogleMap googleMap;


    public static DialogMapFragment newInstance() {
        DialogMapFragment fragment = new DialogMapFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root_view = inflater.inflate(R.layout.dialog_map, container, false);

        btnSave = root_view.findViewById(R.id.btnNext);
        // The map is a child fragment declared in the inflated layout, so it is looked up in the
        // child fragment manager only after the inflate above.
        mapDetail = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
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
            // Only coarse permission is checked here; without it both permissions are requested
            // and the listeners below are not installed in this callback.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContextFragment()), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1222);

                return;
            }
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Returning false keeps the map's default action, centering on the device, after
            // getLocation has placed the marker.
            googleMap.setOnMyLocationButtonClickListener(() -> {

                getLocation();

                return false;
            });

            googleMap.setOnMyLocationClickListener(location -> {

                geoXY = String.format("%s,%s", location.getLatitude(), location.getLongitude());

                if (currentMarker != null) {
                    currentMarker.remove();
                    currentMarker = null;
                }

                currentMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title("Ubicaci\u00F3n actual"));

            });

            // A tap anywhere replaces the marker with one at the tapped point and zooms the camera
            // to level 17 there.
            googleMap.setOnMapClickListener(latLng -> {

                geoXY = String.format("%s,%s", latLng.latitude, latLng.longitude);

                if (currentMarker != null) {
                    currentMarker.remove();
                    currentMarker = null;
                }

                currentMarker = googleMap.addMarker(new MarkerOptions().position(latLng).title("Ubicaci\u00F3n Seleccionada"));
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));

            });

            getLocation();

        });

        // Save does not dismiss the dialog; requireNonNull throws when no target fragment was set.
        btnSave.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("GEO_XY", geoXY);
            Intent intent = new Intent().putExtras(bundle);
            Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        });

        return root_view;
    }

    private void getLocation() {

        LocationManager locationManager = (LocationManager) Objects.requireNonNull(getContextFragment()).getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();

        // Unlike the map setup, this needs both coarse and fine permission before reading
        // locations.
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContextFragment()), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContextFragment()), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Keep the most accurate last known location among the enabled providers
            List<String> providers = locationManager.getProviders(true);
            Location bestLocation = null;
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A smaller accuracy value is a tighter radius, so an 8 m fix beats a 30 m one;
                // providers with no last location are skipped.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }

            }
            try {
                // When every provider returned null, bestLocation stays null; assertions are
                // normally off on Android, so the next line throws NullPointerException, which the
                // empty catch absorbs, leaving geoXY and the marker unchanged.
                assert bestLocation != null;
                geoXY = String.format("%s,%s", bestLocation.getLatitude(), bestLocation.getLongitude());

                if (currentMarker != null) {
                    currentMarker.remove();
                    currentMarker = null;
                }

                currentMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(bestLocation.getLatitude(), bestLocation.getLongitude())).title("Ubicaci\u00F3n actual"));
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(bestLocation.getLatitude(), bestLocation.getLongitude()), 17));
            } catch (Exception e) {

            }
        } else {
            // Missing either permission only requests both; nothing is read in this call.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1222);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

}
