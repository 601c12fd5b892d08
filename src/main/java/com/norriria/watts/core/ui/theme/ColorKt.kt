/*
 * Declares the app's fixed palette as top-level Color values built from packed Long colour values,
 * plus capitalised getter aliases for three of them.
 */
@file:JvmName("ColorKt")

package com.norriria.watts.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * green700 and GladeGreen are built from the same Long, so they compare equal.
 */
public val green700: Color = Color(4284778335L)

public val green900: Color = Color(4281883189L)

public val gray200: Color = Color(4294046193L)

public val gray800: Color = Color(4283387727L)

public val desertStorm: Color = Color(4294177778L)

public val DustyGray: Color = Color(4288387995L)

public val vistaBlue: Color = Color(4286566554L)

public val tropicalRainForest: Color = Color(4278218581L)

public val hippieGreen: Color = Color(4283269205L)

public val bahia: Color = Color(4289186577L)

public val flushOrange: Color = Color(4294935810L)

public val yellowSea: Color = Color(4294946048L)

public val flamingo: Color = Color(4293870903L)

public val valencia: Color = Color(4292231991L)

public val GladeGreen: Color = Color(4284778335L)

public val CarrotOrange: Color = Color(4293691944L)

public val FlamePea: Color = Color(4292564040L)

public val white: Color = Color(4294967295L)

public val tundora: Color = Color(4283058762L)

public val scorpion: Color = Color(4284111450L)

public val very_light_grey: Color = Color(4291480266L)

public val cararra: Color = Color(4294309106L)

public val night_rider: Color = Color(4281084972L)

// Capitalised names some screens read for the colours above.
public val Gray800: Color @JvmName("getGray800Alias") get() = gray800

/**
 * Each alias has its own JvmName because Tundora and tundora would otherwise both compile to a JVM
 * getter named getTundora, which clashes; the alias rereads the lowercase value on every access.
 */
public val Tundora: Color @JvmName("getTundoraAlias") get() = tundora

public val White: Color @JvmName("getWhiteAlias") get() = white
