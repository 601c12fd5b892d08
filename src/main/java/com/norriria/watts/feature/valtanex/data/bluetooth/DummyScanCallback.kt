/*
 * A ScanCallback subclass that overrides none of the callbacks.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth

import android.bluetooth.le.ScanCallback

class DummyScanCallback : ScanCallback()
