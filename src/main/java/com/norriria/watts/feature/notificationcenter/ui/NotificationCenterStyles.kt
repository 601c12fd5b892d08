/*
 * Shared text styles for a notification center list item: a bold 17sp header and three 13sp styles
 * for the time stamp, location and body. All use the Open Sans family with start alignment, and
 * all but the location style use Gray800. The styles differ only in weight, size and color.
 */
package com.norriria.watts.feature.notificationcenter.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norriria.watts.core.ui.theme.Gray800
import com.norriria.watts.core.ui.theme.open_sans_font_family

val notificationCenterItemHeader = TextStyle(
    fontFamily = open_sans_font_family,
    fontWeight = FontWeight.Bold,
    fontSize = 17.sp,
    textAlign = TextAlign.Start,
    color = Gray800,
)

/**
 * The light weight sets the time stamp apart from the normal-weight body, which has the same size
 * and color.
 */
val notificationCenterItemTimeStamp = TextStyle(
    fontFamily = open_sans_font_family,
    fontWeight = FontWeight.Light,
    fontSize = 13.sp,
    textAlign = TextAlign.Start,
    color = Gray800,
)
/**
 * Unlike the other styles, this one uses a fixed color rather than Gray800.
 */
val notificationCenterItemLocation = TextStyle(
    fontFamily = open_sans_font_family,
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    textAlign = TextAlign.Start,
    color = Color(0xFF9E9E9E)
)
val notificationCenterItemBody = TextStyle(
    fontFamily = open_sans_font_family,
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    textAlign = TextAlign.Start,
    color = Gray800
)
