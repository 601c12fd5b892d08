/*
 * Wraps an Error so that calling it with no arguments clears it.
 */
package app.compose.screens

import com.norriria.watts.core.common.interaction.Error

class ErrorClearReference(
    private val error: Error
) : Function0<Unit> {
    override fun invoke() {
        error.clear()
    }
}
