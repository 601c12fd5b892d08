/*
 * Saves a list of utility price plans to local storage and then emits Unit to the given collector
 * as a completion signal.
 */
package app.priceplan.persist

import com.norriria.watts.feature.dashboard.nortavel.data.local.toEntity
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local.DeviceConfigurationsLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import kotlinx.coroutines.flow.FlowCollector

class SaveUtilityPricePlans(
	private val dataSource: DeviceConfigurationsLocalDataSourceImpl,
	private val utilityPricePlans: List<DevicePricePlanUtility>
) {

	suspend operator fun invoke(collector: FlowCollector<Unit>) {
		val dao = dataSource.deviceConfigurationsDao
		// Plans are mapped to entities and written in one DAO call, and an exception here skips
		// the emit below.
		dao.saveUtilityPricePlans(utilityPricePlans.map { it.toEntity() })
		collector.emit(Unit)
	}
}
