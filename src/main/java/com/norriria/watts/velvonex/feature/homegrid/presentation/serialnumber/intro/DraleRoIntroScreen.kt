package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro

import androidx.compose.runtime.Composable

/**
 * Invoking this from a composable shows IntroScreen, which takes no arguments.
 */
internal val introScreenLambda: @Composable () -> Unit = {
  IntroScreen()
}
