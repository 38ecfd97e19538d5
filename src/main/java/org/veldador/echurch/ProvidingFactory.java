/*
 * Builds each application-scoped object on demand by switching on the integer id given at
 * construction. AppComponentImpl wraps every instance in DoubleCheck, so through those wrappers
 * each case runs once per component. Cases that need collaborators fetch them through
 * AppComponentImpl's static getters and call get(), so building one object can start a chain. For
 * example, id 11 (API) requests 12 (Retrofit), which requests 13 (OkHttp) and 14 (Json), and 13
 * requests 0 (AuthStore). Cases that need Android resources take the application Context from the
 * component's ApplicationContextModule and check it for null first. The return type is Object, so
 * callers cast to the expected type.
 */
package org.veldador.echurch;

import android.content.Context;



import app.connect.ConnectPayloadStore;
import app.connect.NotificationHelper;



import org.veldador.echurch.core.auth.AuthRepository;
import org.veldador.echurch.core.auth.ConnectivityObserverFactory;
import org.veldador.echurch.core.auth.SavedPostsFactory;
import org.veldador.echurch.core.auth.SecureStoreFactory;
import org.veldador.echurch.core.auth.SeenStatusesFactory;
import org.veldador.echurch.core.data.AppDatabase;
import org.veldador.echurch.core.data.AppScopeFactory;
import org.veldador.echurch.core.data.CacheDao;
import org.veldador.echurch.core.data.CacheDaoFactory;
import org.veldador.echurch.core.data.DatabaseFactory;
import org.veldador.echurch.core.data.JsonCacheStore;
import org.veldador.echurch.core.data.PendingCheckInDao;
import org.veldador.echurch.core.data.PendingCheckInDaoFactory;
import org.veldador.echurch.core.data.PendingRegisterDao;
import org.veldador.echurch.core.data.PendingRegisterDaoFactory;
import org.veldador.echurch.core.data.PendingWriteDao;
import org.veldador.echurch.core.data.PendingWriteDaoFactory;
import org.veldador.echurch.core.install.ApkPayloadReader;
import org.veldador.echurch.core.media.StatusVideoCache;
import org.veldador.echurch.core.network.ApiProvider;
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


public final class ProvidingFactory implements dagger.internal.Provider {

    /**
     * Parent component whose getters give access to sibling providers and the application context
     * module.
     */
    private final AppComponentImpl singletonCImpl;

    /**
     * Selects the case in get(). Valid values are 0 to 25.
     */
    private final int id;

    public ProvidingFactory(AppComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public Object get() {

        // Each case builds and returns a fresh result, and caching is left to the wrapper. Calling
        // this get() directly would therefore create a new instance every time.
        switch (id) {

            case 0: {

                // The Context is fetched from the module each time a case runs.
                // checkNotNullFromComponent throws NullPointerException if it is null, which stops
                // construction before the factory sees it.
                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                return SecureStoreFactory.provideSecureStore(context);

            }

            case 1: {

                // Reads seven collaborators, each through its memoized provider, so the
                // AuthRepository shares the same DAOs and AuthStore as every other binding. The
                // first call here may also create the database (id 3) and the video cache (id 7).
                org.veldador.echurch.core.auth.AuthStore secureStore = (org.veldador.echurch.core.auth.AuthStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get();
                CacheDao cacheDao = (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get();
                PendingCheckInDao pendingCheckInDao = (PendingCheckInDao) AppComponentImpl.getProvidePendingCheckInDaoProvider(singletonCImpl).get();
                PendingWriteDao pendingWriteDao = (PendingWriteDao) AppComponentImpl.getProvidePendingWriteDaoProvider(singletonCImpl).get();
                PendingRegisterDao pendingRegisterDao = (PendingRegisterDao) AppComponentImpl.getProvidePendingRegisterDaoProvider(singletonCImpl).get();
                StatusVideoCache statusVideoCache = (StatusVideoCache) AppComponentImpl.getStatusVideoCacheProvider(singletonCImpl).get();
                kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) AppComponentImpl.getProvideAppScopeProvider(singletonCImpl).get();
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

                // Every DAO comes from the single memoized AppDatabase of id 3, so all of them
                // share one database instance.
                return org.veldador.echurch.core.data.CacheDaoFactory.provideCacheDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            case 3: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                return org.veldador.echurch.core.data.DatabaseFactory.provideDatabase(context);

            }

            case 4: {

                return org.veldador.echurch.core.data.PendingCheckInDaoFactory.providePendingCheckInDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            case 5: {

                return PendingWriteDaoFactory.providePendingWriteDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            case 6: {

                return org.veldador.echurch.core.data.PendingRegisterDaoFactory.providePendingRegisterDao((AppDatabase) AppComponentImpl.getProvideDatabaseProvider(singletonCImpl).get());

            }

            case 7: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                org.veldador.echurch.core.auth.AuthStore secureStore = (org.veldador.echurch.core.auth.AuthStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get();
                kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) AppComponentImpl.getProvideAppScopeProvider(singletonCImpl).get();
                return new StatusVideoCache(context, secureStore, appScope);

            }

            case 8: {

                // The app scope has no dependencies. Because it is memoized, ids 1, 7 and any
                // other user receive the same CoroutineScope.
                return org.veldador.echurch.core.data.AppScopeFactory.provideAppScope();

            }

            case 9: {

                return new NotificationHelper();

            }

            case 10: {

                return new ConnectPayloadStore();

            }

            case 11: {

                // Trace: the first request of id 11 calls get() on id 12, which requests id 13
                // (and through it id 0) and id 14. Each result is cached, so later bindings that
                // ask for the API or Json reuse these objects.
                return ApiProvider.provideApi((Retrofit) AppComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

            }

            case 12: {

                return RetrofitProvider.provideRetrofit((okhttp3.OkHttpClient) AppComponentImpl.getProvideOkHttpProvider(singletonCImpl).get(),
                        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());

            }

            case 13: {

                // OkHttp is built with the AuthStore, so the secure store exists before any
                // network client does.
                return OkHttpClientProvider.provideOkHttp((org.veldador.echurch.core.auth.AuthStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get());

            }

            case 14: {

                return JsonProvider.provideJson();

            }

            case 15: {

                CacheDao cacheDao = (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get();
                // Same kotlinx.serialization.json.Json instance that Retrofit receives in case 12.
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get();
                return new JsonCacheStore(cacheDao, json);

            }

            case 16: {

                // Arguments are evaluated left to right, so the API chain is built before the
                // DAOs, Json and AuthStore are fetched. All five come from memoized providers.
                return new AttendanceOfflineQueue((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
                        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
                        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get(),
                        (PendingRegisterDao) AppComponentImpl.getProvidePendingRegisterDaoProvider(singletonCImpl).get(),
                        (org.veldador.echurch.core.auth.AuthStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get());

            }

            case 17: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                return ConnectivityObserverFactory.provideConnectivityObserver(context);

            }

            case 18: {

                org.veldador.echurch.core.network.ChurchApi api = (org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get();
                PendingWriteDao pendingWriteDao = (PendingWriteDao) AppComponentImpl.getProvidePendingWriteDaoProvider(singletonCImpl).get();
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get();
                // Uses the same PendingWriteDao instance that AuthRepository (id 1) receives.
                return new OutboxSyncManager(api, pendingWriteDao, json);

            }

            case 19: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                return SavedPostsFactory.provideSavedPosts(context);

            }

            case 20: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                return new ApkPayloadReader(context);

            }

            case 21: {

                org.veldador.echurch.core.network.ChurchApi api = (org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get();
                // Reads id 1 through the field named sessionManagerProvider. The cast holds
                // because case 1 returns an AuthRepository.
                AuthRepository authRepository = (AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get();
                return new PushRegistrar(api, authRepository);

            }

            case 22: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                // The scheduler and any other user of id 23 share one AlarmStore.
                AlarmStore alarmStore = (AlarmStore) AppComponentImpl.getAlarmStoreProvider(singletonCImpl).get();
                return new PlannerAlarmScheduler(context, alarmStore);

            }

            case 23: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                return new AlarmStore(context);

            }

            case 24: {

                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl));
                dagger.internal.Preconditions.checkNotNullFromComponent(context);
                // Seen statuses depend on both the Context and the AuthStore from id 0.
                return SeenStatusesFactory.provideSeenStatuses(context,
                        (org.veldador.echurch.core.auth.AuthStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get());

            }

            case 25: {

                return new HomeEventChannel();

            }

            default:

                // Any id outside 0 to 25 fails here with an AssertionError carrying the id. The
                // failure occurs at the first get(), not when the factory is constructed.
                throw new AssertionError(id);

        }

    }

}
