/*
 * Message-only exception; callers choose the text, and nothing else is stored.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridWifiSetupFailedSettingWifiException(message: String) : Exception(message)
