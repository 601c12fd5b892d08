/*
 * Draws price plans in one of two forms chosen by variant. In a lazy list item it fades a nested
 * screen lambda in or out depending on whether any plans exist. In a column it draws one row per
 * plan and gives each row its pending result, looked up by plan id. invoke casts its untyped scope
 * to match the variant, so callers must pass a LazyItemScope for variant 0 and a ColumnScope for
 * any other value, or the cast throws ClassCastException.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import app.ui.screens.ComposableScreenLambda

// Price plan list content: variant 0 is the lazy list item, any other variant the body of the list container
internal class PricePlanListLambda(
    private val pricePlans               : ImmutableList<PricePlanUi>?,
    private val resultsById             : ImmutableMap<DevicePricePlanId, Result<Unit>>?,
    private val onItemClick             : (PricePlanUi) -> Unit,
    private val variant                 : Int,
) {

    @Composable
    private fun listContainerContent(
        scope   : ColumnScope,
    ) {
        Column(
            modifier             = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.spacedBy(6.dp),
            horizontalAlignment   = Alignment.Start,
        ) {
            // A null list draws an empty column with no rows.
            pricePlans?.forEach { pricePlan ->
                val result = remember(resultsById, pricePlan.id) {
                    // Keyed on the map and the id, so the lookup reruns only when either changes;
                    // a null map or a missing id passes null to the row.
                    resultsById?.get(pricePlan.id)
                }
                pricePlanItem(
                    pricePlan     = pricePlan,
                    modifier     = Modifier.fillMaxWidth(),
                    onItemClick = onItemClick,
                    updatePricePlanState = result
                )
            }
        }
    }

    @Composable
    private fun itemContent(
        scope   : LazyItemScope,
    ) {
        // A null list and an empty list both hide the content, with a fade in either direction.
        AnimatedVisibility(
            visible = !pricePlans.isNullOrEmpty(),
            enter   = fadeIn(),
            exit    = fadeOut()
        ) {
            ComposableScreenLambda(scope, pricePlans, resultsById, onItemClick, 9).invoke(this)
        }
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> itemContent(scope as LazyItemScope)
            else -> listContainerContent(scope as ColumnScope)
        }
    }
}
