/*
 * Holds a shared 10 dp bar width constant for this chart package.
 */
@file:JvmName("WelmeRenConsumptionBarRendererKt")

package com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart

import androidx.compose.ui.unit.dp

internal val maxBarWidth = 10.dp
