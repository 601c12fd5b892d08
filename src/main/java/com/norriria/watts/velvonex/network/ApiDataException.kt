/*
 * An open Exception subclass with no message or cause, so other types can extend it.
 */
package com.norriria.watts.velvonex.network

open class ApiDataException : Exception()
