/*
 * Pops everything up to and including homegrid_graph; false means nothing was popped.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation

import androidx.navigation.NavController
import com.norriria.watts.R

fun NavController.closeHomegridGraph(): Boolean =
    popBackStack(R.id.homegrid_graph, inclusive = true)
