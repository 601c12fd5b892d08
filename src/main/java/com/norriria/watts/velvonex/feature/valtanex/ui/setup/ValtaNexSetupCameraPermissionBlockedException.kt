/*
 * Signals that setup cannot continue because the camera permission is blocked.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

class ValtaNexSetupCameraPermissionBlockedException : Exception()
