/*
 * Lists the performance traces that can be recorded, each with a snake_case title string naming
 * it.
 */
package com.norriria.watts.common.logger.performance

/**
 * The title spells out the constant's name in snake_case, so each title is distinct.
 */
enum class PerformanceTrace(val title: String) {
    SingleAutomaticDeviceDashboardLoading("single_automatic_device_dashboard_loading"),
    SingleAutomaticDeviceDashboardStatusCalculating("single_automatic_device_dashboard_status_calculating"),
    SingleAutomaticDeviceDashboardBudgetCalculating("single_automatic_device_dashboard_budget_calculating"),
    EventsSynchronisation("events_synchronisation"),
    SingleEventHandling("single_event_handling")
}
