package homegrid.inverter

import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBatteryTestTimedOutException
import kotlinx.coroutines.flow.FlowCollector

class BatteryTestFilter {
    // Emits the test and returns true while it is still running; fails once the timeout has fired first.
    suspend operator fun invoke(
        collector: FlowCollector<BatteryTest>,
        it: Pair<BatteryTest, Unit?>
    ) = it.let { (test, timeout) ->
        val isDone = test.status == BatteryTest.TestStatus.Passed || test.status == BatteryTest.TestStatus.Failed
        // Emitted before the timeout check, so the latest status still reaches collectors even
        // when the timeout throw follows.
        collector.emit(test)
        // A test that has finished wins over a fired timeout.
        if (timeout != null && !isDone) throw HomegridSetupBatteryTestTimedOutException()
        !isDone
    }
}
