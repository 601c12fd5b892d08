/*
 * Turns a CommentResponse into a CommentModel. Its fields come from ticketComment,
 * ZendeskImageParser supplies cleanBody and extends the image list, and the caller gives isUsers
 * and the starting images.
 */
@file:JvmName("CommentModelKt")

package com.norriria.watts.feature.zendesk.domain

import com.norriria.watts.feature.zendesk.data.models.CommentResponse
import com.norriria.watts.util.ZendeskImageParser

fun CommentResponse.toDomainModel(isUsers: Boolean, images: List<String>) : CommentModel {
    // The parser appends the links of images found in the body to this list.
    val imageUrls = images.toMutableList()
    // imageUrls is a new list from toMutableList, so the caller's images stay unchanged while the
    // parser adds to the copy.
    val cleanBody = ZendeskImageParser.extractImage(this.ticketComment.body, imageUrls)
    return CommentModel(
        isUsers = isUsers,
        authorEmail = this.ticketComment.authorEmail,
        body = this.ticketComment.body,
        creationDate = this.ticketComment.creationDate,
        imageUrlList = imageUrls,
        cleanBody = cleanBody,
        commentId = this.ticketComment.commentId,
    )
}
