/*
 * Holds the gap WattsAlert keeps above its card.
 */
package com.norriria.watts.core.ui.alert

import androidx.compose.ui.unit.dp

val alertTopOffset = 60.dp
