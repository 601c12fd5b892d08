/*
 * Built with no arguments, so both its message and its cause are null.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSettingsDeviceOfflineException : Exception()
