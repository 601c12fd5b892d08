/*
 * Stores BleDeviceHandler's connect as a function value; nothing connects until it is invoked.
 */
package app.bluetooth2

import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleDeviceHandler

val `ConnectDeviceContinuation$lambda$connect` = BleDeviceHandler::connect
