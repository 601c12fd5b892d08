package app.consumption2

/** Period a consumption reading is aggregated over; the order (hour up to year) is relied on by ordinal. */
enum class AggregationPeriod {
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
