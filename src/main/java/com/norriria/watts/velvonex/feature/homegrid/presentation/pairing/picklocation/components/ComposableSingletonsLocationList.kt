/*
 * Holds two composable lambdas that each define a local preview function and call it at once. Both
 * render LocationList with a no-op onItemSelected callback. One passes a Location with a name and
 * address, and the other passes a Location built entirely from defaults.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ComposableSingletonsLocationList {
  companion object {
    /**
     * Runs with a LazyItemScope receiver, and the Int argument is discarded, so the output never
     * depends on it.
     */
    val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
	            @Composable
	            fun LocationListPreview() {
	                // The name and address are filled in, but locationId is left null.
	                val locationState = Location(
	                    locationName = "Location name",
	                    locationAddress = "Address, 1234 City, Country",
	                    locationId = null
	                )
	                LocationList(
	                    selectedLocation = locationState,
	                    onItemSelected = {}
	                )
	            }

	            LocationListPreview()
    }

    val `lambda-2`: @Composable () -> Unit = {
	            @Composable
	            fun LocationListPreviewEmptyState() {
	                // Built with no arguments, so every field comes from Location's default
	                // values.
	                val locationState = Location()
	                LocationList(
	                    selectedLocation = locationState,
	                    onItemSelected = {}
	                )
	            }

	            LocationListPreviewEmptyState()
    }
  }
}
