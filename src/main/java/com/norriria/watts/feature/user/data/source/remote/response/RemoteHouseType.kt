/*
 * Binds the wire codes of a location's house type to domain HouseType values, in both directions.
 */
package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.location.HouseType

@Keep
enum class RemoteHouseType (val domainType: HouseType) {

    @SerializedName("1")
    APARTMENT(HouseType.APARTMENT),

    /**
     * Reading accepts both "2" and "0" as HOUSE, while writing HOUSE always gives "2".
     */
    @SerializedName(value="2", alternate=["0"])
    HOUSE(HouseType.HOUSE),

    @SerializedName("3")
    SUMMER_HOUSE(HouseType.SUMMER_HOUSE);

    companion object {
        fun fromDomainType(type: HouseType): RemoteHouseType? = entries.firstOrNull { it.domainType == type }
    }
}
