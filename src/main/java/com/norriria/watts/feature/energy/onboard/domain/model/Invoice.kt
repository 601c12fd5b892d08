/*
 * Holds one invoice's id, issue time, status, PDF availability and price; @Parcelize makes it
 * Parcelable so it can be put in a Bundle or Intent.
 */
package com.norriria.watts.feature.energy.onboard.domain.model

import android.os.Parcelable
import com.norriria.watts.feature.energy.onboard.data.remote.billing.model.InvoiceStatus
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal

@Parcelize
data class Invoice(
    val id: String,
    val dateIssued: OffsetDateTime,
    val status: InvoiceStatus,
    val hasPdf: Boolean,
    val price: BigDecimal
) : Parcelable
