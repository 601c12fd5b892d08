/*
 * Keeps the original cause under a fixed message, and connect maps it onward.
 */
package com.norriria.watts.feature.homegrid.data.exception

class HomegridMissingBluetoothPermissionException(cause: Throwable) : Exception("Missing Bluetooth permission exception", cause)
