package homegrid.inverter

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.interaction.InputConfig

// Empty configuration blocks; each variant only requires a non-null receiver of its config type.
class ConfigLambda(val id: Int) : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        // Ids outside 0..28 fall to else and are checked as Action blocks; a null or wrongly typed
        // value makes the cast throw.
        when (id) {
            // Action { }
            0, 2, 5, 6, 8, 11, 12, 14, 17, 18, 20, 23, 24, 26 -> value as ActionConfig
            // StringInput { }
            1, 3, 7, 9, 13, 15, 19, 21, 25, 27 -> value as InputConfig
            // Input { }
            4, 10, 16, 22, 28 -> value as InputConfig
            // Action { }
            else -> value as ActionConfig
        }
    }
}
