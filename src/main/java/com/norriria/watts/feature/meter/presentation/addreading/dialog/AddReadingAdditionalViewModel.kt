/*
 * View model of the additional-meter add-reading dialog. It passes the injected meter and period
 * date to the shared base, then reads the year's figures from the model that the base built.
 */
package com.norriria.watts.feature.meter.presentation.addreading.dialog

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.usecase.AddReadingUseCase
import com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingModel
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.LocalDate

class AddReadingAdditionalViewModel @Inject constructor(
    addReadingUseCase: AddReadingUseCase,
    @Named(KEY_ADD_READING_ADDITIONAL_METER)
    meterWithReadings: WelmeRenWithReadings,
    @Named(KEY_ADD_READING_ADDITIONAL_PERIOD_DATE)
    selectedPeriodDate: LocalDate
) : AddReadingBaseViewModel(addReadingUseCase, meterWithReadings, selectedPeriodDate) {

    /** The year's delivered amount; null for a meter that is not an additional one. */
    val consumption: Double? = (addReadingModel as? AddReadingModel.AdditionalMeter)?.consumption

    /**
     * This is null under the same condition as consumption.
     */
    val consumptionYear: String? = (addReadingModel as? AddReadingModel.AdditionalMeter)?.consumptionYearString
}
