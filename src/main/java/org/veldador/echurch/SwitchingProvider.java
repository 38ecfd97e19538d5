/*
 * Builds view models on request. Each instance holds an integer id, and get() switches on it to
 * construct one of 58 view model types, ids 0 to 57. Constructor arguments come from two sources.
 * Static ViewModelComponentImpl getters take the view-model-level component and return
 * repositories. App-level providers are reached through static AppComponentImpl getters, and their
 * get() results are cast to each constructor's parameter type. Both components are fixed when the
 * provider is created, and get() only reads them. Any other id ends in an AssertionError.
 */
package org.veldador.echurch;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.Contexts;

import org.veldador.echurch.core.auth.AuthStore;
import org.veldador.echurch.core.network.ChurchApi;
import org.veldador.echurch.feature.aisteward.AiStewardViewModel;
import org.veldador.echurch.feature.attendance.AttendanceViewModel;
import org.veldador.echurch.feature.auth.AuthViewModel;
import org.veldador.echurch.feature.bibleclasses.BibleClassViewModel;
import org.veldador.echurch.feature.chat.ChatViewModel;
import org.veldador.echurch.feature.chat.ConversationsViewModel;
import org.veldador.echurch.feature.checkin.CheckInViewModel;
import org.veldador.echurch.feature.compose.ComposeViewModel;
import org.veldador.echurch.feature.compose.DevotionalEditorViewModel;
import org.veldador.echurch.feature.connect.ConnectViewModel;
import org.veldador.echurch.feature.directory.BallotViewModel;
import org.veldador.echurch.feature.directory.DirectoryViewModel;
import org.veldador.echurch.feature.directory.DirectoryViewModel2;
import org.veldador.echurch.feature.directory.ElectionsViewModel;
import org.veldador.echurch.feature.directory.MemberDirectoryViewModel;
import org.veldador.echurch.feature.directory.MemberFormViewModel;
import org.veldador.echurch.feature.engage.DevotionalsViewModel;
import org.veldador.echurch.feature.engage.EngageDetailViewModel;
import org.veldador.echurch.feature.engage.PrayerViewModel;
import org.veldador.echurch.feature.engage.ReadingPlanViewModel;
import org.veldador.echurch.feature.engage.SuggestionsViewModel;
import org.veldador.echurch.feature.eventplanning.EventPlanningViewModel;
import org.veldador.echurch.feature.events.EventsViewModel;
import org.veldador.echurch.feature.finance.ApprovalViewModel;
import org.veldador.echurch.feature.finance.TreasuryPermissionsViewModel;
import org.veldador.echurch.feature.finance.FinanceCollectionViewModel;
import org.veldador.echurch.feature.finance.PaymentEntryViewModel;
import org.veldador.echurch.feature.finance.PaymentEntryViewModel2;
import org.veldador.echurch.feature.forms.FormViewModel;
import org.veldador.echurch.feature.forum.ForumViewModel;
import org.veldador.echurch.feature.give.GivingViewModel;
import org.veldador.echurch.feature.home.DashboardViewModel;
import org.veldador.echurch.feature.home.HomeViewModel;
import org.veldador.echurch.feature.home.LiveStatusViewModel;
import org.veldador.echurch.feature.home.WeeklyTickerViewModel;
import org.veldador.echurch.feature.landing.LandingViewModel;
import org.veldador.echurch.feature.live.LiveViewModel;
import org.veldador.echurch.feature.manage.ManageOutlookViewModel;
import org.veldador.echurch.feature.manage.ManageTickerViewModel;
import org.veldador.echurch.feature.manage.ManagerViewModel;
import org.veldador.echurch.feature.meetings.MeetingsViewModel;
import org.veldador.echurch.feature.notebook.HonestyDiaryViewModel;
import org.veldador.echurch.feature.notebook.SermonNotesViewModel;
import org.veldador.echurch.feature.orders.OrdersViewModel;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;
import org.veldador.echurch.feature.planner.PlannerViewModel;
import org.veldador.echurch.feature.podcast.PodcastViewModel;
import org.veldador.echurch.feature.profile.ProfileEditViewModel;
import org.veldador.echurch.feature.quiz.QuizViewModel;
import org.veldador.echurch.feature.sermonai.SermonAiViewModel;
import org.veldador.echurch.feature.shell.ShellViewModel;
import org.veldador.echurch.feature.shop.ShopViewModel;
import org.veldador.echurch.feature.status.StatusViewModel;
import org.veldador.echurch.feature.visitors.VisitorListViewModel;
import org.veldador.echurch.feature.visitors.VisitorScheduleViewModel;
import org.veldador.echurch.feature.webmail.WebmailViewModel;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel;
import org.veldador.echurch.feature.welfare.WelfareListViewModel;

/**
 * One class serves every view model by dispatching on id instead of having one provider class per
 * type. The type parameter T plays no part in get(), which returns Object, so a caller that needs
 * the concrete view model type has to cast the result itself.
 */
public final class SwitchingProvider<T> implements dagger.internal.Provider {
  /**
   * App-level component. get() passes it to every AppComponentImpl getter, which is where the API
   * client, JSON cache, session manager, connectivity monitor and the other app-level services in
   * this switch come from.
   */
  private final AppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * View-model-level component. Each ViewModelComponentImpl getter takes it and returns the
   * repository a case needs. For example, getDirectoryRepository serves ids 4, 14, 15, 29, 30 and
   * 31.
   */
  private final ViewModelComponentImpl viewModelCImpl;

  /**
   * Chooses the case in get(). The field is final, so a given instance always builds the same view
   * model type. An instance made with id 9, for example, only ever yields
   * FinanceCollectionViewModel objects.
   */
  private final int id;

  /**
   * The id is not checked here. A value outside 0 to 57 is accepted and only fails when get() is
   * first called.
   */
  public SwitchingProvider(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelComponentImpl viewModelCImpl,
      int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Every case returns a newly constructed object, so repeated calls never return the same view
   * model twice. All arguments are evaluated before the constructor runs, so a getter, provider or
   * cast that throws leaves no view model built.
   */
  @Override
  public Object get() {
    switch (id) {
      case 0: // org.veldador.echurch.feature.aisteward.AiStewardViewModel
        // Pairs a view-model-level repository with the app-level JSON cache, the most common
        // dependency in this switch: 35 of the 58 cases take it. Each cast here and below throws
        // ClassCastException if the provider yields an object of another type at run time.
        return new AiStewardViewModel(ViewModelComponentImpl.getAiStewardRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 1: // org.veldador.echurch.feature.attendance.AttendanceViewModel
        // Takes four arguments in this order: attendance register repository, offline queue,
        // connectivity monitor, JSON cache. ShellViewModel in case 45 also takes the queue and
        // monitor providers, and StatusViewModel in case 47 also takes the monitor.
        return new AttendanceViewModel(ViewModelComponentImpl.getAttendanceRegisterRepository(viewModelCImpl), (org.veldador.echurch.feature.attendance.AttendanceOfflineQueue) AppComponentImpl.getAttendanceOfflineRepositoryProvider(singletonCImpl).get(), (org.veldador.echurch.core.connectivity.ConnectivityMonitor) AppComponentImpl.getProvideConnectivityObserverProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 2: // org.veldador.echurch.feature.bibleclasses.BibleClassViewModel
        return new BibleClassViewModel(ViewModelComponentImpl.getBibleClassesRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 3: // org.veldador.echurch.feature.compose.ComposeViewModel
        // Takes only the object from the composer repository provider, cast to OutboxSyncManager.
        // DevotionalEditorViewModel in case 12 is built from that same provider and nothing else.
        return new ComposeViewModel((org.veldador.echurch.feature.compose.OutboxSyncManager) AppComponentImpl.getComposerRepositoryProvider(singletonCImpl).get());

      case 4: // org.veldador.echurch.feature.directory.DirectoryViewModel
        // Besides the directory repository and the JSON cache, this is the one case that uses the
        // saved-posts provider, cast to SavedPosts.
        return new DirectoryViewModel(ViewModelComponentImpl.getDirectoryRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.SavedPosts) AppComponentImpl.getProvideSavedPostsProvider(singletonCImpl).get());

      case 5: // org.veldador.echurch.feature.finance.PaymentEntryViewModel2
        // This case and PaymentEntryViewModel in case 42 take the same single argument, the
        // treasury repository. They differ only in the class constructed.
        return new PaymentEntryViewModel2(ViewModelComponentImpl.getTreasuryRepository(viewModelCImpl));

      case 6: // org.veldador.echurch.feature.chat.ChatViewModel
        // Uses the chat repository alone. ConversationsViewModel in case 11 calls the same getter
        // and also receives the JSON cache.
        return new ChatViewModel(ViewModelComponentImpl.getChatRepository(viewModelCImpl));

      case 7: // org.veldador.echurch.feature.checkin.CheckInViewModel
        return new CheckInViewModel(ViewModelComponentImpl.getCheckInRepository(viewModelCImpl));

      case 8: // org.veldador.echurch.feature.finance.ApprovalViewModel
        // This case and FinanceCollectionViewModel in case 9 both get the collections repository.
        // Only case 9 also takes the JSON cache.
        return new ApprovalViewModel(ViewModelComponentImpl.getCollectionsRepository(viewModelCImpl));

      case 9: // org.veldador.echurch.feature.finance.FinanceCollectionViewModel
        return new FinanceCollectionViewModel(ViewModelComponentImpl.getCollectionsRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 10: // org.veldador.echurch.feature.connect.ConnectViewModel
        // Takes the connect repository and then three app-level providers, each cast to the
        // parameter type it fills: session manager as AuthRepository, pending-connect bus as
        // ConnectPayloadStore, APK stamp provider as ApkPayloadReader.
        return new ConnectViewModel(ViewModelComponentImpl.getConnectRepository(viewModelCImpl), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get(), (app.connect.ConnectPayloadStore) AppComponentImpl.getPendingConnectBusProvider(singletonCImpl).get(), (org.veldador.echurch.core.install.ApkPayloadReader) AppComponentImpl.getApkStampProvider(singletonCImpl).get());

      case 11: // org.veldador.echurch.feature.chat.ConversationsViewModel
        return new ConversationsViewModel(ViewModelComponentImpl.getChatRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 12: // org.veldador.echurch.feature.compose.DevotionalEditorViewModel
        return new DevotionalEditorViewModel((org.veldador.echurch.feature.compose.OutboxSyncManager) AppComponentImpl.getComposerRepositoryProvider(singletonCImpl).get());

      case 13: // org.veldador.echurch.feature.engage.DevotionalsViewModel
        return new DevotionalsViewModel(ViewModelComponentImpl.getEngageRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 14: // org.veldador.echurch.feature.directory.BallotViewModel
        // This case, MemberDirectoryViewModel (29) and MemberFormViewModel (30) get the directory
        // repository alone. Cases 4, 15 and 31 add the JSON cache to it.
        return new BallotViewModel(ViewModelComponentImpl.getDirectoryRepository(viewModelCImpl));

      case 15: // org.veldador.echurch.feature.directory.ElectionsViewModel
        return new ElectionsViewModel(ViewModelComponentImpl.getDirectoryRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 16: // org.veldador.echurch.feature.eventplanning.EventPlanningViewModel
        return new EventPlanningViewModel(ViewModelComponentImpl.getEventPlanningRepository(viewModelCImpl));

      case 17: // org.veldador.echurch.feature.events.EventsViewModel
        // The session manager provider, cast to AuthRepository, feeds eleven cases: 10, 17, 20,
        // 21, 22, 25, 26, 39, 44, 45 and 56. Here it comes after the events repository and the
        // JSON cache.
        return new EventsViewModel(ViewModelComponentImpl.getEventsRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get(), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());

      case 18: // org.veldador.echurch.feature.forms.FormViewModel
        return new FormViewModel(ViewModelComponentImpl.getFormsRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 19: // org.veldador.echurch.feature.forum.ForumViewModel
        return new ForumViewModel(ViewModelComponentImpl.getForumRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 20: // org.veldador.echurch.feature.give.GivingViewModel
        return new GivingViewModel(ViewModelComponentImpl.getGivingRepository(viewModelCImpl), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 21: // org.veldador.echurch.feature.home.DashboardViewModel
        // Receives the API client directly alongside its dashboard repository, as ShellViewModel
        // in case 45 does. The other cases that take the API client get no view-model-level
        // repository.
        return new DashboardViewModel(ViewModelComponentImpl.getDashboardRepository(viewModelCImpl), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get(), (org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());

      case 22: // org.veldador.echurch.feature.notebook.HonestyDiaryViewModel
        // This case and SermonNotesViewModel in case 44 have identical argument lists: notebook
        // repository, JSON cache, then session manager.
        return new HonestyDiaryViewModel(ViewModelComponentImpl.getNotebookRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get(), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());

      case 23: // org.veldador.echurch.feature.engage.EngageDetailViewModel
        // Cases 23, 24 and 52 take the API client and nothing else. Case 25 adds the session
        // manager, and case 36 adds the JSON cache.
        return new EngageDetailViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());

      case 24: // org.veldador.echurch.feature.home.LiveStatusViewModel
        return new LiveStatusViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());

      case 25: // org.veldador.echurch.feature.live.LiveViewModel
        // ChurchApi is imported, so the short name in this cast is the same type as the fully
        // qualified ChurchApi casts elsewhere.
        return new LiveViewModel((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());

      case 26: // org.veldador.echurch.feature.auth.AuthViewModel
        // Receives two auth dependencies: the view-model-level auth repository and the app-level
        // session manager cast to AuthRepository. It also gets the push registrar, whose provider
        // no other case uses.
        return new AuthViewModel(ViewModelComponentImpl.getAuthRepository(viewModelCImpl), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get(), (org.veldador.echurch.push.PushRegistrar) AppComponentImpl.getPushRegistrarProvider(singletonCImpl).get());

      case 27: // org.veldador.echurch.feature.manage.ManagerViewModel
        return new ManagerViewModel(ViewModelComponentImpl.getManagersRepository(viewModelCImpl));

      case 28: // org.veldador.echurch.feature.meetings.MeetingsViewModel
        return new MeetingsViewModel(ViewModelComponentImpl.getMeetingsRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 29: // org.veldador.echurch.feature.directory.MemberDirectoryViewModel
        return new MemberDirectoryViewModel(ViewModelComponentImpl.getDirectoryRepository(viewModelCImpl));

      case 30: // org.veldador.echurch.feature.directory.MemberFormViewModel
        return new MemberFormViewModel(ViewModelComponentImpl.getDirectoryRepository(viewModelCImpl));

      case 31: // org.veldador.echurch.feature.directory.DirectoryViewModel2
        return new DirectoryViewModel2(ViewModelComponentImpl.getDirectoryRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 32: // org.veldador.echurch.feature.orders.OrdersViewModel
        return new OrdersViewModel(ViewModelComponentImpl.getOrdersRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 33: // org.veldador.echurch.feature.organisations.OrganisationsViewModel
        return new OrganisationsViewModel(ViewModelComponentImpl.getOrganisationsRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 34: // org.veldador.echurch.feature.manage.ManageOutlookViewModel
        return new ManageOutlookViewModel(ViewModelComponentImpl.getOutlookAdminRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 35: // org.veldador.echurch.feature.planner.PlannerViewModel
        // The one case that uses the planner alarm scheduler provider. The argument order is
        // repository, scheduler, JSON cache.
        return new PlannerViewModel(ViewModelComponentImpl.getPlannerRepository(viewModelCImpl), (org.veldador.echurch.feature.planner.alarm.PlannerAlarmScheduler) AppComponentImpl.getPlannerAlarmSchedulerProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 36: // org.veldador.echurch.feature.podcast.PodcastViewModel
        return new PodcastViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 37: // org.veldador.echurch.feature.engage.PrayerViewModel
        return new PrayerViewModel(ViewModelComponentImpl.getEngageRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 38: // org.veldador.echurch.feature.profile.ProfileEditViewModel
        return new ProfileEditViewModel(ViewModelComponentImpl.getProfileRepository(viewModelCImpl));

      case 39: // org.veldador.echurch.feature.landing.LandingViewModel
        return new LandingViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 40: // org.veldador.echurch.feature.quiz.QuizViewModel
        return new QuizViewModel(ViewModelComponentImpl.getQuizRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 41: // org.veldador.echurch.feature.engage.ReadingPlanViewModel
        return new ReadingPlanViewModel(ViewModelComponentImpl.getEngageRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 42: // org.veldador.echurch.feature.finance.PaymentEntryViewModel
        return new PaymentEntryViewModel(ViewModelComponentImpl.getTreasuryRepository(viewModelCImpl));

      case 43: // org.veldador.echurch.feature.sermonai.SermonAiViewModel
        return new SermonAiViewModel(ViewModelComponentImpl.getSermonAiRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 44: // org.veldador.echurch.feature.notebook.SermonNotesViewModel
        return new SermonNotesViewModel(ViewModelComponentImpl.getNotebookRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get(), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());

      case 45: // org.veldador.echurch.feature.shell.ShellViewModel
        // Java evaluates these arguments left to right, so the providers are resolved in the
        // order listed. The view-model-level check-in repository is fetched between two app-level
        // providers. This view model uses the same outbox sync manager provider as cases 3 and 12,
        // and the same attendance queue provider as case 1.
        return new ShellViewModel((org.veldador.echurch.core.connectivity.ConnectivityMonitor) AppComponentImpl.getProvideConnectivityObserverProvider(singletonCImpl).get(),
            ViewModelComponentImpl.getCheckInRepository(viewModelCImpl),
            (app.connect.NotificationHelper) AppComponentImpl.getDeepLinkBusProvider(singletonCImpl).get(), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get(), (org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get()
            , (org.veldador.echurch.feature.compose.OutboxSyncManager) AppComponentImpl.getComposerRepositoryProvider(singletonCImpl).get()
            , (org.veldador.echurch.feature.attendance.AttendanceOfflineQueue) AppComponentImpl.getAttendanceOfflineRepositoryProvider(singletonCImpl).get()
            );

      case 46: // org.veldador.echurch.feature.shop.ShopViewModel
        return new ShopViewModel(ViewModelComponentImpl.getShopRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      //held: // The braces give this case's locals their own scope. Without them, api, secureStore and
      //held: // application would stay in scope for every later case, and a second declaration of the same
      //held: // name there would not compile.
      case 47: { // org.veldador.echurch.feature.status.StatusViewModel
        // The locals in this case are resolved in declaration order before the constructor call.
        // The API client comes first.
        ChurchApi api = (ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get();
        // The secure store provider is cast to AuthStore. No other case uses it, and this view
        // model does not receive the session manager.
        AuthStore secureStore = (AuthStore) AppComponentImpl.getProvideSecureStoreProvider(singletonCImpl).get();
        // Gets the application context from the application context module through its
        // provideContext factory, and Contexts.getApplication turns that context into the
        // Application the constructor expects.
        Application application = Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationContextModule(singletonCImpl)));
        // Throws a NullPointerException if application is null, so this path never passes a null
        // Application to StatusViewModel.
        Preconditions.checkNotNullFromProvides(application);
        // After the three locals, four more providers are read in order: seen statuses, status
        // video cache, connectivity monitor, JSON cache. The seen-status and video-cache
        // providers, like the secure store and the application context module, appear in no other
        // case.
        return new StatusViewModel(api, secureStore, application, (org.veldador.echurch.core.data.SeenStatusStore) AppComponentImpl.getProvideSeenStatusesProvider(singletonCImpl).get(), (org.veldador.echurch.core.media.StatusVideoCache) AppComponentImpl.getStatusVideoCacheProvider(singletonCImpl).get(), (org.veldador.echurch.core.connectivity.ConnectivityMonitor) AppComponentImpl.getProvideConnectivityObserverProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());
      }

      case 48: // org.veldador.echurch.feature.engage.SuggestionsViewModel
        return new SuggestionsViewModel(ViewModelComponentImpl.getEngageRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 49: { // org.veldador.echurch.feature.manage.ManageTickerViewModel
        Object companion = ManageTickerViewModel.Companion;
        // This case and HomeViewModel in case 50 take the same three arguments: API client, JSON
        // cache, and the ticker-lines provider cast to HomeEventChannel. WeeklyTickerViewModel in
        // case 51 gets only the first two.
        return new ManageTickerViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get(), (org.veldador.echurch.feature.home.HomeEventChannel) AppComponentImpl.getTickerLinesChangedProvider(singletonCImpl).get());
      }

      case 50: // org.veldador.echurch.feature.home.HomeViewModel
        return new HomeViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get(), (org.veldador.echurch.feature.home.HomeEventChannel) AppComponentImpl.getTickerLinesChangedProvider(singletonCImpl).get());

      case 51: // org.veldador.echurch.feature.home.WeeklyTickerViewModel
        return new WeeklyTickerViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 52: // org.veldador.echurch.feature.finance.TreasuryPermissionsViewModel
        return new TreasuryPermissionsViewModel((org.veldador.echurch.core.network.ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());

      case 53: // org.veldador.echurch.feature.visitors.VisitorScheduleViewModel
        // Uses its own schedule repository getter, while VisitorListViewModel in case 54 uses
        // getVisitorsRepository. Only the list view model gets the JSON cache.
        return new VisitorScheduleViewModel(ViewModelComponentImpl.getVisitorScheduleRepository(viewModelCImpl));

      case 54: // org.veldador.echurch.feature.visitors.VisitorListViewModel
        return new VisitorListViewModel(ViewModelComponentImpl.getVisitorsRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      case 55: // org.veldador.echurch.feature.webmail.WebmailViewModel
        return new WebmailViewModel(ViewModelComponentImpl.getWebmailRepository(viewModelCImpl));

      case 56: // org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel
        // Has the same argument shape as cases 22 and 44 (repository, JSON cache, session
        // manager), but uses the weekly outlook repository.
        return new WeeklyOutlookViewModel(ViewModelComponentImpl.getWeeklyOutlookRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get(), (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());

      case 57: // org.veldador.echurch.feature.welfare.WelfareListViewModel
        // Takes one repository plus the JSON cache, the pattern shared with cases such as 2, 11,
        // 13, 18 and 19.
        return new WelfareListViewModel(ViewModelComponentImpl.getWelfareRepository(viewModelCImpl), (org.veldador.echurch.core.data.JsonCacheStore) AppComponentImpl.getJsonCacheProvider(singletonCImpl).get());

      // Reached for any id outside 0 to 57. For example, an id of 58 or -1 throws an
      // AssertionError whose message is that id.
      default: throw new AssertionError(id);
    }
  }
}
