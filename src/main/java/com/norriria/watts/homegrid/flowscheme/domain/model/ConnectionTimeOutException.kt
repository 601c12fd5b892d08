/*
 * Plain Exception subclass with no message, cause or extra fields.
 */
package com.norriria.watts.homegrid.flowscheme.domain.model

class ConnectionTimeOutException : Exception()
