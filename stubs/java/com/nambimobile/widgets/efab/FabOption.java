/*
 * Stand-in for com.nambimobile.widgets:efab (not served): an option of the expandable button, a
 * plain floating action button with its label (text from app:label_text, declared for this
 * stand-in in res/values/attrs_efab.xml), keeping what it is set to.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solletor.inka.socios.R;

public class FabOption extends FloatingActionButton {

    private final Label label;
    private long openingAnimationDurationMs;
    private long closingAnimationDurationMs;
    private float openingOvershootTension;

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new Label(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabOption);
        label.setText(a.getString(R.styleable.FabOption_label_text));
        a.recycle();
    }

    public Label getLabel() {
        return label;
    }

    public long getOpeningAnimationDurationMs() {
        return openingAnimationDurationMs;
    }

    public void setOpeningAnimationDurationMs(long durationMs) {
        openingAnimationDurationMs = durationMs;
    }

    public void setClosingAnimationDurationMs(long durationMs) {
        closingAnimationDurationMs = durationMs;
    }

    /**
     * Stored only; the library uses this tension for the option's overshoot when opening.
     */
    public void setOpeningOvershootTension(float tension) {
        openingOvershootTension = tension;
    }

    public void setFabOptionEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setFabOptionIcon(Drawable icon) {
        setImageDrawable(icon);
    }
}
