package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.norriria.watts.core.ui.R

/**
 * Only the Normal weight is registered, so other weights have no font file of their own.
 */
val velvoNexFonts: FontFamily = FontFamily(
    Font(R.font.ftsystem_blank_regular, FontWeight.Normal),
)

/**
 * Static local: a new value recomposes everything under its provider. With no provider it gives the
 * class's own values, as the theme's other locals do.
 */
val LocalVelvoNexTypography: ProvidableCompositionLocal<VelvoNexTypography> = staticCompositionLocalOf {
    VelvoNexTypography()
}
