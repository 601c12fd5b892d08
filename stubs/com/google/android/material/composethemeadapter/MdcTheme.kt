// Stand-in for compose-theme-adapter: a compose material MaterialTheme with colours read from the context's theme.
package com.google.android.material.composethemeadapter

import android.content.Context
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Wraps content in MaterialTheme. With readColors, the primary, secondary, background, surface and
 * error colours come from the context theme's attributes (those it defines); typography and
 * shapes stay the MaterialTheme defaults.
 */
@Composable
fun MdcTheme(
    context: Context,
    readColors: Boolean = true,
    readTypography: Boolean = true,
    readShapes: Boolean = true,
    setTextColors: Boolean = false,
    setDefaultFontFamily: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colors = if (readColors) themeColors(context) else MaterialTheme.colors
    // setTextColors and setDefaultFontFamily are never read either, unlike in the library.
    MaterialTheme(colors = colors, content = content)
}

private fun themeColors(context: Context): Colors {
    val night = (context.resources.configuration.uiMode and
        android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
    val base = if (night) darkColors() else lightColors()
    fun attr(name: String, pkg: String?, fallback: Color): Color {
        val id = if (pkg == null) context.resources.getIdentifier(name, "attr", context.packageName)
        else context.resources.getIdentifier(name, "attr", pkg)
        if (id == 0) return fallback
        val value = android.util.TypedValue()
        if (!context.theme.resolveAttribute(id, value, true)) return fallback
        return if (value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT &&
            value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT
        ) Color(value.data) else if (value.resourceId != 0) Color(context.getColor(value.resourceId)) else fallback
    }
    // secondaryVariant is never read and keeps the base value, whereas the library reads
    // colorSecondaryVariant.
    return base.copy(
        primary = attr("colorPrimary", null, base.primary),
        primaryVariant = attr("colorPrimaryVariant", null, base.primaryVariant),
        secondary = attr("colorSecondary", null, base.secondary),
        background = attr("colorBackground", "android", base.background),
        surface = attr("colorSurface", null, base.surface),
        error = attr("colorError", null, base.error),
        onPrimary = attr("colorOnPrimary", null, base.onPrimary),
        onSecondary = attr("colorOnSecondary", null, base.onSecondary),
        onBackground = attr("colorOnBackground", null, base.onBackground),
        onSurface = attr("colorOnSurface", null, base.onSurface),
        onError = attr("colorOnError", null, base.onError),
    )
}
