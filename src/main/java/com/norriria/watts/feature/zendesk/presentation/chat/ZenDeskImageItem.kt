/*
 * Chat image entries, either a local Uri or a remote URL string.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.net.Uri

sealed class ZenDeskImageItem {
    class Image(val uri: Uri) : ZenDeskImageItem()
    class Url(val url: String) : ZenDeskImageItem()
}
