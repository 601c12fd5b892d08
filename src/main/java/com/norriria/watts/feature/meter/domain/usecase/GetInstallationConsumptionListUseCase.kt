/*
 * Merges manual meters and synced devices into one installation list and sorts it on the injected
 * default dispatcher. Active installations come before inactive ones. Ties are then broken by
 * category (electricity, water, heating, none), then by name ascending, then by the most recent
 * reading or sync first. Devices always count as active, and meters without a last reading sort as
 * if read at the moment of sorting.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.meter.domain.model.InstallationModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class GetInstallationConsumptionListUseCase @Inject constructor(
    @DefaultDispatcher private val coroutineDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        meterList: List<WelmeRenWithReadings>,
        deviceList: List<DeviceWithConsumptionDomainModel>
    ): List<InstallationModel> = withContext(coroutineDispatcher) {
        val installations: List<InstallationModel> =
            meterList.map { meter -> InstallationModel.Meter(meter) } +
                deviceList.map { device -> InstallationModel.Device(device) }
        // Each comparator only breaks ties left by the previous one. Because devices are always
        // active, an inactive meter falls after every device.
        installations.sortedWith(
            compareByDescending<InstallationModel> { isActive(it) }
                .thenBy { getCategoryOrder(it.getCategory()) }
                .thenBy { getName(it) }
                .thenByDescending { getReadings(it) }
        )
    }

    /**
     * This when has no else, so a new category type must get a rank here before the code compiles.
     */
    private fun getCategoryOrder(category: MeterCategoryModel): Int =
        when (category) {
            is MeterCategoryModel.Electricity -> 1
            is MeterCategoryModel.Water -> 2
            is MeterCategoryModel.Heating -> 3
            is MeterCategoryModel.None -> 4
        }

    private fun getName(model: InstallationModel): String =
        when (model) {
            is InstallationModel.Meter -> model.meter.welmeRen.name
            is InstallationModel.Device -> model.device.device.name
        }

    /** Date of the last reading; meters without readings count as read now */
    private fun getReadings(model: InstallationModel): OffsetDateTime =
        when (model) {
            is InstallationModel.Meter -> model.meter.lastReading?.createdDate ?: OffsetDateTime.now()
            is InstallationModel.Device -> model.device.lastSyncDate.let {
                // Rebuilds the sync time as an org.threeten.bp OffsetDateTime with the same
                // instant and offset, so both branches return one comparable type.
                OffsetDateTime.ofInstant(Instant.ofEpochSecond(it.toEpochSecond(), it.nano.toLong()), ZoneOffset.ofTotalSeconds(it.offset.totalSeconds))
            }
        }

    private fun isActive(model: InstallationModel): Boolean =
        when (model) {
            is InstallationModel.Meter -> model.meter.welmeRen.isActive
            is InstallationModel.Device -> true
        }
}
