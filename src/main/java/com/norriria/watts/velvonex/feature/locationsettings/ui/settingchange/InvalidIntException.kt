/*
 * An exception class with no message, cause or fields.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange

class InvalidIntException : Exception()
