/*
 * Parcelable enum of dwelling kinds, with UNKNOWN as the first constant.
 */
package com.norriria.watts.feature.user.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class HouseType : Parcelable {
    UNKNOWN, APARTMENT, HOUSE, SUMMER_HOUSE
}
