/*
 * Draws the settings screen for one location from a view model's Result state, switching with an
 * animation between a loading indicator, an error box with retry, and the settings list.
 * LocationSettingsScreen only collects state and hands it, with the view model's actions, to
 * locationSettingsContent. That function owns the saveable dialog flags and the delete result, and
 * renders the list through LocationSettingsScreenContent. The list is built from section helpers
 * (settingsRowsSection, settingsSectionContainer, MenuRow). Each tappable row reports a
 * LocationSettingNavigation through onSettingClick and leaves the navigating to the caller.
 * Deleting takes two confirmations, and its collected result drives the loading flag, the error
 * dialog and the return to the previous screen.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.ui.components.LoadingIndicator
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexUniversalLabel
import com.norriria.watts.core.ui.components.VelvoNexUniversalLabelColor
import com.norriria.watts.core.ui.components.VelvoNexUniversalLabelSize
import com.norriria.watts.core.ui.components.icons.VelvoNexIcon
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.locationsettings.ui.locationSettingErrorMessage
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.components.FinalConfirmDeleteDialog
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.components.FirstConfirmDeleteDialog

/**
 * Fixed sample state built from positional arguments, so their order must follow the
 * LocationSettingUiState constructor. It carries a 16 fuse size, a price plan count of 2 and 3,
 * homegrid data, and a null last argument.
 */
val sampleUiState = LocationSettingUiState(
    "Home",
    "Street 1, 12345 City",
    HouseType.HOUSE,
    LocationSettingUiState.FuseSize(16, true),
    2,
    LocationSettingUiState.PricePlanCount(2, 3),
    LocationSettingUiState.HomegridData("homegridId", "locationId", "Home"),
    0,
    100,
    2,
    HeatingType.ELECTRICITY,
    null,
)

@Composable
fun LocationSettingsScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSettingClick: (LocationSettingNavigation) -> Unit,
    viewModel: LocationSettingsViewModel,
) {
    // Collection follows the lifecycle, so no new states arrive while the screen is not at least
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    locationSettingsContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        uiState = uiState,
        onGetLocation = viewModel.actionGetLocation,
        onSettingClick = onSettingClick,
        actionDeleteLocation = viewModel.actionDeleteLocation,
    )
}

/**
 * Holds all screen-level UI state: the two delete dialog flags and the delete result. The list
 * content only sees a callback that opens the first dialog.
 */
@Composable
private fun locationSettingsContent(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    uiState: Result<LocationSettingUiState>,
    onGetLocation: () -> Unit,
    onSettingClick: (LocationSettingNavigation) -> Unit,
    actionDeleteLocation: Action<*>,
    modifier: Modifier = Modifier,
) {
    // Saveable, so an open confirmation survives configuration changes.
    var showFirstDeleteDialog by rememberSaveable { mutableStateOf(false) }
    val finalDeleteDialogVisible = rememberSaveable { mutableStateOf(false) }
    var showFinalDeleteDialog by finalDeleteDialogVisible

    // Starts as null until the delete action emits. Loading, Error and success states of the
    // delete all arrive through this state.
    val deleteLocationResultState = actionDeleteLocation.collectAsStateWithLifecycle(null)
    val deleteLocationResult by deleteLocationResultState

    // Leave the screen once the location has been deleted; the saved dialog flag is cleared first, so a
    // restored screen does not reopen the final confirmation. A failed delete closes it behind the error dialog.
    LaunchedEffect(deleteLocationResult) {
        // The effect restarts for each distinct result value and passes the State holders rather
        // than snapshots, so the call runs after composition with the current values.
        DismissOnResultEffect(onResult = onBackClick, result = deleteLocationResultState, dialogVisible = finalDeleteDialogVisible)
    }

    // Copied into a local val because a delegated property cannot be smart-cast to Result.Error.
    val actionDeleteLocationResult = deleteLocationResult
    if (actionDeleteLocationResult is Result.Error) {
        val errorMessage = locationSettingErrorMessage(actionDeleteLocationResult)
        // Shown for as long as the collected delete result is an Error. Dismissing calls reset on
        // the action, and retry invokes the same action again.
        VelvoNexErrorDialog(
            title = null,
            bodyText = errorMessage,
            actionText = stringResource(R.string.global_retry),
            onDismissRequest = { actionDeleteLocation.reset() },
            onAction = { actionDeleteLocation() },
        )
    }

    // First step of the two-step confirmation: confirming closes this dialog and opens the final
    // one in the same click, so only one of them is shown at a time.
    if (showFirstDeleteDialog) {
        FirstConfirmDeleteDialog(
            onDismissRequest = { showFirstDeleteDialog = false },
            onConfirmDelete = {
                showFirstDeleteDialog = false
                showFinalDeleteDialog = true
            },
        )
    }

    if (showFinalDeleteDialog) {
        // The action itself is the confirm callback, so confirming starts the delete directly. The
        // dialog shows progress while the result is Result.Loading.
        FinalConfirmDeleteDialog(
            onDismissRequest = { showFinalDeleteDialog = false },
            onConfirmDelete = actionDeleteLocation,
            isLoading = deleteLocationResult is Result.Loading,
        )
    }

    VelvoNexScaffold(
        topBar = {
            VelvoNexTopAppBar(
                title = stringResource(R.string.label_location_setting_header),
                onNavigationIconClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
        content = { paddingValues ->
            with(uiState) {
                // The target is the pair of the Result and its loading flag, so a new transition
                // runs whenever the pair stops being equal. The incoming content slides up while
                // the outgoing fades out over 220 ms after a 90 ms delay. The lambda's
                // destructured uiState shadows the outer one, so each animating child draws the
                // state it was created with.
                AnimatedContent(
                    targetState = Pair(this, isLoading),
                    transitionSpec = {
                        slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Up).togetherWith(
                            fadeOut(animationSpec = tween(220, delayMillis = 90)),
                        )
                    },
                    label = "Fade Transition",
                ) { (uiState, isLoading) ->
                    when {
                        // Branch order is Loading, then Error, then Success. A Result matching
                        // none of them draws nothing.
                        isLoading -> {
                            LoadingIndicator(
                                modifier = modifier
                                    .wrapContentSize()
                                    .padding(paddingValues),
                            )
                        }

                        // Reload State
                        uiState is Result.Error ->
                            errorBox(
                                errorMessage = locationSettingErrorMessage(uiState),
                                modifier = modifier.padding(paddingValues),
                                retry = { onGetLocation() },
                            )

                        // Ready state
                        uiState.isSuccess -> {
                            // getOrNull returns the data only for a success, so this branch always
                            // receives a non-null state in practice.
                            LocationSettingsScreenContent(
                                hilltopLocationSettings = uiState.getOrNull(),
                                onSettingClick = onSettingClick,
                                onDeleteClick = { showFirstDeleteDialog = true },
                                modifier = modifier.padding(paddingValues),
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Scrollable list of the location's settings, in this order: header, main section, inventory,
 * additional details, price plans, and finally the delete row.
 */
@Composable
private fun LocationSettingsScreenContent(
    hilltopLocationSettings: LocationSettingUiState?,
    onSettingClick: (LocationSettingNavigation) -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null state draws nothing at all, not even the empty column.
    val state = hilltopLocationSettings ?: return
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        LocationHeader(state)

        settingsSectionContainer {
            MenuRow(
                title = stringResource(R.string.settings_location_parameterList_section_main_parameterName_locationName),
                trailingText = state.name,
                onClick = { onSettingClick(LocationSettingNavigation.Name) },
            )
            // The when is an expression, so it must cover every HouseType; a new enum value fails
            // compilation here until it gets a label.
            MenuRow(
                title = stringResource(R.string.settings_location_parameterList_section_main_parameterName_locationType),
                trailingText = stringResource(
                    when (state.type) {
                        HouseType.APARTMENT -> R.string.global_locationType_apartment
                        HouseType.HOUSE -> R.string.global_locationType_house
                        HouseType.SUMMER_HOUSE -> R.string.global_locationType_summerHouse
                    }
                ),
                onClick = { onSettingClick(LocationSettingNavigation.Type) },
            )
            // Passes false as the row's boolean and a text chosen by isDefault. Both resources are
            // formatted with the fuse value, so with value 16 either one receives 16.
            fuseSettingRow(
                false,
                stringResource(
                    if (state.fuseSize.isDefault) R.string.settings_location_parameterList_section_main_parameterValue_fuseSizeDefault
                    else R.string.settings_location_parameterList_section_main_parameterValue_fuseSize,
                    state.fuseSize.value,
                ),
                Modifier.fillMaxWidth(),
            )
            // The homegrid row is only offered when the location has homegrid data, which becomes
            // the navigation argument.
            if (state.homegridData != null) {
                MenuRow(
                    title = stringResource(R.string.label_location_setting_my_homegrid_title),
                    trailingText = state.homegridData.locationName,
                    onClick = { onSettingClick(LocationSettingNavigation.Homegrid(state.homegridData)) },
                )
            }
        }
        InventorySection(state, onSettingClick)
        AdditionalDetailsSection(state, onSettingClick)
        LocationInformationSection(state.pricePlanCount, onSettingClick)
        DeleteLocationSection(onDeleteClick)
    }
}

/**
 * The address is limited to one line and ellipsized; its weight leaves room for the trailing slot.
 * The row's click handler does nothing.
 */
@Composable
private fun LocationHeader(state: LocationSettingUiState) {
    settingsSectionContainer {
        VelvoNexSettingRow(
            onClick = { },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = state.address,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            // Receives the homegrid location name, or null when the location has no homegrid data.
            trailingSlot(state.homegridData?.locationName)
        }
    }
}

/**
 * A non-null value is drawn as a label. The let returns Unit rather than null in that case, so the
 * elvis branch, a map icon, runs only when the value is null.
 */
@Composable
private fun trailingSlot(placeId: String?) {
    placeId?.let {
        VelvoNexUniversalLabel(
            text = it,
            modifier = Modifier.wrapContentSize(),
            backgroundColor = VelvoNexTheme.colors.surfaceVariant,
            borderColor = VelvoNexTheme.colors.borderVariant,
            contentColor = VelvoNexTheme.colors.textBlack,
        )
    } ?: VelvoNexIcon(imageVector = Icons.Filled.Map)
}

@Composable
private fun InventorySection(
    state: LocationSettingUiState,
    onSettingClick: (LocationSettingNavigation) -> Unit,
) {
    // Only a count above zero counts as having one; zero or a negative count shows "no" and leads
    // to onboarding.
    val hasValtaNex = state.valtaNexCount > 0
    settingsRowsSection(
        title = stringResource(R.string.settings_location_parameterList_section_inventory_title),
    ) {
        MenuRow(
            title = stringResource(R.string.settings_parameter_label_meter),
            trailingText = state.meterCount.toString(),
            onClick = { onSettingClick(LocationSettingNavigation.Meters) },
        )
        // With a Homegrid the row opens its settings, without one (no nav args) the pairing.
        MenuRow(
            title = stringResource(R.string.settings_parameter_label_homegrid),
            trailingText = stringResource(if (state.homegridData != null) R.string.generic_yes else R.string.generic_no),
            onClick = { onSettingClick(LocationSettingNavigation.Homegrid(state.homegridData)) },
        )
        // With a card the row opens its settings, without one the card setup.
        MenuRow(
            title = stringResource(R.string.settings_parameter_label_valtanex_connection),
            trailingText = stringResource(if (hasValtaNex) R.string.generic_yes else R.string.generic_no),
            onClick = {
                onSettingClick(
                    if (hasValtaNex) LocationSettingNavigation.ValtaNexSettings
                    else LocationSettingNavigation.ValtaNexOnboarding
                )
            },
        )
    }
}

/**
 * Each heating value, including obbeLia, is a HeatingType turned into text by heatingTypeLabel;
 * area and residents are shown as plain numbers. For example, an area of 100 shows "100" with no
 * unit appended.
 */
@Composable
private fun AdditionalDetailsSection(
    state: LocationSettingUiState,
    onSettingClick: (LocationSettingNavigation) -> Unit,
) {
    // Each row falls back to the "no" text when its value is not set.
    val no = stringResource(R.string.generic_no)
    settingsRowsSection(
        title = stringResource(R.string.settings_location_parameterList_section_additionalDetails_title),
        description = stringResource(R.string.settings_location_parameterList_section_additionalDetails_description),
    ) {
        MenuRow(
            title = stringResource(R.string.home_details_primaryHeating_label),
            trailingText = state.primaryHeating?.let { heatingTypeLabel(it) } ?: no,
            onClick = { onSettingClick(LocationSettingNavigation.PrimaryHeating) },
        )
        MenuRow(
            title = stringResource(R.string.location_landingPage_parameterName_obbeLia),
            trailingText = state.obbeLia?.let { heatingTypeLabel(it) } ?: no,
            onClick = { onSettingClick(LocationSettingNavigation.ObbeLia) },
        )
        MenuRow(
            title = stringResource(R.string.settings_parameter_label_areainqm),
            trailingText = state.areaInSquareMeters?.toString() ?: no,
            onClick = { onSettingClick(LocationSettingNavigation.Area) },
        )
        MenuRow(
            title = stringResource(R.string.location_inventory_appliances_countOfResidents_title),
            trailingText = state.countOfResidents?.toString() ?: no,
            onClick = { onSettingClick(LocationSettingNavigation.ResidentCount) },
        )
    }
}

/**
 * The row text is "created/max" followed by the contracts label. For example, created 2 and max 3
 * give "2/3 " followed by that label.
 */
@Composable
private fun LocationInformationSection(
    numberOfActiveContracts: LocationSettingUiState.PricePlanCount,
    onSettingClick: (LocationSettingNavigation) -> Unit,
) {
    settingsRowsSection(
        title = stringResource(R.string.label_location_details),
    ) {
        MenuRow(
            title = stringResource(R.string.location_settings_active_price_plans_label),
            trailingText = "${
                numberOfActiveContracts.created
            }/${numberOfActiveContracts.max} ${(
                stringResource(
                    R.string.location_settings_active_contracts,
                )
                )}",
            onClick = { onSettingClick(LocationSettingNavigation.PricePlans) },
        )
    }
}

/**
 * Drawn in the alert color; a tap only opens the first confirmation dialog, never deletes
 * directly.
 */
@Composable
private fun DeleteLocationSection(
    onDeleteClick: () -> Unit,
) {
    MenuRow(
        title = stringResource(R.string.label_location_settings_delete_location).orEmpty(),
        titleColor = VelvoNexTheme.colors.statusAlert,
        onClick = { onDeleteClick() },
    )
}

/**
 * Stacks a title, an optional description and one rounded container for the rows, spaced 2 dp
 * apart.
 */
@Composable
private fun settingsRowsSection(
    title: String,
    description: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            text = title,
            style = VelvoNexTheme.typography.sectionTitle,
            color = VelvoNexTheme.colors.textSecondary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 6.dp),
        )
        // A section that says what it is for does so under its title
        if (description != null) {
            Text(
                text = description,
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textSecondary,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            )
        }
        // The section's rows share a single background container instead of one each.
        settingsSectionContainer(content = content)
    }
}

/**
 * Standard settings row: the title on the left and optional single-line trailing text on the
 * right.
 */
@Composable
private fun MenuRow(
    title: String,
    titleColor: Color = VelvoNexTheme.colors.textBlack,
    trailingText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // A row without onClick is shown but does not react to taps.
    VelvoNexSettingRow(
        onClick = onClick ?: {},
        modifier = Modifier.fillMaxWidth(),
        enabled = onClick != null,
        showChevron = onClick != null,
    ) {
        // Weight with fill set to false lets the title use at most the remaining space without
        // stretching into it, so it does not push the trailing text out.
        Text(
            text = title,
            style = VelvoNexTheme.typography.body,
            color = titleColor,
            modifier = Modifier.weight(1f, fill = false),
        )
        if (trailingText != null) {
            Text(
                text = trailingText,
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Rounded background container spacing its children 6 dp apart. The caller's modifier is applied
 * before the full width and background.
 */
@Composable
private fun settingsSectionContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier
            .fillMaxWidth()
            .background(
                VelvoNexTheme.colors.surfaceSecondary,
                VelvoNexTheme.shapes.radiusM,
            )
            .padding(horizontal = 4.dp, vertical = 6.dp),
        content = content,
    )
}

/**
 * Centers ErrorWithReload inside the caller's padded box. The padding before the background leaves
 * a 30 dp vertical gap outside the card, and the padding after it gives 12 dp inside.
 */
@Composable
private fun errorBox(
    errorMessage: String,
    modifier: Modifier,
    retry: () -> Unit,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
        ) {
            ErrorWithReload(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 30.dp)
                    .background(
                        VelvoNexTheme.colors.surfaceCard,
                        VelvoNexTheme.shapes.radiusM,
                    )
                    .padding(12.dp),
                onClick = retry,
                message = errorMessage,
            )
        }
    }
}

/**
 * Exhaustive mapping from HeatingType to localized text, so a new heating type fails compilation
 * here until it gets a resource. It is internal, so it can be used elsewhere in the module.
 */
@Composable
internal fun heatingTypeLabel(type: HeatingType): String = when (type) {
    HeatingType.WOOD_STOVE -> stringResource(R.string.heating_type_wood_stove)
    HeatingType.ELECTRICITY -> stringResource(R.string.heating_type_electricity)
    HeatingType.DISTRICT_HEATING -> stringResource(R.string.heating_type_district_heating)
    HeatingType.GAS -> stringResource(R.string.heating_type_gas)
    HeatingType.OIL -> stringResource(R.string.heating_type_oil)
    HeatingType.PELLETS -> stringResource(R.string.heating_type_pellets)
    HeatingType.HEAT_PUMP -> stringResource(R.string.heating_type_heat_pump)
    HeatingType.LOCAL_HEAT_DISTRIBUTION -> stringResource(R.string.heating_type_local_heat_distribution)
    HeatingType.GEOTHERMAL_HEATING -> stringResource(R.string.heating_type_geothermal_heating)
}

@Composable
private fun fuseSettingRow(
    fuseSize: Boolean,
    value: String,
    modifier: Modifier,
) {
    // Arguments to VelvoNexSettingRow are positional and must follow its parameter order.
    VelvoNexSettingRow(
        {},
        modifier,
        fuseSize,
        false,
    ) {
        // A small neutral label on top and the formatted value aligned to the end below it.
        Column(modifier = Modifier.wrapContentSize()) {
            VelvoNexUniversalLabel(
                text = stringResource(id = R.string.label_fuze_size_amps),
                modifier = Modifier.padding(0.5.dp, 1.dp, 0.5.dp, 2.dp),
                color = VelvoNexUniversalLabelColor.NEUTRAL,
                fontSize = VelvoNexUniversalLabelSize.XS,
            )
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                VelvoNexUniversalLabel(
                    text = value,
                    modifier = Modifier.wrapContentHeight(),
                    color = VelvoNexUniversalLabelColor.NEUTRAL,
                    fontSize = VelvoNexUniversalLabelSize.S,
                )
            }
        }
    }
}

/**
 * Used to build the AnimatedContent target pair, so a change of loading state alone can change the
 * target.
 */
private val Result<*>.isLoading: Boolean get() = this is Result.Loading

private val Result<*>.isSuccess: Boolean get() = this is Result.Success

/**
 * Returns null for every non-success result, including Loading and Error.
 */
private fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success)?.data
