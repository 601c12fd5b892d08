/*
 * An exception type that only wraps a cause, taking its message from that cause's toString().
 */
package com.norriria.watts.core.navigation.exception

class FailedBuildingNavArgsException(cause: Throwable): Exception(cause)
