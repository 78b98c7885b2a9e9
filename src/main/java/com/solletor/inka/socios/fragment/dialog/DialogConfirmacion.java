/*
 * Shows a confirmation dialog with a looping Lottie animation and three buttons, and it cannot be
 * cancelled by the back key or an outside touch, so only its buttons close it. Close runs the
 * activity's back handling and then dismisses, cancel only dismisses, and accept has an empty
 * handler. A CallbackConfirmacion can be supplied through setCallbackConfirmacion.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solletor.inka.socios.R;

public class DialogConfirmacion extends DialogFragment {

    private View root_view;
    private LottieAnimationView confirmacion;
    private CallbackConfirmacion callbackConfirmacion;

    public void setCallbackConfirmacion(CallbackConfirmacion callbackConfirmacion) {
        this.callbackConfirmacion = callbackConfirmacion;
    }

    public DialogConfirmacion() {
        // Required empty public constructor
    }

    public static DialogConfirmacion newInstance() {
        DialogConfirmacion fragment = new DialogConfirmacion();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.dialog_confirmacion, container, false);
        confirmacion = root_view.findViewById(R.id.confirmacion);
        // An INFINITE repeat count keeps the animation looping for as long as the view is shown.
        confirmacion.setRepeatCount(LottieDrawable.INFINITE);
        confirmacion.playAnimation();

        View btnAceptar = root_view.findViewById(R.id.btnAceptar);
        View btnCancelar = root_view.findViewById(R.id.btnCancelar);
        View btnCerrar = root_view.findViewById(R.id.btnCerrar);

        btnCerrar.setOnClickListener(v -> {
            requireActivity().onBackPressed();
            dismiss();
        });

        btnAceptar.setOnClickListener(v -> {
        });

        btnCancelar.setOnClickListener(v -> {
            dismiss();
        });

        return root_view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The title feature must be requested before the dialog's content is set, which
        // DialogFragment does after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface CallbackConfirmacion {
        void updateRecycler();
    }
}
