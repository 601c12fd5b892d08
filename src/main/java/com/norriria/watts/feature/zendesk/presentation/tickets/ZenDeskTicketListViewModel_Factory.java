/*
 * Creates ZenDeskTicketListViewModel instances for Dagger from a single ZenDeskRepository
 * provider. get() reads the provider once and passes the repository to newInstance, which calls
 * the constructor. create only stores the provider, so nothing is built until get() is called.
 */
package com.norriria.watts.feature.zendesk.presentation.tickets;

import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenDeskTicketListViewModel_Factory implements Factory<ZenDeskTicketListViewModel> {
  public final Provider<ZenDeskRepository> repositoryProvider;

  public ZenDeskTicketListViewModel_Factory(Provider<ZenDeskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZenDeskTicketListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ZenDeskTicketListViewModel_Factory create(
      Provider<ZenDeskRepository> repositoryProvider) {
    return new ZenDeskTicketListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a Provider.
   */
  public static ZenDeskTicketListViewModel newInstance(ZenDeskRepository repository) {
    return new ZenDeskTicketListViewModel(repository);
  }
}
