/*
 * Builds a plain-text diagnostic report from the local database, secure storage and the event
 * synchronisation queue. The public entry point runs a fixed sequence of section collectors, and
 * each one appends a headed block to a single shared StringBuilder. The location section takes the
 * last legacy locations and, for each device, dispatches on utility type to a type-specific
 * helper, then adds price-plan, heating utilisation, electricity price and CO2 details.
 * Flow-backed queries are read once with firstOrNull, so the report is a one-time snapshot. Absent
 * rows or values are interpolated directly and appear as "null" in the text instead of being
 * skipped.
 */
package com.norriria.watts.feature.diagnostics

import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler
import com.norriria.watts.feature.location.data.local.device.toDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.velvonex.VelvoNexAppUtil
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds no state of its own beyond the injected database, secure storage and queue handler, so
 * each report is rebuilt from scratch on every call.
 */
class DiagnosticDataAssembler @Inject constructor(
    val wattsDatabase: WattsDatabase,
    val secureStorage: SecureStorage,
    val eventSynchronisationQueueHandler: EventSynchronisationQueueHandler
) {

    /**
     * Everything runs on Dispatchers.IO because every section does database or storage reads. The
     * collectors run one after another in the same coroutine, so the builder is never touched
     * concurrently. Nothing here catches exceptions, so a failing query in any section propagates
     * to the caller and the partially built text is discarded.
     */
    suspend fun collectDiagnosticData(): String = withContext(Dispatchers.IO) {
        // The single accumulator passed to every collector. The order of the calls below is the
        // order of the sections in the output.
        val builder = StringBuilder()

        collectGeneral(builder)
        collectMemoryDetails(builder)
        collectLatestDefaultEventSyncDate(builder)
        collectLocationsWithDevices(builder)
        collectGroupConsumptions(builder)
        collectWeatherSynchronisation(builder)
        collectDeadQueue(builder)

        return@withContext builder.toString()
    }

    /**
     * Reads four stored diagnostic timestamps and the queue handler's current state. Each value is
     * interpolated as is, so an unset timestamp prints as "[null]".
     */
    private fun collectGeneral(builder: StringBuilder) {
        builder.append("\nUSER GENERAL\n")

        val loginDate = secureStorage.diagnosticsLastUserLoginDate
        val lastSuccessfulDefaultSyncDate = secureStorage.diagnosticsLastSuccessfulDefaultSyncDate
        val lastUnsuccessfulOfflineDefaultSyncDate = secureStorage.diagnosticsLastUnsuccessfulOfflineDefaultSyncDate
        val lastAppWentToForegroundDate = secureStorage.diagnosticsLastAppWentToForegroundDate

        builder.append("loginDate=[$loginDate]\n")

        // eventInProcessing is destructured as a pair of event and start time. When nothing is in
        // process the whole expression is null and the line reads
        // "CurrentEventInProcessing=[null]".
        val eventInProcessing = eventSynchronisationQueueHandler.eventInProcessing?.let { (event, startedAt) ->
            "Started=$startedAt $event"
        }
        builder.append("CurrentEventInProcessing=[$eventInProcessing]\n")

        // Only the first component of each queued pair is kept, so the list shows the events
        // without their paired second values.
        val eventsInProcessingQueue = eventSynchronisationQueueHandler.eventsInProcessingQueue.map { it.first }
        builder.append("EventsInProcessingQueue=[$eventsInProcessingQueue]\n")

        builder.append("lastSuccessfulRetrievalOfEvents=[$lastSuccessfulDefaultSyncDate]\n")
        builder.append("lastUnsuccessfulRetrievalOfEventsOfflineMode=[$lastUnsuccessfulOfflineDefaultSyncDate]\n")
        builder.append("lastAppWentToForegroundDate=[$lastAppWentToForegroundDate]\n")
        // Stamps the report with the current zoned time so the stored dates above can be compared
        // against the moment of collection.
        builder.append("now=[${ZonedDateTime.now()}]\n")
        builder.append("isVelvoNex=[${VelvoNexAppUtil.isEnabled.value}]\n")
    }

    /**
     * Reports JVM heap figures in whole megabytes using integer division, which truncates. For
     * example, 5,767,168 bytes divided by 1,048,576 gives 5, not 5.5.
     */
    private fun collectMemoryDetails(builder: StringBuilder) {
        val runtime = Runtime.getRuntime()
        val totalMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val maxMemory = runtime.maxMemory()

        builder.append("\nMEMORY DETAILS\n")

        val bytesInMegabyte = 1024L * 1024L
        builder.append("Total Memory: [${totalMemory / bytesInMegabyte}MB]\n")
        builder.append("Free Memory: [${freeMemory / bytesInMegabyte}MB]\n")
        builder.append("Max Memory: [${maxMemory / bytesInMegabyte}MB]\n")
        // Used memory is derived as committed heap minus its free part. For example, 64 MB total
        // with 20 MB free reports 44 MB.
        builder.append("Used Memory: [${(totalMemory - freeMemory) / bytesInMegabyte}MB]\n")
    }

    private suspend fun collectLatestDefaultEventSyncDate(builder: StringBuilder) {
        builder.append("\nLATEST DEFAULT EVENT SYNC DATE\n")

        // If no user details are stored, the literal "no user id" is both printed and passed to
        // the query as the user id.
        val userId = secureStorage.getUserDetails()?.userId ?: "no user id"
        val latestSynchronisation = wattsDatabase.eventDao().getLatestSynchronisation(userId)

        builder.append("userId=[$userId] date=${latestSynchronisation?.syncDateTime}\n")
    }

    /**
     * Prints table counts first, then per-location detail. Legacy locations default to an empty
     * list, so their count prints 0. The other flow counts print "null" when their flow yields no
     * value.
     */
    private suspend fun collectLocationsWithDevices(builder: StringBuilder) {
        val legacyLocations = wattsDatabase.legacyLocationDao().observeAllLocations().firstOrNull() ?: emptyList()
        builder.append("LEGACY LOCATIONS [${legacyLocations.size}]\n")

        val locations = wattsDatabase.locationDao().observeLocations().firstOrNull()
        builder.append("LOCATIONS [${locations?.size}]\n")

        val addresses = wattsDatabase.addressDao().observeAddresses().firstOrNull()
        builder.append("ADDRESSES [${addresses?.size}]\n")

        // Legacy devices come from a plain suspend query, not a flow, so their size is never null.
        val legacyDevices = wattsDatabase.legacyDeviceDao().getDevices()
        builder.append("LEGACY DEVICES [${legacyDevices.size}]\n")

        val devices = wattsDatabase.deviceDao().observeDevices().firstOrNull()
        builder.append("DEVICES [${devices?.size}]\n")

        val userPricePlans = wattsDatabase.deviceConfigurationsDao().observeUserPricePlans().firstOrNull()
        builder.append("PRICE PLANS (USER) [${userPricePlans?.size}]\n")

        val utilityPricePlans = wattsDatabase.deviceConfigurationsDao().observeUtilityPricePlans().firstOrNull()
        builder.append("PRICE PLANS (UTILITY) [${utilityPricePlans?.size}]\n")

        // takeLast keeps at most the final 15 entries in list order. With 20 legacy locations,
        // entries 6 to 20 are reported; with 3, all three are reported.
        legacyLocations.takeLast(15).forEach { location ->
            builder.append("LOCATION [${location.locationId}]\n")

            // Devices for the location are mapped to the domain model so that utilityType and
            // deviceId can drive the per-type branch below.
            val locationDevices = wattsDatabase.legacyDeviceDao()
                .getDevicesForLocation(location.locationId)
                .map { it.toDomainModel() }

            locationDevices.forEach { device ->
                builder.append("  ${device.utilityType} DEVICE [${device.deviceId}] $device\n")

                // Subscriptions come from a different DAO accessor keyed by the same deviceId. If
                // that device row is missing, the SUBSCRIPTIONS header is still written but no
                // entries follow it.
                val subscriptions = wattsDatabase.devicesDao().getDevice(device.deviceId)?.subscriptions

                builder.append("   SUBSCRIPTIONS\n")
                subscriptions?.forEach { subscription ->
                    builder.append("    $subscription\n")
                }

                // Each utility type selects its own appender. The electricity, heating and water
                // helpers each write first and last data points plus their synchronisation dates.
                when (device.utilityType) {
                    UtilityType.ELECTRICITY      -> appendElectricityData(device, builder = builder)
                    UtilityType.DISTRICT_HEATING -> appendHeatingData(device, builder = builder)
                    UtilityType.GAS              -> builder.append("GAS not implemented yet\n")
                    UtilityType.WATER            -> appendWaterData(device, builder = builder)
                }

                // Computed price plans are appended for every device regardless of utility type.
                appendComputedPricePlans(deviceId = device.deviceId, builder = builder)

                // The utilisation block is written only for district heating devices, after their
                // computed price plans.
                if (device.utilityType == UtilityType.DISTRICT_HEATING) {
                    appendBravaVan(deviceId = device.deviceId, builder = builder)
                }
            }

            wattsDatabase.deviceConfigurationsDao().observeUtilityPricePlans()

            // The price sync line is written once per location, after all of that location's
            // devices.
            appendElectricityPriceSync(locationId = location.locationId, builder = builder)

            // CO2 lookup is limited so a slow query does not block the whole report
            withTimeoutOrNull(4000L) {
                // If the timeout expires, co2 is cancelled and any lines it already appended stay
                // in the builder. The report can then show the CO2 header without its data line.
                co2(location.locationId, builder)
            }
        }
    }

    /**
     * Looks up the latest SUCCEEDED and the latest FAILED status for the CO2_AND_ORIGIN target,
     * each read once from its flow. Only updatedAt is printed, so a missing status prints null.
     */
    private suspend fun co2(locationId: String, builder: StringBuilder) {
        builder.append("  CO2 FOR LOCATION=[$locationId]\n")

        val succeeded = wattsDatabase.locationSynchronisationStatusDao()
            .getLatest(
                LocationId(locationId),
                LocationSynchronisationTarget.CO2_AND_ORIGIN,
                LocationSynchronisationState.SUCCEEDED
            )
            .firstOrNull()
            ?.updatedAt

        val failed = wattsDatabase.locationSynchronisationStatusDao()
            .getLatest(
                LocationId(locationId),
                LocationSynchronisationTarget.CO2_AND_ORIGIN,
                LocationSynchronisationState.FAILED
            )
            .firstOrNull()
            ?.updatedAt

        val lastCo2 = wattsDatabase.diagnosticsDao().getLastCo2(locationId)

        builder.append("    Succeeded: [$succeeded] Failed: [$failed]} Last co2: [$lastCo2]\n")
    }

    /**
     * Writes the last 100 group consumption rows using each row's own string form, followed by the
     * single stored sync date.
     */
    private suspend fun collectGroupConsumptions(builder: StringBuilder) {
        builder.append("\nGROUP CONSUMPTIONS\n")

        wattsDatabase.groupConsumptionDao().getGroupConsumption().takeLast(100).forEach {
            builder.append("$it\n")
        }

        val syncDate = wattsDatabase.groupConsumptionSyncDateDao().getSyncDate()?.syncDateTime

        builder.append("groupConsumptionsSyncDate=$syncDate\n")
    }

    /**
     * Writes at most the last 100 weather synchronisation entries, each keyed by postal code.
     */
    private suspend fun collectWeatherSynchronisation(builder: StringBuilder) {
        builder.append("\nWEATHER HISTORY SYNC DATES\n")

        wattsDatabase.locationWeatherSynchronisationDateDao()
            .getAllLocationWeatherSynchronisationDates()
            .takeLast(100)
            .forEach {
                builder.append("[${it.postalCode}] [${it.syncDateTime}]\n")
            }
    }

    /**
     * Writes at most the last 100 events held in the dead queue, using each event's string form.
     */
    private suspend fun collectDeadQueue(builder: StringBuilder) {
        builder.append("\nDEAD QUEUE\n")

        wattsDatabase.deadQueueEventDao().getAllEventsFromDeadQueue().takeLast(100).forEach {
            builder.append("$it\n")
        }
    }

    /**
     * Prints the first and last consumption and forecast rows. It then prints three sync dates
     * from three separate DAOs and the four-part synchronisation state. If the state row is
     * absent, all four state fields print null.
     */
    private suspend fun appendElectricityData(device: DeviceDomainModel, builder: StringBuilder) {

        val firstConsumption = wattsDatabase.diagnosticsDao().getFirstElectricityConsumption(device.deviceId)
        val firstForecast = wattsDatabase.diagnosticsDao().getFirstElectricityForecast(device.deviceId)
        val lastConsumption = wattsDatabase.diagnosticsDao().getLastElectricityConsumption(device.deviceId)
        val lastForecast = wattsDatabase.diagnosticsDao().getLastElectricityForecast(device.deviceId)

        builder.apply {
            append("     firstConsumption $firstConsumption \n")
            append("     firstForecast $firstForecast \n")
            append("     lastConsumption $lastConsumption \n")
            append("     lastForecast $lastForecast \n")
        }

        val consumptionSynchronisationDate = wattsDatabase
            .electricityConsumptionSynchronisationDateDao()
            .getElectricityConsumptionSynchronisationDate(deviceId = device.deviceId)
            ?.syncDateTime

        builder.append("    consumptionSynchronisationDate $consumptionSynchronisationDate \n")

        val consumptionForecastUpdateSynchronisationDate = wattsDatabase
            .electricityConsumptionForecastUpdateSynchronisationDateDao()
            .getElectricityConsumptionForecastSynchronisationDate(deviceId = device.deviceId)
            ?.syncDateTime

        builder.append("    consumptionForecastUpdateSynchronisationDate $consumptionForecastUpdateSynchronisationDate \n")

        val syncDateDate = wattsDatabase
            .electricitySyncnDateDao()
            .getSynchronisationDate(deviceId = device.deviceId)
            ?.syncDateTime

        builder.append("    syncDateDate $syncDateDate \n")

        val electricityConsumptionState = wattsDatabase
            .electricitySynchronisationStateDao()
            .getElectricityConsumptionForDevice(deviceId = device.deviceId)

        val consumptionState = electricityConsumptionState?.consumptionState
        val variableConsumptionState = electricityConsumptionState?.variableConsumptionState
        val forecastState = electricityConsumptionState?.forecastState
        val variableForecastState = electricityConsumptionState?.variableForecastState

        builder.append("    electricityConsumptionState [consumptionState=$consumptionState variableConsumptionState=$variableConsumptionState forecastState=$forecastState variableForecastState=$variableForecastState ]\n")
    }

    /**
     * All three values come from one sync info row for the location. When that row is missing, the
     * date and both range ends print null.
     */
    private suspend fun appendElectricityPriceSync(locationId: String, builder: StringBuilder) {

        builder.append("  ELECTRICITY PRICES FOR LOCATION=[$locationId]\n")

        val electricitySyncInfo = wattsDatabase
            .electricityPriceSyncInfoDao().getLocalDataSyncInfo(locationId)

        val syncDateTime = electricitySyncInfo?.syncDate
        val localDataRangeFromUtc = electricitySyncInfo?.localDataRangeFromUtc
        val localDataRangeToUtc = electricitySyncInfo?.localDataRangeToUtc

        builder.append("    syncDate $syncDateTime. Local data from-to: [$localDataRangeFromUtc - $localDataRangeToUtc] \n")
    }

    /**
     * District heating keeps separate value and volume series, so first and last consumption and
     * forecast are fetched for each series, giving eight lookups.
     */
    private suspend fun appendHeatingData(device: DeviceDomainModel, builder: StringBuilder) {

        val firstConsumptionInValue = wattsDatabase.diagnosticsDao().getFirstHeatingConsumptionInValue(device.deviceId)
        val firstForecastInValue = wattsDatabase.diagnosticsDao().getFirstHeatingForecastInValue(device.deviceId)
        val lastConsumptionInValue = wattsDatabase.diagnosticsDao().getLastHeatingConsumptionInValue(device.deviceId)
        val lastForecastInValue = wattsDatabase.diagnosticsDao().getLastHeatingForecastInValue(device.deviceId)

        val firstConsumptionInVolume = wattsDatabase.diagnosticsDao().getFirstHeatingConsumptionInVolume(device.deviceId)
        val firstForecastInVolume = wattsDatabase.diagnosticsDao().getFirstHeatingForecastInVolume(device.deviceId)
        val lastConsumptionInVolume = wattsDatabase.diagnosticsDao().getLastHeatingConsumptionInVolume(device.deviceId)
        val lastForecastInVolume = wattsDatabase.diagnosticsDao().getLastHeatingForecastInVolume(device.deviceId)

        builder.apply {
            append("     firstConsumptionInValue $firstConsumptionInValue \n")
            append("     firstForecastInValue $firstForecastInValue \n")
            append("     lastConsumptionInValue $lastConsumptionInValue \n")
            append("     lastForecastInValue $lastForecastInValue \n")

            append("     firstConsumptionInVolume $firstConsumptionInVolume \n")
            append("     firstForecastInVolume $firstForecastInVolume \n")
            append("     lastConsumptionInVolume $lastConsumptionInVolume \n")
            append("     lastForecastInVolume $lastForecastInVolume \n")
        }

        // Unlike the CO2 lookup, the whole latest SUCCEEDED status object is printed here, not
        // just its timestamp.
        val consumptionSyncDate = wattsDatabase.deviceSynchronisationStatusDao().getLatest(
            device.deviceId,
            UtilityType.DISTRICT_HEATING,
            DeviceSynchronisationTarget.CONSUMPTION,
            DeviceSynchronisationState.SUCCEEDED
        )

        val forecastSyncDate = wattsDatabase.deviceSynchronisationStatusDao().getLatest(
            device.deviceId,
            UtilityType.DISTRICT_HEATING,
            DeviceSynchronisationTarget.FORECAST,
            DeviceSynchronisationState.SUCCEEDED
        )

        builder.append("    heatingSyncDate consumptions=$consumptionSyncDate forecast=$forecastSyncDate\n")
    }

    /**
     * The query window uses the extreme OffsetDateTime bounds converted to instants, so no date
     * range narrows which record is returned.
     */
    private suspend fun appendBravaVan(deviceId: String, builder: StringBuilder) {
        builder.append("  HEATING UTILISATION FOR DEVICE=[$deviceId]\n")

        val bravaVan = wattsDatabase
            .bravaVanDao()
            .getBravaVanLatest(
                deviceId = deviceId,
                fromUtc = OffsetDateTime.MIN.toInstant(),
                toUtc = OffsetDateTime.MAX.toInstant()
            )

        val lastSync = wattsDatabase.deviceSynchronisationStatusDao().getLatest(
            deviceId = deviceId,
            utilityType = UtilityType.DISTRICT_HEATING,
            syncTarget = DeviceSynchronisationTarget.HEATING_UTILISATION,
            status = DeviceSynchronisationState.SUCCEEDED
        )

        val dateFrom = bravaVan?.fromUtc
        val dateTo = bravaVan?.toUtc
        val utilisationStatus = bravaVan?.utilisationStatus

        // Only updatedAt of the last successful HEATING_UTILISATION status is shown. A null status
        // prints null.
        val syncDate = lastSync?.updatedAt

        builder.append("    date=$dateFrom-$dateTo status=[$utilisationStatus], last sync date=$syncDate \n")
    }

    /**
     * Computed plans are read once from their flow. If no value arrives, the count prints "null"
     * and no plan lines follow.
     */
    private suspend fun appendComputedPricePlans(deviceId: String, builder: StringBuilder) {
        val plans = wattsDatabase.deviceConfigurationsDao().observeComputedPricePlans(deviceId).firstOrNull()

        builder.append("  PRICE PLANS (COMPUTED) FOR DEVICE=[$deviceId] ${plans?.size}\n")

        plans?.forEach { plan ->
            builder.append(
                "      from=${plan.fromUtc} price=${plan.price} name=${plan.name} type=${plan.type} created=${plan.created} isUtilityDefault=${plan.isUtilityDefault} isDisabled=${plan.isDisabled} id=[${plan.id}]\n"
            )
        }
    }

    /**
     * Water follows the heating pattern with a single series: first and last consumption and
     * forecast, then the latest successful CONSUMPTION and FORECAST statuses for
     * UtilityType.WATER.
     */
    private suspend fun appendWaterData(device: DeviceDomainModel, builder: StringBuilder) {

        val firstConsumption = wattsDatabase.diagnosticsDao().getFirstWaterConsumption(device.deviceId)
        val firstForecast = wattsDatabase.diagnosticsDao().getFirstWaterForecast(device.deviceId)
        val lastConsumption = wattsDatabase.diagnosticsDao().getLastWaterConsumption(device.deviceId)
        val lastForecast = wattsDatabase.diagnosticsDao().getLastWaterForecast(device.deviceId)

        builder.apply {
            append("     firstConsumption $firstConsumption \n")
            append("     firstForecast $firstForecast \n")
            append("     lastConsumption $lastConsumption \n")
            append("     lastForecast $lastForecast \n")
        }

        val consumptionSyncDate = wattsDatabase.deviceSynchronisationStatusDao().getLatest(
            device.deviceId,
            UtilityType.WATER,
            DeviceSynchronisationTarget.CONSUMPTION,
            DeviceSynchronisationState.SUCCEEDED
        )

        val forecastSyncDate = wattsDatabase.deviceSynchronisationStatusDao().getLatest(
            device.deviceId,
            UtilityType.WATER,
            DeviceSynchronisationTarget.FORECAST,
            DeviceSynchronisationState.SUCCEEDED
        )

        builder.append("    waterSyncDate consumptions=$consumptionSyncDate forecast=$forecastSyncDate\n")
    }
}
