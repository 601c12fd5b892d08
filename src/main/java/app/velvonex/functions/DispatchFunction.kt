/*
 * Calls through one (Any?) -> Any? entry point go to a behaviour picked by the integer kind fixed
 * at construction. invoke branches on kind, casts target and the argument to the types that branch
 * expects, and then either runs a side effect and returns Unit, or returns a computed value. The
 * branches cover navigation, view-model updates, Compose drawing and dispose hooks, lookups,
 * string rendering and a few library callbacks. The only state is the two immutable fields, so one
 * instance gives the same behaviour on every call. A target or argument of the wrong type fails
 * the cast with ClassCastException before any work is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvonex.functions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.fragment.findNavController
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import app.homegrid.HomegridBadPinErrorFilter
import app.homegrid.PinValidationCoroutine
import app.velvonex.selectors.SelectorFunction
import com.google.mlkit.vision.barcode.common.Barcode
import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.ui.utils.ext.modifier.ObscureOverlayConfiguration
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.utilities.camerascanner.QRAnalyzer
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.HistoryFragment
import com.norriria.watts.velvonex.feature.history.HistoryFragmentDirections
import com.norriria.watts.velvonex.feature.history.HistoryViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.HomegridPlanPhaseItem
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsAndConditionsUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model.toUiModel
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingNavigation
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragmentDirections
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterViewModel
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI
import com.norriria.watts.velvonex.feature.price.PriceViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragmentArgs
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.concurrent.Callable
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.b_2
import okio.ForwardingFileSystem
import okio.Path

// One Function1 that picks one of several small callbacks bound to [target] by [kind].
class DispatchFunction(target: Any, kind: Int) : (Any?) -> Any? {
    /**
     * Receiver for the chosen branch. It is typed Any so that one class can hold unrelated
     * receivers, and each branch casts it back to the type it expects.
     */
    @JvmField
    val target: Any = target

    /**
     * Picks the branch in invoke. Values 0 to 28 have their own behaviour, and every other value,
     * negative ones included, falls through to the Class.isInstance check.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Kinds 0 and 1 ignore p1, and kinds 27 and 28 never cast target, so those two work with a
     * receiver of any type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Returns the serializer itself without touching p1.
            0 -> target as KSerializer<*>
            // Any exception thrown by call() reaches the caller of invoke unchanged.
            1 -> (target as Callable<*>).call()
            2 -> {
                target as RoomConnectionManager
                p1 as SupportSQLiteDatabase
                // Stores the database that is passed in on the connection manager; the branch's
                // only result is Unit.
                target.g = p1
                Unit
            }
            // Binds the query's arguments into the given statement and returns whatever bindTo
            // returns.
            3 -> (target as RoomSQLiteQuery).bindTo(
                p1 as SQLiteStatement,
            )
            4 -> {
                target as HomegridCollectPinViewModel
                p1 as InputConfig<*, *>
                // Configures the PIN input, first with a validator and then so that it is updated
                // by the view model's connectAction through an error filter.
                p1.validate(PinValidationCoroutine(2, null))
                p1.updatedBy(target.connectAction, HomegridBadPinErrorFilter(3, null))
                Unit
            }
            5 -> {
                target as AddWelmeRenReadingViewModel
                p1 as DisposableEffectScope
                // Returns the DisposableEffectResult that Compose needs from the effect block. The
                // screen-disposed callback runs when the effect leaves composition or when its
                // keys change.
                p1.onDispose { target.onScreenDisposed() }
            }
            // True when p1 is the same month as target or an earlier one, so target acts as an
            // inclusive upper bound.
            6 -> (p1 as YearMonth).compareTo(target as YearMonth) <= 0
            7 -> {
                target as HistoryFragment
                p1 as String
                // Opens the edit-device screen with the string argument as its navigation
                // parameter.
                target.findNavController().safeNavigate(HistoryFragmentDirections.actionHistoryFragmentToEditDeviceFragment(p1))
                Unit
            }
            8 -> {
                target as HistoryViewModel
                p1 as Granularity
                target.setGranularity(p1)
                Unit
            }
            9 -> {
                target as TopAppBarScrollBehavior
                p1 as GraphicsLayerScope
                // Fades the content out faster as the app bar collapses. A collapsedFraction of 0
                // gives alpha 1, 0.5 gives 1 - 0.25 = 0.75, and 1 gives alpha 0.
                p1.alpha = 1.0f - Math.pow(target.state.collapsedFraction.toDouble(), 2.0).toFloat()
                Unit
            }
            10 -> {
                target as (Any?, Any?, Any?) -> Any?
                p1 as HomegridSettingsDeviceListUiState.InitializedDeviceListItem
                // Unpacks the list item into location id, device id and location name, in that
                // order, for the three-argument callback.
                target.invoke(p1.homegridIdentifier.locationId, p1.homegridIdentifier.deviceId, p1.locationName)
                Unit
            }
            11 -> {
                target as TermsListViewModel
                p1 as Result<*>
                // Turns a repository Result into the terms screen state; an error keeps its
                // exception for display.
                when (p1) {
                    is Result.Error -> {
                        val exception = p1.exception
                        TermsAndConditionsUiState.Error(exception)
                    }

                    Result.Loading -> TermsAndConditionsUiState.Loading

                    is Result.Success -> {
                        // Success lists are converted to UI models in the view model's timezone,
                        // so the times shown follow target.timezone.
                        val value = p1.value as List<Nothing>
                        val zoneId = target.timezone
                        TermsAndConditionsUiState.Ready(value.toUiModel(zoneId))
                    }
                }
            }
            12 -> {
                target as LocationSettingsFragment
                p1 as LocationSettingNavigation
                // The location id is read once and passed to every destination that takes it.
                val locationId = target.viewModel.locationId
                if (p1 == LocationSettingNavigation.Name) {
                    target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingNameFragment(locationId))
                } else if (p1 == LocationSettingNavigation.Type) {
                    target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingTypeFragment(locationId))
                } else if (p1 == LocationSettingNavigation.Meters) {
                    target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToMetersFragment(locationId))
                } else if (p1 == LocationSettingNavigation.PricePlans) {
                    // Price plans open no screen from here.
                } else if (p1 is LocationSettingNavigation.Homegrid) {
                    // A Homegrid entry without nav args means no device is paired yet, so the
                    // pairing intro opens. With nav args, the device settings screen opens for
                    // that location, device and name.
                    val _navArgs = p1.navArgs
                    if (_navArgs == null) {
                        target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToDraleRoIntroPairingFragment(HomegridNavigationNavigateTo.PairingStart(locationId)))
                    } else {
                        target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToHomegridSettingsDeviceSettingsFragment(HomegridNavigationNavigateTo.HomegridSettings(_navArgs.locationId, _navArgs.deviceId, _navArgs.locationName)))
                    }
                } else if (p1 == LocationSettingNavigation.ValtaNexSettings) {
                    // This destination is reached by resource id with a bundle built from the
                    // card-settings args rather than through a generated direction.
                    target.findNavController().safeNavigate(2131361905, ValtaNexCardSettingsFragmentArgs(locationId).toBundle())
                } else if (p1 == LocationSettingNavigation.ValtaNexOnboarding) {
                    target.findNavController().safeNavigate(2131361888)
                } else if (p1 == LocationSettingNavigation.PrimaryHeating) {
                    target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingPrimaryHeatingFragment(locationId))
                } else if (p1 == LocationSettingNavigation.ObbeLia) {
                    target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingObbeLiaFragment(locationId))
                } else if (p1 == LocationSettingNavigation.Area) {
                    target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingAreaFragment(locationId))
                } else if (p1 == LocationSettingNavigation.ResidentCount) {
                    target.findNavController().safeNavigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingResidentCountFragment(locationId))
                } else {
                    // Any LocationSettingNavigation value not covered above fails here at runtime,
                    // so a new value needs its own branch.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            13 -> {
                target as PriceViewModel
                p1 as Granularity
                target.onChangeGranularity(p1)
                Unit
            }
            14 -> {
                target as QRAnalyzer
                p1 as List<Barcode>
                // Only the first detected barcode is used. An empty list, or a first barcode
                // without a display value, reports nothing.
                val barcode = p1.firstOrNull()
                if (barcode != null) {
                    val displayValue = barcode.displayValue
                    if (displayValue != null) {
                        target.resultListener.onSuccess(displayValue)
                    }
                }
                Unit
            }
            15 -> {
                target as LocationPickerState
                p1 as DisposableEffectScope
                // Same pattern as kind 5: onDispose returns the effect result, and the picker
                // callback runs when the effect is disposed.
                p1.onDispose { target.onPickerDisposed() }
            }
            16 -> {
                target as ObscureOverlayConfiguration
                p1 as ContentDrawScope
                // The content is drawn first so that the rounded overlay at 80% opacity sits on
                // top of it and hides it.
                p1.drawContent()
                p1.drawRoundRect(color = target.colorOverlay.copy(alpha = 0.8f), cornerRadius = target.shape)
                Unit
            }
            17 -> {
                target as TypeReference
                p1 as KTypeProjection
                // A null variance marks a star projection, which is rendered as "*".
                if (p1.variance == null) {
                    "*"
                } else {
                    val type = p1.type
                    // Nested TypeReference types use its own renderer; any other type falls back
                    // to toString().
                    val typeString = (type as? TypeReference)?.a(true) ?: p1.type.toString()
                    when (p1.variance) {
                        KVariance.INVARIANT -> typeString
                        // For example, an IN projection of type X is rendered as "in X", and an
                        // OUT projection as "out X".
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            18 -> {
                target as b_2
                p1 as JsonElement
                // The tag is read at call time, so it reflects the target's current tag when the
                // element arrives.
                val propertyName = target.currentTag
                target.b(propertyName, p1)
                Unit
            }
            19 -> {
                target as HomegridEnergyHistoryUi.ExchangeUi
                p1 as LocalDateTime
                // Looks up the exchange entry whose start time exactly equals p1. It returns null
                // when none matches and the first entry when several share a start time.
                target.exchangeHistory.firstOrNull { it.localStartTime == p1 }
            }
            20 -> {
                target as HomegridEnergyHistoryUi.PvUi
                p1 as LocalDateTime
                // Same exact-time lookup as kind 19, run over the production history.
                target.productionHistory.firstOrNull { it.localStartTime == p1 }
            }
            21 -> {
                target as HomegridEnergyHistoryUi.UsageUi
                p1 as LocalDateTime
                // Same exact-time lookup as kind 19, run over the usage history.
                target.usageHistory.firstOrNull { it.localStartTime == p1 }
            }
            22 -> {
                target as NotificationCenterViewModel
                p1 as InAppMessage
                // Hides the given message through the view model.
                target.hideInAppMessage(p1)
                Unit
            }
            23 -> {
                target as InAppMessageUI
                p1 as GraphicsLayerScope
                val location = target.location
                // The message stays fully transparent until it has a location, then becomes fully
                // opaque; it is still composed while hidden.
                val alpha = when (location != null) {
                    true -> 1f
                    false -> 0f
                }
                p1.alpha = alpha
                Unit
            }
            24 -> {
                target as ForwardingFileSystem
                p1 as Path
                // Passes each path to onPathResult tagged with the operation name and returns its
                // result.
                target.onPathResult(p1, "listRecursively")
            }
            25 -> {
                target as HomegridControlPlanUiState
                p1 as LazyListScope
                // Only a Ready state is accepted here; any other state fails the cast. The first
                // phase is skipped, so four phases produce three list items.
                val phases = (target as HomegridControlPlanUiState.Ready).phases.drop(1)
                // Keys come from the selector, and LazyColumn requires them to be unique within
                // the list.
                p1.items(phases, key = SelectorFunction(20) as (Any?) -> Any) { phase ->
                    HomegridPlanPhaseItem(phase)
                }
                Unit
            }
            26 -> {
                target as Flow<*>
                p1 as ActionConfig<*>
                val config = p1
                // Hands the flow to the action config's handler.
                config.handler(target)
                Unit
            }
            // Rendering the collection itself as a placeholder stops endless recursion when a
            // collection contains itself. A null element prints as "null".
            27 -> if (p1 === target) "(this Collection)" else p1.toString()
            28 -> {
                p1 as Map.Entry<*, *>
                // Guards both the key and the value against self-reference, so an entry is
                // rendered as key=value with "(this Map)" in place of the map.
                StringBuilder().append(if (p1.key === target) "(this Map)" else p1.key).append('=').append(if (p1.value === target) "(this Map)" else p1.value).toString()
            }
            else -> (target as Class<*>).isInstance(
                p1,
            )
        }
    }
}
