/*
 * Fills the base fragment's screen content slot with a single empty spacer and ignores the given
 * padding.
 */
package com.norriria.watts.velvonex.feature.testingpage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class TestingPageFragment : BaseVelvoNexFragment() {
    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // With no size modifier the spacer takes no space.
        Spacer(modifier = Modifier)
    }
}
