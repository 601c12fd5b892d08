package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import java.time.ZonedDateTime

/**
 * Returns an action bound to the given pair, time and use case.
 */
class InvoiceLinkLambda(
    private val fetchInvoiceUrlUseCase: FetchInvoiceUrlUseCase,
    private val coroutinesFlowAsync: (Pair<*, *>, ZonedDateTime, FetchInvoiceUrlUseCase) -> Unit,
) {
    /**
     * Nothing runs here. Each call of the returned action calls coroutinesFlowAsync with the bound
     * pair, time and use case.
     */
    suspend operator fun invoke(pair: Pair<*, *>, time: ZonedDateTime): () -> Unit = {
        coroutinesFlowAsync(pair, time, fetchInvoiceUrlUseCase)
    }
}
