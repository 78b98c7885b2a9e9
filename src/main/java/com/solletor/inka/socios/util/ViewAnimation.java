package com.solletor.inka.socios.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Animations of whole views: fading one in, and widening one to its parent.
 */
public final class ViewAnimation {

    private ViewAnimation() {
    }

    public static void fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200).start();
    }

    public static void expandMatchParentLayout(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
        fadeIn(view);
    }
}
