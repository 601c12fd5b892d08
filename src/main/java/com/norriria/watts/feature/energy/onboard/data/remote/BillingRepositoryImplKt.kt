package com.norriria.watts.feature.energy.onboard.data.remote

import com.norriria.watts.feature.energy.onboard.data.remote.billing.model.GetInvoicesResponse
import com.norriria.watts.feature.energy.onboard.domain.model.Invoice

/**
 * Null input gives null output. Prices become Double, so exact decimal values may be rounded.
 */
internal fun mapIfNotNull(invoices: List<GetInvoicesResponse>?): List<Invoice>? {
    return invoices?.map {
        Invoice(invoiceId = it.invoiceNumber, invoiceDate = it.createdDateTime, amount = it.price.toDouble(), dueDate = it.dueDateTime, hasPdf = it.hasPdf, status = it.status)
    }
}
