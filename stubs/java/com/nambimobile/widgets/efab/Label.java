/*
 * Stand-in for com.nambimobile.widgets:efab (not served): the text label of an option, plain white
 * text on a grey chip that ExpandableFabLayout puts before the option, keeping its text and
 * animation durations.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

public class Label extends AppCompatTextView {

    private long hiddenToVisibleAnimationDurationMs;
    private long visibleToHiddenAnimationDurationMs;

    public Label(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        setPadding(Math.round(8 * dp), Math.round(4 * dp), Math.round(8 * dp), Math.round(4 * dp));
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
    }

    /**
     * Stored only; the library animates the label's appearance over this duration.
     */
    public void setHiddenToVisibleAnimationDurationMs(long durationMs) {
        hiddenToVisibleAnimationDurationMs = durationMs;
    }

    public void setVisibleToHiddenAnimationDurationMs(long durationMs) {
        visibleToHiddenAnimationDurationMs = durationMs;
    }
}
