/*
 * Stores BleMeter's readKeyStatus as a function value; defining it performs no read.
 */
package app.bluetooth2

import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleMeter

val `ReadKeyStatusContinuation$lambda$readKeyStatus` = BleMeter::readKeyStatus
