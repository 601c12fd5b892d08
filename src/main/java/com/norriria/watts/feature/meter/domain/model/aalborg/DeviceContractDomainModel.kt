/*
 * Holds one provider contract for a meter, is parcelable so it can travel through Android bundles
 * and intents, and converts into a device domain model.
 */
package com.norriria.watts.feature.meter.domain.model.aalborg

import android.os.Parcelable

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

import java.math.BigDecimal
import java.util.Date

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceContractDomainModel(
    val locationId: String,
    val providerContractId: String,
    val providerMeterId: String,
    val type: UtilityType,
    val unit: DeviceUnit,
    val startDate: Date,
    val endDate: Date,
    val unitPrice: BigDecimal
) : Parcelable {

    /**
     * Blank strings fill two positional fields and false fills the flag, so the contract id, meter
     * id and both dates are not carried over.
     */
    fun toDevice(
    ): DeviceDomainModel = DeviceDomainModel(
        locationId,
        "",
        "",
        type,
        unit,
        false,
        unitPrice
    )
}
