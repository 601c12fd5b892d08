/*
 * Declares suspending billing lookups, each wrapped in Result: whether the user is a customer,
 * their invoices, and one invoice's PDF bytes.
 */
package com.norriria.watts.feature.energy.onboard.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.energy.onboard.domain.model.Invoice

interface BillingRepository {
    suspend fun getIsCustomer(): Result<Boolean>
    suspend fun getInvoices(): Result<List<Invoice>>
    suspend fun getInvoicePdf(invoiceId: String): Result<ByteArray>
}
