/*
 * Holds one smart control entry as resource ids plus ordered step string ids.
 */
package com.norriria.watts.feature.smartcontrol

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SmartControlItem(
    @DrawableRes val image: Int,
    @StringRes val label: Int,
    @StringRes val text: Int,
    val steps: List<Int>
)
