package com.norriria.watts.feature.energy.onboard.data.remote

import com.norriria.watts.feature.energy.onboard.data.remote.billing.model.GetInvoicesResponse
import com.norriria.watts.feature.energy.onboard.domain.model.Invoice
import com.norriria.watts.util.time.DateTimeUtils
import org.threeten.bp.ZoneId

/**
 * Null input gives null output. The creation time is read in the app's time zone.
 */
internal fun mapIfNotNull(invoices: List<GetInvoicesResponse>?): List<Invoice>? {
    return invoices?.map {
        Invoice(id = it.invoiceNumber, dateIssued = it.createdDateTime.atZone(ZoneId.of(DateTimeUtils.appTimeZoneId().id)).toOffsetDateTime(), status = it.status, hasPdf = it.hasPdf, price = it.price)
    }
}
