/*
 * A suspend function object that ignores its coroutine scope and forwards the stored location
 * string to the view model's setCurrentLocationUseCase.
 */
package insight.screen

import com.norriria.watts.velvonex.feature.insight.InsightViewModel

import kotlinx.coroutines.CoroutineScope

internal class SetLocationCoroutine(
    private val viewModel: InsightViewModel,
    private val location: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setCurrentLocationUseCase(location)
    }
}
