/*
 * Registry mapping each MeasureType to a precision builder: setConfig replaces any earlier builder
 * for that type, and switch builds a fresh PrecisionConfig per call, returning an all-default
 * PrecisionConfig for unregistered types.
 */
package com.norriria.watts.util.amount.precision

import com.norriria.watts.feature.measure.data.local.MeasureType

@Suppress("unused")
class PrecisionMeasureTypeConfigScope: MeasureTypeConfigBuilder, PrecisionConfigSwitch {
    private val configBuilders = mutableMapOf<MeasureType, PrecisionConfigBuilder>()

    override fun setConfig(measureType: MeasureType, block: PrecisionConfigBuilder.() -> Unit) {
        val builder = PrecisionConfigBuilder().apply(block)
        configBuilders[measureType] = builder
    }

    override fun switch(measureType: MeasureType): PrecisionConfig {
        val builder = configBuilders[measureType]
        return builder?.build() ?: PrecisionConfig()
    }
}
