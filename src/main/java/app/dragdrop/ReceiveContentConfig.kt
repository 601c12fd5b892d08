/*
 * Wraps a receive-content listener as a Compose receive-content configuration whose equality
 * depends only on that listener.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dragdrop

import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration

class ReceiveContentConfig(
    receiveContentListener: ReceiveContentListener,
) : ReceiveContentConfiguration() {

    override val receiveContentListener: ReceiveContentListener = receiveContentListener

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveContentConfig) return false
        // Configs built from equal listeners compare equal, and hashCode uses the same listener,
        // so equal configs also hash alike.
        return receiveContentListener == other.receiveContentListener
    }

    override fun hashCode(): Int = receiveContentListener.hashCode()

    override fun toString(): String = "ReceiveContentConfigurationImpl(receiveContentListener=$receiveContentListener)"

}
