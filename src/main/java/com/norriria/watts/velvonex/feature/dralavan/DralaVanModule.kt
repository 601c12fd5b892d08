/*
 * Gives the notification-trigger UI layer three interface bindings, each made by constructing its
 * implementation from use cases that Dagger injects. The creation binding gets an existence-check
 * use case and a create use case. The edit-observation binding combines location and trigger
 * observation. The action binding pairs removal with active-state updates. The last two also take
 * the CoroutineDispatcher qualified as @DefaultDispatcher, and every parameter must be bound
 * elsewhere in the graph.
 */
package com.norriria.watts.velvonex.feature.dralavan

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.RemoveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTriggerImpl
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTriggerImpl
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActionsImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/**
 * No scope annotation appears here, so Dagger constructs a new implementation for each injection
 * point.
 */
@Module
class DralaVanModule {

    @Provides
    fun provideCreatesNotificationTrigger(
        checkIfNotificationExistsUseCase: CheckIfNotificationTriggerExistsUseCase,
        createNotificationTriggerUseCase: CreateNotificationTriggerUseCase,
    ): CreatesNotificationTrigger {
        // Arguments are passed by position, so their order must match the
        // CreatesNotificationTriggerImpl constructor.
        return CreatesNotificationTriggerImpl(
            checkIfNotificationExistsUseCase,
            createNotificationTriggerUseCase
        )
    }

    @Provides
    fun provideObservesEditNotificationTrigger(
        observeLocationUseCase: ObserveLocationUseCase,
        observeNotificationTriggerUseCase: ObserveNotificationTriggerUseCase,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): ObservesEditNotificationTrigger {
        return ObservesEditNotificationTriggerImpl(
            observeLocationUseCase,
            observeNotificationTriggerUseCase,
            defaultDispatcher
        )
    }

    @Provides
    fun providePerformsGeneralEditNotificationTriggerActions(
        removeNotificationTriggerUseCase: RemoveNotificationTriggerUseCase,
        updateNotificationTriggerActiveStateUseCase: UpdateNotificationTriggerActiveStateUseCase,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): PerformsGeneralEditNotificationTriggerActions {
        // Receives the same qualified dispatcher as the observation binding, passed last to match
        // the constructor order.
        return PerformsGeneralEditNotificationTriggerActionsImpl(
            removeNotificationTriggerUseCase,
            updateNotificationTriggerActiveStateUseCase,
            defaultDispatcher
        )
    }
}
