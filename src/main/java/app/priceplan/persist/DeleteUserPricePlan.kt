/*
 * Deletes the user price plan with the held id through the local DAO, then emits Unit once the
 * delete call has returned.
 */
package app.priceplan.persist

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local.DeviceConfigurationsLocalDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class DeleteUserPricePlan(
	private val dataSource: DeviceConfigurationsLocalDataSourceImpl,
	private val pricePlanId: String
) {

	suspend operator fun invoke(collector: FlowCollector<Unit>) {
		val dao = dataSource.deviceConfigurationsDao
		dao.deleteUserPricePlan(pricePlanId)
		collector.emit(Unit)
	}
}
