package app.compose.lambda2

import com.norriria.watts.core.common.result.Result

/** Callbacks of the Wi-Fi connection screen and its components, selected by [id]. */
class WifiScreenCallbacks(private val id: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Only id 26 yields a Boolean; every other id, negative or above 26, returns Unit.
        return when (id) {
            // Empty network, text and action callbacks of the Wi-Fi screen previews
            in 0..25 -> Unit
            // Whether the result is still loading
            26 -> p1 is Result.Loading
            // Empty text callbacks of the password entry and the permissions dialog previews
            else -> Unit
        }
    }
}
