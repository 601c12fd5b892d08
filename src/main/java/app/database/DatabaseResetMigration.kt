/*
 * Runs one of two database steps, chosen by caseIndex. Case 0 applies a single UPDATE to the
 * devices table and falls back to clearing all of the app's user data only if that statement
 * throws. Every other index clears the data unconditionally. After each clear the thread sleeps
 * for 1500 ms, and an interruption of that sleep is swallowed.
 */
package app.database

import android.app.ActivityManager
import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseResetMigration(
    private val context: Context,
    private val caseIndex: Int
) : Function1<SupportSQLiteDatabase, Unit> {
    override fun invoke(p1: SupportSQLiteDatabase) {
        when (caseIndex) {
            0 -> {
                try {
                    p1.execSQL("UPDATE `devices` SET `unitPrice`= 0.57 WHERE `deviceType` = 2 AND `deviceUnitType` IN (0, 1, 3, 4)")
                } catch (ignored: Exception) {
                    // Migration failed: wipe the app's data so it starts from a clean state
                    val manager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    manager.clearApplicationUserData()

                    try {
                        Thread.sleep(1500)
                    } catch (ignored: InterruptedException) {
                    }
                }
            }

            else -> {
                // Any caseIndex other than 0 takes this branch, so an unexpected index wipes the
                // app's data rather than being ignored.
                val manager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                manager.clearApplicationUserData()

                try {
                    Thread.sleep(1500)
                } catch (ignored: InterruptedException) {
                }
            }

        }
    }
}
