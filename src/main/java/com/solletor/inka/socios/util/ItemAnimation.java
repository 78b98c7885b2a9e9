package com.solletor.inka.socios.util;

import android.view.View;

/**
 * Entry animations of list rows. Type 2 (the one the lists use) fades the row in; a position of -1
 * animates it at once, a higher one staggers the rows.
 */
public final class ItemAnimation {

    public static final int NONE = 0;
    public static final int BOTTOM_UP = 1;
    public static final int FADE_IN = 2;

    private static final long DURATION_IN_FADE_ID = 500;
    private static final long DURATION_IN_BOTTOM_UP = 150;

    private ItemAnimation() {
    }

    public static void animate(View view, int position, int type) {
        long delay = position == -1 ? 0 : position * DURATION_IN_BOTTOM_UP;
        switch (type) {
            case BOTTOM_UP:
                view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels);
                view.animate().translationY(0).setStartDelay(delay).setDuration(DURATION_IN_BOTTOM_UP).start();
                break;
            case FADE_IN:
                view.setAlpha(0f);
                view.animate().alpha(1f).setStartDelay(position == -1 ? 0 : delay / 2).setDuration(DURATION_IN_FADE_ID).start();
                break;
            default:
                break;
        }
    }
}
