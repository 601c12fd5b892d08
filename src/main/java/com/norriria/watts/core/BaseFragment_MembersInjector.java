/*
 * Injects the fields of a BaseFragment after it has been constructed: first the Android injector
 * inherited from the dagger.android fragment base, then the fragment's own ViewModelFactory field.
 * injectMembers pulls a value from each provider on every call, so the providers decide whether
 * fragments share instances. The type parameter V ties the factory's view model type to the
 * fragment's.
 */
package com.norriria.watts.core;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseFragment_MembersInjector<V extends ViewModel> implements MembersInjector<BaseFragment<V>> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<ViewModelFactory<V>> viewModelFactoryProvider;

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                        Provider<ViewModelFactory<V>> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(BaseFragment<V> instance) {
        // The inherited androidInjector is set before this class's own field, so the superclass
        // fields are filled first.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <V extends ViewModel> MembersInjector<BaseFragment<V>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                                Provider<ViewModelFactory<V>> viewModelFactoryProvider) {
        return new BaseFragment_MembersInjector<V>(androidInjectorProvider, viewModelFactoryProvider);
    }

    @InjectedFieldSignature("com.norriria.watts.core.BaseFragment.viewModelFactory")
    public static <V extends ViewModel> void injectViewModelFactory(BaseFragment<V> instance,
                                                                    ViewModelFactory<V> viewModelFactory) {
        // Assigns the field directly, so viewModelFactory must stay accessible from this package
        // and keep this name, which the InjectedFieldSignature annotation also records.
        instance.viewModelFactory = viewModelFactory;
    }
}
