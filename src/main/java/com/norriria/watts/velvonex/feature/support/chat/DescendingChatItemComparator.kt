/*
 * Swapping a and b reverses creationDate's natural order, so later dates sort first.
 */
package com.norriria.watts.velvonex.feature.support.chat

/** Orders chat messages newest first. */
internal class DescendingChatItemComparator : Comparator<ChatMessage> {
    override fun compare(a: ChatMessage, b: ChatMessage): Int = b.creationDate.compareTo(a.creationDate)
}
