/*
 * Registers a precision configuration for a measure type through a builder block.
 */
package com.norriria.watts.util.amount.precision

import com.norriria.watts.feature.measure.data.local.MeasureType

interface MeasureTypeConfigBuilder {
    fun setConfig(measureType: MeasureType, block: PrecisionConfigBuilder.() -> Unit)
}
