/*
 * Builds the legal-agreement repository from LegalAgreementModule's providers over an in-memory
 * Room database, SecureStorage and a Retrofit client aimed at a local MockWebServer. Database,
 * storage and server are all ready once the object is constructed. Tests call sync with agreement
 * JSON made by agreement, wait on values with awaitValue, and must call stop afterwards to cancel
 * the scope, close the database and shut the server down.
 */
package com.norriria.watts.velvonex.feature.privivio

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.velvonex.network.calladapter.FlowCallAdapterFactory
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit

/** The legal screens' chain as LegalAgreementModule wires it, over an in-memory database and a backend stand-in. */
class PriviVioWiring {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    val server = MockWebServer().apply { start() }
    /**
     * Main-thread queries are allowed so tests can read the database directly; a user row with id
     * user-1 is inserted up front, with an epoch timestamp.
     */
    val db: WattsDatabase = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
        .apply { runBlocking { userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) } }
    val scope = CoroutineScope(Dispatchers.Main)
    private val logger = DummyLogger()
    /**
     * These are the same "SecureStorage" preferences the other tests use, and they are seeded with
     * user-1 so repository calls have a signed-in user.
     */
    private val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        .apply { saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com")) }
    /**
     * The base URL is the server root, so every API path resolves against the MockWebServer.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(FlowCallAdapterFactory.createWithLogger(logger))
        .build()
    val repository: PriviVioRepository = LegalAgreementModule.providePriviVioRepository(
        LegalAgreementModule.providePriviVioRemoteDataSource(LegalAgreementModule.providePriviVioApi(retrofit), logger),
        LegalAgreementModule.providePriviVioLocalDataSource(db.termsAndConditionsDao(), db.privacyPolicyDao(), db.consentDao()),
        LegalAgreementActionLocalDataSource(db.legalAgreementActionDao()),
        storage,
    )

    /** Runs the legal-agreement sync with the server answering [agreements] (a JSON list) for both languages. */
    fun sync(agreements: String) = runBlocking {
        // Two responses are queued, one for each of the two requests the sync makes.
        repeat(2) { server.enqueue(MockResponse().setBody(agreements)) }
        // first() suspends until the sync flow emits once.
        repository.syncPriviVioWithExternalSource().first()
        // Both sync requests are taken off the server's record, so a test's later takeRequest sees
        // only its own calls.
        repeat(2) { server.takeRequest() }
    }

    /**
     * Content is written through Json.encodeToString, so quotes or backslashes in it come out as
     * an escaped JSON string literal.
     */
    fun agreement(id: String, type: Int, name: String, content: String) =
        """{"Id":"$id","Version":"1","ReleaseDate":"2026-01-01T00:00:00Z","Name":"$name","LegalAgreementType":$type,""" +
            """"IsActive":true,"Content":${Json.encodeToString(String.serializer(), content)},"Link":null,"ContentType":"json"}"""

    /**
     * Blocks until done accepts a fresh read, then reads once more and returns that value.
     */
    fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T { awaitMain { done(read()) }; return read() }

    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }
}
