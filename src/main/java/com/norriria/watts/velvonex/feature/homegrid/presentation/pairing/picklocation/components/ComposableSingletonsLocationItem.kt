/*
 * Holds four fixed composable lambdas that each render LocationItem with a no-op click handler and
 * the same address. Only the name text and the selected flag differ, so the item's selected
 * styling and its text truncation can each be shown alone.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components

import androidx.compose.runtime.Composable

internal class ComposableSingletonsLocationItem {
  companion object {
    /**
     * Unselected baseline: the row gets the card surface and the primary name color.
     */
    val `lambda-1`: @Composable () -> Unit = {
	            LocationItem(
	                onClick = {},
	                locationName = "New location",
	                locationAddress = "Example Street 1, 1234 Example City",
	                selected = false
	            )
    }

    /**
     * This is the only variant with selected = true, so LocationItem's animated colors move to the
     * invert palette.
     */
    val `lambda-2`: @Composable () -> Unit = {
	            LocationItem(
	                onClick = {},
	                locationName = "Selected location",
	                locationAddress = "Example Street 1, 1234 Example City",
	                selected = true
	            )
    }

    /**
     * This name is far longer than one line, and LocationItem cuts the name to a single line
     * ending in an ellipsis.
     */
    val `lambda-3`: @Composable () -> Unit = {
	            LocationItem(
	                onClick = {},
	                locationName = "Location with very long name that should overflow or wrap into multiple lines of text",
	                locationAddress = "Example Street 1, 1234 Example City",
	                selected = false
	            )
    }

    /**
     * Another long locationName with the usual address, again unselected.
     */
    val `lambda-4`: @Composable () -> Unit = {
	            LocationItem(
	                onClick = {},
	                locationName = "Location with very long address to ensure the text overflows and wraps a couple of times",
	                locationAddress = "Example Street 1, 1234 Example City",
	                selected = false
	            )
    }
  }
}
