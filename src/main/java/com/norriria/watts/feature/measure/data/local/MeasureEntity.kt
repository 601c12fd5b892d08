/*
 * Parcelable holder of a single MeasureType, the form SecureStorage reads and writes.
 */
package com.norriria.watts.feature.measure.data.local

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class MeasureEntity(
    val measureType: MeasureType
) : Parcelable
