/*
 * Shows one terms-and-conditions document as a list of text fields, for the id passed in the
 * launching intent. onCreate binds the layout to the view model and asks it to load that id. It
 * then sends the view model's text fields to the recycler adapter and its error events to the
 * error handler.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.ActivityTermsAndConditionsDetailsBinding
import dagger.android.support.DaggerAppCompatActivity
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

private const val KEY_TERMS_AND_CONDITIONS_ID = "KEY_TERMS_AND_CONDITIONS_ID"

class TermsAndConditionsDetailsActivity : DaggerAppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<TermsAndConditionsDetailsViewModel>
    @Inject lateinit var errorHandler: ErrorHandler
    /**
     * The view model is created on first use in onCreate, after the injected factory has been set.
     */
    private val viewModel: TermsAndConditionsDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TermsAndConditionsDetailsViewModel::class.java]
    }
    private lateinit var dataBinding: ActivityTermsAndConditionsDetailsBinding

    companion object {

        /**
         * Start this screen with the returned intent. onCreate reads the id from this extra and
         * expects it to be present.
         */
        fun newIntent(context: Context, termsId: String) : Intent {
            return Intent(context, TermsAndConditionsDetailsActivity::class.java).apply {
                putExtra(KEY_TERMS_AND_CONDITIONS_ID, termsId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions_details)
        dataBinding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData
        // for this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        // The extra is read back as text with toString before being passed on.
        viewModel.updateWithId(id = intent.extras!![KEY_TERMS_AND_CONDITIONS_ID].toString())

        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.terms_and_conditions)
            setHomeAsUpIndicator(R.drawable.ic_back_chevron_dark_gray)
            setDisplayHomeAsUpEnabled(true)
        }

        dataBinding.recyclerViewConditions.apply {
            adapter = TermsAndConditionsDetailsRecyclerAdapter()
        }

        // The adapter is set just above, so the cast holds. Null lists are skipped.
        viewModel.textFields.observe(this, { fields ->
            fields?.let {
                (dataBinding.recyclerViewConditions.adapter as TermsAndConditionsDetailsRecyclerAdapter).submitList(fields)
            }
        })

        // EventObserver unwraps each error event, and the error handler shows it on the root view.
        viewModel.onError.observe(this, EventObserver { error -> errorHandler.showError(dataBinding.root, error) })

    }
}
