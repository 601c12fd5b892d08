/*
 * An Exception with no message or cause, so only its type identifies it.
 */
package com.norriria.watts.feature.valtanex.ui.settings

class FatalErrorException : Exception()
