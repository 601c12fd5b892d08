/*
 * Adds the last reading and its date to AddReadingBaseViewModel for a regular meter. The meter and
 * period date are injected under the same names the dialog uses as argument keys. Both values are
 * read once, when the view model is built.
 */
package com.norriria.watts.feature.meter.presentation.addreading.dialog

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.usecase.AddReadingUseCase
import com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingModel
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.LocalDate

class AddReadingRegularViewModel @Inject constructor(
    addReadingUseCase: AddReadingUseCase,
    @Named(KEY_ADD_READING_REGULAR_METER)
    meterWithReadings: WelmeRenWithReadings,
    @Named(KEY_ADD_READING_REGULAR_PERIOD_DATE)
    selectedPeriodDate: LocalDate
) : AddReadingBaseViewModel(addReadingUseCase, meterWithReadings, selectedPeriodDate) {

    /**
     * Falls back to null whenever the model is not a RegularMeter, so callers must handle null for
     * other meter kinds.
     */
    val lastReading: Double? = if (addReadingModel is AddReadingModel.RegularMeter) {
        addReadingModel.lastReading
    } else {
        null
    }
    val lastReadingDate: String? = if (addReadingModel is AddReadingModel.RegularMeter) {
        addReadingModel.lastReadingDateString
    } else {
        null
    }
}
