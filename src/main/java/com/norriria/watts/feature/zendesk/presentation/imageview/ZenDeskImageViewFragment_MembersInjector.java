/*
 * Fills the two dependencies of ZenDeskImageViewFragment. injectMembers first sets the
 * DaggerFragment base-class injector through DaggerFragment_MembersInjector, then sets the
 * fragment's picasso field through injectPicasso. Both providers are kept from construction and
 * read once per injectMembers call.
 */
package com.norriria.watts.feature.zendesk.presentation.imageview;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ZenDeskImageViewFragment_MembersInjector implements MembersInjector<ZenDeskImageViewFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Picasso> picassoProvider;

  public ZenDeskImageViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ZenDeskImageViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Picasso> picassoProvider) {
    return new ZenDeskImageViewFragment_MembersInjector(androidInjectorProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ZenDeskImageViewFragment instance) {
    // Each call fetches a value from each provider again, so calling injectMembers twice reassigns
    // both fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The Named qualifier ties this field to the Picasso bound under KEY_ZENDESK_MODULE, the same
   * qualifier the chat fragment uses, so both screens receive a Picasso from that binding.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.zendesk.presentation.imageview.ZenDeskImageViewFragment.picasso")
  @Named("KEY_ZENDESK_MODULE")
  public static void injectPicasso(ZenDeskImageViewFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
