/*
 * Body of the customer-status endpoint, whose isUserCustomer flag the repository returns.
 */
package com.norriria.watts.feature.energy.onboard.data.remote.billing.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IsCustomerResponse(
    @SerializedName("isUserCustomer") val isUserCustomer: Boolean,
) : Parcelable
