/*
 * Stand-in for com.nambimobile.widgets:efab (not served): the layout that holds the expandable
 * button and its options, here a plain vertical layout that shows them all, each option in a row
 * with its label before it.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableFabLayout extends LinearLayout {

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.END);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof FabOption) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(((FabOption) child).getLabel());
            row.addView(child, params);
            child = row;
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        super.addView(child, index, params);
    }
}
