/*
 * Pairs a provider's id and display name with its logo URL and an active flag.
 */
package com.norriria.watts.velvonex.feature.utility.domain.model

import com.norriria.watts.core.type.utility.ProviderId
import java.net.URL

data class Provider(
    val id: ProviderId,
    val name: String,
    val logo: URL,
    val isActive: Boolean
)
