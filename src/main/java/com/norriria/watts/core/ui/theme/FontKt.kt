/*
 * Font family made of the single open_sans_regular font resource.
 */
package com.norriria.watts.core.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.norriria.watts.R

val open_sans_font_family: FontFamily = FontFamily(Font(R.font.open_sans_regular))
