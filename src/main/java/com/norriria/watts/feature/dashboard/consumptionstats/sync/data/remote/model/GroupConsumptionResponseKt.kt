/*
 * Maps a parsed group consumption response onto its domain model, copying the statistics fields
 * one to one.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.model

import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.CharacteristicsDomainModel
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel

/**
 * The first argument is passed positionally as null, ahead of the named ones. A
 * CharacteristicsDomainModel is always built, even when characteristics is null; in that case the
 * safe calls make all six of its fields null. squareMetersMax is read from the response's property
 * spelled sqaureMetersMax.
 */
fun GroupConsumptionResponse.toDomainModel(): GroupConsumptionDomainModel =
    GroupConsumptionDomainModel(
        null,
        classificationTimeRange = classificationTimeRange,
        classificationNode = classificationNode,
        minimum = minimum,
        lowerQuartile = lowerQuartile,
        mean = mean,
        upperQuartile = upperQuartile,
        maximum = maximum,
        distribution = distribution,
        characteristics = CharacteristicsDomainModel(
            squareMetersMin = characteristics?.squareMetersMin,
            squareMetersMax = characteristics?.sqaureMetersMax,
            residentsMin = characteristics?.residentsMin,
            residentsMax = characteristics?.residentsMax,
            heatingTypeGroup = characteristics?.heatingTypeGroup,
            archeTypeGroup = characteristics?.archeTypeGroup
        )
    )
