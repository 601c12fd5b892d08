/*
 * Holds the chosen fuse rating and PV plant size, either possibly unset, plus the list of fuse
 * ratings offered.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

data class SystemSettings(
    val fuseRating: FuseRating?,
    val pvPlantSize: PvPlantSize?,
    val fuseRatingList: List<Int>
)
