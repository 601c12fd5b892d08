package com.norriria.watts.core.ui.utils.ext.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Configuration for the obscure overlay effect applied by the [obscure] modifier.
 * 
 * This data class defines the visual appearance of the overlay that is drawn on top
 * of obscured content when using the [obscure] modifier.
 */
data class ObscureOverlayConfiguration(
    val colorOverlay: Color,
    val shape: CornerRadius
) {
    /**
     * build is composable because its default colour reads the VelvoNexTheme composition local.
     * Outside composition, call the constructor directly.
     */
    companion object {
        /**
         * Builder function for creating [ObscureOverlayConfiguration] with default values.
         * 
         * @param colorOverlay The color of the overlay drawn on top of obscured content.
         * @param shape The corner radius for the overlay rectangle.
         * @return A new [ObscureOverlayConfiguration] instance
         */
        @Composable
        @ReadOnlyComposable
        fun build(
            colorOverlay: Color = VelvoNexTheme.colors.surfaceInvert,
            shape: CornerRadius = CornerRadius.Zero
        ): ObscureOverlayConfiguration = ObscureOverlayConfiguration(
            colorOverlay,
            shape,
        )
    }
}
