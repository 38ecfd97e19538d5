/*
 * Holds the application-wide object graph. Each provider field wraps a ProvidingFactory with a
 * numeric id in DoubleCheck, so a binding is built on its first get() and the same instance is
 * returned afterwards. The constructor fills every field through initialize and initialize2 before
 * any object is requested. ProvidingFactory builds objects by switching on its id and reaches
 * sibling bindings through the static getters here, which is how the database, Json and AuthStore
 * are shared by all their consumers. The overridden methods hand out the secure store and builders
 * for child components that keep this instance as their parent.
 */
package org.veldador.echurch;




import java.util.Set;



public final class AppComponentImpl extends SingletonComponentBase {

    /**
     * Kept so that ProvidingFactory can obtain the application Context through
     * getApplicationContextModule whenever a binding needs one.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to every ProvidingFactory and child builder. As a field initializer it
     * is assigned before the constructor body runs, so initialize already sees it as non-null.
     */
    private final AppComponentImpl singletonCImpl = this;

    /**
     * Id 0, the AuthStore returned by secureStore(). Ids 1, 7, 13, 16 and 24 also read it.
     */
    private dagger.internal.Provider provideSecureStoreProvider;

    /**
     * Id 3, the AppDatabase from which the DAO bindings 2, 4, 5 and 6 are derived.
     */
    private dagger.internal.Provider provideDatabaseProvider;

    private dagger.internal.Provider provideCacheDaoProvider;

    private dagger.internal.Provider providePendingCheckInDaoProvider;

    private dagger.internal.Provider providePendingWriteDaoProvider;

    private dagger.internal.Provider providePendingRegisterDaoProvider;

    private dagger.internal.Provider provideAppScopeProvider;

    private dagger.internal.Provider statusVideoCacheProvider;

    /**
     * Id 1 yields an AuthRepository built from the secure store, four DAOs, the video cache and
     * the app scope. PushRegistrar (id 21) receives it through this field.
     */
    private dagger.internal.Provider sessionManagerProvider;

    /**
     * Id 9 yields a NotificationHelper.
     */
    private dagger.internal.Provider deepLinkBusProvider;

    /**
     * Id 10 yields a ConnectPayloadStore.
     */
    private dagger.internal.Provider pendingConnectBusProvider;

    private dagger.internal.Provider provideOkHttpProvider;

    private dagger.internal.Provider provideJsonProvider;

    private dagger.internal.Provider provideRetrofitProvider;

    /**
     * Id 11, the ChurchApi. It is built from Retrofit (id 12), which in turn needs OkHttp (id 13)
     * and Json (id 14).
     */
    private dagger.internal.Provider provideApiProvider;

    private dagger.internal.Provider jsonCacheProvider;

    private dagger.internal.Provider attendanceOfflineRepositoryProvider;

    private dagger.internal.Provider provideConnectivityObserverProvider;

    /**
     * Id 18 yields the OutboxSyncManager.
     */
    private dagger.internal.Provider composerRepositoryProvider;

    private dagger.internal.Provider provideSavedPostsProvider;

    /**
     * Id 20 yields an ApkPayloadReader.
     */
    private dagger.internal.Provider apkStampProvider;

    private dagger.internal.Provider pushRegistrarProvider;

    private dagger.internal.Provider alarmStoreProvider;

    private dagger.internal.Provider plannerAlarmSchedulerProvider;

    private dagger.internal.Provider provideSeenStatusesProvider;

    /**
     * Id 25 yields a HomeEventChannel. It is assigned in initialize2 rather than initialize.
     */
    private dagger.internal.Provider tickerLinesChangedProvider;

    // The extra parameter only lets other classes reach the private constructor.
    public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, int unused) {

        this(applicationContextModule);

    }

    private AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {

        this.applicationContextModule = applicationContextModule;

        // The order of the two initialize calls does not affect resolution. Each provider reads
        // sibling fields only when its get() runs, and both calls finish before the constructor
        // returns, so every field is set before any binding can be requested.
        initialize(applicationContextModule);

        initialize2(applicationContextModule);

    }

    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {

        // DoubleCheck memoizes: the first get() runs ProvidingFactory.get() for the id, and later
        // calls return the stored object. The id, not the field name, selects what is built, so
        // changing a number here changes the binding. Example: calling secureStore() on a fresh
        // component runs case 0 once, and a second call returns the same AuthStore.
        this.provideSecureStoreProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 0));

        // Assignments follow neither id order nor dependency order. Id 3 is stored before id 2,
        // which needs it, and this works because nothing is resolved at this point.
        this.provideDatabaseProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 3));

        this.provideCacheDaoProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 2));

        this.providePendingCheckInDaoProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 4));

        this.providePendingWriteDaoProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 5));

        this.providePendingRegisterDaoProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 6));

        this.provideAppScopeProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 8));

        this.statusVideoCacheProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 7));

        this.sessionManagerProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 1));

        this.deepLinkBusProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 9));

        this.pendingConnectBusProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 10));

        // OkHttp (id 13) depends on the secure store from id 0, so requesting the API first also
        // creates the AuthStore.
        this.provideOkHttpProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 13));

        this.provideJsonProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 14));

        this.provideRetrofitProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 12));

        this.provideApiProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 11));

        this.jsonCacheProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 15));

        this.attendanceOfflineRepositoryProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 16));

        this.provideConnectivityObserverProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 17));

        this.composerRepositoryProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 18));

        this.provideSavedPostsProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 19));

        this.apkStampProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 20));

        this.pushRegistrarProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 21));

        this.alarmStoreProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 23));

        this.plannerAlarmSchedulerProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 22));

        this.provideSeenStatusesProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 24));

    }

    private void initialize2(final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {

        this.tickerLinesChangedProvider = dagger.internal.DoubleCheck.provider(
                new ProvidingFactory(singletonCImpl, 25));

    }

    /**
     * These static getters let ProvidingFactory reach the private provider fields. They return the
     * DoubleCheck wrapper itself, so calling get() on the result gives the shared instance rather
     * than a new one.
     */
    public static dagger.internal.Provider getTickerLinesChangedProvider(AppComponentImpl component) {

        return component.tickerLinesChangedProvider;

    }

    public static dagger.internal.Provider getAlarmStoreProvider(AppComponentImpl component) {

        return component.alarmStoreProvider;

    }

    public static dagger.internal.Provider getApkStampProvider(AppComponentImpl component) {

        return component.apkStampProvider;

    }

    /**
     * Returns the module, not a Context. Callers obtain the Context through
     * ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    public static dagger.hilt.android.internal.modules.ApplicationContextModule getApplicationContextModule(AppComponentImpl component) {

        return component.applicationContextModule;

    }

    public static dagger.internal.Provider getAttendanceOfflineRepositoryProvider(AppComponentImpl component) {

        return component.attendanceOfflineRepositoryProvider;

    }

    public static dagger.internal.Provider getComposerRepositoryProvider(AppComponentImpl component) {

        return component.composerRepositoryProvider;

    }

    public static dagger.internal.Provider getDeepLinkBusProvider(AppComponentImpl component) {

        return component.deepLinkBusProvider;

    }

    public static dagger.internal.Provider getJsonCacheProvider(AppComponentImpl component) {

        return component.jsonCacheProvider;

    }

    public static dagger.internal.Provider getPendingConnectBusProvider(AppComponentImpl component) {

        return component.pendingConnectBusProvider;

    }

    public static dagger.internal.Provider getPlannerAlarmSchedulerProvider(AppComponentImpl component) {

        return component.plannerAlarmSchedulerProvider;

    }

    public static dagger.internal.Provider getProvideApiProvider(AppComponentImpl component) {

        return component.provideApiProvider;

    }

    public static dagger.internal.Provider getProvideAppScopeProvider(AppComponentImpl component) {

        return component.provideAppScopeProvider;

    }

    public static dagger.internal.Provider getProvideCacheDaoProvider(AppComponentImpl component) {

        return component.provideCacheDaoProvider;

    }

    public static dagger.internal.Provider getProvideConnectivityObserverProvider(AppComponentImpl component) {

        return component.provideConnectivityObserverProvider;

    }

    public static dagger.internal.Provider getProvideDatabaseProvider(AppComponentImpl component) {

        return component.provideDatabaseProvider;

    }

    public static dagger.internal.Provider getProvideJsonProvider(AppComponentImpl component) {

        return component.provideJsonProvider;

    }

    public static dagger.internal.Provider getProvideOkHttpProvider(AppComponentImpl component) {

        return component.provideOkHttpProvider;

    }

    public static dagger.internal.Provider getProvidePendingCheckInDaoProvider(AppComponentImpl component) {

        return component.providePendingCheckInDaoProvider;

    }

    public static dagger.internal.Provider getProvidePendingRegisterDaoProvider(AppComponentImpl component) {

        return component.providePendingRegisterDaoProvider;

    }

    public static dagger.internal.Provider getProvidePendingWriteDaoProvider(AppComponentImpl component) {

        return component.providePendingWriteDaoProvider;

    }

    public static dagger.internal.Provider getProvideRetrofitProvider(AppComponentImpl component) {

        return component.provideRetrofitProvider;

    }

    public static dagger.internal.Provider getProvideSavedPostsProvider(AppComponentImpl component) {

        return component.provideSavedPostsProvider;

    }

    public static dagger.internal.Provider getProvideSecureStoreProvider(AppComponentImpl component) {

        return component.provideSecureStoreProvider;

    }

    public static dagger.internal.Provider getProvideSeenStatusesProvider(AppComponentImpl component) {

        return component.provideSeenStatusesProvider;

    }

    public static dagger.internal.Provider getPushRegistrarProvider(AppComponentImpl component) {

        return component.pushRegistrarProvider;

    }

    public static dagger.internal.Provider getSessionManagerProvider(AppComponentImpl component) {

        return component.sessionManagerProvider;

    }

    public static dagger.internal.Provider getStatusVideoCacheProvider(AppComponentImpl component) {

        return component.statusVideoCacheProvider;

    }

    @Override
    public void injectEChurchApplication(EChurchApplication eChurchApplication) {

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {

        // Reading the field makes sure its class is initialised first.

        return java.util.Collections.emptySet();

    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {

        // Returns a new builder on every call. Each one shares this component as its parent.
        return new ActivityRetainedComponentBuilderImpl(singletonCImpl);

    }

    @Override
    public org.veldador.echurch.core.auth.AuthStore secureStore() {

        // The cast is needed because the provider fields are raw dagger.internal.Provider. If id 0
        // were changed to a binding of another type, this line would throw ClassCastException.
        return (org.veldador.echurch.core.auth.AuthStore) provideSecureStoreProvider.get();

    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {

        // As with retainedComponentBuilder, each call returns a fresh builder bound to this
        // component.
        return new ServiceComponentBuilderImpl(singletonCImpl);

    }

}
