package com.norriria.watts.feature.dashboard.taldezo.presenation

/** How an in-app message dialog action is presented: a promotion or a link into the app. */
enum class InAppMessageDialogActionButtonStyle { PROMOTION, NAVIGATION_IN_APP }
