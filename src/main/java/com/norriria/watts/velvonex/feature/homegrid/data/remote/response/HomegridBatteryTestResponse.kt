/*
 * Turns a polled battery test result into a BatteryTest, rejecting payloads that cannot describe a
 * started test. The numeric testStatus is decoded first. Each TestStepResponse is then mapped to a
 * TestStep carrying its status. The Logger is used only to record unexpected step values, which
 * are dropped or kept as Unknown rather than failing the whole result.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBatteryTestResultsRequestedWithoutStartingTest
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStepStatus

@Keep
data class HomegridBatteryTestResponse(
    @SerializedName("testStatus") val testStatus: Int?,
    @SerializedName("testSteps") val testSteps: List<TestStepResponse>?,
) {

    fun toDomainModel(logger: Logger): BatteryTest {
        // Status 0 gets its own exception and is checked before the when below, so it never
        // reaches the generic unexpected-status branch.
        if (testStatus == 0) {
            throw HomegridSetupBatteryTestResultsRequestedWithoutStartingTest()
        }

        // Only 1, 2 and 3 are accepted here. For example, testStatus 2 yields Passed, while 4 or
        // null throws InvalidApiDataException.
        val status = when (testStatus) {
            1 -> BatteryTest.TestStatus.InProgress
            2 -> BatteryTest.TestStatus.Passed
            3 -> BatteryTest.TestStatus.Failed
            null -> throw InvalidApiDataException("Null testStatus is not accepted for BatteryTest.status.")
            else -> throw InvalidApiDataException("Unexpected testStatus ($testStatus) in HomegridBatteryTestResponse received.")
        }

        // Steps with a missing or unrecognised status, or a missing name, are skipped
        val mappedTestSteps = testSteps?.mapNotNull { testStepResponse ->
            val testStepStatus = testStepResponse.status?.let { status ->
                when (status) {
                    "Passed" -> TestStepStatus.Passed
                    "NotStarted" -> TestStepStatus.NotStarted
                    "InProgress" -> TestStepStatus.InProgress
                    "Failed" -> TestStepStatus.Failed
                    else -> {
                        // An unrecognised status string is logged and becomes null, so mapNotNull
                        // drops that step.
                        logger.e("HomegridBatteryTestResponse", Exception("Unexpected Battery test step status received = ${testStepResponse.status}") )
                        null
                    }
                }
            }

            // The name is examined only once a status has mapped. A null name yields null and
            // drops the step, while an unknown non-null name is kept.
            testStepStatus?.let { resultStatus ->
                testStepResponse.name?.let { name ->
                    when (name) {
                        "SystemInformationCheck" -> TestStep.SystemInformationCheck(resultStatus)

                        "BatteryControlPermissionCheck" -> TestStep.BatteryControlPermissionCheck(
                            resultStatus
                        )

                        "BatteryPowerCheck" -> TestStep.BatteryPowerCheck(resultStatus)

                        "BatteryHoldCheck" -> TestStep.BatteryHoldCheck(resultStatus)

                        else -> {
                            logger.e("HomegridBatteryTestResponse", Exception("Unexpected Battery test step name received = ${testStepResponse.name}") )
                            // Unknown names keep the step in the list with its raw name and mapped
                            // status instead of dropping it.
                            TestStep.Unknown(testStepResponse.name, resultStatus)
                        }
                    }
                }
            }
        }?: throw InvalidApiDataException("null testSteps are not supported for BatteryTest.")

        // A non-null list can still be empty after mapNotNull, for example when every step had an
        // unrecognised status. That case is rejected too.
        if (mappedTestSteps.isEmpty()) {
            throw InvalidApiDataException("empty list of TestStep are not supported for BatteryTest.")
        }

        return BatteryTest(status, mappedTestSteps)
    }

    @Keep
    data class TestStepResponse(
        @SerializedName("name") val name: String?,
        @SerializedName("status") val status: String?,
    )
}
