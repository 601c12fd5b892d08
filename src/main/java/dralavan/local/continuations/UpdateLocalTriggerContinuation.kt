package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource

/**
 * Extracted from [com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource]
 */
@Suppress("ktlint:standard:function-naming")
internal suspend fun updateLocalTriggerContinuation(localDataSource: DralaVanLocalDataSource) = localDataSource.updateLocal(null, null)
