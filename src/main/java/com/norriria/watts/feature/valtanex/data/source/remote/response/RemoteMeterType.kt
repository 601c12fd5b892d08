/*
 * Maps meter type names in Gson-parsed responses to the domain MeterType; SerializedName sets each
 * constant's name on the wire.
 */
package com.norriria.watts.feature.valtanex.data.source.remote.response

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.valtanex.MeterType

enum class RemoteMeterType(private val meterType: MeterType) {
    @SerializedName("Selvomex")
    SELVOMEX(MeterType.SELVOMEX),
    @SerializedName("Nes")
    NES(MeterType.NES);

    val domainType: MeterType get() = meterType
}
