package com.norriria.watts.feature.location.domain.model

import android.os.Parcelable
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Is replaced by Location")
@Parcelize
data class LocationDomainModel(
    val locationId: String? = null,
    var locationName: String,
    var address: Address,
    var areaSize: Int?,
    var residents:  Int?,
    var primaryHeating: HeatingType? = null,
    var obbeLia: HeatingType? = null,
    var houseType: HouseType,
    var isDefault: Boolean,
    val devices: List<Device>? = null
) : Parcelable {

    // Both address lines, e.g. "Main St 1, 2. tv, 1234 City"
    val locationString: String
        get() = "${getLocationLine1String()}, ${getLocationLine2String()}"

    // "Street number, floor. door" with blank parts dropped and stray spaces and commas cleaned up
    fun getLocationLine1String() = "${address.streetName} ${
        if(address.houseNumber.isNullOrBlank()) "" else address.houseNumber}, ${
        if(address.floor.isNullOrBlank()) "" else "${address.floor}."} ${
       if(address.door.isNullOrBlank()) "" else  address.door
    }".trim().replace(Regex("""\s+"""), " ").replace(Regex("""\s+,"""), ",")
        .replace(Regex(""",$"""), "")

    // "PostalCode City" with a blank city dropped
    fun getLocationLine2String() = "${address.postalCode} ${
       if(address.city.isNullOrBlank()) "" else address.city
    }".trim().replace(Regex("""\s+"""), " ")
}
