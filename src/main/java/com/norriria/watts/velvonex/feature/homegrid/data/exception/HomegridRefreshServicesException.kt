/*
 * Exception carrying a caller-supplied message, named for Homegrid service refresh failures.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.exception

class HomegridRefreshServicesException(
    message: String
) : Exception(message)
