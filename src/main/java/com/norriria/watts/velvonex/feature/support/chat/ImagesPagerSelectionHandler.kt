package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.MutableState

/**
 * Opens the images pager on the tapped data when it holds any images.
 */
internal class ImagesPagerSelectionHandler(
    @JvmField val pagerDataState: MutableState<ImagesPagerData?>,
    @JvmField val pagerVisibleState: MutableState<Boolean>,
) : kotlin.jvm.functions.Function1<ImagesPagerData, Unit> {

    override operator fun invoke(data: ImagesPagerData) {
        // Data with no images is ignored and leaves both states unchanged.
        if (data.images.isNotEmpty()) {
            // The data is set before the pager is made visible, so the pager never appears without
            // data.
            pagerDataState.value = data
            pagerVisibleState.value = true
        }
    }

}
