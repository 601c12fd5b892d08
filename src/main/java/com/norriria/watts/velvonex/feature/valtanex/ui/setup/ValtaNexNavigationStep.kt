/*
 * Links each setup step to its navigation destination id, so moving to a step means navigating to
 * its destinationId. @IdRes lets lint reject plain integers. Nine steps are declared, from
 * SELECT_LOCATION to FINISHED.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

import androidx.annotation.IdRes
import com.norriria.watts.R

/** The steps of the live card setup, each with the destination that shows it. */
enum class ValtaNexNavigationStep(@IdRes val destinationId: Int) {
    SELECT_LOCATION(R.id.valtaNexSetupSelectLocationFragment),
    SELECT_METER_TYPE(R.id.valtaNexSetupSelectMeterTypeFragment),
    REQUEST_BLUETOOTH(R.id.valtaNexSetupRequestBluetoothFragment),
    INPUT_SERIAL(R.id.valtaNexSetupSerialNumberFragment),
    INSTRUCTION_VIDEO(R.id.valtaNexSetupInstructionVideoFragment),
    CONNECT_CARD(R.id.valtaNexSetupConnectCardFragment),
    INPUT_ENCRYPTION_KEY(R.id.valtaNexSetupEncryptionKeyFragment),
    WIFI_SETUP(R.id.valtaNexSetupWifiSetupFragment),
    FINISHED(R.id.valtaNexSetupFinishedFragment)
}
