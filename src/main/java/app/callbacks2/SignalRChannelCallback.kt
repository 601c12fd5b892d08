/*
 * Bridges callbacks into a coroutine producer channel: each incoming message is cast and pushed
 * into the channel, and both a closed event and a finished request close it.
 */
package app.callbacks2

import android.bluetooth.BluetoothDevice

import com.microsoft.signalr.Action1
import com.norriria.watts.signalr.SignalRMessage

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import no.nordicsemi.android.ble.callback.AfterCallback
import no.nordicsemi.android.ble.callback.ClosedCallback

class SignalRChannelCallback(
    private val scope: ProducerScope<SignalRMessage>,
    private val requestType: Int
) : Action1<Any?>, AfterCallback, ClosedCallback {
    override fun invoke(message: Any?) {
        // Blocks the calling thread until the channel takes the message; the send result is
        // discarded, so a message sent after close is dropped.
        scope.trySendBlocking(message as SignalRMessage)
    }

    override fun onClosed() {
        scope.close()
    }

    override fun onRequestFinished(device: BluetoothDevice) {
        // Every branch closes the channel, so the request type does not change the outcome.
        when (requestType) {
            1 -> {
                scope.close()
            }

            2 -> {
                scope.close()
            }

            4 -> {
                scope.close()
            }

            else -> {
                scope.close()
            }
        }
    }
}
