/*
 * Sets the dependencies of ZenDeskTicketListFragment: the DaggerFragment base-class injector, an
 * ErrorHandler, and a ViewModelFactory for ZenDeskTicketListViewModel. The three providers are
 * fixed at construction, and each injectMembers call reads each one once, setting the base-class
 * field before the fragment's own two. Unlike the chat fragment, this one asks for the
 * ErrorHandler type rather than DefaultErrorHandler. It also uses no named qualifier, as the empty
 * QualifierMetadata shows.
 */
package com.norriria.watts.feature.zendesk.presentation.tickets;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ZenDeskTicketListFragment_MembersInjector implements MembersInjector<ZenDeskTicketListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as ErrorHandler, so whichever binding the component provides for that type is used here.
   */
  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ZenDeskTicketListViewModel>> viewModelFactoryProvider;

  public ZenDeskTicketListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ZenDeskTicketListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZenDeskTicketListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ZenDeskTicketListViewModel>> viewModelFactoryProvider) {
    return new ZenDeskTicketListFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZenDeskTicketListFragment instance) {
    // All three fields are set before injectMembers returns. Until it runs, they keep whatever
    // value they had before, which is null unless the fragment sets one itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListFragment.errorHandler")
  public static void injectErrorHandler(ZenDeskTicketListFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenDeskTicketListFragment instance,
      ViewModelFactory<ZenDeskTicketListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
