/*
 * Assembles HomegridInformSupportHomegridNotOnboardedUseCase from four collaborators: a
 * support-ticket creation use case, the homegrid repository, a ticket builder for not-onboarded
 * pairing devices, and a user lookup use case. Each collaborator comes from its own provider. All
 * four are resolved inside get() and passed straight to the use case constructor, so the factory
 * itself holds providers only, never resolved objects.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase;
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;
import com.norriria.watts.velvonex.feature.homegrid.domain.PairingNotOnboardedDeviceSupportTicketBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridInformSupportHomegridNotOnboardedUseCase_Factory implements Factory<HomegridInformSupportHomegridNotOnboardedUseCase> {
  /**
   * First constructor argument; supplies the use case that files support tickets.
   */
  public final Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider;

  /**
   * Second argument; the homegrid repository.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  /**
   * Third argument; supplies the builder that prepares the not-onboarded device ticket.
   */
  public final Provider<PairingNotOnboardedDeviceSupportTicketBuilder> ticketBuilderProvider;

  /**
   * Fourth argument; supplies the user lookup use case.
   */
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Each provider is assigned to the field of the same name. Because all four types differ,
   * passing them in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public HomegridInformSupportHomegridNotOnboardedUseCase_Factory(
      Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider,
      Provider<HomegridRepository> repositoryProvider,
      Provider<PairingNotOnboardedDeviceSupportTicketBuilder> ticketBuilderProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.createSupportTicketUseCaseProvider = createSupportTicketUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.ticketBuilderProvider = ticketBuilderProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public HomegridInformSupportHomegridNotOnboardedUseCase get() {
    // The four providers are called left to right, so the ticket use case is resolved first and
    // the user lookup use case last. A new use case is returned each time.
    return newInstance(createSupportTicketUseCaseProvider.get(), repositoryProvider.get(), ticketBuilderProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Forwards all four providers unchanged to the constructor; nothing is resolved here.
   */
  public static HomegridInformSupportHomegridNotOnboardedUseCase_Factory create(
      Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider,
      Provider<HomegridRepository> repositoryProvider,
      Provider<PairingNotOnboardedDeviceSupportTicketBuilder> ticketBuilderProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new HomegridInformSupportHomegridNotOnboardedUseCase_Factory(createSupportTicketUseCaseProvider, repositoryProvider, ticketBuilderProvider, getUserUseCaseProvider);
  }

  /**
   * Bypasses every provider; the caller must supply all four already built dependencies, in this
   * order.
   */
  public static HomegridInformSupportHomegridNotOnboardedUseCase newInstance(
      CreateSupportTicketUseCase createSupportTicketUseCase, HomegridRepository repository,
      PairingNotOnboardedDeviceSupportTicketBuilder ticketBuilder, GetUserUseCase getUserUseCase) {
    return new HomegridInformSupportHomegridNotOnboardedUseCase(createSupportTicketUseCase, repository, ticketBuilder, getUserUseCase);
  }
}
