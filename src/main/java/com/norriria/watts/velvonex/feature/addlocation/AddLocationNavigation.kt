/*
 * Closes the whole add-location flow by popping its navigation graph, itself included, off the
 * back stack.
 */
package com.norriria.watts.velvonex.feature.addlocation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R

fun Fragment.closeAddLocation() {
    findNavController().popBackStack(R.id.nav_add_location_graph, true)
}
