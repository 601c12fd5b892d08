package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.intro

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal object HomegridSerialNoIntroScreenTokens {
    val mainTextStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body1
    val mainTextColor: Color
        @Composable get() = MaterialTheme.colors.onBackground
    val iconTint: Color
        @Composable get() = MaterialTheme.colors.primary
}
