/*
 * Exception for authorization failures; the message is optional and defaults to null.
 */
package com.norriria.watts.core

class AuthorizationException(message: String? = null) : Exception(message)
