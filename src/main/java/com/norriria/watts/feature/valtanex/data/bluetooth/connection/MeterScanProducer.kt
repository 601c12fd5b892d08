package com.norriria.watts.feature.valtanex.data.bluetooth.connection

import com.norriria.watts.feature.valtanex.data.bluetooth.data.CborDecoder
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<WifiNetwork>>.produceMeterScan(meter: BleMeter) {
    // Keyed by decoded text, so a repeated result replaces its earlier entry. Every emission sends
    // every network decoded so far.
    val data = mutableMapOf<String, ByteArray>()
    val callback = meter.device

    // On failure, connect once and register the listener again
    val listener = callback.setListener(WifiService.SCAN_RESULT) { value ->
        data[value.decodeToString()] = value
        trySend(data.values.mapNotNull { CborDecoder().decode(it) })
    }.recoverCatching {
        callback.connect().getOrThrow()
        callback.setListener(WifiService.SCAN_RESULT) { value ->
            data[value.decodeToString()] = value
            trySend(data.values.mapNotNull { CborDecoder().decode(it) })
        }.getOrThrow()
    }
    listener.exceptionOrNull()?.let {
        close(it)
        return
    }

    // On failure, reconnect once and retry. If that fails too, the channel closes with the error.
    val statusCode = callback.write(WifiService.START_SCAN, byteArrayOf(0x01)).recoverCatching {
        callback.connect().getOrThrow()
        callback.write(WifiService.START_SCAN, byteArrayOf(0x01)).getOrThrow()
    }
    statusCode.exceptionOrNull()?.let {
        close(it)
    }

    // Keeps the listener alive until the collector cancels or the channel is closed above.
    awaitClose { }
}
