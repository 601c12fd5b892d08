/*
 * Wraps the underlying cause under a fixed message about a missing Bluetooth permission.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.exception

class HomegridMissingBluetoothPermissionException(
    cause: Throwable
) : Exception("Missing Bluetooth permission exception", cause)
