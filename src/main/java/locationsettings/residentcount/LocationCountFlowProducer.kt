/*
 * Builds a cold flow of the resident count that emits Loading before the view model's location is
 * collected.
 */
package locationsettings.residentcount

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocationCountFlowProducer(
    private val viewModel: LocationSettingResidentCountViewModel,
) {
    /**
     * Emits [Result.Loading] first, then the person count of the first non-null location.
     */
    fun produce(): Flow<Result<Int>> = flow {
        emit(Result.Loading)

        // PersonCountCollector forwards counts into this flow's collector and cancels the
        // collecting coroutine after the first non-null location, so collection stops there.
        viewModel.location.collect(
            PersonCountCollector(this)
        )
    }
}
