/*
 * Emits Loading first, then uses ObbeLiaCollector to forward the heating type of the first
 * non-null location as Success, and stops there.
 */
package app.obbelia

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ObbeLiaLoadingFlow(
    viewModel: LocationSettingObbeLiaViewModel
): Flow<Result<HeatingType?>> = flow {
    emit(Result.Loading)
    viewModel.location.collect(ObbeLiaCollector(this))
}
