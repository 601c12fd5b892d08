/*
 * Holds no message or cause; it signals its condition only through its own type.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility

class InputFieldEmptyException : Exception()
