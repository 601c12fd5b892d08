/*
 * Shows the edit screen for an automatically metered device: its name, the active price plan or an
 * estimating notice, a button to add a plan, future and past plans, and a button to delete the
 * meter. EditAutomaticDeviceScreen collects the view model's flows as lifecycle-aware state and
 * hands the values and callbacks to editAutomaticDeviceContent, which takes no view model and can
 * be driven with plain values. Deleting the meter goes through a confirm dialog that invokes
 * deleteMeterAction, and the action's result, read back as a flow, disables the dialog buttons,
 * raises an error dialog or navigates back. User-created price plans can be swiped away through
 * deletePricePlan, with each plan's result looked up by id in pricePlanDeleteStates.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import coil3.compose.AsyncImage
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.dialog.VelvoNexConfirmDeleteDialog
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.swipetodelete.SwipeToDeleteContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow

/**
 * Shared by every date line on the screen; the medium style follows the device locale rather than
 * a fixed pattern.
 */
private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

@Composable
fun EditAutomaticDeviceScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onEditMeterNameClick: (deviceId: String) -> Unit,
    onAddNewPricePlanClick: (deviceId: String) -> Unit,
    viewModel: EditAutomaticMeterViewModel,
) {
    // Each flow is collected with the lifecycle, so these values stop updating while the screen is
    // below the started state and resume when it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val device by viewModel.device.collectAsStateWithLifecycle()
    val pricePlanDeleteStates by viewModel.deletePricePlanResults.collectAsStateWithLifecycle()
    val subscriptionProviderLogo by viewModel.subscriptionProviderLogo.collectAsStateWithLifecycle()
    val invoiceUrl by viewModel.subscriptionProviderInvoiceUrl.collectAsStateWithLifecycle()

    editAutomaticDeviceContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        deviceResult = device,
        deviceUiState = uiState,
        deleteMeterAction = viewModel.deleteMeterAction,
        onEditMeterNameClick = remember { { onEditMeterNameClick(viewModel.deviceId.id) } },
        onAddNewPricePlanClick = remember { { onAddNewPricePlanClick(viewModel.deviceId.id) } },
        deletePricePlan = viewModel::deletePricePlan,
        pricePlanDeleteStates = pricePlanDeleteStates,
        subscriptionProviderLogo = subscriptionProviderLogo,
        invoiceUrl = invoiceUrl,
    )
}

@Suppress("LongMethod", "LongParameterList", "UNCHECKED_CAST")
@Composable
internal fun editAutomaticDeviceContent(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    deviceResult: Result<Device?>?,
    deviceUiState: Result<EditAutomaticDeviceUiState>?,
    deleteMeterAction: Action<Unit>,
    onEditMeterNameClick: () -> Unit,
    onAddNewPricePlanClick: () -> Unit,
    deletePricePlan: (DevicePricePlanId) -> Unit,
    pricePlanDeleteStates: ImmutableMap<DevicePricePlanId, Result<Unit>>,
    subscriptionProviderLogo: String?,
    invoiceUrl: String?,
) {
    // Local to the composition: the dialog opens from the delete icon at the bottom of the list
    // and closes on dismiss or after a successful delete.
    var showConfirmDeleteDialog by remember { mutableStateOf(false) }

    // The action is read as a flow of results; the initial null means no delete has been tried
    // yet, so no dialog, spinner or error shows on first composition.
    val deleteMeterResult by (deleteMeterAction as Flow<Result<Unit>>)
        .collectAsStateWithLifecycle(initialValue = null)

    // Leave the screen once the meter has been deleted
    LaunchedEffect(deleteMeterResult) {
        // Only a success navigates away; Loading and Error stay on screen so the dialog and error
        // dialog below can react to them.
        if (deleteMeterResult is Result.Success) {
            showConfirmDeleteDialog = false
            onBackClick()
        }
    }

    // While deleteMeterResult is Loading, deleteInProgress disables both dialog buttons so the
    // delete cannot be fired twice or cancelled midway.
    if (showConfirmDeleteDialog) {
        ConfirmDeleteDialog(
            onDismiss = { showConfirmDeleteDialog = false },
            onDeleteClick = { deleteMeterAction() },
            deleteInProgress = deleteMeterResult is Result.Loading
        )
    }

    // Only an Error result yields a throwable; Success, Loading and null all leave this null and
    // keep the error dialog hidden.
    val deleteMeterError = (deleteMeterResult as? Result.Error)?.throwable
    // Keyed on the result, so each new result resets the flag to false and a later error shows
    // again even if an earlier one was dismissed.
    var deleteMeterErrorDismissed by remember(deleteMeterResult) { mutableStateOf(false) }
    if (deleteMeterError != null && !deleteMeterErrorDismissed) {
        val errorMessage = generalErrorMessageMapper(deleteMeterError)

        // The dialog's dismiss button invokes deleteMeterAction again, while a dismiss request
        // from outside only hides the dialog until the result changes.
        VelvoNexErrorDialog(
            errorMessage = errorMessage,
            onDismissClicked = { deleteMeterAction() },
            onDismissRequest = { deleteMeterErrorDismissed = true },
        )
    }

    // Controls the load-error dialog; it starts false, so the dialog can appear only after the
    // effect below has run.
    var shouldValidate by remember { mutableStateOf(false) }
    // Re-evaluated whenever either input changes: a load error shows the dialog, but not once the
    // meter has been deleted, since the device load is then expected to fail.
    LaunchedEffect(deviceUiState, deleteMeterResult) {
        shouldValidate = deviceUiState is Result.Error && deleteMeterResult !is Result.Success
    }
    val deviceLoadError = (deviceUiState as? Result.Error)?.throwable
    // Dismissing sets shouldValidate to false, which keeps the dialog closed until deviceUiState
    // or deleteMeterResult changes and the effect runs again.
    if (shouldValidate && deviceLoadError != null) {
        val errorMessage = generalErrorMessageMapper(deviceLoadError)

        VelvoNexErrorDialog(
            message = errorMessage,
            onDismiss = { shouldValidate = false }
        )
    }

    // Used below to format the active plan's date line through getString.
    val context = LocalContext.current

    // The title shows the device name only when the device loaded; in any other state, including a
    // successful null device, it is empty.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopAppBar(
                title = (deviceResult as? Result.Success)?.data?.name.orEmpty(),
                onNavigationIconClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
    ) { paddingValues ->
        if (deviceResult is Result.Success && deviceUiState is Result.Success) {
            // The list is drawn only when both the device and the UI state succeeded, so while
            // either is loading or failed the scaffold body stays empty.
            val uiState = deviceUiState.data
            // Resolved here because the LazyListScope builder and addPricePlanSections are not
            // composable and cannot call stringResource themselves.
            val futureTitle = stringResource(id = R.string.scheduled)
            val historyTitle = stringResource(id = R.string.history)

            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    listContainer(modifier = Modifier) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = deviceResult.data?.name.orEmpty(),
                                modifier = Modifier.weight(1f),
                                style = VelvoNexTheme.typography.bodyMedium,
                                color = VelvoNexTheme.colors.contentPrimary
                            )
                            IconButton(onClick = onEditMeterNameClick) {
                                Icon(
                                    imageVector = Icons.Outlined.Edit,
                                    contentDescription = stringResource(id = R.string.edit_icon_content_description),
                                )
                            }
                        }
                    }
                }

                item {
                    listContainer(modifier = Modifier) {
                        // A null active plan means no plan covers the device yet, so the
                        // estimating notice with the provider logo is shown instead of plan
                        // details.
                        val selectedPricePlan: PricePlanUi? = uiState.activePricePlan
                        if (selectedPricePlan == null) {
                            EstimatingPricePlanItemContent(
                                modifier = Modifier.fillMaxWidth(),
                                providerLogoUrl = subscriptionProviderLogo,
                            )
                        } else {
                            ActivePricePlanItemContent(
                                modifier = Modifier.fillMaxWidth(),
                                pricePlan = selectedPricePlan,
                                invoiceUrl = invoiceUrl,
                            )
                            // An open-ended plan reads as auto-updating from its start date; a
                            // plan with an end date shows both dates, for example from 1 to 31 of
                            // a month.
                            val endDate = selectedPricePlan.to
                            Text(
                                text = if (endDate == null) {
                                    context.getString(
                                        R.string.auto_update_from,
                                        dateFormatter.format(selectedPricePlan.from)
                                    )
                                } else {
                                    context.getString(
                                        R.string.from_to_date,
                                        dateFormatter.format(selectedPricePlan.from),
                                        dateFormatter.format(endDate)
                                    )
                                },
                                style = VelvoNexTheme.typography.bodySmall,
                                color = VelvoNexTheme.colors.contentTertiary
                            )
                        }
                    }
                }

                item {
                    AddNewPricePlan(
                        onAddNewPricePlanClick = onAddNewPricePlanClick
                    )
                }

                // A null list becomes empty, so the section adds its two items but both render
                // nothing.
                addPricePlanSections(
                    pricePlans = uiState.futurePlans ?: persistentListOf(),
                    title = futureTitle,
                    deletePricePlan = deletePricePlan,
                    pricePlanDeleteStates = pricePlanDeleteStates
                )

                // Past plans use the same section builder and share the same delete callback and
                // per-plan delete results as the scheduled ones.
                addPricePlanSections(
                    pricePlans = uiState.previousPlans ?: persistentListOf(),
                    title = historyTitle,
                    deletePricePlan = deletePricePlan,
                    pricePlanDeleteStates = pricePlanDeleteStates
                )

                item {
                    // The icon only opens the confirm dialog; the delete itself starts from the
                    // dialog's confirm button.
                    IconButton(onClick = { showConfirmDeleteDialog = true }) {
                        Icon(
                            imageVector = Icons.Filled.Delete,
                            contentDescription = stringResource(id = R.string.delete_button),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ConfirmDeleteDialog(
    onDismiss: () -> Unit,
    onDeleteClick: () -> Unit,
    deleteInProgress: Boolean
) {
    // Dismissing by tapping outside and the cancel button both call the same onDismiss, so either
    // simply closes the dialog.
    VelvoNexConfirmDeleteDialog(
        title = stringResource(id = R.string.delete_dialog_title),
        message = stringResource(id = R.string.delete_dialog_body),
        onDismissRequest = onDismiss,
        buttons = {
            ConfirmDeleteDialogButtons(
                enabled = !deleteInProgress,
                onDismissPricePlanDeletionDialogRequest = onDismiss,
                onDeleteDeviceClick = onDeleteClick
            )
        }
    )
}

@Composable
private fun LazyItemScope.listContainer(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The clip comes before the background so the fill is rounded, and the padding after it so the
    // inset stays inside the coloured area; animateItem lets the LazyColumn animate this item when
    // its position changes.
    Column(
        modifier = modifier
            .clip(VelvoNexTheme.shapes.radiusM)
            .background(VelvoNexTheme.colors.surfaceSecondary)
            .padding(12.dp)
            .animateItem()
    ) {
        content()
    }
}

@Composable
private fun pricePlanItem(
    pricePlan: PricePlanUi?,
    modifier: Modifier = Modifier,
    deletePricePlan: (DevicePricePlanId) -> Unit,
    deleteResult: Result<Unit>?,
) {
    // Groups the composition by plan id, so the remembered delete lambda and the swipe state stay
    // with their plan when the list order changes.
    key(pricePlan?.id) {
        // Remembered inside the key, so a new lambda is built only when a different plan id takes
        // this slot; a null plan makes the swipe do nothing.
        val onDelete = remember { { if (pricePlan != null) deletePricePlan(pricePlan.id) } }
        // The swipe container receives the plan's delete result, which is null when no delete has
        // been tried for this id.
        SwipeToDeleteContainer(
            onDelete = onDelete,
            result = deleteResult,
            enabled = pricePlan?.creationOrigin == PricePlanCreationOriginUi.User,
            content = {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .clip(PricePlanShape)
                        .background(VelvoNexTheme.colors.surfacePrimary)
                        .padding(8.dp)
                        .alpha(if (pricePlan?.state != PricePlanStateUi.History) 1f else 0.5f)
                ) {
                    Text(
                        text = pricePlan?.name.orEmpty(),
                        style = VelvoNexTheme.typography.bodyMedium,
                        color = VelvoNexTheme.colors.negSurfaceInteractiveTertiary
                    )
                    // Start set with no end gives the auto-update text, both set gives a range,
                    // and a missing start gives an empty line whatever the end.
                    val startDate = pricePlan?.from
                    val endDate = pricePlan?.to
                    Text(
                        text = if (startDate != null && endDate == null) {
                            stringResource(
                                R.string.auto_update_from,
                                dateFormatter.format(startDate)
                            )
                        } else if (startDate != null && endDate != null) {
                            stringResource(
                                R.string.from_to_date,
                                dateFormatter.format(startDate),
                                dateFormatter.format(endDate)
                            )
                        } else {
                            ""
                        },
                        style = VelvoNexTheme.typography.bodySmall,
                        color = VelvoNexTheme.colors.contentTertiary
                    )
                }
            }
        )
    }
}

/**
 * A read-only composable getter, so the theme's shape is read at each call site inside the
 * composition instead of being stored once.
 */
private val PricePlanShape: Shape
    @ReadOnlyComposable
    @Composable
    get() = VelvoNexTheme.shapes.radiusXS

/**
 * Each section adds exactly two list items, a header and a container; with no plans both render
 * nothing, but the items are still added.
 */
private fun LazyListScope.addPricePlanSections(
    pricePlans: ImmutableList<PricePlanUi>,
    title: String,
    deletePricePlan: (DevicePricePlanId) -> Unit,
    pricePlanDeleteStates: ImmutableMap<DevicePricePlanId, Result<Unit>>
) {
    item {
        // The title is hidden for an empty list, so an empty section leaves no heading behind.
        if (pricePlans.isNotEmpty()) {
            Text(
                text = title,
                style = VelvoNexTheme.typography.bodyMedium,
                color = VelvoNexTheme.colors.contentPrimary
            )
        }
    }
    item {
        if (pricePlans.isNotEmpty()) {
            listContainer(modifier = Modifier) {
                // The whole section is one lazy item, so all its plans compose together rather
                // than one list item per plan.
                pricePlans.forEach { pricePlan ->
                    pricePlanItem(
                        pricePlan = pricePlan,
                        deletePricePlan = deletePricePlan,
                        deleteResult = pricePlanDeleteStates[pricePlan.id]
                    )
                }
            }
        }
    }
}

private val previewUiState = EditAutomaticDeviceUiState(
    PricePlanUi(
        id = DevicePricePlanId("1"),
        name = "Active plan",
        from = LocalDate.now(),
        to = LocalDate.now(),
        type = DevicePricePlanType.FIXED,
        price = 3.44,
        creationOrigin = PricePlanCreationOriginUi.User,
        state = PricePlanStateUi.Active,
        isDisabled = false,
    ),
    persistentListOf(
        PricePlanUi(
            id = DevicePricePlanId("3"),
            name = "Previous plan 1",
            from = LocalDate.now().minusDays(2),
            to = LocalDate.now().minusDays(1),
            type = DevicePricePlanType.VARIABLE,
            price = 0.456,
            creationOrigin = PricePlanCreationOriginUi.User,
            state = PricePlanStateUi.Active,
            isDisabled = false,
        ),
        PricePlanUi(
            id = DevicePricePlanId("4"),
            name = "",
            from = LocalDate.now().minusDays(4),
            to = LocalDate.now().minusDays(3),
            type = DevicePricePlanType.FLAT_RATE,
            price = 0.789,
            creationOrigin = PricePlanCreationOriginUi.AutomaticallyGeneratedForMissingPeriod,
            state = PricePlanStateUi.History,
            isDisabled = false,
        )
    ),
    persistentListOf(
        PricePlanUi(
            id = DevicePricePlanId("2"),
            name = "Previous plan 1",
            from = LocalDate.now().minusDays(2),
            to = LocalDate.now().minusDays(1),
            type = DevicePricePlanType.VARIABLE,
            price = 0.456,
            creationOrigin = PricePlanCreationOriginUi.User,
            state = PricePlanStateUi.Future,
            isDisabled = false,
        )
    ),
)

// Cancel and delete buttons of the delete-meter dialog; both are disabled while the delete runs.
@Composable
private fun RowScope.ConfirmDeleteDialogButtons(
    enabled: Boolean,
    onDismissPricePlanDeletionDialogRequest: () -> Unit,
    onDeleteDeviceClick: () -> Unit,
) {
    // Both buttons take weight 1f, splitting the dialog's row into two equal halves at full
    // height.
    VelvoNexButton(
        text = stringResource(R.string.settings_editDevice_deleteDialog_button_cancel),
        onClick = onDismissPricePlanDeletionDialogRequest,
        modifier = Modifier.weight(1f).fillMaxHeight(),
        enabled = enabled,
        colors = VelvoNexButtonDefaults.invertedColors()
    )
    // Uses alert colours to mark the destructive choice; its click invokes the action passed from
    // the content composable.
    VelvoNexButton(
        text = stringResource(R.string.settings_editDevice_deleteDialog_button_confirmDelete),
        onClick = onDeleteDeviceClick,
        modifier = Modifier.weight(1f).fillMaxHeight(),
        enabled = enabled,
        colors = VelvoNexButtonDefaults.alertColors()
    )
}

// Shown while the device has no active price plan: prices are estimated, with the provider's logo when known.
@Composable
private fun EstimatingPricePlanItemContent(
    modifier: Modifier,
    providerLogoUrl: String?,
) {
    // Items are spaced 8 dp apart, wider than the 4 dp used in the active plan content.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.edit_device_price_plan_estimating),
            style = VelvoNexTheme.typography.bodyMedium,
            color = VelvoNexTheme.colors.contentPrimary
        )
        // The logo is drawn only when a URL is known, with no content description, so a screen
        // reader reads just the estimating text.
        if (providerLogoUrl != null) {
            AsyncImage(
                model = providerLogoUrl,
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
        }
    }
}

// The active plan's name, type and price, with a link to the provider's invoices when there is one.
@Composable
private fun ActivePricePlanItemContent(
    modifier: Modifier,
    pricePlan: PricePlanUi,
    invoiceUrl: String?,
) {
    // Taken from the composition so the invoice button can open its link with the platform's URI
    // handler.
    val uriHandler = LocalUriHandler.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = pricePlan.name,
            style = VelvoNexTheme.typography.bodyMedium,
            color = VelvoNexTheme.colors.contentPrimary
        )
        // The detail line joins the type label, the price rounded by roundToString(2) and the
        // unit, for example a fixed plan at 3.44 reads as the fixed label, a dot, 3.44 and the
        // unit text.
        Text(
            text = stringResource(
                when (pricePlan.type) {
                    DevicePricePlanType.VARIABLE -> R.string.pricePlanType_variable
                    DevicePricePlanType.FIXED -> R.string.pricePlanType_fixed
                    DevicePricePlanType.FLAT_RATE -> R.string.pricePlanType_flatRate
                }
            ) + " · " + pricePlan.price.roundToString(2) + " " + stringResource(R.string.price_plan_price_unit),
            style = VelvoNexTheme.typography.bodySmall,
            color = VelvoNexTheme.colors.contentTertiary
        )
        // The invoice button appears only when a URL is known; inside the click lambda the smart
        // cast keeps invoiceUrl non-null.
        if (invoiceUrl != null) {
            VelvoNexButton(
                text = stringResource(R.string.global_widget_utilityProvider_button_viewInvoices),
                onClick = { uriHandler.openUri(invoiceUrl) },
                colors = VelvoNexButtonDefaults.textButtonColors()
            )
        }
    }
}

@Composable
private fun AddNewPricePlan(onAddNewPricePlanClick: () -> Unit) {
    // Fills the row width and only forwards the click; the caller supplies the device id when it
    // builds the callback.
    VelvoNexButton(
        text = stringResource(R.string.pp_addPricePlan_title),
        onClick = onAddNewPricePlanClick,
        modifier = Modifier.fillMaxWidth()
    )
}
