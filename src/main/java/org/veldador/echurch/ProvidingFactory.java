package org.veldador.echurch;

import android.content.Context;

import concurrent.ApplicationScope;

import di.InstanceProvider;

import app.connect.ConnectPayloadStore;
import app.connect.NotificationHelper;

import http.HttpClient;

import json.JsonFormat;

import org.veldador.echurch.core.auth.AuthRepository;
import org.veldador.echurch.core.auth.ConnectivityObserverFactory;
import org.veldador.echurch.core.auth.SavedPostsFactory;
import org.veldador.echurch.core.auth.SecureStore;
import org.veldador.echurch.core.auth.SecureStoreFactory;
import org.veldador.echurch.core.auth.SeenStatusesFactory;
import org.veldador.echurch.core.data.AppDatabase;
import org.veldador.echurch.core.data.AppScopeModule;
import org.veldador.echurch.core.data.CacheDao;
import org.veldador.echurch.core.data.CacheModule;
import org.veldador.echurch.core.data.DatabaseModule;
import org.veldador.echurch.core.data.JsonCacheStore;
import org.veldador.echurch.core.data.PendingCheckInDao;
import org.veldador.echurch.core.data.PendingCheckInDaoModule;
import org.veldador.echurch.core.data.PendingRegisterDao;
import org.veldador.echurch.core.data.PendingRegisterDaoModule;
import org.veldador.echurch.core.data.PendingWriteDao;
import org.veldador.echurch.core.data.PendingWriteDaoFactory;
import org.veldador.echurch.core.install.ApkPayloadReader;
import org.veldador.echurch.core.media.StatusVideoCache;
import org.veldador.echurch.core.network.ApiProvider;
import org.veldador.echurch.core.network.ApiService;
import org.veldador.echurch.core.network.JsonProvider;
import org.veldador.echurch.core.network.OkHttpClientProvider;
import org.veldador.echurch.core.network.RetrofitProvider;
import org.veldador.echurch.feature.attendance.AttendanceOfflineQueue;
import org.veldador.echurch.feature.compose.OutboxSyncManager;
import org.veldador.echurch.feature.home.HomeEventChannel;
import org.veldador.echurch.feature.planner.alarm.AlarmStore;
import org.veldador.echurch.feature.planner.alarm.PlannerAlarmScheduler;
import org.veldador.echurch.push.PushRegistrar;

import retrofit2.Retrofit;

import util.ApplicationInitializer;

/**
 * Builds one binding of the component graph per instance; the id picks the branch. Each id must
 * match the number AppComponentImpl passes when it wraps this factory, and an id with no case ends
 * in an AssertionError.
 */
public final class ProvidingFactory implements InstanceProvider {

    private final AppComponentImpl singletonCImpl;

    private final int id;

    public ProvidingFactory(AppComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public Object get() {

        // Dependencies are read through the component's providers when get() runs, not when the
        // factory is made. So every provider field must be assigned before the first get().
        switch (id) {

            // Secure store. Cases 1, 7, 13, 16 and 24 all read it through its provider, so it sits
            // at the root of most of the graph.
            case 0: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                // The context is taken from the module field and checked for null on each branch
                // that needs it.
                ApplicationInitializer.checkNotNull(context);
                return SecureStoreFactory.provideSecureStore(context);

            }

            // The session repository is stored in sessionManagerProvider. Case 21 receives this
            // same instance through that provider.
            case 1: {

                SecureStore secureStore = (SecureStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get();
                CacheDao cacheDao = (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get();
                PendingCheckInDao pendingCheckInDao = (PendingCheckInDao) AppComponentImpl.getProvidePendingCheckInDaoProvider(singletonCImpl).get();
                PendingWriteDao pendingWriteDao = (PendingWriteDao) AppComponentImpl.getProvidePendingWriteDaoProvider(singletonCImpl).get();
                PendingRegisterDao pendingRegisterDao = (PendingRegisterDao) AppComponentImpl.getProvidePendingRegisterDaoProvider(singletonCImpl).get();
                StatusVideoCache statusVideoCache = (StatusVideoCache) AppComponentImpl.getStatusVideoCacheProvider(singletonCImpl).get();
                ApplicationScope appScope = (ApplicationScope) AppComponentImpl.getProvideAppScopeProvider(singletonCImpl).get();
                return new AuthRepository(
                        secureStore,
                        cacheDao,
                        pendingCheckInDao,
                        pendingWriteDao,
                        pendingRegisterDao,
                        statusVideoCache,
                        appScope);

            }

            case 2: {

                // DAO cases 2, 4, 5 and 6 all take the database from the one memoized provider, so
                // they share a single AppDatabase.
                return CacheModule.provideCacheDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            case 3: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                return DatabaseModule.provideDatabase(context);

            }

            case 4: {

                return PendingCheckInDaoModule.providePendingCheckInDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            case 5: {

                return PendingWriteDaoFactory.providePendingWriteDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            case 6: {

                return PendingRegisterDaoModule.providePendingRegisterDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            // AuthRepository (case 1) needs this cache. If the cache came to depend back on case
            // 1, the two builds would call each other.
            case 7: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                SecureStore secureStore = (SecureStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get();
                ApplicationScope appScope = (ApplicationScope) AppComponentImpl.getProvideAppScopeProvider(singletonCImpl).get();
                return new StatusVideoCache(context, secureStore, appScope);

            }

            case 8: {

                return AppScopeModule.provideAppScope();

            }

            case 9: {

                return new NotificationHelper();

            }

            case 10: {

                return new ConnectPayloadStore();

            }

            // Network chain: the API (11) needs Retrofit (12), which needs the HTTP client (13)
            // and the JSON format (14). The client in turn needs the secure store (0).
            case 11: {

                return ApiProvider.provideApi((Retrofit) AppComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

            }

            case 12: {

                return RetrofitProvider.provideRetrofit((HttpClient) AppComponentImpl.getProvideOkHttpProvider(singletonCImpl).get(),
                        (JsonFormat) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());

            }

            case 13: {

                return OkHttpClientProvider.provideOkHttp((SecureStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get());

            }

            case 14: {

                return JsonProvider.provideJson();

            }

            case 15: {

                CacheDao cacheDao = (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get();
                // Same JsonFormat instance that Retrofit receives in case 12.
                JsonFormat json = (JsonFormat) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get();
                return new JsonCacheStore(cacheDao, json);

            }

            case 16: {

                return new AttendanceOfflineQueue((ApiService) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
                        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
                        (JsonFormat) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get(),
                        (PendingRegisterDao) AppComponentImpl.getProvidePendingRegisterDaoProvider(singletonCImpl).get(),
                        (SecureStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get());

            }

            case 17: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                return ConnectivityObserverFactory.provideConnectivityObserver(context);

            }

            case 18: {

                ApiService api = (ApiService) AppComponentImpl.getProvideApiProvider(singletonCImpl).get();
                PendingWriteDao pendingWriteDao = (PendingWriteDao) AppComponentImpl.getProvidePendingWriteDaoProvider(singletonCImpl).get();
                JsonFormat json = (JsonFormat) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get();
                return new OutboxSyncManager(api, pendingWriteDao, json);

            }

            case 19: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                return SavedPostsFactory.provideSavedPosts(context);

            }

            case 20: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                return new ApkPayloadReader(context);

            }

            case 21: {

                ApiService api = (ApiService) AppComponentImpl.getProvideApiProvider(singletonCImpl).get();
                AuthRepository authRepository = (AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get();
                return new PushRegistrar(api, authRepository);

            }

            case 22: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                // The scheduler gets the shared AlarmStore from case 23 and does not build one of
                // its own.
                AlarmStore alarmStore = (AlarmStore) AppComponentImpl.getAlarmStoreProvider(singletonCImpl).get();
                return new PlannerAlarmScheduler(context, alarmStore);

            }

            case 23: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                return new AlarmStore(context);

            }

            case 24: {

                Context context = AppComponentImpl.getApplicationContextModule(singletonCImpl).context;
                ApplicationInitializer.checkNotNull(context);
                return SeenStatusesFactory.provideSeenStatuses(context,
                        (SecureStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get());

            }

            case 25: {

                return new HomeEventChannel();

            }

            default:

                // Reached only for an id outside 0 to 25.
                throw new AssertionError(id);

        }

    }

}
