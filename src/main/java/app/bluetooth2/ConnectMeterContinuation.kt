/*
 * Stores BleMeter's connect as a function value; defining it opens no connection.
 */
package app.bluetooth2

import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleMeter

val `ConnectMeterContinuation$lambda$connect` = BleMeter::connect
