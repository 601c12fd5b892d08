/*
 * Acts as a two-argument function object that serves as the body of many composable lambdas: the
 * kind value chosen at construction decides which screen content, component or modifier builder
 * runs when it is invoked with a Composer as p0. Most kinds call a fragment's or host's content
 * method, or a top-level composable, with arg, the composer and the stored flags with bit 0 set
 * through updateChangedFlags, then return Unit. Kind 7 draws a sized progress indicator, and kind
 * 8 builds and returns a clickable Modifier from remembered composer slots. A wrong type in target
 * or arg for the chosen kind fails at the cast with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.ui.compose3.ClickCallback
import app.velvonex.compose.DecorationHost
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment
import com.norriria.watts.velvonex.feature.history.HistoryFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding.HomegridOnboardingConnectionEthernetFragment
import com.norriria.watts.velvonex.feature.privivio.ui.LegalAgreementListFragment
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeFragment
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import com.norriria.watts.velvonex.feature.welmeren.addreading.MeterInfoRow
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.components.CurrencyCo2Selector
import com.norriria.watts.velvonex.feature.profile.ProfileFragment
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment
import com.norriria.watts.velvonex.feature.testingpage.TestingPageFragment

/**
 * Shared composable lambda body; [kind] selects which screen or component is invoked
 * with [target], [arg] and [changedFlags].
 */
class ScreenContentDispatcher(
    val target: Any?,
    val arg: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * Secondary constructor for kind 7. The measure scope becomes target and the color state
     * becomes arg, so invoke can use the scope as a Density and read the color from the state.
     * Here changedFlags carries a size in pixels, not change flags.
     */
    constructor(scope: SubcomposeMeasureScope, changedFlags: Int, color: State<*>) :
        this(scope, color, changedFlags, 7)

    /**
     * Every kind requires p0 to be the current Composer. Only kinds 7 and 8 read p1, where it
     * holds the caller's change flags, and all other kinds ignore it. The return value is Unit
     * except in kind 8, which returns the built Modifier.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Kinds 0 to 28 are matched explicitly. Any other value, including negatives or 29 and
        // above, falls to the else branch, which treats target as
        // HomegridOnboardingConnectionEthernetFragment.
        when (kind) {
            // The delegating branches share one pattern: changedFlags or 0b1 sets bit 0 on the
            // stored flags before updateChangedFlags adjusts them. For stored flags 6, the callee
            // receives updateChangedFlags(7), and p1 is not consulted.
            0 -> (target as EditStatusChangeNotificationTriggerFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            1 -> (target as EditWaterNotificationTriggerFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            // Unlike the fragment branches, target here is the current value and arg is the
            // callback that receives a newly chosen DataDimension. Both are passed to the
            // top-level CurrencyCo2Selector.
            2 -> CurrencyCo2Selector(
                target as DataDimension,
                arg as (DataDimension) -> Unit,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            3 -> (target as LegalAgreementListFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            4 -> (target as ConsentsFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            5 -> (target as PrivacyPolicyFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            6 -> (target as UserDataAggregationFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            7 -> {
                // Progress indicator sized in pixels by changedFlags, tinted with the state's color
                val density: Density = target as SubcomposeMeasureScope
                val state = arg as State<*>
                val composer = p0 as Composer
                val flags = p1 as Int
                // The first argument is true unless the masked flags equal exactly 2. Flags 2
                // gives 2 and 0b1011 = 2, which lets the composer skip the body and reach
                // skipToGroupEnd, while flags 3 gives 3 and proceeds to draw.
                if (composer.shouldExecute((flags and 0b1011) != 2, flags and 1)) {
                    // The trace start here and the trace end below are guarded by the same
                    // isTraceInProgress check, so an event opened here is closed after the
                    // indicator is emitted.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -105106995,
                            flags,
                            -1,
                            "com.norriria.watts.core.ui.components.WattsTextButton.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Button.kt:70)"
                        )
                    }
                    // The diameter is changedFlags converted from pixels with the scope's density;
                    // for example, 48 at density 2.0 yields 24.dp. The color state must hold a
                    // Color or the cast fails, and the stroke width is fixed at 3.dp.
                    CircularProgressIndicator(
                        Modifier.size(with(density) { changedFlags.toDp() }),
                        state.value as Color,
                        3.dp,
                        composer,
                        384,
                        24
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the group's earlier output and slot contents as they were
                    // instead of emitting the indicator again.
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // Builds the clickable modifier of a page indicator at index changedFlags
                val indicator = target as Function3<*, *, *, *>?
                val onClick = arg as (Int) -> Unit
                val composer = p0 as Composer
                val flags = p1 as Int
                // The whole branch runs inside one replace group that is closed just before
                // returning, so every path through it must reach the matching endReplaceGroup.
                composer.startReplaceGroup(-675256145)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -675256145,
                        flags,
                        -1,
                        "com.norriria.watts.core.ui.components.VelvoNexPageIndicators.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelvoNexPageIndicators.kt:116)"
                    )
                }
                val indication: Indication?
                if (indicator == null) {
                    composer.startReplaceGroup(-381089386)
                    indication = composer.consume(LocalIndication)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1071143726)
                    composer.endReplaceGroup()
                    indication = null
                }
                // The interaction source is created only when the slot still holds Composer.Empty,
                // which is on the first composition, and the same instance is reused on every
                // later recomposition.
                var interactionSource = composer.rememberedValue()
                if (interactionSource == Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                // Both changed calls always run because booleans are combined with or rather than
                // ||, so each records its value in the slot table. If onClick or changedFlags
                // differs from the previous composition, a fresh callback replaces the remembered
                // one.
                val callbackChanged = composer.changed(onClick) or composer.changed(changedFlags)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback == Composer.Empty) {
                    // ClickCallback is stored and later cast to () -> Unit, so it carries onClick
                    // and changedFlags into a click action that takes no arguments.
                    callback = ClickCallback(onClick, changedFlags)
                    composer.updateRememberedValue(callback)
                }
                // The clickable modifier gets the remembered interaction source, the indication
                // chosen above (possibly null) and the remembered callback.
                val modifier = Modifier.clickable(
                    interactionSource = interactionSource as MutableInteractionSource,
                    indication = indication,
                    onClick = callback as () -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // Returns the Modifier early, bypassing the shared Unit return at the end.
                return modifier
            }
            9 -> (target as ProfileFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            // The location setting fragments require a ColumnScope as arg instead of
            // PaddingValues, and otherwise follow the same delegation pattern.
            10 -> (target as LocationSettingAreaFragment).SettingChangeScreenContent(
                arg as ColumnScope,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            11 -> (target as ProfileEmailFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            12 -> (target as ProfileNameFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            13 -> (target as LocationSettingNameFragment).SettingChangeScreenContent(
                arg as ColumnScope,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            14 -> (target as ProfilePasswordFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            15 -> (target as LocationSettingPrimaryHeatingFragment).SettingChangeScreenContent(
                arg as ColumnScope,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            // Here arg is composable content taking a Composer and an Int, and it is handed to the
            // host's Decoration.
            16 -> (target as DecorationHost).Decoration(
                arg as Function2<Composer, Int, Unit>,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            17 -> (target as LocationSettingResidentCountFragment).SettingChangeScreenContent(
                arg as ColumnScope,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            18 -> (target as LocationSettingObbeLiaFragment).SettingChangeScreenContent(
                arg as ColumnScope,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            19 -> (target as TestingPageFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            20 -> (target as LocationSettingTypeFragment).SettingChangeScreenContent(
                arg as ColumnScope,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            21 -> (target as AddWelmeRenReadingFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            // The top-level MeterInfoRow takes the reading screen's AddReadingUiState as target
            // and a Modifier as arg.
            22 -> MeterInfoRow(
                target as AddWelmeRenReadingViewModel.AddReadingUiState,
                arg as Modifier,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            23 -> (target as EditAutomaticDeviceFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            24 -> (target as HistoryFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            // Here target supplies the BackConfirmationDetails, and arg is content that receives
            // WindowInsets together with the Composer and flags.
            25 -> WithNavigateBackConfirmation(
                target as BackConfirmationDetails,
                arg as Function3<WindowInsets, Composer, Int, Unit>,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            26 -> (target as HomegridOnboardingConnectionConnectingFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            27 -> (target as HomegridPairingConnectionConnectingFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            28 -> (target as HomegridSettingsConnectionConnectingFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
            else -> (target as HomegridOnboardingConnectionEthernetFragment).ScreenContent(
                arg as PaddingValues,
                p0 as Composer,
                updateChangedFlags(changedFlags or 0b1)
            )
        }
        // Every branch except kind 8 ends here with Unit.
        return Unit
    }
}
