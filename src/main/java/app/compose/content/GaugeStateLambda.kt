package app.compose.content

import androidx.compose.runtime.State
import com.norriria.watts.velvonex.Granularity

// kinds 2, 3 and 4: the electricity, water and heating pages read the granularity from one state
class GaugeStateLambda(private val kind: Int, private val state: State<*>) : () -> Granularity {
    override fun invoke(): Granularity = state.value as Granularity
}
