package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings

@Keep
data class HomegridSystemSettingsResponse(
    @SerializedName("gridInputMaxPower")
    val fuseRating: Int?,
    @SerializedName("maxPvPower")
    val pvPlantSize: Double?,
    @SerializedName("fuseRatings")
    val fuseRatingsList: List<Int>?
) {

    fun toDomainModel(): SystemSettings {
        // Without a fuseRatings list the whole mapping fails with InvalidApiDataException, while a
        // missing rating or plant size just becomes null.
        if (fuseRatingsList == null) {
            throw InvalidApiDataException("Null fuseRatingsList is not supported.")
        }
        return SystemSettings(
            fuseRating?.let(::FuseRating),
            pvPlantSize?.let(::PvPlantSize),
            fuseRatingsList
        )
    }
}
