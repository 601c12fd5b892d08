@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.setup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// kind 15: exposes the test tags below as resource ids, so UI Automator finds the tagged button
class SemanticsSetup(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
