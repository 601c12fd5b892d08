/*
 * Lists the two screens the switcher can forward to, carried as a parcelable argument.
 */
package com.norriria.watts.feature.homegrid.presentation.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HomeGridNavigationNavigateTo : Parcelable {
    DASHBOARD,
    HOMEGRID_SETTINGS,
}
