/*
 * Builds lambdas that a screen passes to UI callbacks. One picks a device's current subscription
 * and turns its provider's invoice details into a flow. One works out today's cost forecast, one
 * steps through Bluetooth permission and enabling, one opens this app's system settings page, and
 * one submits whichever meter sheet is open. Each function only captures its arguments, and the
 * work runs when the returned lambda is invoked, so MutableState values are read at that moment.
 */
package app.consumption.filters

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.dispatch.MeterSheetType
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.norriria.watts.core.type.utility.ProviderId
import com.norriria.watts.feature.dashboard.nortavel.domain.toDayCostForecast
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

fun InsightActionLambda(
    subscriptionsByDevice: Pair<*, ImmutableMap<Device, ImmutableList<Subscription>>>,
    currentDevice: Device,
    now: ZonedDateTime,
    getInvoiceUrl: FetchInvoiceUrlUseCase,
    transform: suspend (ProviderDetails, Device) -> Any?,
): () -> Flow<Any?> = {
    val subscriptions = subscriptionsByDevice.second[currentDevice]
    if (subscriptions != null) {
        // Subscriptions of these providers are never used for the invoice link.
        val excludedProviders = listOf("1", "3", "14")
        // Takes the first match in list order, with activeFrom inclusive and activeTo exclusive,
        // so a subscription whose activeTo equals now is skipped.
        val subscription = subscriptions.firstOrNull {
            it.provider !in excludedProviders &&
                now.toInstant() in it.activeFrom..<it.activeTo &&
                it.isActive
        }
        if (subscription != null) {
            // transform runs once for each value the use case's flow emits, and gets the captured
            // device each time.
            getInvoiceUrl(ProviderId(subscription.provider))
                .map { details -> transform(details, currentDevice) }
        } else {
            // Emits a single null so collectors still receive one value when no subscription
            // qualifies.
            flowOf(null)
        }
    } else {
        flowOf(null)
    }
}

/**
 * Only entries whose period starts at or after midnight are kept, for example 00:00 when now is
 * 14:30. The day is truncated in now's own zone, while zoneId is passed on to the forecast.
 */
fun DayCostForecastLambda(
    now: ZonedDateTime,
    consumption: List<ConsumptionData>,
    prices: Map<Instant, Double>,
    forecast: List<ConsumptionData>,
    zoneId: ZoneId,
) = {
    val startOfDay = now.truncatedTo(ChronoUnit.DAYS).toInstant()
    val todaysConsumption = consumption.filter { it.period.start >= startOfDay }
    prices.toDayCostForecast(todaysConsumption, forecast, zoneId)
}

@OptIn(ExperimentalPermissionsApi::class)
fun EnableBluetoothLambda(
    permissionsState: MultiplePermissionsState,
    enableBluetoothLauncher: ManagedActivityResultLauncher<Intent, *>,
    onPermissionsDenied: () -> Unit,
    isBluetoothEnabled: MutableState<Boolean>,
    permissionRequested: MutableState<Boolean>,
): () -> Unit = {
    if (!permissionsState.allPermissionsGranted || !isBluetoothEnabled.value) {
        // If permissions were never requested, this branch runs even when they are already granted
        // and only Bluetooth is off, so the enable intent waits for a later call.
        if (!permissionsState.permissionRequested) {
            permissionsState.launchMultiplePermissionRequest()
            permissionRequested.value = true
        } else if (permissionsState.allPermissionsGranted && !isBluetoothEnabled.value) {
            // The result of the enable request comes back through the launcher's own callback, not
            // here.
            enableBluetoothLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
        } else {
            // Reached when permissions were requested before and are still not all granted.
            onPermissionsDenied()
        }
    }
}

fun OpenAppSettingsLambda(
    beforeLaunch: () -> Unit,
    settingsLauncher: ManagedActivityResultLauncher<Intent, *>,
    onError: (String) -> Unit,
    errorMessage: String,
    packageName: String,
): () -> Unit = {
    try {
        // beforeLaunch runs inside the try block, so if it throws, onError is called and no intent
        // is launched.
        beforeLaunch()
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package: URI selects the details page for the given package name.
        intent.data = Uri.parse("package:$packageName")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        settingsLauncher.launch(intent)
    } catch (e: Exception) {
        // Any exception is replaced by the fixed message, and the exception itself is dropped.
        onError(errorMessage)
    }
}

/**
 * openSheet is cleared after every call, whatever sheet was open, even when the reading is not
 * used.
 */
fun SubmitMeterSheetLambda(
    onNameChange: (String) -> Unit,
    openSheet: MutableState<MeterSheetType?>,
    name: MutableState<String>,
    reading: MutableState<String>,
    onReadingChange: (Double) -> Unit,
): () -> Unit = {
    when (openSheet.value) {
        MeterSheetType.Name -> onNameChange(name.value)
        // A reading that does not parse, such as "12,5" or an empty string, is skipped without
        // notice.
        MeterSheetType.Reading -> reading.value.toDoubleOrNull()?.let(onReadingChange)
        else -> Unit
    }
    openSheet.value = null
}
