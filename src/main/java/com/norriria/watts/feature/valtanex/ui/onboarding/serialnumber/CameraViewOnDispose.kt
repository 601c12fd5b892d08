/*
 * Disposal handler returned from CameraView's effect; it stops whatever scanner the shared Ref
 * holds.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import androidx.compose.runtime.DisposableEffectResult

import com.norriria.watts.utilities.camerascanner.CameraScanner

import kotlin.jvm.internal.Ref

internal class CameraViewOnDispose(val ref: Ref.ObjectRef<CameraScanner>) : DisposableEffectResult {
    override fun dispose() {
        // Does nothing if no scanner was stored.
        ref.element?.stop()
    }
}
