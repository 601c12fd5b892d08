/*
 * Builds a flow that emits Loading first, then the house type of the view model's first non-null
 * location.
 */
package location.settings.flow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun loadingLocationTypeFlow(viewModel: LocationSettingTypeViewModel): Flow<Result<HouseType?>> =
    flow {
        emit(Result.Loading)

        // Collection ends only through the cancellation done inside LocationHouseTypeCollector.
        viewModel.location.collect(LocationHouseTypeCollector(this))
    }
