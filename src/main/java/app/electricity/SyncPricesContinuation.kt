/*
 * Suspending extension that calls syncPrices with a single null argument.
 */
package app.electricity

import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceRepositoryImpl

internal suspend fun ElectricityPriceRepositoryImpl.syncPricesContinuation() =
    syncPrices(null)
