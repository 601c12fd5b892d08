/*
 * Saves a list of computed price plans to local storage and then emits Unit to the given collector
 * so it knows the write finished.
 */
package app.priceplan.persist

import com.norriria.watts.feature.dashboard.nortavel.data.local.toEntity
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local.DeviceConfigurationsLocalDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class SaveComputedPricePlans(
	private val dataSource: DeviceConfigurationsLocalDataSourceImpl,
	private val computedPricePlans: List<DevicePricePlanComputed>
) {

	suspend operator fun invoke(collector: FlowCollector<Unit>) {
		val dao = dataSource.deviceConfigurationsDao
		// Each domain plan is mapped to an entity and the whole list is written in one call, which
		// is made even when the list is empty.
		dao.saveComputedPricePlans(computedPricePlans.map { it.toEntity() })
		collector.emit(Unit)
	}
}
