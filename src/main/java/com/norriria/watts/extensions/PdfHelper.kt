/*
 * Writes PDF bytes to a file in a "pdfs" folder under the app's files directory. It then exposes
 * that file through a FileProvider content URI and opens a viewer with an ACTION_VIEW intent. Any
 * exception along the way is logged and swallowed.
 */
package com.norriria.watts.extensions

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import timber.log.Timber

object PdfHelper {
    fun saveAndDisplayPdf(context: Context, byteArray: ByteArray) {
        try {
            val dir = File(context.filesDir, "pdfs").also {
                if (it.exists().not()) {
                    it.mkdir()
                }
            }
            // The file name is the current Date's text form.
            val pdfFile = File(dir, "${Date()}.pdf")
            FileOutputStream(pdfFile).use { fos ->
                fos.write(byteArray)
            }

            // FileProvider throws if the authority or the file's location is not covered by a
            // provider configuration.
            val uri = FileProvider.getUriForFile(
                context,
                "com.norriria.watts.fileprovider",
                pdfFile
            )
            Timber.d(uri.path)
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // The receiving app gets read access to the content URI through this flag.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(this)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
