/*
 * Maps the remote settings payload into the domain SystemSettings. A missing fuse-ratings list
 * makes it throw, while a missing current fuse rating or PV size is allowed.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings

@Keep
data class HomegridSystemSettingsResponse(
    @SerializedName("gridInputMaxPower")
    val fuseRating: Int?,

    @SerializedName("maxPvPower")
    val pvPlantSize: Double?,

    @SerializedName("fuseRatings")
    val fuseRatingsList: List<Int>?,
) {
    /**
     * Each nullable field that is present is wrapped in its domain type, and each absent one
     * becomes null. For example, an absent maxPvPower gives pvPlantSize = null.
     */
    fun toDomainModel(): SystemSettings {
        // This throws instead of substituting an empty list, so callers must handle
        // InvalidApiDataException.
        if (fuseRatingsList == null) throw InvalidApiDataException("Null fuseRatingsList is not supported.")

        return SystemSettings(
            fuseRating = fuseRating?.let { FuseRating(it) },
            pvPlantSize = pvPlantSize?.let { PvPlantSize(it) },
            fuseRatingList = fuseRatingsList
        )
    }
}
