/*
 * Names the two period sizes a selector can split a time span into.
 */
package com.norriria.watts.component.periodselector

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PeriodGranularity : Parcelable {
  QUARTERLY, MONTHLY,
}
