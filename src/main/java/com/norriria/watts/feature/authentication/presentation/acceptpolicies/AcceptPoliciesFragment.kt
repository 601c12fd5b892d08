/*
 * Shows a full-screen dialog with two switches, one for the policies and one for marketing
 * consent. Pressing accept posts both switch states as an AcceptPoliciesResult to the parent
 * fragment manager under KEY_ACCEPT_POLICIES_RESULT and then dismisses. The close button dismisses
 * without posting, so the caller gets nothing in that case. To receive the result, the caller must
 * listen on that same fragment manager with that key. The binding is created in onCreateView and
 * used in onViewCreated, so it must be read only after the view exists.
 */
package com.norriria.watts.feature.authentication.presentation.acceptpolicies

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.norriria.watts.R
import com.norriria.watts.databinding.AuthFragmentAcceptPoliciesBinding
import kotlinx.android.parcel.Parcelize

class AcceptPoliciesFragment : DialogFragment() {

    lateinit var dataBinding: AuthFragmentAcceptPoliciesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the full-screen style does
        // not apply.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreenStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment_accept_policies, container, false)
        // Allow data binding to observe LiveData with the lifecycle of this Fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do nothing, so the dialog closes only through the accept
        // or close buttons.
        isCancelable = false
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.bAccept.setOnClickListener {
            // The bundle key matches the result key, so a listener reads the result with the same
            // constant.
            parentFragmentManager.setFragmentResult(
                KEY_ACCEPT_POLICIES_RESULT,
                bundleOf(
                    KEY_ACCEPT_POLICIES_RESULT to
                        AcceptPoliciesResult(
                            termsAndConditionsAccepted = dataBinding.sAcceptPolicies.isChecked,
                            marketingConsentAccepted = dataBinding.sAcceptMarketingConsent.isChecked
                        )
                )
            )
            dialog?.dismiss()
        }

        dataBinding.ibClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * This is Parcelable so it can be stored in the result Bundle.
     */
    @Parcelize
    data class AcceptPoliciesResult(
        val termsAndConditionsAccepted: Boolean,
        val marketingConsentAccepted: Boolean
    ) : Parcelable

    companion object {
        val TAG = AcceptPoliciesFragment::class.java.simpleName
        const val KEY_ACCEPT_POLICIES_RESULT = "KEY_ACCEPT_POLICIES_RESULT"
        const val REQUEST_CODE_ACCEPT_POLICIES = 4370
    }
}
