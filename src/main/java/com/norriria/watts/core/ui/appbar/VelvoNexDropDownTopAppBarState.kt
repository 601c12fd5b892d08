/*
 * Merges the app-bar and dropdown state contracts into one type, adding nothing.
 */
package com.norriria.watts.core.ui.appbar

import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexTopAppBarDropDownState

interface VelvoNexDropDownTopAppBarState : VelvoNexTopAppBarState, VelvoNexTopAppBarDropDownState
