/*
 * Stores BleMeter's updateKey as a function value; the key changes only when it is invoked.
 */
package app.bluetooth2

import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleMeter

val `UpdateKeyContinuation$lambda$updateKey` = BleMeter::updateKey
