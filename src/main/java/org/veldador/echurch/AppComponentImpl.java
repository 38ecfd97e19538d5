package org.veldador.echurch;

import collections.PhoneChangeHandler;
import collections.SetConstants;

import components.RetainedComponentBuilder;
import components.ServiceScopeBuilder;

import di.InstanceProvider;
import di.ProviderCache;

import java.util.Set;

import modules.AppContextModule;

import org.veldador.echurch.core.auth.SecureStore;

/**
 * Singleton component. It holds one memoized provider per binding and hands out builders for the
 * narrower scopes.
 */
public final class AppComponentImpl extends SingletonComponentBase {

    private final AppContextModule applicationContextModule;

    /**
     * Field initialisers run before the constructor body, so this is already set when initialize()
     * passes it to the factories.
     */
    private final AppComponentImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once during construction and only read after that.
     */
    private InstanceProvider provideSecureStoreProvider;

    private InstanceProvider provideDatabaseProvider;

    private InstanceProvider provideCacheDaoProvider;

    private InstanceProvider providePendingCheckInDaoProvider;

    private InstanceProvider providePendingWriteDaoProvider;

    private InstanceProvider providePendingRegisterDaoProvider;

    private InstanceProvider provideAppScopeProvider;

    private InstanceProvider statusVideoCacheProvider;

    private InstanceProvider sessionManagerProvider;

    private InstanceProvider deepLinkBusProvider;

    private InstanceProvider pendingConnectBusProvider;

    private InstanceProvider provideOkHttpProvider;

    private InstanceProvider provideJsonProvider;

    private InstanceProvider provideRetrofitProvider;

    private InstanceProvider provideApiProvider;

    private InstanceProvider jsonCacheProvider;

    private InstanceProvider attendanceOfflineRepositoryProvider;

    private InstanceProvider provideConnectivityObserverProvider;

    private InstanceProvider composerRepositoryProvider;

    private InstanceProvider provideSavedPostsProvider;

    private InstanceProvider apkStampProvider;

    private InstanceProvider pushRegistrarProvider;

    private InstanceProvider alarmStoreProvider;

    private InstanceProvider plannerAlarmSchedulerProvider;

    private InstanceProvider provideSeenStatusesProvider;

    private InstanceProvider tickerLinesChangedProvider;

    // The extra parameter only lets other classes reach the private constructor.
    public AppComponentImpl(AppContextModule applicationContextModule, int unused) {

        this(applicationContextModule);

    }

    private AppComponentImpl(AppContextModule applicationContextModule) {

        // The module is stored first because the factories read it back through
        // getApplicationContextModule when they build.
        this.applicationContextModule = applicationContextModule;

        // Both initialize steps only wrap factories; nothing is built here. That is why the order
        // of assignments need not follow the dependency order.
        initialize(applicationContextModule);

        initialize2(applicationContextModule);

    }

    /**
     * Each id must name the ProvidingFactory case that builds the object the field is for. For
     * example, sessionManagerProvider uses id 1, which returns an AuthRepository. Memoizing makes
     * each binding one shared instance per component.
     */
    private void initialize(final AppContextModule applicationContextModule) {

        this.provideSecureStoreProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 0));

        this.provideDatabaseProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 3));

        this.provideCacheDaoProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 2));

        this.providePendingCheckInDaoProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 4));

        this.providePendingWriteDaoProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 5));

        this.providePendingRegisterDaoProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 6));

        this.provideAppScopeProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 8));

        this.statusVideoCacheProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 7));

        this.sessionManagerProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 1));

        this.deepLinkBusProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 9));

        this.pendingConnectBusProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 10));

        this.provideOkHttpProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 13));

        this.provideJsonProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 14));

        this.provideRetrofitProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 12));

        this.provideApiProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 11));

        this.jsonCacheProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 15));

        this.attendanceOfflineRepositoryProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 16));

        this.provideConnectivityObserverProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 17));

        this.composerRepositoryProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 18));

        this.provideSavedPostsProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 19));

        this.apkStampProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 20));

        this.pushRegistrarProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 21));

        this.alarmStoreProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 23));

        this.plannerAlarmSchedulerProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 22));

        this.provideSeenStatusesProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 24));

    }

    /**
     * Holds the remaining binding, id 25. It runs after initialize() in the constructor.
     */
    private void initialize2(final AppContextModule applicationContextModule) {

        this.tickerLinesChangedProvider = ProviderCache.memoize(
                new ProvidingFactory(singletonCImpl, 25));

    }

    /**
     * These static accessors let ProvidingFactory reach the private provider fields of a given
     * component.
     */
    public static InstanceProvider getTickerLinesChangedProvider(AppComponentImpl component) {

        return component.tickerLinesChangedProvider;

    }

    public static InstanceProvider getAlarmStoreProvider(AppComponentImpl component) {

        return component.alarmStoreProvider;

    }

    public static InstanceProvider getApkStampProvider(AppComponentImpl component) {

        return component.apkStampProvider;

    }

    public static AppContextModule getApplicationContextModule(AppComponentImpl component) {

        return component.applicationContextModule;

    }

    public static InstanceProvider getAttendanceOfflineRepositoryProvider(AppComponentImpl component) {

        return component.attendanceOfflineRepositoryProvider;

    }

    public static InstanceProvider getComposerRepositoryProvider(AppComponentImpl component) {

        return component.composerRepositoryProvider;

    }

    public static InstanceProvider getDeepLinkBusProvider(AppComponentImpl component) {

        return component.deepLinkBusProvider;

    }

    public static InstanceProvider getJsonCacheProvider(AppComponentImpl component) {

        return component.jsonCacheProvider;

    }

    public static InstanceProvider getPendingConnectBusProvider(AppComponentImpl component) {

        return component.pendingConnectBusProvider;

    }

    public static InstanceProvider getPlannerAlarmSchedulerProvider(AppComponentImpl component) {

        return component.plannerAlarmSchedulerProvider;

    }

    public static InstanceProvider getProvideApiProvider(AppComponentImpl component) {

        return component.provideApiProvider;

    }

    public static InstanceProvider getProvideAppScopeProvider(AppComponentImpl component) {

        return component.provideAppScopeProvider;

    }

    public static InstanceProvider getProvideCacheDaoProvider(AppComponentImpl component) {

        return component.provideCacheDaoProvider;

    }

    public static InstanceProvider getProvideConnectivityObserverProvider(AppComponentImpl component) {

        return component.provideConnectivityObserverProvider;

    }

    public static InstanceProvider getProvideDatabaseProvider(AppComponentImpl component) {

        return component.provideDatabaseProvider;

    }

    public static InstanceProvider getProvideJsonProvider(AppComponentImpl component) {

        return component.provideJsonProvider;

    }

    public static InstanceProvider getProvideOkHttpProvider(AppComponentImpl component) {

        return component.provideOkHttpProvider;

    }

    public static InstanceProvider getProvidePendingCheckInDaoProvider(AppComponentImpl component) {

        return component.providePendingCheckInDaoProvider;

    }

    public static InstanceProvider getProvidePendingRegisterDaoProvider(AppComponentImpl component) {

        return component.providePendingRegisterDaoProvider;

    }

    public static InstanceProvider getProvidePendingWriteDaoProvider(AppComponentImpl component) {

        return component.providePendingWriteDaoProvider;

    }

    public static InstanceProvider getProvideRetrofitProvider(AppComponentImpl component) {

        return component.provideRetrofitProvider;

    }

    public static InstanceProvider getProvideSavedPostsProvider(AppComponentImpl component) {

        return component.provideSavedPostsProvider;

    }

    public static InstanceProvider getProvideSecureStoreProvider(AppComponentImpl component) {

        return component.provideSecureStoreProvider;

    }

    public static InstanceProvider getProvideSeenStatusesProvider(AppComponentImpl component) {

        return component.provideSeenStatusesProvider;

    }

    public static InstanceProvider getPushRegistrarProvider(AppComponentImpl component) {

        return component.pushRegistrarProvider;

    }

    public static InstanceProvider getSessionManagerProvider(AppComponentImpl component) {

        return component.sessionManagerProvider;

    }

    public static InstanceProvider getStatusVideoCacheProvider(AppComponentImpl component) {

        return component.statusVideoCacheProvider;

    }

    /**
     * Nothing is injected into the application object.
     */
    @Override
    public void injectEChurchApplication(EChurchApplication eChurchApplication) {

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {

        // Reading the field makes sure its class is initialised first.
        int i = SetConstants.INIT;

        return PhoneChangeHandler.EMPTY;

    }

    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {

        // Each call returns a new builder tied to this component.
        return new ActivityRetainedComponentImplBuilder(singletonCImpl, 0);

    }

    @Override
    public SecureStore secureStore() {

        // Returns the same memoized instance that the other bindings receive.
        return (SecureStore) provideSecureStoreProvider.get();

    }

    @Override
    public ServiceScopeBuilder serviceComponentBuilder() {

        return new ServiceComponentImplBuilder(singletonCImpl, 0);

    }

}
