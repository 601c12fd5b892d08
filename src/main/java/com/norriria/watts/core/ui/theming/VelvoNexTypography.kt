package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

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
)
