/*
 * Countries served, each pairing a country code string with a drawable resource; all four share
 * one icon.
 */
package com.solletor.inka.socios.model

import com.solletor.inka.socios.R

enum class OperatedCountry(val countryCode: String, val icon: Int) {
    UNITED_KINGDOM("UK", R.drawable.icon_circle),
    NETHERLANDS("NL", R.drawable.icon_circle),
    GERMANY("DE", R.drawable.icon_circle),
    SWEDEN("SE", R.drawable.icon_circle),
}
