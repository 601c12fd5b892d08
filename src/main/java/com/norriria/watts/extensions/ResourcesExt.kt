/*
 * Reads a color resource, using the themeless overload on API 23 and newer.
 */
package com.norriria.watts.extensions

import android.content.res.Resources
import android.os.Build

fun Resources.getColorByResId(colorId: Int): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    getColor(colorId, null)
} else {
    @Suppress("DEPRECATION")
    getColor(colorId)
}
