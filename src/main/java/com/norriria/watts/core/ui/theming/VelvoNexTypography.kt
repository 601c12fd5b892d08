/*
 * Holds the theme's text styles as one immutable value, with ten constructor properties carrying
 * the base styles and the getters in the class body mapping alias names onto them. Aliases are
 * computed on every read, so overriding a base style through the constructor or copy changes every
 * alias that points to it. All defaults share one font family and normal weight. Sizes run from
 * 10sp for captions to 82sp for headline4, and most styles use a negative letter spacing that
 * draws glyphs closer.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Immutable tells Compose that an instance never changes after construction, so an equal
 * typography can let recomposition be skipped. As a data class, equality compares all ten styles,
 * and copy replaces single roles. subHeadline2 sets no letterSpacing, so it keeps the TextStyle
 * default.
 */
@Immutable
data class VelvoNexTypography(
        val headline1: TextStyle =
                TextStyle(
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 36.sp,
                        letterSpacing = (-2.0).sp,
                        fontFamily = velvoNexFonts
                        ),
        val headline1b: TextStyle =
                TextStyle(
                        fontSize = 42.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 38.sp,
                        letterSpacing = (-2.0).sp,
                        fontFamily = velvoNexFonts
                        ),
        val headline2: TextStyle =
                TextStyle(
                        fontSize = 50.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 52.sp,
                        letterSpacing = (-3.0).sp,
                        fontFamily = velvoNexFonts
                        ),
        val headline3: TextStyle =
                TextStyle(
                        fontSize = 66.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 68.sp,
                        letterSpacing = (-3.0).sp,
                        fontFamily = velvoNexFonts
                        ),
        val headline4: TextStyle =
                TextStyle(
                        fontSize = 82.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 84.sp,
                        letterSpacing = (-5.0).sp,
                        fontFamily = velvoNexFonts
                        ),
        val subHeadline: TextStyle =
                TextStyle(
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp,
                        letterSpacing = (-1.0).sp,
                        fontFamily = velvoNexFonts
                        ),
        val subHeadline2: TextStyle =
                TextStyle(
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 26.sp,
                        fontFamily = velvoNexFonts
                        ),
        val body: TextStyle =
                TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                        letterSpacing = (-0.6).sp,
                        fontFamily = velvoNexFonts
                        ),
        val bodySmall: TextStyle =
                TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp,
                        letterSpacing = (-0.6).sp,
                        fontFamily = velvoNexFonts
                        ),
        val captions: TextStyle =
                TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 12.sp,
                        letterSpacing = (-0.4).sp,
                        fontFamily = velvoNexFonts
                        )
) {
    // Names other screens read for the roles above.
    val body1: TextStyle get() = body
    // Each body alias returns the body property itself, so VelvoNexTypography(body = style).button
    // yields that same style; no alias adds values of its own.
    val bodyDefault: TextStyle get() = body
    val bodyRegular: TextStyle get() = body
    val bodyMedium: TextStyle get() = body
    val bodyLarge: TextStyle get() = body
    val button: TextStyle get() = body
    val label3: TextStyle get() = body
    // Small aliases follow bodySmall: 14sp text on a 16sp line.
    val paragraphSmall: TextStyle get() = bodySmall
    val labelSmall: TextStyle get() = bodySmall
    val buttonSmall: TextStyle get() = bodySmall
    // Extra-small aliases follow captions, the 10sp style on a 12sp line.
    val bodyXSmall: TextStyle get() = captions
    val labelXSmall: TextStyle get() = captions
    // Section-level aliases reuse subHeadline at 22sp with -1sp letter spacing.
    val heading4: TextStyle get() = subHeadline
    val headline5: TextStyle get() = subHeadline
    val sectionTitle: TextStyle get() = subHeadline
    // These three build a new TextStyle on each read by copying subHeadline with bold weight. The
    // results are equal by value but are not the same instance, and an overridden subHeadline
    // carries into them.
    val title4Bold: TextStyle get() = subHeadline.copy(fontWeight = FontWeight.Bold)
    val headingCTitle: TextStyle get() = subHeadline.copy(fontWeight = FontWeight.Bold)
    val heading3Bold: TextStyle get() = subHeadline.copy(fontWeight = FontWeight.Bold)
    // h1 and h2 point to headline1 and headline2; headline1b has no short alias.
    val h1: TextStyle get() = headline1
    val h2: TextStyle get() = headline2
}
