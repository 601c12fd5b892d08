/*
 * Seeds a home with one electricity meter and a stored hourly threshold rule, then deletes that
 * rule through EditNotificationViewModel, using the notifications repository over DralaVanWiring's
 * database and mock server. It passes when the view model reports no error, the server receives a
 * DELETE, and the local rule row is gone.
 */
package com.norriria.watts.feature.notification.presentation.edit

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.usecase.DeleteNotificationTriggerUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.NotificationsModule
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older alert edit screen: the user deletes a meter's alert and is taken back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditNotificationViewModelTest {
    /**
     * Provides the database and the mock server. A fresh instance is created for each test and
     * closed afterwards.
     */
    private val app = DralaVanWiring()

    @After
    fun stop() = app.close()

    private fun storedRule() = runBlocking {
        // Looks up the one row keyed by dev-1 and the hourly threshold type. It returns null once
        // the rule has been removed.
        app.db.deviceNotificationsRulesDao().findDralaVan("dev-1", NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
    }

    @Test
    fun deletingAMetersAlertRemovesItOnTheServerAndOnTheDeviceAndGoesBack() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            // The stored row matches the trigger set on the view model below on meter, value,
            // active flag and type.
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
        }
        // Queued before the delete, so the server call succeeds.
        app.server.enqueue(MockResponse().setResponseCode(200))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val logger = DummyLogger()
        val repository = NotificationsModule().provideNotificationRulesRepository(
            app.db, RetrofitFactory.getRetrofit(OkHttpClient(), app.server.url("/").toString()),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), logger,
        )
        // One logger is shared by the repository and the view model.
        val viewModel = EditNotificationViewModel(DeleteNotificationTriggerUseCase(repository), logger)
        // Must be set before onDeleteNotification, since the delete acts on this trigger.
        viewModel.notification = ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true)

        viewModel.onDeleteNotification()
        // Waits for either outcome, so a failed delete shows up in the error assertion instead of
        // as a hang.
        awaitMain { viewModel.navigateBack.value != null || viewModel.error.value != null }

        assertEquals(null, viewModel.error.value)
        // takeRequest gives up after one second and returns null, which then fails the method
        // comparison.
        assertEquals("DELETE", app.server.takeRequest(1, TimeUnit.SECONDS)?.method)
        // The local row must be gone too, not only the server copy.
        assertEquals(null, storedRule())
    }
}
