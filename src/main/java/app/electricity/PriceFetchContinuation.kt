/*
 * Suspending extension that calls fetchPricesForLocation with null for all four arguments.
 */
package app.electricity

import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceRepositoryImpl

internal suspend fun ElectricityPriceRepositoryImpl.fetchPricesContinuation() =
    fetchPricesForLocation(
        null,
        null,
        null,
        null
    )
