package com.norriria.watts.core.consumption

data class PriceOverview(
    val averagePrice: Double,
    val minPriceInPeriod: Double,
    val maxPriceInPeriod: Double,
    val calculatedAveragePricePercentage: Double,
    val calculatedAveragePriceStatus: ConsumptionStatus
) {
    companion object {
        /**
         * Builds a PriceOverview based on the calculated values.
         * Returns null when the min or the max price for the period is missing, or when both are equal,
         * since the average percentage can't be calculated without a min/max price range.
         */
        fun buildOrNull(
            amountInCurrency: Double,
            amountInUnits: Double,
            minPriceInPeriod: Double?,
            maxPriceInPeriod: Double?
        ): PriceOverview? {
            if (minPriceInPeriod == null || maxPriceInPeriod == null) return null

            if (minPriceInPeriod == maxPriceInPeriod) return null

            // With no units the average is taken as 0 instead of dividing to infinity or NaN.
            val averagePrice = if (amountInUnits != 0.0) amountInCurrency / amountInUnits else 0.0
            // Example: min 1.0, max 3.0, average 2.5 gives 1.5 * 100 / 2 = 75. The result falls
            // below 0 or above 100 when the average lies outside the range.
            val calculatedAveragePricePercentage = (averagePrice - minPriceInPeriod) * 100 / (maxPriceInPeriod - minPriceInPeriod)

            // Below 50 is Good, 50 up to but not including 80 is Average, and 80 or more is Bad.
            val status = when {
                calculatedAveragePricePercentage < 50 -> ConsumptionStatus.Good
                calculatedAveragePricePercentage < 80 -> ConsumptionStatus.Average
                else -> ConsumptionStatus.Bad
            }

            return PriceOverview(
                averagePrice,
                minPriceInPeriod,
                maxPriceInPeriod,
                calculatedAveragePricePercentage,
                status
            )
        }
    }
}
