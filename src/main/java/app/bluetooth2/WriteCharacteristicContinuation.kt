/*
 * Stores BleDeviceHandler's write as a function value; nothing is written until it is invoked.
 */
package app.bluetooth2

import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleDeviceHandler

val `WriteCharacteristicContinuation$lambda$write` = BleDeviceHandler::write
