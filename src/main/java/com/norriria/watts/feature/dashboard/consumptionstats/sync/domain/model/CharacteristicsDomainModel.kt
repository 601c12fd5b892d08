/*
 * Holds optional ranges for floor area and residents plus two group codes; any field may be null.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model

data class CharacteristicsDomainModel (
    val squareMetersMin: Int?,
    val squareMetersMax: Int?,
    val residentsMin: Int?,
    val residentsMax: Int?,
    val heatingTypeGroup: Int?,
    val archeTypeGroup: Int?
)
