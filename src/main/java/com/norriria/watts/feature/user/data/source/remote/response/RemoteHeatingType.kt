/*
 * Binds the wire codes of a location's heating type to constants carrying the domain HeatingType.
 */
package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.location.HeatingType

@Keep
enum class RemoteHeatingType(val domainType: HeatingType?) {

    /**
     * Code "0" means no heating and carries a null domain type, so every reader of domainType has
     * to handle null.
     */
    @SerializedName("0")
    NONE(null),
    @SerializedName("1")
    WOOD_STOVE(HeatingType.WOOD_STOVE),
    @SerializedName("2")
    ELECTRICITY(HeatingType.ELECTRICITY),
    @SerializedName("3")
    DISTRICT_HEATING(HeatingType.DISTRICT_HEATING),
    @SerializedName("4")
    GAS(HeatingType.GAS),
    @SerializedName("5")
    OIL(HeatingType.OIL),
    /**
     * No constant is bound to code "6"; the codes jump from "5" to "7".
     */
    @SerializedName("7")
    PELLETS(HeatingType.PELLETS),
    @SerializedName("8")
    HEAT_PUMP(HeatingType.HEAT_PUMP),
    @SerializedName("9")
    LOCAL_HEAT_DISTRIBUTION(HeatingType.LOCAL_HEAT_DISTRIBUTION),
    @SerializedName("10")
    GEOTHERMAL_HEATING(HeatingType.GEOTHERMAL_HEATING),
}
