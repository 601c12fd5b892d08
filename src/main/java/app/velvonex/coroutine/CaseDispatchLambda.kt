/*
 * Gathers unrelated suspend callbacks behind one two-argument invoke, choosing the body by caseId
 * and casting the untyped arguments and captured object to what that case expects. Several cases
 * react to errors or completion, and others check input, map data or migrate stored preferences.
 * Passing an argument of the wrong type for a case fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvonex.coroutine

import android.view.View
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.paging.PagingData
import androidx.paging.map
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.valtanex.data.source.remote.ValtaNexRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupException
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import kotlinx.collections.immutable.persistentSetOf

/**
 * Several two-argument suspend lambdas in one class; [caseId] selects which one runs
 * and [captured] holds the object it works on, if any.
 */
class CaseDispatchLambda(
    private val caseId: Int,
    private val captured: Any? = null
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        // Any caseId outside 0 to 5 falls to the logging branch, which expects captured to be the
        // remote data source.
        return when (caseId) {
            0 -> {
                // Clears the selection, then passes the error on
                val e = second as Throwable
                (captured as AddUtilityViewModel).mutableSelectedDevices.value = persistentSetOf()
                // The reset runs before the throw, so it takes effect even though this call never
                // returns normally.
                throw e
            }
            1 -> {
                val network = first as WifiNetwork?
                val password = second as String
                // This is true when a secure network has a non-blank password or when the network
                // is open. A null network always gives false. For example, a secure network with a
                // password of only spaces gives false.
                network != null && network.isSecure && !password.isBlank() ||
                    network != null && !network.isSecure
            }
            2 -> {
                val viewModel = captured as ValtaNexSetupViewModel
                val e = second as Throwable?
                if (e == null) {
                    viewModel.navigateTo(ValtaNexNavigationStep.FINISHED)
                }
                if (e is ValtaNexSetupException.CorruptedFlowException) {
                    viewModel.navigateTo(ValtaNexNavigationStep.SELECT_LOCATION)
                }
                Unit
            }
            3 -> {
                val data = first as PagingData<Any>
                val list = second as List<*>
                // Each page item becomes a Pair with the same list, so every item carries the full
                // list.
                data.map { item -> item to list }
            }
            4 -> {
                // Only true hides the bar; null or false shows it.
                val hideNavigation = second as Boolean?
                (captured as DashboardActivity).dataBinding.velvoNexBottomNavigation.visibility =
                    if (hideNavigation == true) View.GONE else View.VISIBLE
                Unit
            }
            5 -> {
                // Copies the shared preferences not yet present into the preferences
                val view = first as SharedPreferencesView
                val preferences = second as Preferences
                // Keys are matched by name only. For example, a stored int "a" stops a shared
                // value named "a" of any type from being copied.
                val existingKeys = preferences.asMap().keys.map { it.name }
                val remaining = view.getAll().filter { (key, _) -> key !in existingKeys }
                val mutablePreferences = preferences.toMutablePreferences()
                for ((key, value) in remaining) {
                    // Values of any other type, including null, are skipped, and a set is cast to
                    // Set<String> without checking its elements.
                    when (value) {
                        is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                        is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                        is Int -> mutablePreferences[intPreferencesKey(key)] = value
                        is Long -> mutablePreferences[longPreferencesKey(key)] = value
                        is String -> mutablePreferences[stringPreferencesKey(key)] = value
                        is Set<*> -> mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
                    }
                }
                mutablePreferences.toPreferences()
            }
            else -> {
                val e = second as Throwable
                // Cancellations are rethrown without logging. Every other error is logged first
                // under the ValtaNexRemoteDataSource tag.
                if (e !is RequestCancelledException) {
                    (captured as ValtaNexRemoteDataSourceImpl).logger.e("ValtaNexRemoteDataSource", e)
                }
                throw e
            }
        }
    }
}
