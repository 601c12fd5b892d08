package com.norriria.watts.feature.location.data

/**
 * Log tag for the repository's error logging, private to this file.
 */
private const val TAG = "ConsumptionRepositoryImpl"
