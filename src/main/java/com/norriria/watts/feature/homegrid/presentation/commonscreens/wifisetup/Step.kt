/*
 * Stages of the Wi-Fi setup flow, where Finished records whether binding succeeded.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup

sealed class Step {
    object WifiSelection : Step()
    object EnterPassword : Step()
    data class Finished(val isAuthenticated: Boolean) : Step()
}
