/*
 * Holds the exception raised for missing Bluetooth permissions, keeping the underlying cause.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.exception

class PermissionMissingException(
    cause: Throwable
) : Exception("Missing Bluetooth permissions exception", cause)
