/*
 * Carries the selector's starting granularity between a Bundle and a typed object.
 */
package com.norriria.watts.component.periodselector

import android.os.Bundle

data class PeriodSelectorFragmentArgs(
  val granularity: PeriodGranularity,
) {
  companion object {
    private const val ARG_INITIAL_GRANULARITY = "ARG_INITIAL_GRANULARITY"

    /**
     * A bundle without the key yields QUARTERLY, so a fragment started with any arguments always
     * gets a granularity.
     */
    fun fromBundle(bundle: Bundle): PeriodSelectorFragmentArgs {
      return PeriodSelectorFragmentArgs(
        bundle.getParcelable<PeriodGranularity>(ARG_INITIAL_GRANULARITY) ?: PeriodGranularity.QUARTERLY
      )
    }

    fun toBundle(initialGranularity: PeriodGranularity): Bundle {
      return Bundle().apply {
        putSerializable(ARG_INITIAL_GRANULARITY, initialGranularity)
      }
    }
  }
}
