/*
 * Stand-in for com.nambimobile.widgets:efab (not served): the text label of an option, keeping its
 * text and animation durations.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class Label extends AppCompatTextView {

    private long hiddenToVisibleAnimationDurationMs;
    private long visibleToHiddenAnimationDurationMs;

    public Label(Context context) {
        super(context);
    }

    public void setHiddenToVisibleAnimationDurationMs(long durationMs) {
        hiddenToVisibleAnimationDurationMs = durationMs;
    }

    public void setVisibleToHiddenAnimationDurationMs(long durationMs) {
        visibleToHiddenAnimationDurationMs = durationMs;
    }
}
