package com.norriria.watts.feature.dashboard.automaticdevice.stats

import com.norriria.watts.R
import com.norriria.watts.core.consumption.DailyConsumption
import com.norriria.watts.core.consumption.HourlyConsumption
import com.norriria.watts.core.consumption.MonthlyConsumption

/** The days of all the given months, in the months' order. */
fun List<MonthlyConsumption>.aggregateToDailyConsumptions(): List<DailyConsumption> =
    flatMap { it.dailyConsumptions }

/** The hours of all the given days, in the days' order. */
fun List<DailyConsumption>.aggregateToHourlyConsumption(): List<HourlyConsumption> =
    flatMap { it.hourlyConsumptions }

/** The unit the tab's graph shows its consumption in: every tab plots consumption in the graph unit. */
fun AutomaticDeviceStatsTab.toDisplayUnit(): Int = R.string.dashboard_graph_consumption_unit
