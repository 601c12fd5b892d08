/*
 * Signals that setup cannot continue because the Bluetooth permission is blocked.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

class ValtaNexSetupBluetoothPermissionBlockedException : Exception()
