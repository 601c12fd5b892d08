/*
 * One callback class serves many numbered variants. invoke only casts its argument to the type its
 * variant expects, throwing ClassCastException on a mismatch, and has no other effect.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.ui.text.TextLayoutResult

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork

// Several no-op callbacks sharing one class; each variant only requires its argument type.
class WifiSettingsCallback(
    @JvmField val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any variant not listed, including negative ones, expects a String.
        when (variant) {
            0 -> value as TextLayoutResult
            1, 5, 9, 13, 17, 21, 25 -> value as String
            2, 3, 6, 7, 10, 11, 14, 15, 18, 19, 22, 23, 26, 27 -> value as ActionConfig<*>
            4, 8, 12, 16, 20, 24, 28 -> value as WifiNetwork
            else -> value as String
        }
    }
}
