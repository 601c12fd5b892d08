/*
 * Renders one of three bodies chosen by kind, keeping each variant's inputs in shared untyped
 * fields and casting them back inside invoke. Kinds 0 and 1 treat the argument as a Step and show
 * loading, empty list, error, network list or password entry, differing only in the text resource
 * ids. The else branch treats the argument as PaddingValues and lays out a title, description
 * card, location selector and save button. The first constructor always sets kind 2 with Action,
 * Result and Location values, while the second takes any kind with a String state, so the kind
 * must match the constructor used or a cast in invoke fails.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.EnterPassword
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.FailedGettingWifiList
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.NoWifiNetworks
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiLoading
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.NotificationTriggerDescriptionCard
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.CreateTriggerLocationSelection

// kind 0: Wi-Fi settings steps, 1: Wi-Fi connection steps, 2: spot price trigger location content
class WifiSettingsContentLambda : @Composable (Any?) -> Unit {
    /**
     * Picks the branch in invoke; set once by a constructor and never changed afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Holds an Action for the location variant and a (String) -> Unit password callback for kinds
     * 0 and 1; invoke casts it according to kind.
     */
    @JvmField
    val onAction: Function<*>

    /**
     * Forwarded to WifiLoading in kinds 0 and 1 and to the save button in the location branch.
     */
    @JvmField
    val isSaving: Boolean

    /**
     * The password text for kinds 0 and 1, or the Result shown by the location selector; target
     * alongside it is the connect action or the chosen Location respectively.
     */
    @JvmField
    val state: Any?

    @JvmField
    val target: Any?

    @JvmField
    val onSelected: Function1<*, *>

    /**
     * Builds the location variant; kind is fixed at 2, so invoke reads target as the chosen
     * Location and onSelected as a (Location) -> Unit callback.
     */
    constructor(
        onAction: Action,
        isSaving: Boolean,
        state: Result<*>,
        target: Location,
        onSelected: Function1<*, *>,
    ) {
        kind = 2
        this.onAction = onAction
        this.isSaving = isSaving
        this.state = state
        this.target = target
        this.onSelected = onSelected
    }

    /**
     * The argument type depends on kind: a Step for 0 and 1, PaddingValues otherwise; passing the
     * other type throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(argument: Any?) {
        // Only 0 and 1 have their own branches; every other value, including any given to the
        // second constructor, lands in else.
        when (kind) {
            0 -> {
                // The password shown in the field; new text reaches this branch only through a new
                // instance built with the updated value.
                val password = state as String
                // Casts to function types are unchecked because of type erasure, so a callback of
                // the wrong shape fails only when EnterPassword calls it.
                val onPasswordChange = onAction as (String) -> Unit
                // For these kinds target is the connect action, not a location.
                val onConnect = target as () -> Unit
                // Loading and NoNetworks are matched as single objects, while Error, SelectWifi
                // and Connect are matched by type so their data (throwable, networks,
                // selectedNetwork) can be read.
                when (val step = argument as Step) {
                    Step.Loading -> WifiLoading(stringResource(2131952630), isSaving)
                    Step.NoNetworks -> NoWifiNetworks(stringResource(2131952624))
                    is Step.Error -> FailedGettingWifiList(step.throwable)
                    is Step.SelectWifi -> WifiSelection(step.networks, onSelected as (WifiNetwork) -> Unit)
                    is Step.Connect -> {
                        val selectedNetwork = step.selectedNetwork
                        val buttonText = stringResource(2131952631)
                        // Keyed on onConnect, so EnterPassword gets the same click handler across
                        // recompositions until a different onConnect arrives.
                        val onConnectClick = remember(onConnect) { { onConnect() } }
                        EnterPassword(
                            selectedNetwork,
                            password,
                            onPasswordChange,
                            buttonText,
                            onConnect = onConnectClick
                        )
                    }
                }
            }
            // Same step handling as kind 0; only the loading, empty-list and button texts use
            // other resource ids.
            1 -> {
                val password = state as String
                val onPasswordChange = onAction as (String) -> Unit
                val onConnect = target as () -> Unit
                when (val step = argument as Step) {
                    Step.Loading -> WifiLoading(stringResource(2131952488), isSaving)
                    Step.NoNetworks -> NoWifiNetworks(stringResource(2131952515))
                    is Step.Error -> FailedGettingWifiList(step.throwable)
                    is Step.SelectWifi -> WifiSelection(step.networks, onSelected as (WifiNetwork) -> Unit)
                    is Step.Connect -> {
                        val selectedNetwork = step.selectedNetwork
                        val buttonText = stringResource(2131952457)
                        val onConnectClick = remember(onConnect) { { onConnect() } }
                        EnterPassword(
                            selectedNetwork,
                            password,
                            onPasswordChange,
                            buttonText,
                            onConnect = onConnectClick
                        )
                    }
                }
            }
            else -> {
                // Here the fields carry the location variant; an instance from the second
                // constructor has a String state and fails the Result cast below.
                val action = onAction as Action
                val result = state as Result<*>
                val location = target as Location
                val paddingValues = argument as PaddingValues
                // Scaffold padding is applied first, then horizontal and vertical theme spacing,
                // so the content clears the bars and gains margins; fillMaxSize comes last and
                // fills what remains.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                        .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(R.string.create_trigger_choose_location_top_title),
                        style = VelvoNexTheme.typography.subHeadline,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    NotificationTriggerDescriptionCard(
                        text = stringResource(id = R.string.wifi_settings_subtitle),
                        modifier = Modifier.padding(vertical = VelvoNexTheme.spacing.l)
                    )
                    // weight(1f) gives the selector all height left after the title, card and
                    // button, which keeps the button at the bottom of the column.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The selected Location is passed in to be shown as chosen, and picks are
                        // reported through onSelected, cast unchecked to (Location) -> Unit.
                        CreateTriggerLocationSelection(
                            result,
                            location,
                            onSelected as (Location) -> Unit
                        )
                    }
                    // Horizontal padding before fillMaxWidth narrows the button within the column,
                    // the top padding separates it from the selector, and the test tag lets UI
                    // tests find it.
                    VelvoNexButton(
                        stringResource(id = R.string.wifi_settings_cta_save),
                        action,
                        Modifier
                            .padding(horizontal = VelvoNexTheme.spacing.l)
                            .fillMaxWidth()
                            .padding(top = VelvoNexTheme.spacing.s)
                            .testTag("createNotification_chooseLocation_button_save"),
                        isSaving
                    )
                }
            }
        }
    }

    /**
     * Builds a Wi-Fi variant; kind is taken as given, so 0 or 1 selects the matching step texts,
     * while any other value reaches the location branch and fails its casts.
     */
    constructor(
        isSaving: Boolean,
        onSelected: Function1<*, *>,
        state: String,
        onAction: Function1<*, *>,
        target: Function0<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.isSaving = isSaving
        this.onSelected = onSelected
        this.state = state
        this.onAction = onAction
        this.target = target
    }
}
