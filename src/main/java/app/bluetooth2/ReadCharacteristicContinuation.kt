/*
 * Stores BleDeviceHandler's read as a function value; nothing is read until it is invoked.
 */
package app.bluetooth2

import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleDeviceHandler

val `ReadCharacteristicContinuation$lambda$read` = BleDeviceHandler::read
