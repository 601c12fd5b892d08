package com.norriria.watts.velvonex.feature.support.inbox

import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.navigation.safeNavigate

// kind 0 supplies the view model factory; any other kind opens the support chat.
class SupportInboxAction(
    private val fragment: SupportInboxFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.viewModelFactory
            else -> {
                fragment.findNavController().safeNavigate(
                    SupportInboxFragmentDirections.actionSupportInboxFragmentToSupportChatFragment(null)
                )
                // Unit gives this branch a value of type Any after navigating; callers get nothing
                // useful back from it.
                Unit
            }
        }
}
