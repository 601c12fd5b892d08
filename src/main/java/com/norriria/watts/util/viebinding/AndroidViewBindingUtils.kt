/*
 * Hosts a data-binding layout inside Compose. The factory builds the binding once, onInflate runs
 * on the new binding, and then the binding gets the composition's lifecycle owner so that
 * lifecycle-aware bindings observe it; onUpdate runs on each update pass.
 */
package com.norriria.watts.util.viebinding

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
    // Read here during composition, because the factory lambda is not composable and cannot read
    // CompositionLocals.
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidViewBinding(
        factory = { inflater, parent, attachToParent ->
            factory(inflater, parent, attachToParent).apply {
                onInflate(this)
                setLifecycleOwner(lifecycleOwner)
            }
        },
        update = onUpdate
    )
}
