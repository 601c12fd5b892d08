/*
 * Holds the app name, platform, versions and device model that make up an HTTP user agent.
 */
package com.norriria.watts.util

data class HttpUserAgent(
    val appName: String,
    val platform: String,
    val appVersion: String,
    val platformVersion: String,
    val deviceModel: String,
)
