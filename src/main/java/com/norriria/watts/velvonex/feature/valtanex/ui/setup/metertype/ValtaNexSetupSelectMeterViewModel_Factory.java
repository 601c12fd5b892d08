/*
 * Provides ValtaNexSetupSelectMeterViewModel, which needs no dependencies, through a single shared
 * factory instance.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupSelectMeterViewModel_Factory implements Factory<ValtaNexSetupSelectMeterViewModel> {
    @Override // javax.inject.Provider
    public ValtaNexSetupSelectMeterViewModel get() {
        // Each call still builds a new view model; only the factory itself is shared.
        return newInstance();
    }

    public static ValtaNexSetupSelectMeterViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValtaNexSetupSelectMeterViewModel newInstance() {
        return new ValtaNexSetupSelectMeterViewModel();
    }

    /**
     * The JVM initializes this holder class on the first access to INSTANCE, so create builds the
     * factory lazily and at most once.
     */
    private static final class InstanceHolder {
        private static final ValtaNexSetupSelectMeterViewModel_Factory INSTANCE = new ValtaNexSetupSelectMeterViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
