package org.veldador.echurch.core.data

import O3.e_2
import R3.a_2
import androidx.room.t_2
import androidx.room.u_2

/** Classe gerada pelo Room para gerenciar o esquema interno. */
public class AppDatabaseOpenDelegate(
  private val database: AppDatabase_Impl,
  version: Int,
) : t_2(version) {
  override fun createAllTables(db: a_2) {
    db.q("CREATE TABLE IF NOT EXISTS `cache_entries` (`key` TEXT NOT NULL, `payload` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    db.q("CREATE TABLE IF NOT EXISTS `pending_checkins` (`session_uuid` TEXT NOT NULL, `queued_at` INTEGER NOT NULL, PRIMARY KEY(`session_uuid`))")
    db.q("CREATE TABLE IF NOT EXISTS `pending_writes` (`item_uuid` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `queued_at` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `last_error` TEXT, PRIMARY KEY(`item_uuid`))")
    // A natural key may appear once per owner. The same key under two owner_user_id values gives
    // two rows, while the same pair twice conflicts.
    db.q("CREATE TABLE IF NOT EXISTS `pending_registers` (`natural_key` TEXT NOT NULL, `client_uuid` TEXT NOT NULL, `owner_user_id` INTEGER NOT NULL, `church_id` INTEGER, `session_id` INTEGER, `scope_type` TEXT NOT NULL, `scope_id` INTEGER, `scope_label` TEXT, `session_date` TEXT NOT NULL, `marks_json` TEXT NOT NULL, `base_json` TEXT NOT NULL, `captured_at` INTEGER NOT NULL, `state` TEXT NOT NULL, `reason` TEXT, `attempts` INTEGER NOT NULL, `last_error` TEXT, `conflicts_json` TEXT, PRIMARY KEY(`natural_key`, `owner_user_id`))")
    db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // OR REPLACE lets this run again without failing on the row that already holds id 42.
    db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23f93e0e30661fa228454b845d5f115e')")
  }

  /**
   * room_master_table is not dropped. The four drops need no particular order because none of
   * these tables declares a foreign key.
   */
  override fun dropAllTables(db: a_2) {
    db.q("DROP TABLE IF EXISTS `cache_entries`")
    db.q("DROP TABLE IF EXISTS `pending_checkins`")
    db.q("DROP TABLE IF EXISTS `pending_writes`")
    db.q("DROP TABLE IF EXISTS `pending_registers`")
    // With a null callback list, no one is told of the destructive drop, but the tables are gone
    // either way.
    val _callbacks = database.mCallbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onDestructiveMigration(db)
      }
    }
  }

  override fun onCreate(db: a_2) {
    val _callbacks = database.mCallbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onCreate(db)
      }
    }
  }

  override fun onOpen(db: a_2) {
    // This is set before the tracker and the callbacks run, so database already holds this db when
    // they run.
    database.mDatabase = db
    database.internalInitInvalidationTracker(db)
    val _callbacks = database.mCallbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onOpen(db)
      }
    }
  }

  override fun onPreMigrate(db: a_2) {
    // Remove os gatilhos de sincronização FTS do Room antes de migrar
    val triggers = buildList {
      // Every name is read and the cursor closed before any DROP runs, so sqlite_master is not
      // changed while it is still being read.
      db.Z("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
        while (cursor.moveToNext()) {
          add(cursor.getString(0))
        }
      }
    }
    for (triggerName in triggers) {
      // Only triggers with this prefix are dropped, and any other trigger survives the migration.
      // When none exist, the loop does nothing.
      if (triggerName.startsWith("room_fts_content_sync_")) {
        db.q("DROP TRIGGER IF EXISTS $triggerName")
      }
    }
  }

  override fun onPostMigrate(db: a_2) {
  }

  /**
   * Tables are checked in the order below and the first mismatch returns at once, so one report
   * names a single table, with expected shown before found.
   */
  override fun onValidateSchema(db: a_2): u_2 {
    val _columnsCacheEntries = HashMap<String, O3.a_2>(3)
    _columnsCacheEntries.put("key", O3.a_2(1, "key", "TEXT", null, 1, true))
    _columnsCacheEntries.put("payload", O3.a_2(0, "payload", "TEXT", null, 1, true))
    _columnsCacheEntries.put("updated_at", O3.a_2(0, "updated_at", "INTEGER", null, 1, true))
    val _foreignKeysCacheEntries = HashSet<Nothing>(0)
    val _indicesCacheEntries = HashSet<Nothing>(0)
    val _infoCacheEntries = e_2("cache_entries", _columnsCacheEntries, _foreignKeysCacheEntries,
        _indicesCacheEntries)
    val _existingCacheEntries = e_2.a(db, "cache_entries")
    if (!_infoCacheEntries.equals(_existingCacheEntries)) {
      return u_2(false, """
          |cache_entries(org.veldador.echurch.core.data.CacheEntry).
          | Expected:
          |""".trimMargin() + _infoCacheEntries + """
          |
          | Found:
          |""".trimMargin() + _existingCacheEntries)
    }
    val _columnsPendingCheckins = HashMap<String, O3.a_2>(2)
    _columnsPendingCheckins.put("session_uuid", O3.a_2(1, "session_uuid", "TEXT", null, 1, true))
    _columnsPendingCheckins.put("queued_at", O3.a_2(0, "queued_at", "INTEGER", null, 1, true))
    val _foreignKeysPendingCheckins = HashSet<Nothing>(0)
    val _indicesPendingCheckins = HashSet<Nothing>(0)
    val _infoPendingCheckins = e_2("pending_checkins", _columnsPendingCheckins,
        _foreignKeysPendingCheckins, _indicesPendingCheckins)
    val _existingPendingCheckins = e_2.a(db, "pending_checkins")
    if (!_infoPendingCheckins.equals(_existingPendingCheckins)) {
      return u_2(false, """
          |pending_checkins(org.veldador.echurch.core.data.PendingCheckIn).
          | Expected:
          |""".trimMargin() + _infoPendingCheckins + """
          |
          | Found:
          |""".trimMargin() + _existingPendingCheckins)
    }
    val _columnsPendingWrites = HashMap<String, O3.a_2>(6)
    _columnsPendingWrites.put("item_uuid", O3.a_2(1, "item_uuid", "TEXT", null, 1, true))
    _columnsPendingWrites.put("kind", O3.a_2(0, "kind", "TEXT", null, 1, true))
    _columnsPendingWrites.put("payload", O3.a_2(0, "payload", "TEXT", null, 1, true))
    _columnsPendingWrites.put("queued_at", O3.a_2(0, "queued_at", "INTEGER", null, 1, true))
    _columnsPendingWrites.put("attempts", O3.a_2(0, "attempts", "INTEGER", null, 1, true))
    _columnsPendingWrites.put("last_error", O3.a_2(0, "last_error", "TEXT", null, 1, false))
    val _foreignKeysPendingWrites = HashSet<Nothing>(0)
    val _indicesPendingWrites = HashSet<Nothing>(0)
    val _infoPendingWrites = e_2("pending_writes", _columnsPendingWrites, _foreignKeysPendingWrites,
        _indicesPendingWrites)
    val _existingPendingWrites = e_2.a(db, "pending_writes")
    if (!_infoPendingWrites.equals(_existingPendingWrites)) {
      return u_2(false, """
          |pending_writes(org.veldador.echurch.core.data.PendingWrite).
          | Expected:
          |""".trimMargin() + _infoPendingWrites + """
          |
          | Found:
          |""".trimMargin() + _existingPendingWrites)
    }
    val _columnsPendingRegisters = HashMap<String, O3.a_2>(17)
    _columnsPendingRegisters.put("natural_key", O3.a_2(1, "natural_key", "TEXT", null, 1, true))
    _columnsPendingRegisters.put("client_uuid", O3.a_2(0, "client_uuid", "TEXT", null, 1, true))
    // natural_key gets 1 and owner_user_id gets 2, the same order as PRIMARY KEY(natural_key,
    // owner_user_id), and every other column here has 0. The final argument is true for exactly
    // the NOT NULL columns.
    _columnsPendingRegisters.put("owner_user_id", O3.a_2(2, "owner_user_id", "INTEGER", null, 1, true))
    _columnsPendingRegisters.put("church_id", O3.a_2(0, "church_id", "INTEGER", null, 1, false))
    _columnsPendingRegisters.put("session_id", O3.a_2(0, "session_id", "INTEGER", null, 1, false))
    _columnsPendingRegisters.put("scope_type", O3.a_2(0, "scope_type", "TEXT", null, 1, true))
    _columnsPendingRegisters.put("scope_id", O3.a_2(0, "scope_id", "INTEGER", null, 1, false))
    _columnsPendingRegisters.put("scope_label", O3.a_2(0, "scope_label", "TEXT", null, 1, false))
    _columnsPendingRegisters.put("session_date", O3.a_2(0, "session_date", "TEXT", null, 1, true))
    _columnsPendingRegisters.put("marks_json", O3.a_2(0, "marks_json", "TEXT", null, 1, true))
    _columnsPendingRegisters.put("base_json", O3.a_2(0, "base_json", "TEXT", null, 1, true))
    _columnsPendingRegisters.put("captured_at", O3.a_2(0, "captured_at", "INTEGER", null, 1, true))
    _columnsPendingRegisters.put("state", O3.a_2(0, "state", "TEXT", null, 1, true))
    _columnsPendingRegisters.put("reason", O3.a_2(0, "reason", "TEXT", null, 1, false))
    _columnsPendingRegisters.put("attempts", O3.a_2(0, "attempts", "INTEGER", null, 1, true))
    _columnsPendingRegisters.put("last_error", O3.a_2(0, "last_error", "TEXT", null, 1, false))
    _columnsPendingRegisters.put("conflicts_json", O3.a_2(0, "conflicts_json", "TEXT", null, 1, false))
    val _foreignKeysPendingRegisters = HashSet<Nothing>(0)
    val _indicesPendingRegisters = HashSet<Nothing>(0)
    val _infoPendingRegisters = e_2("pending_registers", _columnsPendingRegisters,
        _foreignKeysPendingRegisters, _indicesPendingRegisters)
    val _existingPendingRegisters = e_2.a(db, "pending_registers")
    if (!_infoPendingRegisters.equals(_existingPendingRegisters)) {
      return u_2(false, """
          |pending_registers(org.veldador.echurch.core.data.PendingRegister).
          | Expected:
          |""".trimMargin() + _infoPendingRegisters + """
          |
          | Found:
          |""".trimMargin() + _existingPendingRegisters)
    }
    // This is reached only when all four tables matched.
    return u_2(true, null)
  }
}
