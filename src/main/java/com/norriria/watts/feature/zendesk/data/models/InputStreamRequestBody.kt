/*
 * Streams a content URI as an HTTP request body; the bytes are read from the content resolver only
 * when OkHttp writes the body.
 */
package com.norriria.watts.feature.zendesk.data.models

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val contentType: MediaType,
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {
    override fun contentType(): MediaType {
        return contentType
    }

    /**
     * -1 marks the length as unknown, so no Content-Length is computed up front.
     */
    override fun contentLength(): Long {
        return -1
    }

    /**
     * If the resolver returns no stream, nothing is written and the part is sent empty. use closes
     * the source after copying.
     */
    override fun writeTo(sink: BufferedSink) {
        val inputStream = contentResolver.openInputStream(uri)
        inputStream?.source().use { source ->
            if (source != null) {
                sink.writeAll(source)
            }
        }
    }
}
