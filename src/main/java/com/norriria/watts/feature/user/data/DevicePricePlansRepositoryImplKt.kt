package com.norriria.watts.feature.user.data

/**
 * Log tag used for every error this repository logs.
 */
private const val TAG = "DevicePricePlansRepositoryImpl"
