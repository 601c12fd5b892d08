/*
 * Carries the selected measure type through repository reads and writes.
 */
package com.norriria.watts.feature.measure.domain.model

import com.norriria.watts.feature.measure.data.local.MeasureType

data class MeasureDomainModel(
    val measureType: MeasureType
)
