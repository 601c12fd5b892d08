/*
 * Contract for turning a meter list item's consumption, previous consumption and latest reading
 * into MeasuredUnit values.
 */
package com.norriria.watts.feature.meter.presentation.meters.converter

import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

interface MeasuredConsumptionConverter {
    fun getMeasuredConsumption(): MeasuredUnit
    fun getMeasuredPreviousConsumption(): MeasuredUnit
    fun getMeasuredLatestReading(): MeasuredUnit?
}
