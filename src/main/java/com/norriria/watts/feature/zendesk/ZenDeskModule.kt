/*
 * Provides the chat screen's ticket id to Dagger under a named key, read from the navigation
 * arguments of the ZenDeskChatFragment.
 */
package com.norriria.watts.feature.zendesk

import com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment
import com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragmentArgs
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ZenDeskModule {
    @Provides
    @Named("KEY_ZENDESK_TICKET_ID")
    fun provideTicketId(fragment: ZenDeskChatFragment): String? =
        ZenDeskChatFragmentArgs.fromBundle(fragment.requireArguments()).ticketId
}
