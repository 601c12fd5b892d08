/*
 * Saves the user price plans of one device to local storage, then emits Unit to the collector
 * after the write has returned.
 */
package app.priceplan.persist

import com.norriria.watts.feature.dashboard.nortavel.data.local.toEntity
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local.DeviceConfigurationsLocalDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class SaveUserPricePlans(
	private val dataSource: DeviceConfigurationsLocalDataSourceImpl,
	private val deviceId: String,
	private val userPricePlans: List<DevicePricePlanUser>
) {

	suspend operator fun invoke(collector: FlowCollector<Unit>) {
		val dao = dataSource.deviceConfigurationsDao
		// The device id goes to the DAO with the mapped entities, and an empty list is still
		// passed through.
		dao.saveUserPricePlans(deviceId, userPricePlans.map { it.toEntity() })
		collector.emit(Unit)
	}
}
