/*
 * Two conversions that copy measureType between MeasureEntity and MeasureDomainModel, used by
 * MeasureRepositoryImpl.
 */
package com.norriria.watts.feature.measure.data.local

import com.norriria.watts.feature.measure.domain.model.MeasureDomainModel

fun MeasureEntity.toDomainModel(): MeasureDomainModel = MeasureDomainModel(
        measureType = measureType
    )

fun MeasureDomainModel.toMeasureEntity(): MeasureEntity = MeasureEntity(
        measureType = measureType
    )
