/*
 * Applies block to a mutable copy of preferences and returns that copy still unfrozen; the passed
 * object is not edited.
 */
package app.preferences.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun EditPreferencesAction(
    preferences: Preferences,
    block: suspend (MutablePreferences) -> Unit
): Preferences {
    return preferences
        .toMutablePreferences()
        .also { mutablePreferences ->
            block(mutablePreferences)
        }
}
