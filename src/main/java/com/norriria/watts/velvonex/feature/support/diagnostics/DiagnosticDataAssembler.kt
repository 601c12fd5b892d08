/*
 * Builds a plain-text diagnostics report from the local database, secure storage and the event
 * synchronisation queue, running entirely on the IO dispatcher. The single public entry point
 * creates one StringBuilder and passes it through a fixed sequence of private collectors, each
 * appending its own upper-case section header and lines. The location collector is the largest:
 * for up to fifteen locations it walks each device and dispatches on utility type to a per-utility
 * helper, then adds price plan, heating utilisation, electricity price and CO2 lines. Collectors
 * only read, so the report reflects whatever is stored at the moment each query runs.
 */
package com.norriria.watts.velvonex.feature.support.diagnostics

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
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

/**
 * Holds no state of its own beyond the three injected sources; every call to collectDiagnosticData
 * starts a fresh builder, so concurrent calls do not share output.
 */
class DiagnosticDataAssembler @Inject constructor(
    val wattsDatabase: WattsDatabase,
    val secureStorage: SecureStorage,
    val eventSynchronisationQueueHandler: EventSynchronisationQueueHandler
) {
    /**
     * The section order below is the order of the report, so moving a call moves its section in
     * the produced text.
     */
    suspend fun collectDiagnosticData() : String {
        // Switching to Dispatchers.IO lets the blocking DAO calls and storage reads run off the
        // caller's thread; the string built inside the block is the function's result.
        return withContext(Dispatchers.IO) {
            val builder = StringBuilder()

            collectLatestDefaultEventSyncDate(builder)
            collectGeneral(builder)
            collectMemoryDetails(builder)
            collectLocationsWithDevices(builder)
            collectWeatherSynchronisation(builder)
            collectDeadQueue(builder)
            builder.toString()
        }
    }

    private suspend fun collectLocationsWithDevices(builder: StringBuilder) {
        // Takes only the first emission of the flow; if it completes without emitting, the list
        // falls back to empty so the per-location loop simply does nothing.
        val allLocations = wattsDatabase.legacyLocationDao().observeAllLocations().firstOrNull() ?: emptyList()

        // Unlike the legacy location count, the counts below use ?.size on firstOrNull, so a flow
        // that emits nothing prints "null" instead of 0.
        builder.append("LEGACY LOCATIONS [${allLocations.size}]\n")
        builder.append("LOCATIONS [${wattsDatabase.locationDao().observeLocations().firstOrNull()?.size}]\n")
        builder.append("ADDRESSES [${wattsDatabase.addressDao().observeAddresses().firstOrNull()?.size}]\n")
        builder.append("LEGACY DEVICES [${wattsDatabase.legacyDeviceDao().getDevices().size}]\n")
        builder.append("DEVICES [${wattsDatabase.deviceDao().observeDevices().firstOrNull()?.size}]\n")
        builder.append("PRICE PLANS (USER) [${wattsDatabase.deviceConfigurationsDao().observeUserPricePlans().firstOrNull()?.size}]\n")
        builder.append("PRICE PLANS (UTILITY) [${wattsDatabase.deviceConfigurationsDao().observeUtilityPricePlans().firstOrNull()?.size}]\n")


        // Only the last fifteen entries in the DAO's list order are detailed; with 20 locations,
        // entries 6 to 20 are written and the first five appear only in the counts above.
        allLocations.takeLast(15).forEach { locationEntity ->
            builder.append("LOCATION [${locationEntity.locationId}]\n")

            // Devices come from the legacy DAO and are mapped to domain models, while
            // subscriptions below are read per device from devicesDao by the same deviceId.
            val allDevicesToCheck = wattsDatabase.legacyDeviceDao().getDevicesForLocation(locationEntity.locationId)
                .map { it.toDomainModel() }
                
            allDevicesToCheck.forEach { deviceDomainModel ->
                builder.append("  ${deviceDomainModel.utilityType} DEVICE [${deviceDomainModel.deviceId}] $deviceDomainModel\n")

                val deviceEntity = wattsDatabase.devicesDao().getDevice(deviceDomainModel.deviceId)
                // When no device row exists, subscriptions is null and the SUBSCRIPTIONS header is
                // still written with no entries beneath it.
                val allSubscriptions = deviceEntity?.subscriptions

                builder.append("   SUBSCRIPTIONS\n")
                allSubscriptions?.forEach {
                    builder.append("    $it\n")
                }

                // Picks the utility-specific helper; each one appends indented lines under the
                // device line written above.
                when (deviceDomainModel.utilityType) {
                    UtilityType.ELECTRICITY -> { collectElectricityDetails(deviceDomainModel, builder) }
                    UtilityType.DISTRICT_HEATING -> { collectHeatingDetails(deviceDomainModel, builder) }
                    UtilityType.GAS -> { builder.append("GAS not implemented yet\n")}
                    UtilityType.WATER -> { collectWaterDetails(deviceDomainModel, builder) }
                }

                collectComputedPricePlans(deviceDomainModel.deviceId, builder)

                // Heating utilisation lines are added only for district heating devices, after the
                // computed price plans for that device.
                if (deviceDomainModel.utilityType == UtilityType.DISTRICT_HEATING) {
                    collectBravaVan(deviceDomainModel.deviceId, builder)
                }
            }

            wattsDatabase.deviceConfigurationsDao().observeUtilityPricePlans()
            collectNortaVel(locationEntity.locationId, builder)

            // The CO2 lookup per location is given at most 4 seconds
            withTimeoutOrNull(4000L) {
                // On timeout the CO2 block is cancelled and its null result ignored, so the report
                // may hold the CO2 header with no detail line; the loop then moves on to the next
                // location. The limit applies per location, so fifteen slow lookups can add up to
                // about sixty seconds.
                collectCo2(locationEntity.locationId, builder)
            }
        }
    }

    private fun collectMemoryDetails(builder: StringBuilder) {
        val runtime = Runtime.getRuntime()

        val totalMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val maxMemory = runtime.maxMemory()
        // Used memory is the allocated heap minus its free part; max is the ceiling the runtime
        // may grow the heap to.
        val usedMemory = totalMemory - freeMemory

        builder.append("\nMEMORY DETAILS\n")
        // Dividing by 1024 twice uses integer division, so values are truncated to whole
        // megabytes, e.g. 268435455 bytes prints as 255MB.
        builder.append("Total Memory: [${totalMemory / 1024 / 1024}MB]\n")
        builder.append("Free Memory: [${freeMemory / 1024 / 1024}MB]\n")
        builder.append("Max Memory: [${maxMemory / 1024 / 1024}MB]\n")
        builder.append("Used Memory: [${usedMemory / 1024 / 1024}MB]\n")
    }

    private suspend fun collectWeatherSynchronisation(builder: StringBuilder) {
        builder.append("\nWEATHER HISTORY SYNC DATES\n")

        // Lists at most the last 100 stored sync dates, each as postal code and sync time.
        wattsDatabase.locationWeatherSynchronisationDateDao()
            .getAllLocationWeatherSynchronisationDates()
            .takeLast(100)
            .forEach {
                builder.append("[${it.postalCode}] [${it.syncDateTime}]\n")
            }
    }

    private fun collectDeadQueue(builder: StringBuilder) {
        builder.append("\nDEAD QUEUE\n")
        // Keeps only the last 100 dead-queue events in the DAO's order and writes each through its
        // toString.
        wattsDatabase.deadQueueEventDao().getAllEventsFromDeadQueue().takeLast(100).forEach {
            builder.append("$it\n")
        }
    }

    private suspend fun collectElectricityDetails(deviceDomainModel: DeviceDomainModel, builder: StringBuilder) {
        // First and last rows are fetched separately for consumption and forecast, giving the
        // stored range for each; a missing row prints as "null".
        val firstConsumption = wattsDatabase.diagnosticsDao().getFirstElectricityConsumption(deviceDomainModel.deviceId)
        val firstForecast = wattsDatabase.diagnosticsDao().getFirstElectricityForecast(deviceDomainModel.deviceId)

        val lastConsumption = wattsDatabase.diagnosticsDao().getLastElectricityConsumption(deviceDomainModel.deviceId)
        val lastForecast = wattsDatabase.diagnosticsDao().getLastElectricityForecast(deviceDomainModel.deviceId)
        builder.append("     firstConsumption ${firstConsumption} \n")
        builder.append("     firstForecast ${firstForecast} \n")
        builder.append("     lastConsumption ${lastConsumption} \n")
        builder.append("     lastForecast ${lastForecast} \n")

        // Three separate sync-date tables are read per device; each is printed via ?.syncDateTime,
        // so an absent record shows "null".
        val consumptionSynchronisationDate = wattsDatabase.electricityConsumptionSynchronisationDateDao()
            .getElectricityConsumptionSynchronisationDate(deviceDomainModel.deviceId)
        val consumptionForecastSynchronisationDate = wattsDatabase.electricityConsumptionForecastUpdateSynchronisationDateDao()
            .getElectricityConsumptionForecastSynchronisationDate(deviceDomainModel.deviceId)
        val syncDateDate = wattsDatabase.electricitySyncnDateDao().getSynchronisationDate(deviceDomainModel.deviceId)

        builder.append("    consumptionSynchronisationDate ${consumptionSynchronisationDate?.syncDateTime} \n")
        builder.append("    consumptionForecastUpdateSynchronisationDate ${consumptionForecastSynchronisationDate?.syncDateTime} \n")
        builder.append("    syncDateDate ${syncDateDate?.syncDateTime} \n")

        val electricityConsumptionState =
            wattsDatabase.electricitySynchronisationStateDao().getElectricityConsumptionForDevice(deviceDomainModel.deviceId)
        // The four state fields are printed from one row; if the row is absent every field prints
        // "null".
        builder.append(
            "    electricityConsumptionState [consumptionState=${electricityConsumptionState?.consumptionState} " +
            "variableConsumptionState=${electricityConsumptionState?.variableConsumptionState} " +
            "forecastState=${electricityConsumptionState?.forecastState} " +
            "variableForecastState=${electricityConsumptionState?.variableForecastState} ]\n"
        )
    }

    private suspend fun collectNortaVel(
        locationId: String,
        builder: StringBuilder
    ) {
        builder.append("  ELECTRICITY PRICES FOR LOCATION=[$locationId]\n")

        // Reads the electricity price sync record for the location; its sync date and stored local
        // range are printed, each "null" when no record exists.
        val electricityPriceSyncInfo = wattsDatabase.electricityPriceSyncInfoDao()
            .getLocalDataSyncInfo(locationId)

        builder.append(
            "    syncDate ${electricityPriceSyncInfo?.syncDate}. " +
            "Local data from-to: [${electricityPriceSyncInfo?.localDataRangeFromUtc} - ${electricityPriceSyncInfo?.localDataRangeToUtc}] \n"
        )
    }


    private suspend fun collectHeatingDetails(deviceDomainModel: DeviceDomainModel, builder: StringBuilder) {
        // Heating keeps value and volume series apart, so first and last rows are fetched for each
        // of the four combinations of consumption or forecast with value or volume.
        val firstConsumptionInValue = wattsDatabase.diagnosticsDao().getFirstHeatingConsumptionInValue(deviceDomainModel.deviceId)
        val firstForecastInValue = wattsDatabase.diagnosticsDao().getFirstHeatingForecastInValue(deviceDomainModel.deviceId)

        val lastConsumptionInValue = wattsDatabase.diagnosticsDao().getLastHeatingConsumptionInValue(deviceDomainModel.deviceId)
        val lastForecastInValue = wattsDatabase.diagnosticsDao().getLastHeatingForecastInValue(deviceDomainModel.deviceId)

        val firstConsumptionInVolume = wattsDatabase.diagnosticsDao().getFirstHeatingConsumptionInVolume(deviceDomainModel.deviceId)
        val firstForecastInVolume = wattsDatabase.diagnosticsDao().getFirstHeatingForecastInVolume(deviceDomainModel.deviceId)

        val lastConsumptionInVolume = wattsDatabase.diagnosticsDao().getLastHeatingConsumptionInVolume(deviceDomainModel.deviceId)
        val lastForecastInVolume = wattsDatabase.diagnosticsDao().getLastHeatingForecastInVolume(deviceDomainModel.deviceId)

        builder.append("     firstConsumptionInValue ${firstConsumptionInValue} \n")
        builder.append("     firstForecastInValue ${firstForecastInValue} \n")
        builder.append("     lastConsumptionInValue ${lastConsumptionInValue} \n")
        builder.append("     lastForecastInValue ${lastForecastInValue} \n")
        builder.append("     firstConsumptionInVolume ${firstConsumptionInVolume} \n")
        builder.append("     firstForecastInVolume ${firstForecastInVolume} \n")
        builder.append("     lastConsumptionInVolume ${lastConsumptionInVolume} \n")
        builder.append("     lastForecastInVolume ${lastForecastInVolume} \n")

        // Looks up the latest SUCCEEDED district heating status for consumption and for forecast;
        // the whole status objects are printed through their toString.
        val consumptions = wattsDatabase.deviceSynchronisationStatusDao()
            .getLatest(
                deviceDomainModel.deviceId,
                UtilityType.DISTRICT_HEATING,
                DeviceSynchronisationTarget.CONSUMPTION,
                DeviceSynchronisationState.SUCCEEDED
            )

        val forecast = wattsDatabase.deviceSynchronisationStatusDao()
            .getLatest(
                deviceDomainModel.deviceId,
                UtilityType.DISTRICT_HEATING,
                DeviceSynchronisationTarget.FORECAST,
                DeviceSynchronisationState.SUCCEEDED
            )

        builder.append(
            "    heatingSyncDate consumptions=$consumptions forecast=${forecast}\n"
        )
    }

    private suspend fun collectBravaVan(
        deviceId: String,
        builder: StringBuilder
    ) {
        builder.append("  HEATING UTILISATION FOR DEVICE=[$deviceId]\n")

        // The bounds span the widest instants OffsetDateTime can express, so the latest
        // utilisation row is not narrowed by time.
        val latest = wattsDatabase.bravaVanDao().getBravaVanLatest(
            deviceId = deviceId,
            fromUtc = OffsetDateTime.MIN.toInstant(),
            toUtc = OffsetDateTime.MAX.toInstant()
        )

        // The last successful heating utilisation sync is read from the same device status table
        // used by the heating and water helpers.
        val lastSuccessfulBravaVanSynchronisationDate = wattsDatabase.deviceSynchronisationStatusDao()
            .getLatest(
                deviceId = deviceId,
                utilityType = UtilityType.DISTRICT_HEATING,
                syncTarget = DeviceSynchronisationTarget.HEATING_UTILISATION,
                status = DeviceSynchronisationState.SUCCEEDED
            )

        // All four values use safe calls, so a device without utilisation data or without a
        // successful sync prints "null" in those places.
        builder.append("    date=${latest?.fromUtc}-${latest?.toUtc} status=[${latest?.utilisationStatus}], last sync date=${lastSuccessfulBravaVanSynchronisationDate?.updatedAt} \n")
    }

    private suspend fun collectComputedPricePlans(deviceId: String, builder: StringBuilder) {
        // Reads only the current emission of the device's computed price plans; if none arrives,
        // the size prints "null" and no plan lines follow.
        val allComputedPricePlans = wattsDatabase.deviceConfigurationsDao()
            .observeComputedPricePlans(deviceId)
            .firstOrNull()

        builder.append("  PRICE PLANS (COMPUTED) FOR DEVICE=[$deviceId] ${allComputedPricePlans?.size}\n")
        allComputedPricePlans?.forEach {
            builder.append("      from=${it.fromUtc} price=${it.price} name=${it.name} type=${it.type} created=${it.created} isUtilityDefault=${it.isUtilityDefault} isDisabled=${it.isDisabled} id=[${it.id}]\n")
        }
    }

    private suspend fun collectWaterDetails(deviceDomainModel: DeviceDomainModel, builder: StringBuilder) {
        // Mirrors the electricity helper for the stored first and last rows, then uses the device
        // status table, with WATER as the utility type, in place of dedicated sync-date tables.
        val firstConsumption = wattsDatabase.diagnosticsDao().getFirstWaterConsumption(deviceDomainModel.deviceId)
        val firstForecast = wattsDatabase.diagnosticsDao().getFirstWaterForecast(deviceDomainModel.deviceId)

        val lastConsumption = wattsDatabase.diagnosticsDao().getLastWaterConsumption(deviceDomainModel.deviceId)
        val lastForecast = wattsDatabase.diagnosticsDao().getLastWaterForecast(deviceDomainModel.deviceId)
        builder.append("     firstConsumption ${firstConsumption} \n")
        builder.append("     firstForecast ${firstForecast} \n")
        builder.append("     lastConsumption ${lastConsumption} \n")
        builder.append("     lastForecast ${lastForecast} \n")

        val consumptions = wattsDatabase.deviceSynchronisationStatusDao()
            .getLatest(
                deviceDomainModel.deviceId,
                UtilityType.WATER,
                DeviceSynchronisationTarget.CONSUMPTION,
                DeviceSynchronisationState.SUCCEEDED
            )

        val forecast = wattsDatabase.deviceSynchronisationStatusDao()
            .getLatest(
                deviceDomainModel.deviceId,
                UtilityType.WATER,
                DeviceSynchronisationTarget.FORECAST,
                DeviceSynchronisationState.SUCCEEDED
            )

        builder.append(
            "    waterSyncDate consumptions=$consumptions forecast=${forecast}\n"
        )
    }

    private suspend fun collectCo2(locationId: String, builder: StringBuilder) {
        builder.append("  CO2 FOR LOCATION=[$locationId]\n")

        // Succeeded and failed lookups are made separately so the report shows the latest time of
        // each outcome side by side for the CO2_AND_ORIGIN target.
        val synchronisationDataSucceeded = wattsDatabase.locationSynchronisationStatusDao().getLatest(
            locationId = LocationId(locationId),
            syncTarget = LocationSynchronisationTarget.CO2_AND_ORIGIN,
            status = LocationSynchronisationState.SUCCEEDED
        ).firstOrNull()?.updatedAt

        val synchronisationDataFailed = wattsDatabase.locationSynchronisationStatusDao().getLatest(
            locationId = LocationId(locationId),
            syncTarget = LocationSynchronisationTarget.CO2_AND_ORIGIN,
            status = LocationSynchronisationState.FAILED
        ).firstOrNull()?.updatedAt

        // The last stored CO2 row for the location is printed through its toString, or "null" when
        // there is none.
        val co2Data = wattsDatabase.diagnosticsDao().getLastCo2(locationId)
        builder.append("    Succeeded: [$synchronisationDataSucceeded] " +
                "Failed: [$synchronisationDataFailed]} " +
                "Last co2: [$co2Data]\n")

    }

    private fun collectGeneral(builder: StringBuilder) {
        builder.append("\nUSER GENERAL\n")
        // These four values come from secure storage and are printed as stored, so a value that
        // was never written appears as whatever the storage returns.
        val loginDate = secureStorage.diagnosticsLastUserLoginDate
        val lastSuccessfulDefaultEventsSyncDate = secureStorage.diagnosticsLastSuccessfulDefaultSyncDate
        val lastSuccessfulOfflineEventsSyncDate = secureStorage.diagnosticsLastUnsuccessfulOfflineDefaultSyncDate
        val lastAppWentToForegroundDate = secureStorage.diagnosticsLastAppWentToForegroundDate

        builder.append("loginDate=[$loginDate]\n")
        // The pair's second element is printed as the start and its first as the event; with
        // nothing in processing the let yields null and the brackets show "null".
        builder.append("CurrentEventInProcessing=[${eventSynchronisationQueueHandler.eventInProcessing?.let { "Started=${it.second} ${it.first}" }}]\n")
        builder.append("EventsInProcessingQueue=[${eventSynchronisationQueueHandler.eventsInProcessingQueue.map { it.first }}]\n")
        builder.append("lastSuccessfulRetrievalOfEvents=[$lastSuccessfulDefaultEventsSyncDate]\n")
        builder.append("lastUnsuccessfulRetrievalOfEventsOfflineMode=[$lastSuccessfulOfflineEventsSyncDate]\n")
        builder.append("lastAppWentToForegroundDate=[$lastAppWentToForegroundDate]\n")
        // The current time is written so the stored dates above can be compared against the moment
        // the report was built.
        builder.append("now=[${ZonedDateTime.now()}]\n")
    }

    private suspend fun collectLatestDefaultEventSyncDate(builder: StringBuilder) {
        builder.append("\nLATEST DEFAULT EVENT SYNC DATE\n")

        // Without user details the placeholder text stands in for the id, and that same text is
        // used as the lookup key for the sync record below.
        val userId = secureStorage.getUserDetails()?.userId ?: "no user id"
        // A missing sync record makes the date print as "null" rather than failing.
        val latestSyncDate = wattsDatabase.eventDao().getLatestSynchronisation(userId)?.syncDateTime

        builder.append("userId=[$userId] date=${latestSyncDate}\n")
    }
}
