package com.norriria.watts.core.database.legacy.entity

/** Older name of the meter reading row of the meterReadings table. */
typealias MeterReadingEntity = WelmeRenReadingEntity
