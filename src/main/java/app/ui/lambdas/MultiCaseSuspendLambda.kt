// GenerationalViewportHint and shouldPrioritizeOver are internal to androidx.paging
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.lambdas

import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.shouldPrioritizeOver
import blocks.MultiCaseBlock
import homegrid.dashboard.live.StopLiveModeBlock
import com.norriria.watts.extensions.atEndOfDay
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.user.data.source.local.DevicesLocalDataSource
import com.norriria.watts.feature.user.data.source.local.LocationsLocalDataSource
import com.norriria.watts.feature.user.domain.exception.DeviceNotFoundException
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridObservePowerRealtimeDataUseCase
import com.norriria.watts.velvonex.feature.price.Prices15minViewModel
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import com.norriria.watts.velvonex.feature.utility.ui.addutility.DeviceTypeAlreadyExists
import com.norriria.watts.velvonex.feature.utility.ui.addutility.ProviderDeviceUiModel
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Stands in for many different two-argument suspend functions. The lambdaTag chooses which branch
 * of invoke runs, and capturedVal0 to capturedVal2 hold values fixed at construction. Each branch
 * casts these values and its arguments to the types it expects. A tag paired with the wrong values
 * fails with a ClassCastException at call time.
 */
class MultiCaseSuspendLambda(
    val lambdaTag: Int,
    val capturedVal0: Any?, val capturedVal1: Any? = null, val capturedVal2: Any? = null,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Tags 0 to 13 each have their own branch, and any other tag, negative ones included, falls to
     * the last branch. The result type depends on the branch: a MultiCaseBlock, a viewport hint,
     * Unit, an Instant range, or whatever a captured function returns.
     */
    override suspend operator fun invoke(param1: Any?, param2: Any?): Any? =
        when (lambdaTag) {
            0 -> MultiCaseBlock(capturedVal0 as HomegridGetAllHomegridSettingsUseCase, param1 as String, 1, param2 as String)
            1 -> MultiCaseBlock(param1 as Device, capturedVal0 as ObserveLastConsumptionDateUseCase, 4, param2 as ZoneId)
            // Here the Device is the second argument and the range the first, the opposite of tag
            // 1's order. Callers must pass arguments in the order each tag expects.
            2 -> MultiCaseBlock(param2 as Device, capturedVal0 as ObservePeriodConsumptionsUseCase, 5, param1 as ClosedRange<*>)
            3 -> MultiCaseBlock(capturedVal0 as ObservePricePlansUseCase, param2 as Device, 7, param1 as ClosedRange<*>)
            4 -> MultiCaseBlock(param2 as Device, capturedVal0 as ObservePeriodConsumptionsUseCase, 8, param1 as OpenEndRange<*>)
            5 -> {
                val accumulated = param1 as GenerationalViewportHint
                val incoming = param2 as GenerationalViewportHint
                // Returns the incoming hint only when shouldPrioritizeOver prefers it for the
                // captured LoadType. Otherwise the accumulated hint is kept, so the earlier hint
                // wins unless the newer one is preferred.
                if (incoming.shouldPrioritizeOver(accumulated, capturedVal0 as LoadType)) incoming else accumulated
            }
            6 -> {
                // Launches in GlobalScope, so invoke returns Unit at once without waiting for the
                // block, and the block is not cancelled with the caller's coroutine.
                GlobalScope.launch { StopLiveModeBlock(capturedVal0 as HomegridObservePowerRealtimeDataUseCase, capturedVal1 as String, capturedVal2 as String).invoke() }
                Unit
            }
            7 -> {
                // Both arguments must be Triples. Their six parts are passed in order to the
                // captured six-argument function, so (a, b, c) and (d, e, f) become a call with a,
                // b, c, d, e, f.
                val first = param1 as Triple<*, *, *>
                val second = param2 as Triple<*, *, *>
                (capturedVal0 as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)
                    .invoke(first.first, first.second, first.third, second.first, second.second, second.third)
            }
            8 -> MultiCaseBlock(param1 as Pair<*, *>, param2 as ZonedDateTime, 14, capturedVal0 as FetchInvoiceUrlUseCase)
            9 -> {
                val rightViewModel = capturedVal0 as Prices15minViewModel
                val today = param1 as Instant
                val systemDefaultZone = param2 as ZoneId
                // The start goes back fetchDayLimit days from today in the given zone. With a
                // limit of 2 and today on the 10th, the start comes from the 8th and the end from
                // the 10th. A limit of 0 puts both ends on the same day.
                val startDate = today.atZone(systemDefaultZone).minusDays(rightViewModel.fetchDayLimit.toLong()).atStartOfDay().toInstant()
                val endDate = today.atZone(systemDefaultZone).atEndOfDay().toInstant()
                // Instant is Comparable, so this yields a ClosedRange of Instant.
                startDate..endDate
            }
            10 -> MultiCaseBlock(capturedVal0 as ValtaNexCardSettingsViewModel, param2 as Location, 22, param1 as Card)
            11 -> {
                val viewModel = capturedVal0 as AddUtilityViewModel
                val prevState = param1 as ImmutableList<Any?>
                val utilityFormSet = param2 as PersistentSet<ProviderDeviceUiModel>
                // Finds any form entry whose type is already present in prevState.
                val duplicateEvent = utilityFormSet.firstOrNull { prevState.contains(it.type) }
                if (duplicateEvent != null) {
                    // Before throwing, every entry whose type is in prevState is removed from
                    // providerDevices, not from the form set. The state is therefore pruned even
                    // though the call fails.
                    viewModel.providerDevices.value = viewModel.providerDevices.value.filter { !prevState.contains(it.type) }.toPersistentSet()
                    throw DeviceTypeAlreadyExists()
                }
                Unit
            }
            12 -> MultiCaseBlock(capturedVal0 as HomegridSetWiFiUseCase, param1 as WifiNetwork, 28, param2 as String)
            13 -> {
                val error = param2 as Throwable
                // A missing device is only logged at info level with the id from capturedVal1 and
                // yields Unit. Any other error is rethrown unchanged.
                if (error is DeviceNotFoundException) {
                    (capturedVal0 as DevicesLocalDataSource).logger.i("DevicesLocalDataSource", "Device ${capturedVal1 as String} does not exist, it's probably due to user had deleted it")
                    Unit
                } else throw error
            }
            else -> {
                // This branch never returns normally; it always logs a warning with the error
                // message and then rethrows.
                val error = param2 as Throwable
                (capturedVal0 as LocationsLocalDataSource).logger.w("LocationsLocalDataSource", "Failed to lookup location [${capturedVal1 as String}] from local data store, reason: \"${error.message}\"")
                throw error
            }
        }
}
