package com.norriria.watts.velvonex.feature.price

/**
 * Thrown when data is not available or the response was empty.
 */
class DataNotAvailableException : Exception()
