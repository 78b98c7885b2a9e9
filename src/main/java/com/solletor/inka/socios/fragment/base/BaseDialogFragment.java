/*
 * Serves as a base for dialog fragments, keeping the Context received at attach time and showing
 * long toasts whose layout and icon depend on the message type. showMessagge maps each of the four
 * EnumTipoMessage cases to a layout and drawable pair and hands them, with the stored context, to
 * the static showCustomToast. showCustomToast inflates the layout, fills its icon and text views
 * and shows it.
 */
package com.solletor.inka.socios.fragment.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.EnumTipoMessage;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onAttach and refreshed by getContextFragment; it is null until the fragment is first
     * attached.
     */
    private Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public BaseDialogFragment() {
        super();
    }

    public Context getContextFragment(){
        // Prefers the current activity and falls back to the last attached context once detached,
        // writing the choice back to the field.
        context = getActivity() == null ? context : getActivity();
        return context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Returning false leaves the selection unhandled, so other menu handlers can still process
        // it.
        return false;
    }

    public void showMessagge(String message, EnumTipoMessage tipoMessage) {

        // A null tipoMessage makes this switch throw a NullPointerException.
        switch (tipoMessage) {
            case ERROR:
                showCustomToast(context, R.layout.custom_toast_error, R.drawable.ic_error_toast, message);
                break;
            case WARNING:
                showCustomToast(context, R.layout.custom_toast_warning, R.drawable.ic_warning_toast, message);
                break;
            case SUCCESS:
                showCustomToast(context, R.layout.custom_toast_success, R.drawable.ic_success_toast, message);
                break;
            case INFO:
                showCustomToast(context, R.layout.custom_toast_info, R.drawable.ic_info_toast, message);
                break;
        }
    }

    public static void showCustomToast(Context context, int layout, int iconResource, String message) {
        // Inflated with no parent, so the root's layout parameters are dropped; every layout
        // passed here must contain toast_icon and toast_text views, or the lookups below return
        // null.
        View toastView = LayoutInflater.from(context).inflate(layout, null);

        ImageView toastIcon = toastView.findViewById(R.id.toast_icon);
        toastIcon.setImageResource(iconResource);

        TextView toastText = toastView.findViewById(R.id.toast_text);
        toastText.setText(message);

        Toast customToast = new Toast(context);
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.setView(toastView);
        customToast.show();
    }

}
