/*
 * Supplies app-wide singletons through Hilt: a coroutine scope, and one Room database file named
 * echurch.db built with migrations for versions 2 to 3 and 3 to 4. The DAO providers are unscoped,
 * but each one reads from that single database instance.
 */
package org.veldador.echurch.core.data

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
internal object DataModule {

    /**
     * A SupervisorJob means one failing child coroutine does not cancel the scope or its other
     * children, and work defaults to the IO dispatcher.
     */
    @Provides
    @Singleton
    fun provideAppScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "echurch.db")
            .addMigrations(DataMigrations.MIGRATION_2_3, DataMigrations.MIGRATION_3_4)
            .build()

    @Provides fun provideCacheDao(db: AppDatabase): CacheDao = db.cacheDao()
    @Provides fun providePendingWriteDao(db: AppDatabase): PendingWriteDao = db.pendingWriteDao()
    @Provides fun providePendingRegisterDao(db: AppDatabase): PendingRegisterDao = db.pendingRegisterDao()
    @Provides fun providePendingCheckInDao(db: AppDatabase): PendingCheckInDao = db.pendingCheckInDao()
}
