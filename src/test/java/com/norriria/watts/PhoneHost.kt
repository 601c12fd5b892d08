package com.norriria.watts

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.provider.Settings
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric

/**
 * What a phone does for the app before the application's onCreate, and no more: the manifest's content providers
 * start, highest init order first (Firebase's, ML Kit's, and the startup provider with its meta-data: WorkManager and
 * the process lifecycle), and the device has an Android id and a font scale, as every phone has. Robolectric gives
 * neither by itself.
 */
fun startAsPhone(application: Application) {
    Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c1e2b7d4068")
    Settings.System.putFloat(application.contentResolver, Settings.System.FONT_SCALE, 1f)
    application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        // Tests share one JVM, where a phone starts a new process for each run: ML Kit's context, kept in a static
        // field from an earlier test, can't be made twice
        .filter { it.name != MlKitInitProvider::class.java.name || runCatching { MlKitContext.getInstance() }.isFailure }
        .forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
}
