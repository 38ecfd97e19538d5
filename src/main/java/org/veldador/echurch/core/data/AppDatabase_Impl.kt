package org.veldador.echurch.core.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Room implementation over four tables. Each DAO is built on first use, and the default
 * synchronized lazy yields one instance per database even under concurrent first access.
 */
class AppDatabase_Impl : AppDatabase() {
  private val _pendingRegisterDao: Lazy<PendingRegisterDao> = lazy {
    PendingRegisterDaoImpl(this)
  }

  private val _pendingWriteDao: Lazy<PendingWriteDao> = lazy {
    PendingWriteDaoImpl(this)
  }

  private val _pendingCheckInDao: Lazy<PendingCheckInDao> = lazy {
    PendingCheckInDaoImpl(this)
  }

  private val _cacheDao: Lazy<CacheDao> = lazy {
    CacheDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate argument is the schema version. Changing any table without raising it fails the
    // identity-hash check on open.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(connection: SupportSQLiteDatabase) {
        // One row per key, so writing an existing key needs replace or upsert semantics.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cache_entries` (`key` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // The primary key on sessionUuid allows at most one queued check-in per session.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_checkins` (`sessionUuid` TEXT NOT NULL, `queuedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionUuid`))")
        // AUTOINCREMENT ids are never reused, so ordering by id follows queue order. bodyJson is
        // the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_writes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` INTEGER NOT NULL, `path` TEXT NOT NULL, `bodyJson` TEXT, `label` TEXT NOT NULL, `queuedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_registers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payloadRaw` TEXT NOT NULL, `displayName` TEXT NOT NULL, `queuedAt` INTEGER NOT NULL)")
        // Stores the identity hash that is also passed to RoomOpenHelper below. On open, Room
        // compares the two to detect schema changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df8c994be727ad1ebfb6930ef70faf7b')")
      }

      // Drops only the entity tables. room_master_table survives and is rewritten by
      // createAllTables.
      public override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `cache_entries`")
        connection.execSQL("DROP TABLE IF EXISTS `pending_checkins`")
        connection.execSQL("DROP TABLE IF EXISTS `pending_writes`")
        connection.execSQL("DROP TABLE IF EXISTS `pending_registers`")
      }

      public override fun onCreate(connection: SupportSQLiteDatabase) {
      }

      // Runs on every open so observable queries are notified of writes to the tracked tables.
      public override fun onOpen(connection: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration.
      public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
      }

      // Compares each table's expected shape against TableInfo.read on the real file. The first
      // mismatch returns a failure naming expected and found, and Room refuses to open.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsCacheEntries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments: name, type, notNull, primary-key position (1 means first key column, 0 means
        // not in the key), default value, origin.
        _columnsCacheEntries.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheEntries.put("payloadJson", TableInfo.Column("payloadJson", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheEntries.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCacheEntries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCacheEntries: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCacheEntries: TableInfo = TableInfo("cache_entries", _columnsCacheEntries,
            _foreignKeysCacheEntries, _indicesCacheEntries)
        val _existingCacheEntries: TableInfo = TableInfo.read(connection, "cache_entries")
        if (!_infoCacheEntries.equals(_existingCacheEntries)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cache_entries(org.veldador.echurch.core.data.CacheEntryRow).
              | Expected:
              |""".trimMargin() + _infoCacheEntries + """
              |
              | Found:
              |""".trimMargin() + _existingCacheEntries)
        }
        val _columnsPendingCheckins: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPendingCheckins.put("sessionUuid", TableInfo.Column("sessionUuid", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingCheckins.put("queuedAt", TableInfo.Column("queuedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingCheckins: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingCheckins: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingCheckins: TableInfo = TableInfo("pending_checkins", _columnsPendingCheckins,
            _foreignKeysPendingCheckins, _indicesPendingCheckins)
        val _existingPendingCheckins: TableInfo = TableInfo.read(connection, "pending_checkins")
        if (!_infoPendingCheckins.equals(_existingPendingCheckins)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pending_checkins(org.veldador.echurch.core.data.PendingCheckIn).
              | Expected:
              |""".trimMargin() + _infoPendingCheckins + """
              |
              | Found:
              |""".trimMargin() + _existingPendingCheckins)
        }
        val _columnsPendingWrites: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPendingWrites.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingWrites.put("kind", TableInfo.Column("kind", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingWrites.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here to match the nullable bodyJson in CREATE TABLE. Changing only one
        // of the two fails validation.
        _columnsPendingWrites.put("bodyJson", TableInfo.Column("bodyJson", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingWrites.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingWrites.put("queuedAt", TableInfo.Column("queuedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingWrites: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingWrites: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingWrites: TableInfo = TableInfo("pending_writes", _columnsPendingWrites,
            _foreignKeysPendingWrites, _indicesPendingWrites)
        val _existingPendingWrites: TableInfo = TableInfo.read(connection, "pending_writes")
        if (!_infoPendingWrites.equals(_existingPendingWrites)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pending_writes(org.veldador.echurch.core.data.PendingWriteRow).
              | Expected:
              |""".trimMargin() + _infoPendingWrites + """
              |
              | Found:
              |""".trimMargin() + _existingPendingWrites)
        }
        val _columnsPendingRegisters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPendingRegisters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingRegisters.put("payloadRaw", TableInfo.Column("payloadRaw", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingRegisters.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingRegisters.put("queuedAt", TableInfo.Column("queuedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingRegisters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingRegisters: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingRegisters: TableInfo = TableInfo("pending_registers",
            _columnsPendingRegisters, _foreignKeysPendingRegisters, _indicesPendingRegisters)
        val _existingPendingRegisters: TableInfo = TableInfo.read(connection, "pending_registers")
        if (!_infoPendingRegisters.equals(_existingPendingRegisters)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pending_registers(org.veldador.echurch.core.data.PendingRegisterRow).
              | Expected:
              |""".trimMargin() + _infoPendingRegisters + """
              |
              | Found:
              |""".trimMargin() + _existingPendingRegisters)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "df8c994be727ad1ebfb6930ef70faf7b", "c31f7ceed874f135f464e4acd992323b")
    val _helper: SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name("echurch.db").callback(_openCallback).build())
    return _helper
  }

  /**
   * No views and no shadow tables. Only the four named tables are observed for changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, emptyMap(), emptyMap(), "cache_entries", "pending_checkins",
      "pending_writes", "pending_registers")

  /**
   * Throws on the main thread. The table rows go in one transaction, and the schema stays.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `cache_entries`")
      _db.execSQL("DELETE FROM `pending_checkins`")
      _db.execSQL("DELETE FROM `pending_writes`")
      _db.execSQL("DELETE FROM `pending_registers`")
      super.setTransactionSuccessful()
    } finally {
      // Always ends the transaction, even if a DELETE throws, so the connection is not left inside
      // it.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO to the type converters it needs, so Room can check that all of them are
   * supplied.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
      mutableMapOf<Class<*>, List<Class<*>>>(
      CacheDao::class.java to CacheDaoImpl.getRequiredConverters(), PendingCheckInDao::class.java to
      PendingCheckInDaoImpl.getRequiredConverters(), PendingWriteDao::class.java to
      PendingWriteDaoImpl.getRequiredConverters(), PendingRegisterDao::class.java to
      PendingRegisterDaoImpl.getRequiredConverters())

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * No auto-migrations are declared, so Room has nothing to apply here.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun pendingRegisterDao(): PendingRegisterDao = _pendingRegisterDao.value

  public override fun pendingWriteDao(): PendingWriteDao = _pendingWriteDao.value

  public override fun pendingCheckInDao(): PendingCheckInDao = _pendingCheckInDao.value

  public override fun cacheDao(): CacheDao = _cacheDao.value
}
