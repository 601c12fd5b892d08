/*
 * Resolves an optional string resource id, yielding an empty string for a null or unknown id.
 */
package com.norriria.watts.extensions

import android.content.res.Resources
import androidx.annotation.StringRes

fun Resources.getStringOrEmpty(@StringRes stringId: Int?): String = try {
    getString(stringId!!)
} catch (exception: NullPointerException) {
    ""
} catch (exception: Resources.NotFoundException) {
    ""
}
