/*
 * Masks text as a password field does, but shows each bullet as a larger circle by wrapping the
 * masked sequence.
 */
package com.solletor.inka.socios.util

import android.text.method.PasswordTransformationMethod
import android.view.View

class TransformacionPunto : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return PasswordCharSequence(super.getTransformation(source, view))
    }

    private class PasswordCharSequence(val transformation: CharSequence) :
        CharSequence {

        override val length: Int
            get() = transformation.length
        
        override fun get(index: Int): Char {
            // Only the small bullet is swapped; other characters pass through unchanged.
            return if (transformation[index] == DOT) BIGGER_DOT else transformation[index]
        }
        
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Slices come from the unwrapped sequence, so they keep the small bullet.
            return transformation.subSequence(startIndex, endIndex)
        }
    }

    companion object {
        private val DOT = '\u2022'
        private val BIGGER_DOT = '\u25CF'
    }
}
