/*
 * Builds the step of adding a location where the user picks a house type from three cards, types
 * an area and presses a button that runs the view model's create-location action.
 * AddLocationDetailsScreen reads the house type, area, creation result and whether any location
 * exists from AddLocationViewModel. It passes plain values and callbacks to
 * AddLocationDetailsContent, which lays out a top bar, the fields and the button. Card taps and
 * typed text flow back to the view model through callbacks. A Success from the same action moves
 * the screen on, while the close button shows a dialog instead of closing when no location exists
 * yet.
 */
package com.norriria.watts.velvonex.feature.addlocation.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.error.VelvoNexErrorHandler
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import com.norriria.watts.velvonex.feature.addlocation.components.CannotCloseLocationCreationDialog

/**
 * Stateful entry point. The three navigation callbacks default to empty lambdas, so a caller that
 * omits one gets a button or result that leads nowhere.
 */
@Composable
fun AddLocationDetailsScreen(
    viewModel: AddLocationViewModel,
    onLocationCreated: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    val houseType by viewModel.houseType.collectAsStateWithLifecycle()
    val area by viewModel.area.collectAsStateWithLifecycle()
    // With initialValue null, creationState is null until the action emits. Null is neither
    // Success nor Loading, so the effect below does nothing and the button is not blocked.
    val creationState by viewModel.actionCreateLocation.collectAsStateWithLifecycle(initialValue = null)
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard and move on once the location has been created
    LaunchedEffect(creationState) {
        // The effect restarts each time creationState changes, and only a Success value leads on.
        // Loading and error values pass through without any navigation.
        if (creationState is Result.Success) {
            // The controller can be null when no software keyboard controller is provided, and
            // then the hide step is skipped.
            keyboardController?.hide()
            onLocationCreated()
        }
    }
    // Errors from the same action are shown by the shared error handler, with text built by
    // generalErrorMessageMapper. Dismissing that error has no further effect on this screen.
    VelvoNexErrorHandler(viewModel.actionCreateLocation, onDismiss = {}) { generalErrorMessageMapper(it) }

    val isAnyLocationCreated by viewModel.isAnyLocationCreated.collectAsStateWithLifecycle()
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog is not restored after, for example, a rotation.
    var showCannotClose by remember { mutableStateOf(false) }

    if (showCannotClose) {
        // The dialog's dismiss lambda clears the flag, which removes the dialog on the next
        // composition.
        CannotCloseLocationCreationDialog { showCannotClose = false }
    }

    // Content receives only values and view model method references, never the view model itself.
    AddLocationDetailsContent(
        houseType = houseType,
        area = area,
        onHouseTypeSelected = viewModel::onHouseTypeSelected,
        onAreaChange = viewModel::onAreaChange,
        createLocationAction = viewModel.actionCreateLocation,
        onBackClick = onBackClick,
        onCloseClick = {
            // Closing is only allowed once a location exists
            if (isAnyLocationCreated) {
                onCloseClick()
            } else {
                // With no location yet, closing is replaced by the dialog and onCloseClick is
                // never called.
                showCannotClose = true
            }
        },
    )
}

/**
 * Stateless layout. It collects the create action on its own to decide whether the button is
 * enabled, apart from the collection in AddLocationDetailsScreen.
 */
@Composable
fun AddLocationDetailsContent(
    houseType: HouseType?,
    area: Int?,
    onHouseTypeSelected: (HouseType) -> Unit,
    onAreaChange: (String) -> Unit,
    createLocationAction: Action<LocationId>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val stateCreateLocation by createLocationAction.collectAsStateWithLifecycle(initialValue = null)
    VelvoNexScaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                IconButton(onClick = onCloseClick) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                AddLocationDetailsFields(
                    houseType = houseType,
                    onHouseTypeSelected = onHouseTypeSelected,
                    area = area,
                    onAreaChange = onAreaChange
                )
                // A weight of 1f makes the spacer take all leftover height in the column, which
                // pushes the button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // The enabled rule works as follows: with houseType null the button is disabled.
                // With HOUSE chosen and the state Loading it is also disabled, so a second create
                // cannot start while one runs. With HOUSE chosen and the state null, Success or an
                // error, it is enabled. The area value plays no part in this rule.
                Button(
                    onClick = { createLocationAction() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = houseType != null && stateCreateLocation !is Result.Loading
                ) {
                    Text(text = stringResource(R.string.add_location_details_button))
                }
            }
        }
    )
}

/**
 * A fixed 100 dp square card that is clickable in every state. Selection is shown by an inverted
 * surface colour and a bold label.
 */
@Composable
fun HouseTypeCard(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    contentDescription: String,
) {
    // The disabled colours match the enabled ones, and elevation is 0 dp in every interaction
    // state. As a result, the card's look changes only with isSelected.
    Card(
        modifier = Modifier
            .size(100.dp)
            .clickable(onClick = onClick),
        shape = VelvoNexTheme.shapes.radiusM,
        colors = if (isSelected) CardDefaults.cardColors(
            containerColor = VelvoNexTheme.colors.surfaceInvert,
            disabledContainerColor = VelvoNexTheme.colors.surfaceInvert,
        ) else CardDefaults.cardColors(
            containerColor = VelvoNexTheme.colors.surfaceCard,
            disabledContainerColor = VelvoNexTheme.colors.surfaceCard,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(painter = painterResource(icon), contentDescription = contentDescription)
            Text(
                text = stringResource(text),
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/**
 * House type as three cards (house, summer house, apartment) in a row, then the area in square
 * metres as a number field.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AddLocationDetailsFields(
    houseType: HouseType?,
    onHouseTypeSelected: (HouseType) -> Unit,
    area: Int?,
    onAreaChange: (String) -> Unit,
) {
    // Each card sits in a box that carries its test tag; the card's icon only repeats its label.
    FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // Each card compares its own type with the current houseType, so at most one card is
        // selected, and none is when houseType is null.
        Box(modifier = Modifier.testTag("onboarding_location_details_house")) {
            HouseTypeCard(R.drawable.ic_onboarding_house, R.string.onboarding_location_details_house,
                houseType == HouseType.HOUSE, { onHouseTypeSelected(HouseType.HOUSE) }, "")
        }
        Box(modifier = Modifier.testTag("onboarding_location_details_summerhouse")) {
            HouseTypeCard(R.drawable.ic_onboarding_summerhouse, R.string.onboarding_location_details_summerhouse,
                houseType == HouseType.SUMMER_HOUSE, { onHouseTypeSelected(HouseType.SUMMER_HOUSE) }, "")
        }
        Box(modifier = Modifier.testTag("onboarding_location_details_apartment")) {
            HouseTypeCard(R.drawable.ic_onboarding_apartment, R.string.onboarding_location_details_apartment,
                houseType == HouseType.APARTMENT, { onHouseTypeSelected(HouseType.APARTMENT) }, "")
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    // The text is rebuilt from area on each recomposition, so area 45 shows "45" and null shows an
    // empty field. What the user types is sent raw to onAreaChange and appears only as the Int the
    // view model stores back into area. KeyboardType.Number only chooses which keyboard appears;
    // it does not filter the characters entered.
    VelvoNexTextField(
        value = area?.toString().orEmpty(),
        onValueChange = onAreaChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(R.string.settings_parameter_label_areainqm)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
