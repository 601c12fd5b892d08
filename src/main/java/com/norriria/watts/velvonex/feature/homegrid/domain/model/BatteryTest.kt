/*
 * A battery test's overall status, together with its ordered list of steps.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

data class BatteryTest(
    val status: TestStatus,
    val steps: List<TestStep>,
) {
    enum class TestStatus {
        InProgress,
        Passed,
        Failed,
    }
}
