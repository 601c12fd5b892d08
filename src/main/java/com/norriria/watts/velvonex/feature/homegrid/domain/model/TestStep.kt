/*
 * Models one step of a test run as a closed set of variants, each carrying a TestStepStatus, so a
 * when over TestStep can be exhaustive.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

sealed class TestStep(open val status: TestStepStatus) {
    data class BatteryControlPermissionCheck(override val status: TestStepStatus) : TestStep(status)
    data class BatteryHoldCheck(override val status: TestStepStatus) : TestStep(status)
    data class BatteryPowerCheck(override val status: TestStepStatus) : TestStep(status)
    data class SystemInformationCheck(override val status: TestStepStatus) : TestStep(status)
    /**
     * Catch-all variant that keeps the step's name for steps without their own variant.
     */
    data class Unknown(val name: String, override val status: TestStepStatus) : TestStep(status)
}
