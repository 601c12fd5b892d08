/*
 * Signals that the entered reading text could not be parsed as a number.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

class InvalidReadingValueException : Exception()
