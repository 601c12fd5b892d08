/*
 * Runs block and freezes its result; the cast throws ClassCastException unless block returns a
 * MutablePreferences.
 */
package app.preferences.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun FreezePreferencesAction(
    preferences: Preferences,
    block: suspend (Preferences) -> Preferences
): Preferences {
    return block(preferences).apply {
        (this as MutablePreferences).freeze()
    }
}
