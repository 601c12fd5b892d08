/*
 * Declares a default bar spacing of 10 dp for this package.
 */
package com.norriria.watts.velvonex.feature.price.components.chart.bar

import androidx.compose.ui.unit.dp

internal val defaultBarSpacing = 10.dp
