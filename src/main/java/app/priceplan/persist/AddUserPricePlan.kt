/*
 * Adds one user price plan to local storage through the data source's DAO, then emits Unit to the
 * given flow collector to signal completion.
 */
package app.priceplan.persist

import com.norriria.watts.feature.dashboard.nortavel.data.local.toEntity
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local.DeviceConfigurationsLocalDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class AddUserPricePlan(
	private val dataSource: DeviceConfigurationsLocalDataSourceImpl,
	private val pricePlanUser: DevicePricePlanUser
) {

	suspend operator fun invoke(collector: FlowCollector<Unit>) {
		val dao = dataSource.deviceConfigurationsDao
		dao.addUserPricePlan(pricePlanUser.toEntity())
		// Reached only after the DAO call returns, so an exception from the insert means nothing
		// is emitted.
		collector.emit(Unit)
	}
}
