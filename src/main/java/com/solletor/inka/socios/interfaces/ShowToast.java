/*
 * Shows a long toast built from a custom layout, with the layout and icon picked by message type.
 * showMessagge maps each type to a layout and icon pair and passes them to showCustomToast.
 * showCustomToast inflates the layout, fills its icon and text views and shows it using the
 * context given at construction.
 */
package com.solletor.inka.socios.interfaces;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.EnumTipoMessage;

public class ShowToast {

    private Context context;

    public ShowToast(Context context) {
        this.context = context;
    }

    /**
     * Switching on a null type throws NullPointerException, and a type with no matching case shows
     * nothing.
     */
    public void showMessagge(String message, EnumTipoMessage tipoMessage) {
        switch (tipoMessage) {
            case ERROR:
                showCustomToast(context, R.layout.custom_toast_error, R.drawable.ic_error_toast, message);
                break;
            case WARNING:
                showCustomToast(context, R.layout.custom_toast_warning, R.drawable.ic_warning_toast,message);
                break;
            case SUCCESS:
                showCustomToast(context, R.layout.custom_toast_success, R.drawable.ic_success_toast, message);
                break;
            case INFO:
                showCustomToast(context, R.layout.custom_toast_info, R.drawable.ic_info_toast, message);
                break;
        }
    }

    private void showCustomToast(Context context, int layoutId, int iconId, String message) {
        // The view is inflated without a parent, so it stays detached until the toast takes it as
        // its view.
        View layout = LayoutInflater.from(context).inflate(layoutId, null);

        // Every layout passed here must contain toast_icon and toast_text views, or the setters
        // below fail on null.
        ImageView toastIcon = layout.findViewById(R.id.toast_icon);
        TextView toastText = layout.findViewById(R.id.toast_text);

        toastIcon.setImageResource(iconId);
        toastText.setText(message);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
