package com.norriria.watts.feature.settings.data.remote

/**
 * Log tag attached to every failure logged by the data aggregation source.
 */
private const val TAG = "DataAggregationRemoteDataSource"
