package com.norriria.watts.feature.dashboard

import com.norriria.watts.util.DateUtils.toCopenhagenDenmarkOffsetTime

/**
 * The older dashboard files keep their dates as ThreeTen OffsetDateTime (the core Consumption
 * models, OffsetDateTimeInterval, PeriodHelper) while the device models are java.time: these give
 * the same instant at the same offset in the other library.
 */
internal fun java.time.OffsetDateTime.toThreeTen(): org.threeten.bp.OffsetDateTime = org.threeten.bp.OffsetDateTime.ofInstant(
    org.threeten.bp.Instant.ofEpochSecond(toEpochSecond(), nano.toLong()),
    org.threeten.bp.ZoneOffset.ofTotalSeconds(offset.totalSeconds)
)

internal fun org.threeten.bp.OffsetDateTime.toJavaTime(): java.time.OffsetDateTime = java.time.OffsetDateTime.ofInstant(
    java.time.Instant.ofEpochSecond(toEpochSecond(), nano.toLong()),
    java.time.ZoneOffset.ofTotalSeconds(offset.totalSeconds)
)

/** DateUtils.toCopenhagenDenmarkOffsetTime for a ThreeTen date. */
internal fun org.threeten.bp.OffsetDateTime.toCopenhagenDenmarkOffsetTime(): org.threeten.bp.OffsetDateTime =
    toJavaTime().toCopenhagenDenmarkOffsetTime().toThreeTen()
