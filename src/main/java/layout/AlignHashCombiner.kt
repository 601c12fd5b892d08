package layout

import androidx.compose.ui.layout.Placeable

// The y that centres the placeable in a layout of the given height when divisor is 2.
fun alignHashCombinerY(layoutHeight: Int, divisor: Int, placeable: Placeable): Int =
    (layoutHeight - placeable.height) / divisor
