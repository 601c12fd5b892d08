/*
 * Turns a battery-test-results error code into a domain exception. A new instance is built on each
 * read, so every throw has its own stack trace.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBatteryTestResultsRequestedWithoutStartingTest
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridBatteryTestResultsErrorType {
    TEST_NOT_STARTED,
    NO_CONNECTION_TO_DEVICE,
    ;

    val exception: Throwable
        get() = when (this) {
            // The only exception in these mappings built with no message argument.
            TEST_NOT_STARTED -> HomegridSetupBatteryTestResultsRequestedWithoutStartingTest()
            NO_CONNECTION_TO_DEVICE -> HomegridSetupNoConnectionToDeviceException("No connection to the Homegrid")
        }
}
