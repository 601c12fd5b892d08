/*
 * Groups optional fuse rating and plant size with a list of fuse integers.
 */
package com.norriria.watts.feature.homegrid.domain.model

data class SystemSettings(
    val fuseRating: FuseRating?,
    val pvPlantSize: PvPlantSize?,
    val fuseRatingList: List<Int>
)
