package com.solletor.inka.socios.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the order screens.
 */
public final class UtilAndroid {

    private UtilAndroid() {
    }

    /** A cart id unique to the seller: the user followed by the time to the millisecond. */
    public static String generarCorrelativo(String usuario) {
        return usuario + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /** The value rounded half up to the given decimal places, e.g. round(125.456, 2) = 125.46. */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
