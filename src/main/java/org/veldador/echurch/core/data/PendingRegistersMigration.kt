/*
 * Room migration from schema 3 to 4 that creates the pending_registers queue table; it only adds
 * the table and touches no existing data.
 */
package org.veldador.echurch.core.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Таблица очереди отложенных регистров (pending_registers): версия 3 → 4. */
class PendingRegistersMigration : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The composite primary key lets the same natural_key be queued once per owner_user_id,
        // and new rows start in state 'queued' with zero attempts; IF NOT EXISTS turns a repeated
        // run into a no-op instead of an error.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS pending_registers (
                natural_key    TEXT    NOT NULL,
                client_uuid    TEXT    NOT NULL,
                owner_user_id  INTEGER NOT NULL,
                church_id      INTEGER,
                session_id     INTEGER,
                scope_type     TEXT    NOT NULL,
                scope_id       INTEGER,
                scope_label    TEXT,
                session_date   TEXT    NOT NULL,
                marks_json     TEXT    NOT NULL,
                base_json      TEXT    NOT NULL,
                captured_at    INTEGER NOT NULL,
                state          TEXT    NOT NULL DEFAULT 'queued',
                reason         TEXT,
                attempts       INTEGER NOT NULL DEFAULT 0,
                last_error     TEXT,
                conflicts_json TEXT,
                PRIMARY KEY(natural_key, owner_user_id)
            )
            """.trimIndent()
        )
    }
}
