/*
 * Remembers one DropDownTopAppBarState across recompositions and exposes it only as
 * VelvoNexDropDownTopAppBarState.
 */
package com.norriria.watts.core.ui.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.appbar.DropDownTopAppBarState

@Composable
fun rememberVelvoNexDropDownTopAppBarState(): VelvoNexDropDownTopAppBarState = remember { DropDownTopAppBarState() }
