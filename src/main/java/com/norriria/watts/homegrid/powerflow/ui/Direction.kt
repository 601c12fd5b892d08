/*
 * Four sides, matching the top, left, right and bottom slots of Directions and Icons.
 */
package com.norriria.watts.homegrid.powerflow.ui

enum class Direction {
    Top, Left, Right, Bottom
}
