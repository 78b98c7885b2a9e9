/*
 * Groups three single-method callback interfaces: one receives a boolean flag, and two take no
 * arguments.
 */
package com.solletor.inka.socios.util;

public class UtilInterfaces {

    public interface CallVisibleRecycler {
        void visibleRecycler(boolean mostrar);
    }

    public interface CallEnabledBtnAddArticulos {
        void enabledBtnAddArticulos();
    }

    public interface CallEnabledMenuItem {
        void enabledMenuItem();
    }
}
