/*
 * Stand-in for the Google Maps SDK's SupportMapFragment (play-services-maps, not served; a map
 * renderer): shows a plain view instead of map tiles and hands a GoogleMap that keeps what it is
 * given. A tap on the view is a tap on the map at the point under it.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xE0, 0xF2, 0xE9));
        view.setMinimumHeight(400);
        // Only a release counts, as a tap; the real map also pans and zooms on drags and pinches,
        // which this view ignores.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                map.click(event.getX() - v.getWidth() / 2f, event.getY() - v.getHeight() / 2f);
                v.performClick();
            }
            return true;
        });
        return view;
    }

    /** Hands the map on the main thread, as the SDK does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
