/*
 * Takes no arguments, so both its message and its cause are null.
 */
package com.norriria.watts.feature.valtanex.domain.exception

class NoAccessToMeterException() : Exception()
