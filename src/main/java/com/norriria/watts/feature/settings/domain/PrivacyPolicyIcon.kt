/*
 * Maps a numeric sub-policy id to a drawable resource id for an icon; only ids 1 to 7 have a
 * mapping.
 */
package com.norriria.watts.feature.settings.domain

import com.norriria.watts.R
import timber.log.Timber

object PrivacyPolicyIcon {

    fun getDrawableId(subPolicyId: Int): Int? = when (subPolicyId) {
        1 -> R.drawable.ic_about_system_2_1
        2 -> R.drawable.ic_about_system_2_2
        3 -> R.drawable.ic_about_system_2_3
        4 -> R.drawable.ic_about_system_3
        5 -> R.drawable.ic_privacy_policy_1
        6 -> R.drawable.ic_privacy_policy_2
        7 -> R.drawable.ic_privacy_policy_3
        else -> {
            Timber.e("Unsupported privacy policy id selected")
            null
        }
    }
}
