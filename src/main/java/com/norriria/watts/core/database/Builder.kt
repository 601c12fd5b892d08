/*
 * Opens the Room WattsDatabase stored in the file watts-db.db, using the application context and
 * registering the manual migrations that manualMigrations builds from ctx.
 */
package com.norriria.watts.core.database

import android.content.Context

import androidx.room.Room

import com.norriria.watts.core.database.migration.manualMigrations

object Builder {
    fun build(ctx: Context) =
        Room.databaseBuilder(
            ctx.applicationContext,
            WattsDatabase::class.java,
            "watts-db.db"
        )
            .addMigrations(*manualMigrations(ctx))
            .build()
}
