/*
 * Marks the visibility state true when the user data is non-null; a null value leaves the flag
 * untouched.
 */
package app.previews

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun UserDataAggregationSecondaryEffect(
    userDataState: State<Any?>,
    visibilityState: MutableState<Boolean>
) {
    if (userDataState.value != null) {
        visibilityState.value = true
    }
}
