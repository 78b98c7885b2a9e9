package com.solletor.inka.socios.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.solletor.inka.socios.BuildConfig;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.activity.LoginRegistroActivity;
import com.solletor.inka.socios.databinding.ActivitySplashkBinding;
import com.solletor.inka.socios.util.SessionUsuario;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The launcher: shows the logo and the version, then goes on to the sign-in, or straight to the
 * container when a seller's session is stored. Tapping the button goes on at once.
 */
public class SplashkActivity extends DaggerAppCompatActivity {

    private static final long SPLASH_DELAY_MS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashkBinding binding = ActivitySplashkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvVersion.setText("Versión " + BuildConfig.VERSION_NAME);
        binding.submitUsersBtn.setOnClickListener(v -> continuar());
        handler.postDelayed(this::continuar, SPLASH_DELAY_MS);
    }

    private void continuar() {
        handler.removeCallbacksAndMessages(null);
        if (isFinishing()) {
            return;
        }
        boolean logged = new SessionUsuario(this).isLogged();
        startActivity(new Intent(this, logged ? ContenedorActivity.class : LoginRegistroActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
