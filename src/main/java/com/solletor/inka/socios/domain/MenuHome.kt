package com.solletor.inka.socios.domain

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One entry of the home menu: its code picks the screen it opens; the three colours are the
 * entry's main, dark and light shades.
 */
data class MenuHome(
    var code: String,
    var title: String,
    @DrawableRes var imagen: Int,
    @ColorRes var color: Int,
    @ColorRes var colorDark: Int,
    @ColorRes var colorLight: Int
)
