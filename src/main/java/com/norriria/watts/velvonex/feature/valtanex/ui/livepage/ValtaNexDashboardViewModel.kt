package com.norriria.watts.velvonex.feature.valtanex.ui.livepage

/**
 * Marked internal, so it is shared within this module only.
 */
internal const val DEFAULT_MAX_CURRENT_FOR_L_PHASE = 25.0
