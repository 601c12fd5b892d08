/*
 * Parcelable enum of ten home heating sources, with NONE first so its ordinal is zero.
 */
package com.norriria.watts.feature.user.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class HeatingType : Parcelable {
    NONE, WOOD_STOVE, ELECTRICITY, DISTRICT_HEATING, GAS, OIL, PELLETS, HEAT_PUMP, LOCAL_HEAT_DISTRIBUTION, GEOTHERMAL_HEATING
}
