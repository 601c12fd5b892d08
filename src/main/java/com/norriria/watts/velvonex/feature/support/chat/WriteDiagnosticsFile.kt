/*
 * Writes the current diagnostics text to a file and, only if the write succeeds, stores that file
 * in the shared diagnosticsFile state. Write errors are logged, not thrown.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norriria.watts.common.logger.Logger
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the diagnostics text to a file in [diagnosticsFileDirectory] and publishes the file in [diagnosticsFile].
 */
class WriteDiagnosticsFile(
    val diagnosticsState: State<String?>,
    val diagnosticsFileDirectory: File,
    val logger: Logger,
    val diagnosticsFile: MutableState<File?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null diagnostics value returns early and leaves diagnosticsFile unchanged.
        val diagnostics = diagnosticsState.value ?: return
        try {
            // The file name is fixed, and FileWriter truncates the file, so each run overwrites
            // the previous contents.
            val file = File(diagnosticsFileDirectory, "diagnostics")
            val writer = FileWriter(file)
            writer.use { it.append(diagnostics) }
            // This is set only after use has closed the writer, so the text is flushed before the
            // file is published.
            diagnosticsFile.value = file
        } catch (e2: Exception) {
            logger.e("SupportChatScreen", "Failed to write diagnostics data to file", e2)
        }
    }
}
