package com.norriria.watts.velvonex.feature.addmeter.telritra

import androidx.navigation.NavController
import com.norriria.watts.R

/**
 * Passing true also pops the TelriTra graph itself, returning to whatever destination sits below it.
 */
fun NavController.closeTelriTra() {
    popBackStack(R.id.graph_telritra, true)
}
