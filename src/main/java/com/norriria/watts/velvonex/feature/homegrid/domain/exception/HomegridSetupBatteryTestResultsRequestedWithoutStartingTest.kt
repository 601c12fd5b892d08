/*
 * No-argument exception: nothing to pass in, so it is recognised purely by its type.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSetupBatteryTestResultsRequestedWithoutStartingTest : Exception()
