/*
 * Shows a dialog that cannot be cancelled by back or by touching outside it. It greets the seller
 * and shows the monthly quota, daily progress and sales need. onCreateDialog highlights three
 * phrases of the label in blue, keeps references to four text views, then starts the quota request
 * whose callback fills them. The continue button just closes the dialog, while the close button
 * first triggers the activity's back handling.
 */
package com.solletor.inka.socios.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.icu.text.DecimalFormat;
import android.icu.text.DecimalFormatSymbols;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.api.ApiRetrofitShort;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CuotasResponse;
import com.solletor.inka.socios.domain.StatusResponse;
import com.solletor.inka.socios.util.SessionUsuario;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDailogBox extends DialogFragment  {
    /**
     * These are assigned in onCreateDialog before the request starts, so the callback can write
     * into them.
     */
    private TextView users, usersAmount, amountavance, amounnecidadtotal;
    SessionUsuario sessionUsuario;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dailog_box, null);
        sessionUsuario = new SessionUsuario(getActivity());
        builder.setView(dialogView);




        builder.create().setCanceledOnTouchOutside(false);
        // With the fragment non-cancelable, only the continue and close buttons can close it.
        setCancelable(false);


        String label = getString(R.string.labelmodal);
        SpannableString spannableString = new SpannableString(label);
        // Each phrase must appear in the label resource exactly as written; a missing one gives
        // -1, and setSpan then throws. Only the first occurrence is coloured.
        int colorIndex1 = label.indexOf("cuota mensual");
        int colorIndex2 = label.indexOf("avance diario");
        int colorIndex3 = label.indexOf("necesidad de venta");

        // Each end is start plus phrase length. For example, "cuota mensual" found at index 10
        // spans 10 to 23.
        int colorEnd1 = colorIndex1 + "cuota mensual".length();
        int colorEnd2 = colorIndex2 + "avance diario".length();
        int colorEnd3 = colorIndex3 + "necesidad de venta".length();
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), colorIndex1, colorEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), colorIndex2, colorEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), colorIndex3, colorEnd3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView messageTextView = dialogView.findViewById(R.id.message);
        messageTextView.setText(spannableString);

        TextView tvCuotaTotal = dialogView.findViewById(R.id.cuotaTotal);
        TextView tvAvanceFecha = dialogView.findViewById(R.id.avancefecha);
        TextView tvNecesidadTotal = dialogView.findViewById(R.id.necesidadTotal);
        users = dialogView.findViewById(R.id.users);
        usersAmount = dialogView.findViewById(R.id.usersAmount);
        amountavance = dialogView.findViewById(R.id.amountavance);
        amounnecidadtotal = dialogView.findViewById(R.id.amounnecidadtotal);


        callcuotaMensualVendedor();
        Button continueButton = dialogView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

        View btnCerrar = dialogView.findViewById(R.id.btnCerrar);
        btnCerrar.setOnClickListener(v -> {
            // Lets the activity handle back before this dialog closes.
            requireActivity().onBackPressed();
            dismiss();
        });

        return builder.create();
    }

    private void callcuotaMensualVendedor() {
        Map<String, String> dataConsulta = new HashMap<>();
        // The seller code sent is the session user.
        dataConsulta.put("codvendedor", sessionUsuario.getUsuario());
        Call<CuotasResponse> callDatosCuota = ApiRetrofitShort.getInstance().getUserService().cuotaMensualVendedor(dataConsulta);

        callDatosCuota.enqueue(new Callback<CuotasResponse>() {
            @Override
            public void onResponse(Call<CuotasResponse> call, Response<CuotasResponse> response) {
                // An unsuccessful HTTP response has no body, so nothing is shown in that case.
                CuotasResponse cuotasResponse = response.body();
                if (cuotasResponse == null) {
                    return;
                }
                StatusResponse statusResponse = cuotasResponse.getStatus();
                // Only SUCCESS fills the views; any other status leaves them as laid out.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
                    decimalFormatSymbols.setGroupingSeparator(',');
                    decimalFormatSymbols.setDecimalSeparator('.');
                    // The "###" pattern has no grouping and no fraction digits. So 12345.67 is
                    // shown as "12346", and the comma separator set above never appears.
                    DecimalFormat decimalFormat = new DecimalFormat("###", decimalFormatSymbols);
                    String cuotaTotal;
                    String AvanceTotal;
                    String NecesidadTotal;
                    // Zero values are set to "0" directly instead of going through the formatter.
                    if (cuotasResponse.getCuota() == 0.0) {
                        cuotaTotal =  "0";
                    } else {
                        cuotaTotal = decimalFormat.format(cuotasResponse.getCuota());

                    }
                    if (cuotasResponse.getAvanceCuota() == 0.0) {
                        AvanceTotal = "0";
                    } else {
                        AvanceTotal = decimalFormat.format(cuotasResponse.getAvanceCuota());
                    }
                    if (cuotasResponse.getNecesidad() == 0.0) {
                        NecesidadTotal =  "0";
                    } else {
                        NecesidadTotal = decimalFormat.format(cuotasResponse.getNecesidad());
                    }

                    // The greeting uses the seller name returned by the service, not the session
                    // user.
                    users.setText("Hola " + cuotasResponse.getVendedor() + " !!");
                    usersAmount.setText(String.valueOf(cuotaTotal));
                    amountavance.setText(String.valueOf(AvanceTotal));
                    amounnecidadtotal.setText(String.valueOf(NecesidadTotal));
                }
            }

            @Override
            public void onFailure(Call<CuotasResponse> call, Throwable t) {
            }
        });
    }

}
