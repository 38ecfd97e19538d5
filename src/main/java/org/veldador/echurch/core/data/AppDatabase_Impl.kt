/*
 * Sets up the app's Room database. It opens echurch.db through a framework open helper whose
 * RoomOpenHelper hands control to AppDatabaseOpenDelegate, tracks changes on four tables, and
 * gives out one lazily built DAO of each kind. onDatabaseOpened keeps the opened handle and starts
 * change tracking on it.
 */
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

class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access and then reused for this database instance.
   */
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

  /** For [AppDatabaseOpenDelegate]: RoomDatabase keeps its callbacks and open hook protected. */
  internal val callbacks: List<Callback>? get() = mCallbacks

  /**
   * Stores the opened handle first, then starts change tracking against that same database.
   */
  internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  /**
   * The delegate receives this instance and 4; the string beside it is the identity hash that
   * RoomOpenHelper compares when the database opens.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        AppDatabaseOpenDelegate(this, 4), "23f93e0e30661fa228454b845d5f115e")
    val _helper: SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name("echurch.db").callback(_openCallback).build())
    return _helper
  }

  /**
   * No views or shadow tables are mapped, so observers are notified only of writes to these four
   * tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, emptyMap(), emptyMap(), "cache_entries", "pending_checkins",
      "pending_writes", "pending_registers")

  /**
   * Must run off the main thread; the four deletes commit or roll back together.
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
      super.endTransaction()
      // Runs after the transaction ends, so the checkpoint writes WAL pages into the main file
      // before VACUUM reclaims space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes it reports needing.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
      mutableMapOf<Class<*>, List<Class<*>>>(
      CacheDao::class.java to CacheDaoImpl.getRequiredConverters(), PendingCheckInDao::class.java to
      PendingCheckInDaoImpl.getRequiredConverters(), PendingWriteDao::class.java to
      PendingWriteDaoImpl.getRequiredConverters(), PendingRegisterDao::class.java to
      PendingRegisterDaoImpl.getRequiredConverters())

  /**
   * Empty: no auto-migration specs or auto-migrations are declared.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      mutableSetOf()

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun pendingRegisterDao(): PendingRegisterDao = _pendingRegisterDao.value

  public override fun pendingWriteDao(): PendingWriteDao = _pendingWriteDao.value

  public override fun pendingCheckInDao(): PendingCheckInDao = _pendingCheckInDao.value

  public override fun cacheDao(): CacheDao = _cacheDao.value
}
