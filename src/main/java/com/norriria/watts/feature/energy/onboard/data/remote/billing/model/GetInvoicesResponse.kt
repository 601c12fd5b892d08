/*
 * Holds one invoice entry parsed by Gson from the invoices endpoint, with fields matched by their
 * SerializedName keys. Its timestamps carry no zone, so the mapper attaches the app's time zone to
 * createdDateTime.
 */
package com.norriria.watts.feature.energy.onboard.data.remote.billing.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime

import java.math.BigDecimal

@Parcelize
data class GetInvoicesResponse(
    @SerializedName("invoiceNumber") val invoiceNumber: String,
    @SerializedName("createdDateTime") val createdDateTime: LocalDateTime,
    @SerializedName("price") val price: BigDecimal,
    @SerializedName("dueDateTime") val dueDateTime: LocalDateTime,
    @SerializedName("hasPdf") val hasPdf: Boolean,
    @SerializedName("status") val status: InvoiceStatus
) : Parcelable
