/*
 * Carries the two required navigation arguments of the user-data details screen: an integer
 * sub-policy id and a non-null legal agreement id. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "subPolicyId" and "legalAgreementId". Both reading paths throw
 * IllegalArgumentException when either key is absent or the agreement id is null, so a caller gets
 * either a complete instance or an exception. The writers use the same key strings the readers
 * expect, so renaming a key means changing all four methods.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PrivacyPolicyDetailsUserDataFragmentArgs(
  val subPolicyId: Int,
  val legalAgreementId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("subPolicyId", this.subPolicyId)
    result.putString("legalAgreementId", this.legalAgreementId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subPolicyId", this.subPolicyId)
    result.set("legalAgreementId", this.legalAgreementId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PrivacyPolicyDetailsUserDataFragmentArgs {
      // Set before any read so that parceled values are loaded with this app's class loader.
      bundle.setClassLoader(PrivacyPolicyDetailsUserDataFragmentArgs::class.java.classLoader)
      val __subPolicyId : Int
      // getInt returns 0 for a missing key. For example, an empty Bundle would silently give
      // subPolicyId 0, which is why presence is checked first and absence throws.
      if (bundle.containsKey("subPolicyId")) {
        __subPolicyId = bundle.getInt("subPolicyId")
      } else {
        throw IllegalArgumentException("Required argument \"subPolicyId\" is missing and does not have an android:defaultValue")
      }
      val __legalAgreementId : String?
      if (bundle.containsKey("legalAgreementId")) {
        __legalAgreementId = bundle.getString("legalAgreementId")
        // A key that is present but mapped to null still fails, so the constructor never sees a
        // null legalAgreementId.
        if (__legalAgreementId == null) {
          throw IllegalArgumentException("Argument \"legalAgreementId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"legalAgreementId\" is missing and does not have an android:defaultValue")
      }
      return PrivacyPolicyDetailsUserDataFragmentArgs(__subPolicyId, __legalAgreementId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PrivacyPolicyDetailsUserDataFragmentArgs {
      val __subPolicyId : Int?
      if (savedStateHandle.contains("subPolicyId")) {
        // The handle yields a nullable boxed Int, so a stored null is rejected here even though
        // the key exists.
        __subPolicyId = savedStateHandle["subPolicyId"]
        if (__subPolicyId == null) {
          throw IllegalArgumentException("Argument \"subPolicyId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subPolicyId\" is missing and does not have an android:defaultValue")
      }
      val __legalAgreementId : String?
      if (savedStateHandle.contains("legalAgreementId")) {
        __legalAgreementId = savedStateHandle["legalAgreementId"]
        if (__legalAgreementId == null) {
          throw IllegalArgumentException("Argument \"legalAgreementId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"legalAgreementId\" is missing and does not have an android:defaultValue")
      }
      return PrivacyPolicyDetailsUserDataFragmentArgs(__subPolicyId, __legalAgreementId)
    }
  }
}
