package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Preview list with one card per state from HomegridLabelStateProvider, each showing the
 * loading-state flow scheme. Card and border share the same 15 percent rounded shape, so the
 * outline follows the card corners.
 */
private val loadingStateInformationLambda: @Composable () -> Unit = {
    ParameterProviderListPreview(values = HomegridLabelStateProvider(), horizontalAlignment = Alignment.CenterHorizontally) { labelState ->
        Card(
            modifier = Modifier
                .padding(8.dp)
                .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(15)),
            shape = RoundedCornerShape(15),
            backgroundColor = Color.Transparent,
            elevation = 6.dp
        ) {
            // The fixed 200dp height keeps every card the same size, so the label states are easy
            // to compare.
            HomegridEnergyPowerFlowScheme(
                modifier = Modifier.height(200.dp),
                nodes = HomegridEnergyPowerFlowSpecLoadingState(dummyNodeType).getNodes(),
                labelState = labelState
            )
        }
    }
}
