/*
 * Embeds a data-binding layout in Compose through AndroidViewBinding, wiring the binding to the
 * current lifecycle owner right after inflation.
 */
package com.norriria.watts.util.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.databinding.ViewDataBinding

@Composable
fun <DB : ViewDataBinding> BaseAndroidViewBinding(
    factory: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ) -> DB,
    onInflate: (DB) -> Unit = {},
    onUpdate: (DB) -> Unit = {}
) {
    // Captured in composition scope, since the non-composable factory lambda below cannot read it.
    val lifecycleOwner = LocalLifecycleOwner.current

    AndroidViewBinding(
        factory = { inflater, parent, attachToParent ->
            factory(inflater, parent, attachToParent).apply {
                // Runs before the lifecycle owner is set, so setup here sees a binding without an
                // owner.
                onInflate(this)
                setLifecycleOwner(lifecycleOwner)
            }
        },
        update = onUpdate
    )
}
