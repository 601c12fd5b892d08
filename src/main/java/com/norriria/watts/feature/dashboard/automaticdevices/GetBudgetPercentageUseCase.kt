/*
 * Turns estimated consumption and forecast into a rounded percentage difference, with a flag that
 * says whether the estimate exceeds the forecast. Each guard returns 0, not above expected: a
 * non-positive estimate or forecast, and an estimate over forecast while measured consumption is
 * zero.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

class GetBudgetPercentageUseCase @Inject constructor() {
    operator fun invoke(consumptionInPeriodWithEstimations: ConsumptionInPeriodWithEstimations): BudgetPercentage {
        val (consumption, estimatedConsumption, forecast) = consumptionInPeriodWithEstimations

        if (estimatedConsumption <= 0) {
            return BudgetPercentage(isAboveExpected = false, percentage = 0)
        }

        if (forecast <= 0) {
            return BudgetPercentage(isAboveExpected = false, percentage = 0)
        }

        val difference = abs(estimatedConsumption - forecast)
        // Estimate 120 against forecast 100 gives 20, flagged above; estimate 80 also gives 20,
        // not flagged.
        val percentage = (difference / forecast * 100).roundToInt()

        if (forecast > estimatedConsumption) {
            return BudgetPercentage(isAboveExpected = false, percentage = percentage)
        }

        // An overrun made only of budget, with nothing measured yet, is not reported.
        if (consumption == 0.0) {
            return BudgetPercentage(isAboveExpected = false, percentage = 0)
        }

        return BudgetPercentage(isAboveExpected = true, percentage = percentage)
    }
}
