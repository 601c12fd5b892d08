/*
 * Declares an exception type, with no message or cause, for a customer not found.
 */
package com.norriria.watts.feature.meter.domain.exception

class CustomerNotFoundException : Exception()
