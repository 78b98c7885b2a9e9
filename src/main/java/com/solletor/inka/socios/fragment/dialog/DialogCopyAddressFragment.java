/*
 * Shows a yes/no dialog asking the user to confirm an address, and reports a yes back to the
 * target fragment. newInstance stores the address both in the static field and in the arguments,
 * and onCreate reads the arguments only when the static field is null. onCreateView puts the
 * address into the question text and wires the buttons. A target fragment must be set before the
 * yes button is pressed, because the result is delivered by calling that fragment's
 * onActivityResult directly.
 */
package com.solletor.inka.socios.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solletor.inka.socios.R;

import java.util.Objects;

public class DialogCopyAddressFragment extends DialogFragment {

    private View btnNo,btnYes,root_view;
    private TextView txtQuestionAddress;
    /**
     * Held in a static field, so the last value passed to newInstance is shown by every instance.
     * The arguments keep it too, so onCreate can restore it after the process is recreated.
     */
    static String direccionArmada;

    public static DialogCopyAddressFragment newInstance(String direccion) {
        DialogCopyAddressFragment fragment = new DialogCopyAddressFragment();
        direccionArmada = direccion;
        Bundle args = new Bundle();
        args.putString("direccion", direccion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the check is on the static field, a value left by any earlier newInstance wins
        // over this instance's own argument; the arguments are read only when the static value is
        // gone.
        if (direccionArmada == null) {
            direccionArmada = getArguments().getString("direccion");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.dialog_copy_address, container, false);

        btnYes=root_view.findViewById(R.id.btnYes);
        btnNo=root_view.findViewById(R.id.btnNo);
        txtQuestionAddress= root_view.findViewById(R.id.txtQuestionAddress);

        txtQuestionAddress.setText("\u00BFLa direcci\u00F3n "+ direccionArmada + ", es la direcci\u00F3n donde se dejar\u00E1 el pedido?");

        // Yes delivers RESULT_OK with the extra YES set to an empty string, so the receiver can
        // only test whether the key is present; requireNonNull throws before dismiss runs when no
        // target fragment is set.
        btnYes.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("YES", "");
            Intent intent = new Intent().putExtras(bundle);
            Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        });

        // No and the close button only dismiss, so the target fragment gets no callback for them.
        btnNo.setOnClickListener(v -> {
            dismiss();
        });

        View btnCerrar = root_view.findViewById(R.id.btnCerrar);

        btnCerrar.setOnClickListener(v -> {
            dismiss();

        });

        return root_view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

}
