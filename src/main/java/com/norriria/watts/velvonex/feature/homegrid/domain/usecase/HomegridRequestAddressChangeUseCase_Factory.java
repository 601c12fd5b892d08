/*
 * Produces HomegridRequestAddressChangeUseCase objects wired with a CreateSupportTicketUseCase and
 * an AddressChangeInfoBuilder. The graph gets the factory through create, which only stores the
 * two providers. It later calls get, which resolves both providers and builds the use case through
 * newInstance. Nothing is resolved at create time, so neither dependency is requested until get
 * runs.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.AddressChangeInfoBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridRequestAddressChangeUseCase_Factory implements Factory<HomegridRequestAddressChangeUseCase> {
  public final Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider;

  public final Provider<AddressChangeInfoBuilder> addressChangeInfoBuilderProvider;

  public HomegridRequestAddressChangeUseCase_Factory(
      Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider,
      Provider<AddressChangeInfoBuilder> addressChangeInfoBuilderProvider) {
    this.createSupportTicketUseCaseProvider = createSupportTicketUseCaseProvider;
    this.addressChangeInfoBuilderProvider = addressChangeInfoBuilderProvider;
  }

  @Override
  public HomegridRequestAddressChangeUseCase get() {
    // Java evaluates arguments left to right, so the support ticket use case is requested before
    // the address change builder. A new use case is constructed on every call because no scope is
    // recorded.
    return newInstance(createSupportTicketUseCaseProvider.get(), addressChangeInfoBuilderProvider.get());
  }

  public static HomegridRequestAddressChangeUseCase_Factory create(
      Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider,
      Provider<AddressChangeInfoBuilder> addressChangeInfoBuilderProvider) {
    return new HomegridRequestAddressChangeUseCase_Factory(createSupportTicketUseCaseProvider, addressChangeInfoBuilderProvider);
  }

  public static HomegridRequestAddressChangeUseCase newInstance(
      CreateSupportTicketUseCase createSupportTicketUseCase,
      AddressChangeInfoBuilder addressChangeInfoBuilder) {
    return new HomegridRequestAddressChangeUseCase(createSupportTicketUseCase, addressChangeInfoBuilder);
  }
}
