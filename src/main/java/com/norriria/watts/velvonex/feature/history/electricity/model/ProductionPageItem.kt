/*
 * Pairs a page's time and production value with the immutable list of production bars shown for
 * that page.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import androidx.compose.runtime.Immutable
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ProductionPageItem (
    val time: LocalDateTime,
    val production: Double,
    val productionBarItems: ImmutableList<ProductionBarItem>,
)
