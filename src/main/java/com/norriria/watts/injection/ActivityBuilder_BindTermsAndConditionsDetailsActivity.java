/*
 * Declares a Dagger module that registers a subcomponent able to inject a
 * TermsAndConditionsDetailsActivity. Its nested AndroidInjector.Factory is how that subcomponent
 * gets created for a given activity instance.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindTermsAndConditionsDetailsActivity.TermsAndConditionsDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTermsAndConditionsDetailsActivity {
    @Subcomponent
    public interface TermsAndConditionsDetailsActivitySubcomponent extends AndroidInjector<TermsAndConditionsDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsAndConditionsDetailsActivity> { }
    }
}
