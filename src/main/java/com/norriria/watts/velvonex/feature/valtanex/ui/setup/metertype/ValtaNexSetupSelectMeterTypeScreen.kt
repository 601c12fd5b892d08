/*
 * Shows a setup step where the user picks one meter type for the location chosen earlier in the
 * flow, then confirms it. The entry composable reads the available types and the current choice
 * from its own view model and the chosen location from the shared setup view model. It passes
 * location changes into the screen's view model and hands plain values and callbacks to a
 * stateless scaffold. The scaffold draws a scrolling list of tappable rows above a full-width next
 * button. Tapping a row reports that type back, and next passes the current choice to the shared
 * view model.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype

import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.getFullAddressString
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.ValtaNexSetupTopBar
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.label
import kotlinx.collections.immutable.ImmutableList

/**
 * The large value pads the list sides, sizes the trailing spacer and pads the button; the small
 * value is the gap between rows.
 */
private val SelectMeterSpacingLarge = 26.dp
private val SelectMeterSpacingSmall = 23.dp

@Composable
internal fun ValtaNexSetupSelectMeterTypeScreen(
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    sharedViewModel: ValtaNexSetupViewModel,
    viewModel: ValtaNexSetupSelectMeterViewModel,
) {
    // Collection pauses while the lifecycle is below started, and reading these values during
    // composition makes the screen recompose when they change.
    val meterTypes = viewModel.meterTypes.collectAsStateWithLifecycle()
    val meterType = viewModel.meterType.collectAsStateWithLifecycle()
    val selectedLocation = sharedViewModel.selectedLocation.collectAsStateWithLifecycle()

    // Keep the meter type view model in sync with the location chosen in the shared setup flow
    LaunchedEffect(selectedLocation.value) {
        // Runs again each time the selected location changes; nothing is passed on while no
        // location is selected.
        selectedLocation.value?.let { viewModel.setSelectedLocation(it) }
    }

    // Next does nothing until a type has been chosen, because onConfirm only forwards a non-null
    // meterType. Without a location the subtitle is a single space.
    SelectMeterTypeScaffold(
        meterTypes = meterTypes.value,
        onMeterTypeSelected = viewModel::selectMeterType,
        selectedMeterType = meterType.value,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onConfirm = {
            meterType.value?.let { sharedViewModel.onConfirmMeterType(it) }
        },
        title = selectedLocation.value?.let {
            // The format string takes two arguments: the location name and its full address
            // string.
            stringResource(
                R.string.location_name_valtanex_full_address,
                it.location.name,
                it.location.address.getFullAddressString()
            )
        } ?: " "
    )
}

/**
 * Holds no state of its own: all data and every reaction to a tap come in through the parameters.
 */
@Composable
private fun SelectMeterTypeScaffold(
    meterTypes: ImmutableList<MeterType>,
    onMeterTypeSelected: (type: MeterType) -> Unit,
    selectedMeterType: MeterType?,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
) {
    VelvoNexScaffold(
        topBar = {
            ValtaNexSetupTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                subtitle = title,
            )
        }
    ) {
        // Applying the scaffold's inner padding keeps the content below the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            // weight(1f) gives the list all the height left after the button, so the button stays
            // pinned at the bottom and only the list scrolls.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(SelectMeterSpacingSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = SelectMeterSpacingLarge)
            ) {
                // A row is highlighted when its type equals selectedMeterType, so a null selection
                // highlights no row. animateItem animates rows as the list changes.
                items(meterTypes) { meterType ->
                    val label = meterType.label()
                    val selected = selectedMeterType == meterType

                    MeterItem(
                        label = label,
                        selected = selected,
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem(),
                        onClick = { onMeterTypeSelected(meterType) },
                    )
                }

                // The spacer is itself a list item, so spacedBy also puts a gap before it: the
                // last row ends up 23 + 26 = 49dp from the end of the list.
                item {
                    Spacer(modifier = Modifier.height(SelectMeterSpacingLarge))
                }
            }

            VelvoNexButton(
                text = stringResource(R.string.setup_watts_live_next),
                onClick = onConfirm,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(SelectMeterSpacingLarge),
            )
        }
    }
}

/**
 * The getter is composable so it reads the current theme's shape on each use.
 */
private val MeterItemShape: Shape
    @Composable get() = VelvoNexTheme.shapes.radiusXS

@Composable
private fun MeterItem(
    onClick: () -> Unit,
    selected: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Each of the three colours animates from its current value to the new target when selected
    // flips. The label strings only name the animations for tooling.
    val textColor = animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.textInvert else VelvoNexTheme.colors.textPrimary,
        label = "Location name color animation",
    )
    val containerColor = animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.surfaceInvert else VelvoNexTheme.colors.surfaceCard,
        label = "Container color animation",
    )
    val iconColor = animateColorAsState(
        targetValue = if (selected) VelvoNexTheme.colors.iconInvert else VelvoNexTheme.colors.iconPrimary,
        label = "Icon color animation",
    )

    // The clip comes before the background and clickable, so both the fill and the ripple stay
    // inside the rounded shape. The padding comes last, so the touch area covers the whole row,
    // padding included. The row is at least 74dp tall.
    Row(
        modifier = modifier
            .clip(MeterItemShape)
            .fillMaxWidth()
            .heightIn(min = 74.dp)
            .background(containerColor.value)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 9.dp, vertical = 17.5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers skip it and the row is announced
        // by its label text.
        Icon(
            painter = painterResource(R.drawable.icon_meter),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp)
                .padding(top = 2.dp),
            tint = iconColor.value,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            // Long labels are cut to one line and end with an ellipsis.
            Text(
                text = label,
                color = textColor.value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VelvoNexTheme.typography.body,
            )
        }
    }
}
