/*
 * Suspending extension that calls updateWiFi with null for all three arguments.
 */
package app.valtanex

import com.norriria.watts.feature.valtanex.data.source.local.ValtaNexLocalDataSourceImpl

internal suspend fun ValtaNexLocalDataSourceImpl.updateWiFiContinuation() =
    updateWiFi(null, null, null)
