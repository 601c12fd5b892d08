/*
 * Holds the five parts that UserAgentInterceptor joins, in declared order, into one User-Agent
 * header.
 */
package com.norriria.watts.util.network

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class HttpUserAgent(
    val appName: String,
    val platform: String,
    val appVersion: String,
    val platformVersion: String,
    val deviceModel: String
)
