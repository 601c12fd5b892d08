@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.config

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// kind 15: exposes the test tags below as resource ids, so UI Automator finds the tagged button
class SemanticsConfig(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
