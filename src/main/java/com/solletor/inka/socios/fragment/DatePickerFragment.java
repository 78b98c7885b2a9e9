/*
 * Shows a DatePickerDialog opened on the current date and passes the chosen date to the listener
 * given to newInstance.
 */
package com.solletor.inka.socios.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker that starts on today and hands the chosen date to the listener.
 */
public class DatePickerFragment extends DialogFragment {

    /**
     * Set only through newInstance and passed unchanged to the dialog.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public static DatePickerFragment newInstance(DatePickerDialog.OnDateSetListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, as DatePickerDialog expects, so the month goes in
        // without adjustment.
        return new DatePickerDialog(requireActivity(), listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
