/*
 * Turns decoded provider responses into domain Provider objects, wrapping the id in ProviderId and
 * parsing the logo as a URL.
 */
@file:JvmName("ProviderResponseKt")

package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import com.norriria.watts.core.type.utility.ProviderId
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import java.net.URL

/**
 * URL(logo) throws MalformedURLException for an unparseable logo string.
 */
fun ProviderResponse.toDomain(): Provider = Provider(
    id = ProviderId(id),
    name = name,
    logo = URL(logo),
    isActive = isActive
)

/**
 * A single bad logo aborts the whole list; order is kept and an empty list stays empty.
 */
fun List<ProviderResponse>.toDomain(): List<Provider> = this.map { it.toDomain() }
