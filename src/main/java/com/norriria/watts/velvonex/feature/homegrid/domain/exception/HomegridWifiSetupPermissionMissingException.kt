/*
 * Wraps a Throwable cause in an Exception with the fixed message "Missing permission".
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridWifiSetupPermissionMissingException(
    cause: Throwable
) : Exception("Missing permission", cause)
