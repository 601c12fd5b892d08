/*
 * Shows the password reset screen: it inflates the layout through data binding, hands the injected
 * view model to the binding, and closes itself when the toolbar's back arrow is tapped.
 */
package com.norriria.watts.feature.authentication.presentation.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.norriria.watts.R
import com.norriria.watts.databinding.AuthActivityResetPasswordBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class ResetPasswordActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModel: ResetPasswordViewModel

    private lateinit var dataBinding: AuthActivityResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Dagger base class injects viewModel during this call, so it must run before the
        // binding reads it.
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.auth_activity_reset_password)
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the layout would not update from it.
        dataBinding.lifecycleOwner = this

        dataBinding.toolbar.setNavigationIcon(getDrawable(R.drawable.ic_arrow_back))
        dataBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ResetPasswordActivity::class.java)
    }
}
