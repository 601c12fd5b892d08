/*
 * Sets the visibility flag to true once the user data is non-null, and never sets it back to
 * false.
 */
package app.previews

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun UserDataAggregationEffect(
    userDataState: State<Any?>,
    visibilityState: MutableState<Boolean>
) {
    if (userDataState.value != null) {
        visibilityState.value = true
    }
}
