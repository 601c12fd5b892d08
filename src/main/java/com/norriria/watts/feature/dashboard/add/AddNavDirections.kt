package com.norriria.watts.feature.dashboard.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The add menu's action to the reading screen, for the location picked there. It takes the graph's
 * global action to that screen, which reads the same argument.
 */
data class AddReadingNavDirections(private val locationId: String?) : NavDirections {
    override val actionId: Int = R.id.action_global_addReadingFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("locationId", locationId) }
}

/** The add menu's action to the add-meter graph, for the location picked there (the global action, as above). */
data class AddMeterNavDirections(private val locationId: String?) : NavDirections {
    override val actionId: Int = R.id.action_global_addMeterNavGraph

    override val arguments: Bundle
        get() = Bundle().apply { putString("locationId", locationId) }
}
