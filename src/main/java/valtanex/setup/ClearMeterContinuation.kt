package valtanex.setup

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolderImpl

/**
 * Extracted from [com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolderImpl]
 */
@Suppress("ktlint:standard:function-naming")
internal suspend fun clearMeterContinuation(valtaNexMeterHolderImpl: ValtaNexMeterHolderImpl) = valtaNexMeterHolderImpl.clearMeter()
