/*
 * Shows, hides and detects the on-screen keyboard, and the instance methods only forward to the
 * companion functions of the same names. Show and hide get the InputMethodManager from the
 * activity and do nothing when the activity is null. Detection compares the root view's height
 * with its visible window frame.
 */
package com.norriria.watts.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import kotlin.math.roundToInt

class SoftInputHelper {

    @Deprecated("Use static instead", ReplaceWith("SoftInputHelper.hideKeyboard()"))
    fun hideKeyboard(view: View, activity: FragmentActivity?) {
        Companion.hideKeyboard(view, activity)
    }

    @Deprecated("Use static instead", ReplaceWith("SoftInputHelper.isKeyboardOpen()"))
    fun isKeyboardOpen(rootView: View, resources: Resources): Boolean {
        return Companion.isKeyboardOpen(rootView, resources)
    }

    @Deprecated("Use static instead", ReplaceWith("SoftInputHelper.showKeyboard()"))
    fun showKeyboard(view: View, activity: FragmentActivity?) {
        Companion.showKeyboard(view, activity)
    }

    companion object {
        fun hideKeyboard(view: View, activity: FragmentActivity?) {
            activity?.let {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * Treats the keyboard as open when the part of the root view outside the visible frame is
         * taller than 50dp converted to pixels. For example, at a display density of 2.0 the
         * threshold is 100px, so a 1800px root view with a 1650px visible frame gives a difference
         * of 150 and returns true.
         */
        fun isKeyboardOpen(rootView: View, resources: Resources): Boolean {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val heightDiff = rootView.height - rect.height()
            val dpAsPixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50f,
                resources.displayMetrics
            ).roundToInt()
            return heightDiff > dpAsPixel
        }

        fun showKeyboard(view: View, activity: FragmentActivity?) {
            activity?.let {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 1)
            }
        }
    }
}
