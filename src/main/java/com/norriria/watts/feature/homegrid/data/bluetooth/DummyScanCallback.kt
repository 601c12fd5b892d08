package com.norriria.watts.feature.homegrid.data.bluetooth

import android.bluetooth.le.ScanCallback

/**
 * A no-op scan callback.
 */
internal class DummyScanCallback : ScanCallback() {
    // This is deliberately empty - it's just a placeholder
}
