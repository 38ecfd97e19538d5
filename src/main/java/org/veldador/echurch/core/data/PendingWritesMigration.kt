/*
 * Room migration from schema 2 to 3 that creates the pending_writes queue table, keyed by
 * item_uuid.
 */
package org.veldador.echurch.core.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Таблица очереди отложенных записей (pending_writes): версия 2 → 3. */
class PendingWritesMigration : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps a rerun from failing, and attempts defaults to 0 so inserts may
        // leave it out.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS pending_writes (
                item_uuid  TEXT    NOT NULL PRIMARY KEY,
                kind       TEXT    NOT NULL,
                payload    TEXT    NOT NULL,
                queued_at  INTEGER NOT NULL,
                attempts   INTEGER NOT NULL DEFAULT 0,
                last_error TEXT
            )
            """.trimIndent()
        )
    }
}
