/*
 * Reads the file held in the shared diagnosticsFile state and reports it to the view model as a
 * file Uri.
 */
package com.norriria.watts.velvonex.feature.support.chat

import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the written diagnostics file, if any, to the view model.
 */
class NotifyDiagnosticsFileCreated(
    val diagnosticsFile: MutableState<File?>,
    val myvm: SupportChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutinescope: CoroutineScope) {
        val file = diagnosticsFile.value
        // While the state is still null, the view model is not called at all.
        if (file != null) {
            myvm.onDiagnosticsFileCreated(Uri.fromFile(file))
        }
    }
}
