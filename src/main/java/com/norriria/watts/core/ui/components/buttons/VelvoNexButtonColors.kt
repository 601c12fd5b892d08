/*
 * Holds the colors for a button's normal, disabled and loading states. Three internal methods
 * resolve one color per state, and they share one precedence: loading first, then disabled, then
 * normal. rippleColor does not depend on state and defaults to Color.Unspecified. copy returns a
 * new instance instead of changing this one, and it treats Unspecified arguments as a request to
 * keep the current color.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * The class does not override equals, so instances are compared by identity. A copy with identical
 * colors therefore still counts as a different value to Compose.
 */
@Immutable
class VelvoNexButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val loadingContainerColor: Color,
    val loadingContentColor: Color,
    val borderColor: Color,
    val disabledBorderColor: Color,
    val loadingBorderColor: Color,
    val rippleColor: Color = Color.Unspecified
) {
    /**
     * Example: enabled=false with isLoading=true yields loadingContainerColor, because the loading
     * branch is tested before the enabled check.
     */
    @Stable
    internal fun containerColor(enabled: Boolean, isLoading: Boolean): Color =
        when {
            isLoading -> loadingContainerColor
            !enabled -> disabledContainerColor
            else -> containerColor
        }

    @Stable
    internal fun contentColor(enabled: Boolean, isLoading: Boolean): Color =
        when {
            // Uses the same order as containerColor, so the content and container colors always
            // come from the same state.
            isLoading -> loadingContentColor
            !enabled -> disabledContentColor
            else -> contentColor
        }

    @Stable
    internal fun borderColor(enabled: Boolean, isLoading: Boolean): Color =
        when {
            isLoading -> loadingBorderColor
            // Reached only when the button is not loading. With enabled=true and isLoading=false,
            // the call falls through to borderColor.
            !enabled -> disabledBorderColor
            else -> borderColor
        }

    // Unspecified colors fall back to the current values.
    fun copy(
        containerColor: Color = this.containerColor,
        contentColor: Color = this.contentColor,
        disabledContainerColor: Color = this.disabledContainerColor,
        disabledContentColor: Color = this.disabledContentColor,
        loadingContainerColor: Color = this.loadingContainerColor,
        loadingContentColor: Color = this.loadingContentColor,
        borderColor: Color = this.borderColor,
        disabledBorderColor: Color = this.disabledBorderColor,
        loadingBorderColor: Color = this.loadingBorderColor,
        rippleColor: Color = this.rippleColor
    ): VelvoNexButtonColors =
        VelvoNexButtonColors(
            containerColor.takeOrElse { this.containerColor },
            contentColor.takeOrElse { this.contentColor },
            disabledContainerColor.takeOrElse { this.disabledContainerColor },
            disabledContentColor.takeOrElse { this.disabledContentColor },
            loadingContainerColor.takeOrElse { this.loadingContainerColor },
            loadingContentColor.takeOrElse { this.loadingContentColor },
            borderColor.takeOrElse { this.borderColor },
            disabledBorderColor.takeOrElse { this.disabledBorderColor },
            loadingBorderColor.takeOrElse { this.loadingBorderColor },
            rippleColor.takeOrElse { this.rippleColor }
        )
}
