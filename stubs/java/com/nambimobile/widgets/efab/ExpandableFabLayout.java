/*
 * Stand-in for com.nambimobile.widgets:efab (not served): the layout that holds the expandable
 * button and its options, here a plain vertical layout that shows them all.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableFabLayout extends LinearLayout {

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
