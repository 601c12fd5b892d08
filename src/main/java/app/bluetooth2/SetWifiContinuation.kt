/*
 * Stores BleMeter's setWifi as a function value; defining it sends no settings.
 */
package app.bluetooth2

import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleMeter

val `SetWifiContinuation$lambda$setWifi` = BleMeter::setWifi
