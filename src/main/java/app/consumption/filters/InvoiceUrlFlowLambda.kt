/*
 * Splits InsightActionLambda into two steps: the use case and transform are bound once, and the
 * device, subscription map and time are supplied later. The outer suspend lambda only returns the
 * inner lambda, so nothing is fetched until that lambda is called and its flow is collected.
 */
package app.consumption.filters

import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow

fun InvoiceUrlFlowLambda(
    fetchInvoiceUrlUseCase: FetchInvoiceUrlUseCase,
    transform: suspend (ProviderDetails, Device) -> Any?,
): suspend (Device, Pair<*, ImmutableMap<Device, ImmutableList<Subscription>>>, ZonedDateTime) -> () -> Flow<Any?> =
    { device, subscriptionsByDevice, now ->
        InsightActionLambda(subscriptionsByDevice, device, now, fetchInvoiceUrlUseCase, transform)
    }
