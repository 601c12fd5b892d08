/*
 * Holds two URL strings, a url and its callbackUrl.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model

public data class ConsentUrls(
    public val url: String,
    public val callbackUrl: String,
)
