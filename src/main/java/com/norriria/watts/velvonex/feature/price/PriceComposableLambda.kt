/*
 * Three small composable holders for the price screen, each capturing its inputs in the
 * constructor and drawing them when called through invoke(). The first emits a breakdown panel, a
 * reduced-tax switch and a logo, tagged with the layout ids "breakdown", "reduced_tax" and
 * "watts_logo" that TaxRowMeasurePolicy looks up. The second builds the collapsing top bar, and
 * the third stacks two full-width outline buttons, one for choosing a region and one for adding a
 * location.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddLocationCallbacks
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import dashboard.NavigationHandler
import app.ui.dialog.SwitchLambda

class PriceComposableLambda(
    private val state: PriceScreenUiState,
    private val dimension: DataDimension,
    private val enabled: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Only a PriceDay carries breakdown data, so any other state makes both day and
        // breakdownData null, which keeps the breakdown hidden.
        val day = state as? PriceDay
        val breakdownData = day?.priceBreakdownData
        // Fades in when breakdownData becomes non-null and out when it returns to null, but the
        // content receives the whole state rather than breakdownData.
        AnimatedVisibility(
            visible = breakdownData != null,
            modifier = Modifier.layoutId("breakdown"),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PriceBreakdownContent(
                data = state,
            )
        }

        // Unlike the breakdown, the switch is emitted for every state, and enabled and
        // onCheckedChange pass straight through to it.
        ReducedTaxSwitch(
            dimension = dimension,
            enabled = enabled,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.layoutId("reduced_tax")
                .padding(horizontal = VelvoNexTheme.spacing.xxs),
        )
        // A null contentDescription keeps this logo out of accessibility announcements, and its
        // fixed 24dp size plus start padding sets the width the row reserves at its end.
        Icon(
            painter = painterResource(com.norriria.watts.core.design.R.drawable.watts_logo),
            contentDescription = null,
            modifier = Modifier
                .layoutId("watts_logo")
                .padding(start = VelvoNexTheme.spacing.xs)
                .size(24.dp),
            tint = VelvoNexTheme.colors.iconPrimary,
        )
    }
}

class PriceComposableLambda2(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val enabled: Boolean,
    private val onNavigateBack: () -> Unit,
    private val onSelectRegionAndRate: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val title = stringResource(id = R.string.price_overview_title)
        val subTitle = stringResource(id = R.string.price_overview_description)
        // When disabled, the top bar gets null instead of a back callback. When enabled, remember
        // keyed on onNavigateBack keeps one wrapper across recompositions and rebuilds it only
        // when onNavigateBack changes.
        val navigationCallback =
            if (enabled) remember(onNavigateBack) { { onNavigateBack() } } else null

        HomegridCollapsingTopAppBar(
            title = title,
            subTitle = subTitle,
            scrollBehavior = scrollBehavior,
            navigationCallback = navigationCallback,
            actionItemClickLambda = onSelectRegionAndRate,
        )
    }
}

class PriceComposableLambda3(
    private val enabled: Boolean,
    private val activity: DashboardActivity,
    private val navigationHandler: NavigationHandler,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.Companion.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
            horizontalAlignment = Alignment.Companion.Start,
        ) {
            // With no keys, the SwitchLambda built from the first activity, navigationHandler and
            // navController is reused for as long as this Column stays in composition, even if
            // invoke later runs on an instance holding other values.
            val onSelectRegionClriickCallback = remember {
                SwitchLambda(activity, navigationHandler, 29, navController)
            }

            // Only this button follows enabled, because the location button below is built without
            // an enabled argument.
            VelvoNexButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSelectRegionClriickCallback,
                buttonColors = VelvoNexButtonDefaults.outlineButtonColors(),
                enabled = enabled,
            ) {
                Text(text = stringResource(R.string.price_no_grid_area_message_open_region_selection))
            }
            // Also keyless, so this AddLocationCallbacks instance is created once and kept across
            // recompositions.
            val onAddNewLocationClickCallback = remember {
                AddLocationCallbacks(23, activity, navigationHandler)
            }
            VelvoNexButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onAddNewLocationClickCallback,
                buttonColors = VelvoNexButtonDefaults.outlineButtonColors(),
            ) {
                Text(text = stringResource(R.string.price_no_grid_area_message_add_location))
            }
        }
    }
}
