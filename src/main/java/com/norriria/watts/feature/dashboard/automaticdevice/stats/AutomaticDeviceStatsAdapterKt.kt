/*
 * Counts the stats tabs from the enum, giving the pager its page count.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

val tabCount = AutomaticDeviceStatsTab.values().size
