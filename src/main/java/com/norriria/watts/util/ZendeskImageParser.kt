package com.norriria.watts.util

import MapValues.CollectionUtils2

object ZendeskImageParser {
    fun extractImage(
        body: String,
        images: MutableList<String>
    ): String {
        // Example: "![](a.png)" adds "a.png": drop(4) removes "![](" and dropLast(1) removes ")".
        val regex = Regex("!\\[]\\(.*?\\)")
        // Collects the link of every markdown image and strips the images from the text
        CollectionUtils2.addAll(images, regex.findAll(body).map { it.value.drop(4).dropLast(1) })
        // Matched images are appended to images, which is never cleared.
        return regex.replace(body, "")
    }
}
