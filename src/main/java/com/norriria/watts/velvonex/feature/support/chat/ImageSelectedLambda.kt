package com.norriria.watts.velvonex.feature.support.chat

import kotlinx.collections.immutable.toImmutableList

/**
 * Opens the image pager at the clicked image, with all images of [chatMessage].
 */
internal class ImageSelectedLambda(
    val onImageSelected: (ImagesPagerData) -> Unit,
    val chatMessage: ChatMessage
) : (String) -> Unit {
    override fun invoke(imageUri: String) {
        // imageUri is the page the pager starts on; every image of the message is passed along as
        // an immutable list.
        val pagerData = ImagesPagerData(
            imageUri,
            chatMessage.imageList.toImmutableList()
        )

        onImageSelected(pagerData)
    }
}
