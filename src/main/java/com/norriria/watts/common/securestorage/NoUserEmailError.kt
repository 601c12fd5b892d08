/*
 * Exception type that carries no message or cause of its own.
 */
package com.norriria.watts.common.securestorage

class NoUserEmailError : Exception()
