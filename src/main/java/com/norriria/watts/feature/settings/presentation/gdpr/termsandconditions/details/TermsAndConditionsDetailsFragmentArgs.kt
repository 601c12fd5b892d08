/*
 * Carries the single required navigation argument, the id of the legal agreement to show. toBundle
 * and toSavedStateHandle write it under the key legalAgreementId, and fromBundle and
 * fromSavedStateHandle read that same key back. A value written by one side therefore comes back
 * unchanged from its counterpart. Both readers reject a missing key or a null value with an
 * IllegalArgumentException rather than falling back to a default.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TermsAndConditionsDetailsFragmentArgs(
  public val legalAgreementId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("legalAgreementId", this.legalAgreementId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("legalAgreementId", this.legalAgreementId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TermsAndConditionsDetailsFragmentArgs {
      // Sets the class loader before any read, so the bundle can unmarshal its contents.
      bundle.setClassLoader(TermsAndConditionsDetailsFragmentArgs::class.java.classLoader)
      val __legalAgreementId : String?
      if (bundle.containsKey("legalAgreementId")) {
        // getString also returns null when the key holds a value that is not a String, and that
        // case fails the null check below.
        __legalAgreementId = bundle.getString("legalAgreementId")
        if (__legalAgreementId == null) {
          throw IllegalArgumentException("Argument \"legalAgreementId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"legalAgreementId\" is missing and does not have an android:defaultValue")
      }
      return TermsAndConditionsDetailsFragmentArgs(__legalAgreementId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TermsAndConditionsDetailsFragmentArgs {
      val __legalAgreementId : String?
      if (savedStateHandle.contains("legalAgreementId")) {
        // The indexed get is typed by the declared String? variable, so a stored null reaches the
        // check below and throws.
        __legalAgreementId = savedStateHandle["legalAgreementId"]
        if (__legalAgreementId == null) {
          throw IllegalArgumentException("Argument \"legalAgreementId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"legalAgreementId\" is missing and does not have an android:defaultValue")
      }
      return TermsAndConditionsDetailsFragmentArgs(__legalAgreementId)
    }
  }
}
