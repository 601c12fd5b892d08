package com.norriria.watts.feature.homegrid.data.bluetooth

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Runs a scan restart a second later in the scan's scope, so it stops with the scan's timeout
internal class ScanRetrier(private val scope: CoroutineScope) {
    fun retry(action: () -> Unit) {
        scope.launch {
            delay(1.seconds)
            action()
        }
    }
}
