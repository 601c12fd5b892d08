/*
 * Dagger module providing a map of integer keys to unit labels: key 0 maps to the literal "kWh",
 * and key 1 maps to the danish_krone string resolved through the injected Context.
 */
package com.norriria.watts.feature.menu.presentation

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.R
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 1)
@Module
class MenuModule {

    @Provides
    fun provideCurrencyInformation(
        context: Context,
    ) : HashMap<Int, String> {
        return hashMapOf(
            0 to "kWh",
            1 to context.getString(R.string.danish_krone),
        )
    }
}
