package org.veldador.echurch;

import K5.f0_2;

import java.util.Map;

import org.veldador.echurch.feature.aisteward.StewardRepository;
import org.veldador.echurch.feature.attendance.AttendanceRepository;
import org.veldador.echurch.feature.auth.AuthRepository;
import org.veldador.echurch.feature.bibleclasses.BibleClassRepository;
import org.veldador.echurch.feature.chat.ConversationRepository;
import org.veldador.echurch.feature.checkin.CheckInRepository;
import org.veldador.echurch.feature.connect.ConnectRepository;
import org.veldador.echurch.feature.directory.DirectoryRepository;
import org.veldador.echurch.feature.directory.MemberFormRepository;
import org.veldador.echurch.feature.engage.EngageRepository;
import org.veldador.echurch.feature.eventplanning.EventPlanningRepository;
import org.veldador.echurch.feature.events.EventsRepository;
import org.veldador.echurch.feature.finance.CollectionRepository;
import org.veldador.echurch.feature.finance.FinanceRepository;
import org.veldador.echurch.feature.forms.FormRepository;
import org.veldador.echurch.feature.forum.ForumRepository;
import org.veldador.echurch.feature.give.GivingRepository;
import org.veldador.echurch.feature.home.DashboardRepository;
import org.veldador.echurch.feature.manage.ManagersRepository;
import org.veldador.echurch.feature.manage.OutlookRepository;
import org.veldador.echurch.feature.meetings.MeetingsRepository;
import org.veldador.echurch.feature.notebook.NoteRepository;
import org.veldador.echurch.feature.orders.OrderRepository;
import org.veldador.echurch.feature.organisations.OrganisationRepository;
import org.veldador.echurch.feature.planner.PlannerTaskRepository;
import org.veldador.echurch.feature.profile.ProfileRepository;
import org.veldador.echurch.feature.quiz.QuizRepository;
import org.veldador.echurch.feature.sermonai.SermonAiRepository;
import org.veldador.echurch.feature.shop.ShopRepository;
import org.veldador.echurch.feature.visitors.VisitorMessagesRepository;
import org.veldador.echurch.feature.visitors.VisitorRepository;
import org.veldador.echurch.feature.webmail.MailRepository;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookRepository;
import org.veldador.echurch.feature.welfare.WelfareRepository;
import org.veldador.echurch.core.auth.SessionStore;
import org.veldador.echurch.core.data.CacheDao;
import org.veldador.echurch.core.data.PendingCheckInDao;
import org.veldador.echurch.core.network.ChurchApi;

/**
 * View-model component: holds one switching provider per {@code @HiltViewModel} and builds the
 * repositories those view models are created with.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Shared with every SwitchingProvider. The repository factories read the app-wide providers
   * (API, cache DAO, pending check-in DAO, JSON, session store) through it.
   */
  private final AppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Alias of this, handed to each SwitchingProvider so it can call the static repository getters
   * back on this component. As a field initializer it is already set when the constructor body
   * calls initialize.
   */
  private final ViewModelComponentImpl viewModelCImpl = this;

  /**
   * One provider field per view model. Each is assigned exactly once in initialize, initialize2 or
   * initialize3 and is read only in getHiltViewModelMap.
   */
  private a7.b_2 aiStewardViewModelProvider;

  private a7.b_2 attendanceRegisterViewModelProvider;

  private a7.b_2 bibleClassesViewModelProvider;

  private a7.b_2 blogComposerViewModelProvider;

  private a7.b_2 blogViewModelProvider;

  private a7.b_2 bulkIncomeViewModelProvider;

  private a7.b_2 chatViewModelProvider;

  private a7.b_2 checkInViewModelProvider;

  private a7.b_2 collectionApprovalViewModelProvider;

  private a7.b_2 collectionMakerViewModelProvider;

  private a7.b_2 connectViewModelProvider;

  private a7.b_2 conversationsViewModelProvider;

  private a7.b_2 devotionalComposerViewModelProvider;

  private a7.b_2 devotionalsViewModelProvider;

  private a7.b_2 electionBallotViewModelProvider;

  private a7.b_2 electionsViewModelProvider;

  private a7.b_2 eventPlanningViewModelProvider;

  private a7.b_2 eventsViewModelProvider;

  private a7.b_2 formsViewModelProvider;

  private a7.b_2 forumViewModelProvider;

  private a7.b_2 giveViewModelProvider;

  private a7.b_2 homeViewModelProvider;

  private a7.b_2 honestyDiaryViewModelProvider;

  private a7.b_2 interactionsViewModelProvider;

  private a7.b_2 liveNowViewModelProvider;

  private a7.b_2 liveViewModelProvider;

  private a7.b_2 loginViewModelProvider;

  private a7.b_2 managersViewModelProvider;

  private a7.b_2 meetingsViewModelProvider;

  private a7.b_2 memberDetailViewModelProvider;

  private a7.b_2 memberFormViewModelProvider;

  private a7.b_2 membersViewModelProvider;

  private a7.b_2 ordersViewModelProvider;

  private a7.b_2 organisationsViewModelProvider;

  private a7.b_2 outlookAdminViewModelProvider;

  private a7.b_2 plannerViewModelProvider;

  private a7.b_2 podcastViewModelProvider;

  private a7.b_2 prayerViewModelProvider;

  private a7.b_2 profileViewModelProvider;

  private a7.b_2 publicHomeViewModelProvider;

  private a7.b_2 quizViewModelProvider;

  private a7.b_2 readingPlanViewModelProvider;

  private a7.b_2 recordIncomeViewModelProvider;

  private a7.b_2 sermonAiViewModelProvider;

  private a7.b_2 sermonNotesViewModelProvider;

  private a7.b_2 shellViewModelProvider;

  private a7.b_2 shopViewModelProvider;

  private a7.b_2 statusViewModelProvider;

  private a7.b_2 suggestionViewModelProvider;

  private a7.b_2 tickerAdminViewModelProvider;

  private a7.b_2 tickerMessagesViewModelProvider;

  private a7.b_2 tickerViewModelProvider;

  private a7.b_2 treasuryAccessViewModelProvider;

  private a7.b_2 visitorMessagesViewModelProvider;

  private a7.b_2 visitorsViewModelProvider;

  private a7.b_2 webmailViewModelProvider;

  private a7.b_2 weeklyOutlookViewModelProvider;

  private a7.b_2 welfareViewModelProvider;

  // Public entry point for the other components; the trailing int is ignored.
  public ViewModelComponentImpl(
      AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl,
      androidx.lifecycle.U_2 savedStateHandle,
      S6.b_2 viewModelLifecycle,
      int unused) {
    // Delegates to the private constructor, which holds all of the setup. This constructor exists
    // to give a distinct signature.
    this(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
  }

  /**
   * Sets the parent components first and then the providers, in that order.
   */
  private ViewModelComponentImpl(
      AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl,
      androidx.lifecycle.U_2 savedStateHandle,
      S6.b_2 viewModelLifecycle) {
    // Both fields must be set before the initialize calls below. Each SwitchingProvider receives
    // these field values when it is constructed, so moving these assignments after initialize
    // would give every provider null components.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;

    // All three initialize steps must run here, in the constructor. getHiltViewModelMap reads
    // every provider field, and any step that was skipped would leave its entries null in the map.
    // The steps only assign fields and do not read each other's results, so their relative order
    // has no effect.
    initialize(savedStateHandle, viewModelLifecycle);
    initialize2(savedStateHandle, viewModelLifecycle);
    initialize3(savedStateHandle, viewModelLifecycle);
  }

  /**
   * Builds a new map on every call. The map holds providers, not view models, so no repository is
   * created just by building it.
   */
  @Override
  public Map<Class<?>, b7.a_2> getHiltViewModelMap() {
    // The 58 passed here, the capacity given to the builder and the number of builder.v calls
    // below must all equal the number of provider fields, which use ids 0 to 57. Adding or
    // removing a view model means changing all three together, plus the ids in initialize3.
    K5.q_2.c(58, "expectedSize");
    E3.F_2 builder = new E3.F_2(58, 4);
    // Keys come from ViewModelClassNames and are added in the same alphabetical order as the
    // provider fields and their ids. Each key must be paired with its own provider field: a
    // swapped field would send that view model class to another class's provider id.
    builder.v(ViewModelClassNames.org_veldador_echurch_feature_aisteward_AiStewardViewModel, aiStewardViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_attendance_AttendanceRegisterViewModel, attendanceRegisterViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_bibleclasses_BibleClassesViewModel, bibleClassesViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_compose_BlogComposerViewModel, blogComposerViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_directory_BlogViewModel, blogViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_finance_BulkIncomeViewModel, bulkIncomeViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_chat_ChatViewModel, chatViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_checkin_CheckInViewModel, checkInViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionApprovalViewModel, collectionApprovalViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionMakerViewModel, collectionMakerViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_connect_ConnectViewModel, connectViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_chat_ConversationsViewModel, conversationsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_compose_DevotionalComposerViewModel, devotionalComposerViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_engage_DevotionalsViewModel, devotionalsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionBallotViewModel, electionBallotViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionsViewModel, electionsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_eventplanning_EventPlanningViewModel, eventPlanningViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_events_EventsViewModel, eventsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_forms_FormsViewModel, formsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_forum_ForumViewModel, forumViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_give_GiveViewModel, giveViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_home_HomeViewModel, homeViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_notebook_HonestyDiaryViewModel, honestyDiaryViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_engage_InteractionsViewModel, interactionsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_home_LiveNowViewModel, liveNowViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_live_LiveViewModel, liveViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_auth_LoginViewModel, loginViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_manage_ManagersViewModel, managersViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_meetings_MeetingsViewModel, meetingsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberDetailViewModel, memberDetailViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberFormViewModel, memberFormViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_directory_MembersViewModel, membersViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_orders_OrdersViewModel, ordersViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_organisations_OrganisationsViewModel, organisationsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_manage_OutlookAdminViewModel, outlookAdminViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_planner_PlannerViewModel, plannerViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_podcast_PodcastViewModel, podcastViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_engage_PrayerViewModel, prayerViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_profile_ProfileViewModel, profileViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_landing_PublicHomeViewModel, publicHomeViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_quiz_QuizViewModel, quizViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_engage_ReadingPlanViewModel, readingPlanViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_finance_RecordIncomeViewModel, recordIncomeViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_sermonai_SermonAiViewModel, sermonAiViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_notebook_SermonNotesViewModel, sermonNotesViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_shell_ShellViewModel, shellViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_shop_ShopViewModel, shopViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_status_StatusViewModel, statusViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_engage_SuggestionViewModel, suggestionViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_manage_TickerAdminViewModel, tickerAdminViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_home_TickerMessagesViewModel, tickerMessagesViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_home_TickerViewModel, tickerViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_finance_TreasuryAccessViewModel, treasuryAccessViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorMessagesViewModel, visitorMessagesViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorsViewModel, visitorsViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_webmail_WebmailViewModel, webmailViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_weeklyoutlook_WeeklyOutlookViewModel, weeklyOutlookViewModelProvider);

    builder.v(ViewModelClassNames.org_veldador_echurch_feature_welfare_WelfareViewModel, welfareViewModelProvider);

    f0_2 map = builder.f();
    return new I2.o_2(map, 1);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No assisted view models are registered in this component. The shared f0_2.U constant is
    // returned on every call instead of a new map.
    return f0_2.U;
  }

  /**
   * Assigns ids 0 to 24. The savedStateHandle and viewModelLifecycle parameters are not read in
   * this method.
   */
  private void initialize(final androidx.lifecycle.U_2 savedStateHandle,
      final S6.b_2 viewModelLifecycle) {
    // The last argument is the id a SwitchingProvider uses to choose which view model to build.
    // Ids run from 0 to 57 with no gaps, in the same alphabetical order as the fields and the map
    // entries. An id changed here must match the id handled by SwitchingProvider.
    this.aiStewardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.attendanceRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.bibleClassesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.blogComposerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.blogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.bulkIncomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.checkInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.collectionApprovalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.collectionMakerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.connectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.conversationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.devotionalComposerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.devotionalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.electionBallotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.electionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.eventPlanningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.eventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.formsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.forumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.giveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.honestyDiaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    this.interactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.liveNowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
  }

  /**
   * Assigns ids 25 to 49, continuing where initialize stopped. The savedStateHandle and
   * viewModelLifecycle parameters are not read here either.
   */
  private void initialize2(final androidx.lifecycle.U_2 savedStateHandle,
      final S6.b_2 viewModelLifecycle) {
    this.liveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.managersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.meetingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.memberDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    this.memberFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    this.membersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    this.ordersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    this.organisationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    this.outlookAdminViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    this.plannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    this.podcastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    this.prayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    this.publicHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    this.quizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    this.readingPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    this.recordIncomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    this.sermonAiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
    this.sermonNotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    this.shellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
    this.shopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
    this.statusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    this.suggestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
    this.tickerAdminViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
  }

  /**
   * Assigns ids 50 to 57. Since 57 is the last id, the map in getHiltViewModelMap expects 58
   * entries.
   */
  private void initialize3(final androidx.lifecycle.U_2 savedStateHandle,
      final S6.b_2 viewModelLifecycle) {
    this.tickerMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
    this.tickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    this.treasuryAccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
    this.visitorMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
    this.visitorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
    this.webmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    this.weeklyOutlookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    this.welfareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
  }

  /**
   * Each factory builds a new repository on every call and nothing is cached in this component, so
   * two view models never share a repository instance. Dependencies are fetched from the app
   * component's providers on each call. The casts narrow those providers' results to the
   * constructor parameter types. This repository takes only the API client, as do the connect,
   * engage, events, forum, meetings, notebook and planner repositories.
   */
  private StewardRepository aiStewardRepository() {
    return new StewardRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private AttendanceRepository attendanceRegisterRepository() {
    // Most repositories follow this three-argument pattern: the API client, the cache DAO and the
    // O7.c_2 value from jsonProvider, in that order. Keep the argument order matching each
    // repository's constructor.
    return new AttendanceRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  /**
   * Takes the session store in place of the cache DAO and the JSON value.
   */
  private AuthRepository authRepository() {
    return new AuthRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (SessionStore) AppComponentImpl.sessionStoreProvider(singletonCImpl).get());
  }

  private BibleClassRepository bibleClassesRepository() {
    return new BibleClassRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  /**
   * Named after the chat feature, but it builds a ConversationRepository.
   */
  private ConversationRepository chatRepository() {
    return new ConversationRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  /**
   * Uses the pending check-in DAO in place of the general cache DAO, and takes no JSON value.
   */
  private CheckInRepository checkInRepository() {
    return new CheckInRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (PendingCheckInDao) AppComponentImpl.pendingCheckInDaoProvider(singletonCImpl).get());
  }

  private CollectionRepository collectionsRepository() {
    return new CollectionRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private ConnectRepository connectRepository() {
    return new ConnectRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private DashboardRepository dashboardRepository() {
    return new DashboardRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private DirectoryRepository directoryRepository() {
    return new DirectoryRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private EngageRepository engageRepository() {
    return new EngageRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private EventPlanningRepository eventPlanningRepository() {
    return new EventPlanningRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private EventsRepository eventsRepository() {
    return new EventsRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private FormRepository formsRepository() {
    return new FormRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private ForumRepository forumRepository() {
    return new ForumRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private GivingRepository givingRepository() {
    return new GivingRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private ManagersRepository managersRepository() {
    return new ManagersRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private MeetingsRepository meetingsRepository() {
    return new MeetingsRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private MemberFormRepository memberFormRepository() {
    return new MemberFormRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  /**
   * Named after the notebook feature, but it builds a NoteRepository.
   */
  private NoteRepository notebookRepository() {
    return new NoteRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private OrderRepository ordersRepository() {
    return new OrderRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private OrganisationRepository organisationsRepository() {
    return new OrganisationRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private OutlookRepository outlookAdminRepository() {
    return new OutlookRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private PlannerTaskRepository plannerRepository() {
    return new PlannerTaskRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get());
  }

  private ProfileRepository profileRepository() {
    return new ProfileRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private QuizRepository quizRepository() {
    return new QuizRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private SermonAiRepository sermonAiRepository() {
    return new SermonAiRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private ShopRepository shopRepository() {
    return new ShopRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  /**
   * Named after the treasury, but it builds a FinanceRepository; getTreasuryRepository returns the
   * same type.
   */
  private FinanceRepository treasuryRepository() {
    return new FinanceRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private VisitorMessagesRepository visitorMessagesRepository() {
    return new VisitorMessagesRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private VisitorRepository visitorsRepository() {
    return new VisitorRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private MailRepository webmailRepository() {
    return new MailRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private WeeklyOutlookRepository weeklyOutlookRepository() {
    return new WeeklyOutlookRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  private WelfareRepository welfareRepository() {
    return new WelfareRepository((ChurchApi) AppComponentImpl.churchApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.cacheDaoProvider(singletonCImpl).get(),
        (O7.c_2) AppComponentImpl.jsonProvider(singletonCImpl).get());
  }

  // Static access to the repository factories for the switching providers.

  public static StewardRepository getAiStewardRepository(ViewModelComponentImpl component) {
    // These static getters let code outside this class reach the private factories by passing a
    // component. Each call still builds a fresh repository. A null component throws a
    // NullPointerException on the method call.
    return component.aiStewardRepository();
  }

  public static AttendanceRepository getAttendanceRegisterRepository(ViewModelComponentImpl component) {
    return component.attendanceRegisterRepository();
  }

  public static AuthRepository getAuthRepository(ViewModelComponentImpl component) {
    return component.authRepository();
  }

  public static BibleClassRepository getBibleClassesRepository(ViewModelComponentImpl component) {
    return component.bibleClassesRepository();
  }

  public static ConversationRepository getChatRepository(ViewModelComponentImpl component) {
    return component.chatRepository();
  }

  public static CheckInRepository getCheckInRepository(ViewModelComponentImpl component) {
    return component.checkInRepository();
  }

  public static CollectionRepository getCollectionsRepository(ViewModelComponentImpl component) {
    return component.collectionsRepository();
  }

  public static ConnectRepository getConnectRepository(ViewModelComponentImpl component) {
    return component.connectRepository();
  }

  public static DashboardRepository getDashboardRepository(ViewModelComponentImpl component) {
    return component.dashboardRepository();
  }

  public static DirectoryRepository getDirectoryRepository(ViewModelComponentImpl component) {
    return component.directoryRepository();
  }

  public static EngageRepository getEngageRepository(ViewModelComponentImpl component) {
    return component.engageRepository();
  }

  public static EventPlanningRepository getEventPlanningRepository(ViewModelComponentImpl component) {
    return component.eventPlanningRepository();
  }

  public static EventsRepository getEventsRepository(ViewModelComponentImpl component) {
    return component.eventsRepository();
  }

  public static FormRepository getFormsRepository(ViewModelComponentImpl component) {
    return component.formsRepository();
  }

  public static ForumRepository getForumRepository(ViewModelComponentImpl component) {
    return component.forumRepository();
  }

  public static GivingRepository getGivingRepository(ViewModelComponentImpl component) {
    return component.givingRepository();
  }

  public static ManagersRepository getManagersRepository(ViewModelComponentImpl component) {
    return component.managersRepository();
  }

  public static MeetingsRepository getMeetingsRepository(ViewModelComponentImpl component) {
    return component.meetingsRepository();
  }

  public static MemberFormRepository getMemberFormRepository(ViewModelComponentImpl component) {
    return component.memberFormRepository();
  }

  public static NoteRepository getNotebookRepository(ViewModelComponentImpl component) {
    return component.notebookRepository();
  }

  public static OrderRepository getOrdersRepository(ViewModelComponentImpl component) {
    return component.ordersRepository();
  }

  public static OrganisationRepository getOrganisationsRepository(ViewModelComponentImpl component) {
    return component.organisationsRepository();
  }

  public static OutlookRepository getOutlookAdminRepository(ViewModelComponentImpl component) {
    return component.outlookAdminRepository();
  }

  public static PlannerTaskRepository getPlannerRepository(ViewModelComponentImpl component) {
    return component.plannerRepository();
  }

  public static ProfileRepository getProfileRepository(ViewModelComponentImpl component) {
    return component.profileRepository();
  }

  public static QuizRepository getQuizRepository(ViewModelComponentImpl component) {
    return component.quizRepository();
  }

  public static SermonAiRepository getSermonAiRepository(ViewModelComponentImpl component) {
    return component.sermonAiRepository();
  }

  public static ShopRepository getShopRepository(ViewModelComponentImpl component) {
    return component.shopRepository();
  }

  public static FinanceRepository getTreasuryRepository(ViewModelComponentImpl component) {
    return component.treasuryRepository();
  }

  public static VisitorMessagesRepository getVisitorMessagesRepository(ViewModelComponentImpl component) {
    return component.visitorMessagesRepository();
  }

  public static VisitorRepository getVisitorsRepository(ViewModelComponentImpl component) {
    return component.visitorsRepository();
  }

  public static MailRepository getWebmailRepository(ViewModelComponentImpl component) {
    return component.webmailRepository();
  }

  public static WeeklyOutlookRepository getWeeklyOutlookRepository(ViewModelComponentImpl component) {
    return component.weeklyOutlookRepository();
  }

  public static WelfareRepository getWelfareRepository(ViewModelComponentImpl component) {
    return component.welfareRepository();
  }
}
