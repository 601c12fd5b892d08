package migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Post-migration callbacks of an [AutoMigrationSpec].
 *
 * @see [AutoMigrationSpec]
 */
public object AutoMigrationHelper {
    /**
     * Executes the [AutoMigrationSpec.onPostMigrate] callback with the underlying database, but only
     * when the connection wraps a [SupportSQLiteDatabase].
     *
     * @param autoMigrationSpec The instance of [AutoMigrationSpec] of the migration
     * @param connection The connection the migration ran on
     */
    @JvmStatic
    public fun runPostMigrate(autoMigrationSpec: AutoMigrationSpec, connection: SQLiteConnection) {
        // Only a SupportSQLiteConnection exposes a SupportSQLiteDatabase, so for any other
        // connection type onPostMigrate is skipped and never runs.
        if (connection is SupportSQLiteConnection) {
            // connection.db is the wrapped database the migration has just run on.
            autoMigrationSpec.onPostMigrate(connection.db)
        }
    }

    /**
     * Does nothing with the given database.
     *
     * @param autoMigrationSpec The instance of [AutoMigrationSpec] of the migration
     * @param db The underlying database
     */
    @JvmStatic
    public fun validateDatabase(autoMigrationSpec: AutoMigrationSpec, db: SupportSQLiteDatabase) {
    }
}
