/*
 * Creates, drops and checks the on-device SQLite schema of four tables: a key/payload cache,
 * queued check-ins, queued writes, and queued attendance registers. Room's open helper calls these
 * hooks: createAllTables then onCreate for a new database, onPreMigrate before migrations run,
 * onValidateSchema to compare each live table against the expected shape, and onOpen once the
 * database is ready. The state they share is the AppDatabase_Impl passed in, whose optional
 * callbacks list is passed each lifecycle event in list order. The DDL in createAllTables and the
 * TableInfo built in onValidateSchema describe the same columns, so a change to one must be made
 * in the other.
 */
package org.veldador.echurch.core.data

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** Classe gerada pelo Room para gerenciar o esquema interno. */
public class AppDatabaseOpenDelegate(
  private val database: AppDatabase_Impl,
  version: Int,
) : RoomOpenHelper.Delegate(version) {
  /**
   * Every statement uses IF NOT EXISTS, so running it on a database that already has a table
   * leaves that table and its rows unchanged.
   */
  override fun createAllTables(db: SupportSQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `cache_entries` (`key` TEXT NOT NULL, `payload` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `pending_checkins` (`session_uuid` TEXT NOT NULL, `queued_at` INTEGER NOT NULL, PRIMARY KEY(`session_uuid`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `pending_writes` (`item_uuid` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `queued_at` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `last_error` TEXT, PRIMARY KEY(`item_uuid`))")
    // The composite PRIMARY KEY lets the same natural_key appear once for each owner_user_id. A
    // second insert for the same pair would collide instead of adding a row.
    db.execSQL("CREATE TABLE IF NOT EXISTS `pending_registers` (`natural_key` TEXT NOT NULL, `client_uuid` TEXT NOT NULL, `owner_user_id` INTEGER NOT NULL, `church_id` INTEGER, `session_id` INTEGER, `scope_type` TEXT NOT NULL, `scope_id` INTEGER, `scope_label` TEXT, `session_date` TEXT NOT NULL, `marks_json` TEXT NOT NULL, `base_json` TEXT NOT NULL, `captured_at` INTEGER NOT NULL, `state` TEXT NOT NULL, `reason` TEXT, `attempts` INTEGER NOT NULL, `last_error` TEXT, `conflicts_json` TEXT, PRIMARY KEY(`natural_key`, `owner_user_id`))")
    // The master table stores the schema's identity hash, and Room reads it on later opens to
    // detect a schema that no longer matches this code. That is why the literal must change
    // whenever the tables change.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23f93e0e30661fa228454b845d5f115e')")
  }

  /**
   * Drops all four tables but leaves room_master_table alone. Each drop uses IF EXISTS, so a
   * database missing some of the tables does not fail here.
   */
  override fun dropAllTables(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS `cache_entries`")
    db.execSQL("DROP TABLE IF EXISTS `pending_checkins`")
    db.execSQL("DROP TABLE IF EXISTS `pending_writes`")
    db.execSQL("DROP TABLE IF EXISTS `pending_registers`")
    // Callbacks are notified only after every drop has run, so each one sees a database without
    // the app tables. A null list means no callbacks are notified.
    val _callbacks = database.callbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onDestructiveMigration(db)
      }
    }
  }

  /**
   * This holds no schema work of its own. It only passes the new database to each registered
   * callback, after createAllTables has built the tables.
   */
  override fun onCreate(db: SupportSQLiteDatabase) {
    val _callbacks = database.callbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onCreate(db)
      }
    }
  }

  override fun onOpen(db: SupportSQLiteDatabase) {
    // The database object handles the open first, and only then does each callback's onOpen run.
    // This order means callbacks see a database that is fully opened.
    database.onDatabaseOpened(db)
    val _callbacks = database.callbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onOpen(db)
      }
    }
  }

  /**
   * Drops only the triggers whose names begin with room_fts_content_sync_, so that migrations run
   * without them. Other triggers stay, and a database with no triggers gives an empty list and no
   * drops.
   */
  override fun onPreMigrate(db: SupportSQLiteDatabase) {
    // Remove os gatilhos de sincronização FTS do Room antes de migrar
    val triggers = buildList {
      // All names are read into a list, and the `use` block closes the cursor before any DROP
      // runs. Because of this, sqlite_master is never changed while it is still being iterated.
      db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
        while (cursor.moveToNext()) {
          add(cursor.getString(0))
        }
      }
    }
    for (triggerName in triggers) {
      if (triggerName.startsWith("room_fts_content_sync_")) {
        db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
      }
    }
  }

  /**
   * Nothing happens after migrations. Triggers dropped in onPreMigrate are not recreated here.
   */
  override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }

  /**
   * Checks the tables in a fixed order and returns at the first mismatch. For example, if
   * cache_entries differs, the later tables are never read.
   */
  override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    val _columnsCacheEntries = HashMap<String, TableInfo.Column>(3)
    // The Column arguments are the name, the SQL type, NOT NULL, the position in the primary key
    // (0 means not part of it), the default value and the source. Here `key` is the only key
    // column, at position 1.
    _columnsCacheEntries.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCacheEntries.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCacheEntries.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCacheEntries = HashSet<TableInfo.ForeignKey>(0)
    val _indicesCacheEntries = HashSet<TableInfo.Index>(0)
    val _infoCacheEntries = TableInfo("cache_entries", _columnsCacheEntries, _foreignKeysCacheEntries,
        _indicesCacheEntries)
    val _existingCacheEntries = TableInfo.read(db, "cache_entries")
    // TableInfo equality compares columns, foreign keys and indices. The failure message puts the
    // expected shape next to the shape read from disk, and Room treats a false result as a schema
    // that does not match.
    if (!_infoCacheEntries.equals(_existingCacheEntries)) {
      return RoomOpenHelper.ValidationResult(false, """
          |cache_entries(org.veldador.echurch.core.data.CacheEntry).
          | Expected:
          |""".trimMargin() + _infoCacheEntries + """
          |
          | Found:
          |""".trimMargin() + _existingCacheEntries)
    }
    val _columnsPendingCheckins = HashMap<String, TableInfo.Column>(2)
    _columnsPendingCheckins.put("session_uuid", TableInfo.Column("session_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingCheckins.put("queued_at", TableInfo.Column("queued_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPendingCheckins = HashSet<TableInfo.ForeignKey>(0)
    val _indicesPendingCheckins = HashSet<TableInfo.Index>(0)
    val _infoPendingCheckins = TableInfo("pending_checkins", _columnsPendingCheckins,
        _foreignKeysPendingCheckins, _indicesPendingCheckins)
    val _existingPendingCheckins = TableInfo.read(db, "pending_checkins")
    if (!_infoPendingCheckins.equals(_existingPendingCheckins)) {
      return RoomOpenHelper.ValidationResult(false, """
          |pending_checkins(org.veldador.echurch.core.data.PendingCheckIn).
          | Expected:
          |""".trimMargin() + _infoPendingCheckins + """
          |
          | Found:
          |""".trimMargin() + _existingPendingCheckins)
    }
    val _columnsPendingWrites = HashMap<String, TableInfo.Column>(6)
    _columnsPendingWrites.put("item_uuid", TableInfo.Column("item_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingWrites.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingWrites.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingWrites.put("queued_at", TableInfo.Column("queued_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingWrites.put("attempts", TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The false flag matches the nullable `last_error TEXT` in the DDL. Marking it NOT NULL here
    // would make every existing database fail validation.
    _columnsPendingWrites.put("last_error", TableInfo.Column("last_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPendingWrites = HashSet<TableInfo.ForeignKey>(0)
    val _indicesPendingWrites = HashSet<TableInfo.Index>(0)
    val _infoPendingWrites = TableInfo("pending_writes", _columnsPendingWrites, _foreignKeysPendingWrites,
        _indicesPendingWrites)
    val _existingPendingWrites = TableInfo.read(db, "pending_writes")
    if (!_infoPendingWrites.equals(_existingPendingWrites)) {
      return RoomOpenHelper.ValidationResult(false, """
          |pending_writes(org.veldador.echurch.core.data.PendingWrite).
          | Expected:
          |""".trimMargin() + _infoPendingWrites + """
          |
          | Found:
          |""".trimMargin() + _existingPendingWrites)
    }
    val _columnsPendingRegisters = HashMap<String, TableInfo.Column>(17)
    _columnsPendingRegisters.put("natural_key", TableInfo.Column("natural_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("client_uuid", TableInfo.Column("client_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Position 2 puts owner_user_id second in the composite key after natural_key (position 1).
    // This matches PRIMARY KEY(natural_key, owner_user_id) in createAllTables.
    _columnsPendingRegisters.put("owner_user_id", TableInfo.Column("owner_user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("church_id", TableInfo.Column("church_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("session_id", TableInfo.Column("session_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("scope_type", TableInfo.Column("scope_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("scope_id", TableInfo.Column("scope_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("scope_label", TableInfo.Column("scope_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("session_date", TableInfo.Column("session_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("marks_json", TableInfo.Column("marks_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("base_json", TableInfo.Column("base_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("captured_at", TableInfo.Column("captured_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("attempts", TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("last_error", TableInfo.Column("last_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPendingRegisters.put("conflicts_json", TableInfo.Column("conflicts_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPendingRegisters = HashSet<TableInfo.ForeignKey>(0)
    val _indicesPendingRegisters = HashSet<TableInfo.Index>(0)
    val _infoPendingRegisters = TableInfo("pending_registers", _columnsPendingRegisters,
        _foreignKeysPendingRegisters, _indicesPendingRegisters)
    val _existingPendingRegisters = TableInfo.read(db, "pending_registers")
    if (!_infoPendingRegisters.equals(_existingPendingRegisters)) {
      return RoomOpenHelper.ValidationResult(false, """
          |pending_registers(org.veldador.echurch.core.data.PendingRegister).
          | Expected:
          |""".trimMargin() + _infoPendingRegisters + """
          |
          | Found:
          |""".trimMargin() + _existingPendingRegisters)
    }
    // It is reached only when all four tables match their expected shape. A valid result carries
    // no message.
    return RoomOpenHelper.ValidationResult(true, null)
  }
}
