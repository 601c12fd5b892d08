/*
 * Saves an edited meter name. It takes the loaded meter and the typed name from the view model,
 * trims the name, copies the meter with it, and forwards the update results to the collector.
 */
package app.compose.update

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel
import kotlinx.coroutines.flow.FlowCollector
import welmeren.addreading.compose.FlowCollectorAdapter

/**
 * Action provider to save the trimmed meter name via UpdateWelmeRenUseCase
 */
class SaveMeterNameAction(
    private val viewModel: WelmeRenChangeNameViewModel,
    private val updateMeter: UpdateWelmeRenUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Throws unless the meter state is currently a Success holding a non-null meter.
        val meter = (viewModel.welmeRen.value as? Result.Success)?.value
            ?: throw IllegalStateException("Meter is not ready")
        val trimmed = viewModel.meterName.value?.trim()
        // A null, empty or whitespace-only name is rejected before any update, so "  " trims to ""
        // and throws.
        if (trimmed.isNullOrBlank()) throw IllegalStateException("Name is empty")
        val updated = meter.copy(name = trimmed)
        updateMeter(updated).collect(FlowCollectorAdapter(collector, 4))
    }
}
