/*
 * The four statuses that a single test step can have.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

enum class TestStepStatus {
    NotStarted,
    InProgress,
    Passed,
    Failed,
}
