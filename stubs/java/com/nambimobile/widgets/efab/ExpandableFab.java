/*
 * Stand-in for com.nambimobile.widgets:efab (not served): the main button, a plain floating action
 * button that keeps the animation durations it is given.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ExpandableFab extends FloatingActionButton {

    private long openingAnimationDurationMs;
    private long closingAnimationDurationMs;

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never read here, whereas the library times the button's opening animation with it.
     */
    public void setOpeningAnimationDurationMs(long durationMs) {
        openingAnimationDurationMs = durationMs;
    }

    public void setClosingAnimationDurationMs(long durationMs) {
        closingAnimationDurationMs = durationMs;
    }
}
