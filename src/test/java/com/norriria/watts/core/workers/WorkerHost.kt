package com.norriria.watts.core.workers

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.injection.ApplicationComponent
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.util.WattsApplication
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host of the worker tests: the application starts without its Dagger graph, so a worker's init finds an
 * application component that injects nothing, and the test sets the worker's fields as the graph would.
 */
@Implements(WattsApplication::class)
class ShadowWorkerApplication : ShadowApplication() {
    @RealObject lateinit var application: WattsApplication

    @Implementation
    protected fun onCreate() {
        application.applicationComponent = Proxy.newProxyInstance(
            ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "ApplicationComponent (test)"
                else -> null
            }
        } as ApplicationComponent
    }
}

val context: Context get() = ApplicationProvider.getApplicationContext()

fun database(): WattsDatabase =
    Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

fun signedInStorage(userId: String = "user-1") =
    SecureStorageImpl(context.getSharedPreferences("SecureStorage", MODE_PRIVATE)).apply {
        saveUserDetails(UserAuthorizationDetails(userId, "anna@example.com"))
    }

fun MockWebServer.apiA() = RetrofitFactory.getRetrofit(OkHttpClient(), url("/").toString())

fun workerParameters(): WorkerParameters {
    val direct = Executor { it.run() }
    return WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, direct,
        WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
    )
}

/** Builds the worker as WorkManager does (context and parameters), lets [inject] set its fields, and runs it. */
inline fun <reified W : CoroutineWorker> runWorker(inject: W.() -> Unit): ListenableWorker.Result {
    val worker = W::class.java.getConstructor(Context::class.java, WorkerParameters::class.java)
        .newInstance(context, workerParameters())
    worker.inject()
    return runBlocking { worker.doWork() }
}
