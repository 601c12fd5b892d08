package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object HomegridSerialNoBluetoothScreenTokens {
    val topBarElevation: Dp = 0.dp
    val contentPadding: Dp = 16.dp
    val addBottomPadding: Dp = 16.dp
    val mainTextStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body1
    val mainTextColor: Color
        @Composable get() = MaterialTheme.colors.onBackground
}
