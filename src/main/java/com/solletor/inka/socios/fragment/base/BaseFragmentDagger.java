package com.solletor.inka.socios.fragment.base;

import android.content.Context;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.EnumTipoMessage;

import dagger.android.support.DaggerFragment;

/**
 * Base for screen fragments that Dagger injects; same Context handling and custom toasts as
 * BaseFragment.
 */
public abstract class BaseFragmentDagger extends DaggerFragment {

    private Context context;

    public BaseFragmentDagger() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public Context getContextFragment() {
        context = getActivity() == null ? context : getActivity();
        return context;
    }

    public void showMessagge(String message, EnumTipoMessage tipoMessage) {
        switch (tipoMessage) {
            case ERROR:
                BaseFragment.showCustomToast(context, R.layout.custom_toast_error, R.drawable.ic_error_toast, message);
                break;
            case WARNING:
                BaseFragment.showCustomToast(context, R.layout.custom_toast_warning, R.drawable.ic_warning_toast, message);
                break;
            case SUCCESS:
                BaseFragment.showCustomToast(context, R.layout.custom_toast_success, R.drawable.ic_success_toast, message);
                break;
            case INFO:
                BaseFragment.showCustomToast(context, R.layout.custom_toast_info, R.drawable.ic_info_toast, message);
                break;
        }
    }

    /** Sends the seller's position to the tracking service; the screens that track override it. */
    public void remoteTracking(String title) {
    }
}
