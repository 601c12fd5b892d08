/*
 * Resolves the PrecisionConfig to apply for a given measure type.
 */
package com.norriria.watts.util.amount.precision

import com.norriria.watts.feature.measure.data.local.MeasureType

interface PrecisionConfigSwitch {
    fun switch(measureType: MeasureType): PrecisionConfig
}
