/*
 * Emits Loading first. It then collects the view model's meter state through MeterNameCollector,
 * which emits one name and cancels collection.
 */
package app.compose.update

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Local use case class to load a WelmeRen name
 */
class WelmeRenNameLoader(
    private val viewModel: WelmeRenChangeNameViewModel
) {
    operator fun invoke(): Flow<Result<String>> = flow {
        emit(Result.Loading)
        viewModel.welmeRen.collect(MeterNameCollector(this))
    }
}
