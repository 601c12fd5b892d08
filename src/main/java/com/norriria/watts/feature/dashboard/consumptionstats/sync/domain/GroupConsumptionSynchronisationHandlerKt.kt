/*
 * Defines the string key that names the group consumption sync handler.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain

const val GROUP_CONSUMPTION_SYNC_HANDLER = "GROUP_CONSUMPTION_SYNC_HANDLER"
