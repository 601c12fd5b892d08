/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi

class HomegridConnectionWifiRequiredPermissionBlockedException : Exception()
