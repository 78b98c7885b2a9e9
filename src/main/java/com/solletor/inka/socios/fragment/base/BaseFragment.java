/*
 * Serves as a base for plain fragments, with the same message helpers as the dialog base plus a
 * back-press hook. onAttach stores the Context, and getContextFragment swaps in the current
 * activity when there is one. showMessagge picks one of four toast layouts and icons by
 * EnumTipoMessage and passes them to the static showCustomToast, which inflates, fills and shows a
 * long toast.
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

import androidx.fragment.app.Fragment;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.EnumTipoMessage;

public abstract class BaseFragment extends Fragment {

    /**
     * Holds the attach-time context; it is null before onAttach runs.
     */
    private Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public BaseFragment() {
        super();
    }

    public Context getContextFragment(){
        // Uses the live activity when attached and the remembered context otherwise, updating the
        // field either way.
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
        // False lets the menu event continue to other handlers.
        return false;
    }

    public void showMessagge(String message, EnumTipoMessage tipoMessage) {

        // Switching on a null tipoMessage throws a NullPointerException.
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
        // The layout is inflated without a parent and must provide toast_icon and toast_text views
        // for the lookups below.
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

    /**
     * Default hook that reports false; subclasses can override it to return true when they handle
     * the back press themselves.
     */
    public boolean onBackPressed(){
        return false;
    }

}
