/*
 * Sealed with two singleton modes, so a when over ScreenMode needs no else branch.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

sealed class ScreenMode {
    data object CameraScan : ScreenMode()
    data object ManualInput : ScreenMode()
}
