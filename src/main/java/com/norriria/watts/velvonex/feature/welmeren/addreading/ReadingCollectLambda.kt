/*
 * Supplies the body of the add-reading flow. It reads the selected meter, the validated value and
 * the date from the view model, then re-emits everything addReadingUseCase emits.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.core.common.result.Result

import kotlinx.coroutines.flow.FlowCollector

internal class ReadingCollectLambda(private val viewModel: AddWelmeRenReadingViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The checks run in the order meter, value, date, so the first missing one decides the
        // exception message.
        val meterItem =
            ((viewModel.meterWithReadings.value as? Result.Success)?.value
                ?: throw Exception("Meter not selected")) as AddWelmeRenReadingViewModel.MeterItem
        val validatedValue = (viewModel.newReadingValidation.value as? Result.Success)?.value
        val readingVal =
            ((validatedValue ?: throw Exception("Invalid reading value")) as Number).toDouble()
        // The reading date comes from readingDate; null aborts with "Date not selected".
        val selectionValue =
            viewModel.readingDate.value ?: throw Exception("Date not selected")

        viewModel.addReadingUseCase(
            readingValue = readingVal,
            readingDate = selectionValue,
            meter = meterItem.meter,
            allReadings = meterItem.readings
        ).collect { collector.emit(it) }
    }
}
