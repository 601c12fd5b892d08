/*
 * Shows a long toast with a mapped message only when the held result is an error; any other result
 * shows nothing, and the scope passed in is not used.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope

internal class ShowErrorToastAction(
    private val result: Result<*>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result is Result.Error) {
            Toast.makeText(
                context,
                generalErrorMessageMapper(result.exception, context = context),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
