/*
 * The message is fixed to "Missing permission", so callers supply only the cause.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridWifiSetupPermissionMissingException(cause: Throwable) : Exception("Missing permission", cause)
