/*
 * Bundles a list of image links with the one link chosen for focus.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal data class ImagesPagerData(
    val imageLinkToFocus: String,
    val images: ImmutableList<String>
)
