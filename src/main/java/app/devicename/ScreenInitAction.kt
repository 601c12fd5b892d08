package app.devicename

import androidx.compose.runtime.mutableStateOf
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep
import java.time.format.DateTimeFormatter

// Shared body for small screen lambdas; the index picks which one runs
class ScreenInitAction(val index: Int) : () -> Any {
    /**
     * Indexes not listed return Unit; 1, 5 and 27 each get a new false state on every call.
     */
    override fun invoke(): Any {
        return when (index) {
            1, 5, 27 -> mutableStateOf(false)
            4 -> CreateNotificationTriggerOverrunStep.entries.size
            9, 14 -> DateTimeFormatter.ofPattern("HH")
            else -> Unit
        }
    }
}
