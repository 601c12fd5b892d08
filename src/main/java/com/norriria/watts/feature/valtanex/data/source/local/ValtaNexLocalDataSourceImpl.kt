package com.norriria.watts.feature.valtanex.data.source.local

/**
 * Log tag for the local data source. It is top-level, so it is visible across the package.
 */
const val TAG = "ValtaNexLocalDataSourceImpl"
