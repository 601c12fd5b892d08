/*
 * Carries the two navigation arguments of the details screen, a subpolicy number and an agreement
 * id. The arguments can be written to a Bundle or a SavedStateHandle and read back from either.
 * Both readers require both keys and throw IllegalArgumentException when a key is missing or holds
 * null. The writers and readers must use the same key strings.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrivacyPolicyDetailsFragmentArgs(
    val subPolicyId: Int,
    val legalAgreementId: String
) : NavArgs {
    /**
     * Stores the arguments under "subPolicyId" and "legalAgreementId", the keys that fromBundle
     * expects.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("subPolicyId", this.subPolicyId)
        result.putString("legalAgreementId", this.legalAgreementId)
        return result
    }

    /**
     * Uses the same key strings as toBundle, so either container can be read back by its matching
     * factory method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("subPolicyId", this.subPolicyId)
        result.set("legalAgreementId", this.legalAgreementId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyPolicyDetailsFragmentArgs {
            // The class's own class loader is set on the bundle before any values are read from
            // it.
            bundle.classLoader = PrivacyPolicyDetailsFragmentArgs::class.java.classLoader
            val __subPolicyId : Int
            // Presence is checked first because getInt returns 0 for an absent key. For example, a
            // bundle with only legalAgreementId would otherwise produce subPolicyId 0 instead of
            // failing here.
            if (bundle.containsKey("subPolicyId")) {
                __subPolicyId = bundle.getInt("subPolicyId")
            } else {
                throw IllegalArgumentException("Required argument \"subPolicyId\" is missing and does not have an android:defaultValue")
            }
            val __legalAgreementId : String?
            if (bundle.containsKey("legalAgreementId")) {
                __legalAgreementId = bundle.getString("legalAgreementId")
                // The key can be present yet map to null. Because the field is a non-null String,
                // that case is rejected.
                if (__legalAgreementId == null) {
                    throw IllegalArgumentException("Argument \"legalAgreementId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"legalAgreementId\" is missing and does not have an android:defaultValue")
            }
            return PrivacyPolicyDetailsFragmentArgs(__subPolicyId, __legalAgreementId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PrivacyPolicyDetailsFragmentArgs {
            // The value is declared nullable because the handle's typed get returns null for a key
            // stored with a null value, even for an Int.
            val __subPolicyId : Int?
            if (savedStateHandle.contains("subPolicyId")) {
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
            // Both locals have passed their null checks, so they smart-cast to the non-null
            // constructor types.
            return PrivacyPolicyDetailsFragmentArgs(__subPolicyId, __legalAgreementId)
        }
    }
}
