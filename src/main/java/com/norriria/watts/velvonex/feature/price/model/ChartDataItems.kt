/*
 * Immutable holder for a nullable list of chart items.
 */
package com.norriria.watts.velvonex.feature.price.model

import androidx.compose.runtime.Immutable

@Immutable
data class ChartDataItems(val chartItems: List<ChartDataItem>?)
