/*
 * Wires the app's view models to their dependencies for one view-model scope. The constructor
 * stores the application-level and activity-retained components, then the three initialize methods
 * create 58 switching providers, each with its own index from 0 to 57 and a reference back to this
 * component. getHiltViewModelMap pairs every provider with a view-model class-name key, and that
 * map is what Hilt's view-model factory consults. The private repository methods build a new
 * repository on each call from dependencies fetched through AppComponentImpl's static provider
 * getters, and the public static getters at the end expose those methods outside this class. The
 * component references must be stored before any provider is created, and every provider field
 * must be set before the map is built.
 */
package org.veldador.echurch;


import java.util.Map;

import org.veldador.echurch.feature.aisteward.StewardRepository;
import org.veldador.echurch.feature.attendance.AttendanceRepository;
import org.veldador.echurch.feature.auth.AuthRepository;
import org.veldador.echurch.feature.bibleclasses.BibleClassRepository;
import org.veldador.echurch.feature.chat.ConversationRepository;
import org.veldador.echurch.feature.checkin.CheckInRepository;
import org.veldador.echurch.feature.connect.ConnectRepository;
import org.veldador.echurch.feature.directory.DirectoryRepository;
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
import org.veldador.echurch.feature.visitors.VisitorScheduleRepository;
import org.veldador.echurch.feature.visitors.VisitorRepository;
import org.veldador.echurch.feature.webmail.MailRepository;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookRepository;
import org.veldador.echurch.feature.welfare.WelfareRepository;
import org.veldador.echurch.core.data.CacheDao;
import org.veldador.echurch.core.data.PendingCheckInDao;
import org.veldador.echurch.core.network.ChurchApi;

/**
 * View-model component: holds one switching provider per {@code @HiltViewModel} and builds the
 * repositories those view models are created with.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Application-level component; every repository factory below passes this reference to
   * AppComponentImpl's static getters to fetch the API client, cache DAO, JSON instance and other
   * shared dependencies.
   */
  private final AppComponentImpl singletonCImpl;

  /**
   * Activity-retained parent component; nothing here reads it except the initialize methods, which
   * hand it to every switching provider.
   */
  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * The field initializer sets this before the constructor body runs, so it already points at this
   * object when the providers are created; it is the third argument of every switching provider
   * and gives each one a way back to this component.
   */
  private final ViewModelComponentImpl viewModelCImpl = this;

  /**
   * One provider field per view model, assigned in initialize, initialize2 or initialize3 and read
   * in getHiltViewModelMap; a field that is never assigned stays null, and the immutable map
   * builder rejects a null value with a NullPointerException.
   */
  private dagger.internal.Provider aiStewardViewModelProvider;

  private dagger.internal.Provider attendanceRegisterViewModelProvider;

  private dagger.internal.Provider bibleClassesViewModelProvider;

  private dagger.internal.Provider blogComposerViewModelProvider;

  private dagger.internal.Provider blogViewModelProvider;

  private dagger.internal.Provider bulkIncomeViewModelProvider;

  private dagger.internal.Provider chatViewModelProvider;

  private dagger.internal.Provider checkInViewModelProvider;

  private dagger.internal.Provider collectionApprovalViewModelProvider;

  private dagger.internal.Provider collectionMakerViewModelProvider;

  private dagger.internal.Provider connectViewModelProvider;

  private dagger.internal.Provider conversationsViewModelProvider;

  private dagger.internal.Provider devotionalComposerViewModelProvider;

  private dagger.internal.Provider devotionalsViewModelProvider;

  private dagger.internal.Provider electionBallotViewModelProvider;

  private dagger.internal.Provider electionsViewModelProvider;

  private dagger.internal.Provider eventPlanningViewModelProvider;

  private dagger.internal.Provider eventsViewModelProvider;

  private dagger.internal.Provider formsViewModelProvider;

  private dagger.internal.Provider forumViewModelProvider;

  private dagger.internal.Provider giveViewModelProvider;

  private dagger.internal.Provider homeViewModelProvider;

  private dagger.internal.Provider honestyDiaryViewModelProvider;

  private dagger.internal.Provider interactionsViewModelProvider;

  private dagger.internal.Provider liveNowViewModelProvider;

  private dagger.internal.Provider liveViewModelProvider;

  private dagger.internal.Provider loginViewModelProvider;

  private dagger.internal.Provider managersViewModelProvider;

  private dagger.internal.Provider meetingsViewModelProvider;

  private dagger.internal.Provider memberDetailViewModelProvider;

  private dagger.internal.Provider memberFormViewModelProvider;

  private dagger.internal.Provider membersViewModelProvider;

  private dagger.internal.Provider ordersViewModelProvider;

  private dagger.internal.Provider organisationsViewModelProvider;

  private dagger.internal.Provider outlookAdminViewModelProvider;

  private dagger.internal.Provider plannerViewModelProvider;

  private dagger.internal.Provider podcastViewModelProvider;

  private dagger.internal.Provider prayerViewModelProvider;

  private dagger.internal.Provider profileViewModelProvider;

  private dagger.internal.Provider publicHomeViewModelProvider;

  private dagger.internal.Provider quizViewModelProvider;

  private dagger.internal.Provider readingPlanViewModelProvider;

  private dagger.internal.Provider recordIncomeViewModelProvider;

  private dagger.internal.Provider sermonAiViewModelProvider;

  private dagger.internal.Provider sermonNotesViewModelProvider;

  private dagger.internal.Provider shellViewModelProvider;

  private dagger.internal.Provider shopViewModelProvider;

  private dagger.internal.Provider statusViewModelProvider;

  private dagger.internal.Provider suggestionViewModelProvider;

  private dagger.internal.Provider tickerAdminViewModelProvider;

  private dagger.internal.Provider tickerMessagesViewModelProvider;

  private dagger.internal.Provider tickerViewModelProvider;

  private dagger.internal.Provider treasuryAccessViewModelProvider;

  private dagger.internal.Provider visitorMessagesViewModelProvider;

  private dagger.internal.Provider visitorsViewModelProvider;

  private dagger.internal.Provider webmailViewModelProvider;

  private dagger.internal.Provider weeklyOutlookViewModelProvider;

  /**
   * Last of the 58 provider fields; initialize3 assigns it the highest index, 57.
   */
  private dagger.internal.Provider welfareViewModelProvider;

  // Public entry point for the other components; the trailing int is ignored.
  public ViewModelComponentImpl(
      AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl,
      androidx.lifecycle.SavedStateHandle savedStateHandle,
      dagger.hilt.android.ViewModelLifecycle viewModelLifecycle,
      int unused) {
    // All field setup lives in the private constructor, and this overload forwards its four
    // meaningful arguments there, so code outside this class can only construct through this
    // overload.
    this(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
  }

  /**
   * Stores the two parent components first and only then creates the providers, because each
   * provider is constructed with whatever these fields hold at that moment.
   */
  private ViewModelComponentImpl(
      AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl,
      androidx.lifecycle.SavedStateHandle savedStateHandle,
      dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    // This assignment must stay ahead of the initialize calls: each SwitchingProvider receives the
    // field's current value, so moving it below them would give every provider a null component.
    this.singletonCImpl = singletonCImpl;
    // The same ordering rule holds for the activity-retained component, which every provider also
    // receives.
    this.activityRetainedCImpl = activityRetainedCImpl;

    // The three methods assign disjoint sets of fields, with indices 0 to 24, 25 to 49 and 50 to
    // 57, and all three must finish before getHiltViewModelMap can return a map without null
    // providers.
    initialize(savedStateHandle, viewModelLifecycle);
    initialize2(savedStateHandle, viewModelLifecycle);
    initialize3(savedStateHandle, viewModelLifecycle);
  }

  /**
   * Builds a new map on every call, keyed by the class-name constants in ViewModelClassNames and
   * valued by the provider fields created during construction.
   */
  @Override
  public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // The expected size 58 matches the 58 put calls below and the indices 0 through 57 (25 + 25 +
    // 8 across the three initialize methods); it only presizes the builder, so a wrong count would
    // not change the result.
    com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(58);
    // Each put pairs a class-name key with one provider field. The key decides which class the
    // entry serves and the provider's index decides what gets built, so adding a view model takes
    // a new field, a new index and a new put that all agree.
    builder.put(ViewModelClassNames.org_veldador_echurch_feature_aisteward_AiStewardViewModel, aiStewardViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_attendance_AttendanceRegisterViewModel, attendanceRegisterViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_bibleclasses_BibleClassesViewModel, bibleClassesViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_compose_BlogComposerViewModel, blogComposerViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_BlogViewModel, blogViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_BulkIncomeViewModel, bulkIncomeViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_chat_ChatViewModel, chatViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_checkin_CheckInViewModel, checkInViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionApprovalViewModel, collectionApprovalViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionMakerViewModel, collectionMakerViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_connect_ConnectViewModel, connectViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_chat_ConversationsViewModel, conversationsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_compose_DevotionalComposerViewModel, devotionalComposerViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_DevotionalsViewModel, devotionalsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionBallotViewModel, electionBallotViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionsViewModel, electionsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_eventplanning_EventPlanningViewModel, eventPlanningViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_events_EventsViewModel, eventsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_forms_FormsViewModel, formsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_forum_ForumViewModel, forumViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_give_GiveViewModel, giveViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_HomeViewModel, homeViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_notebook_HonestyDiaryViewModel, honestyDiaryViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_InteractionsViewModel, interactionsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_LiveNowViewModel, liveNowViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_live_LiveViewModel, liveViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_auth_LoginViewModel, loginViewModelProvider);

    // The key names ManagerViewModel while the field is managersViewModelProvider, created with
    // index 27; only the pairing in this call matters, not how the field is named.
    builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_ManagerViewModel, managersViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_meetings_MeetingsViewModel, meetingsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberDetailViewModel, memberDetailViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberFormViewModel, memberFormViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MembersViewModel, membersViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_orders_OrdersViewModel, ordersViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_organisations_OrganisationsViewModel, organisationsViewModelProvider);

    // ManageOutlookViewModel is served by outlookAdminViewModelProvider, the provider created with
    // index 34.
    builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_ManageOutlookViewModel, outlookAdminViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_planner_PlannerViewModel, plannerViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_podcast_PodcastViewModel, podcastViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_PrayerViewModel, prayerViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_profile_ProfileViewModel, profileViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_landing_PublicHomeViewModel, publicHomeViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_quiz_QuizViewModel, quizViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_ReadingPlanViewModel, readingPlanViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_RecordIncomeViewModel, recordIncomeViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_sermonai_SermonAiViewModel, sermonAiViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_notebook_SermonNotesViewModel, sermonNotesViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_shell_ShellViewModel, shellViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_shop_ShopViewModel, shopViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_status_StatusViewModel, statusViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_SuggestionViewModel, suggestionViewModelProvider);

    // ManageTickerViewModel is served by tickerAdminViewModelProvider, index 49, the last provider
    // set up in initialize2.
    builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_ManageTickerViewModel, tickerAdminViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_TickerMessagesViewModel, tickerMessagesViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_TickerViewModel, tickerViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_TreasuryAccessViewModel, treasuryAccessViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorMessagesViewModel, visitorMessagesViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorsViewModel, visitorsViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_webmail_WebmailViewModel, webmailViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_weeklyoutlook_WeeklyOutlookViewModel, weeklyOutlookViewModelProvider);

    builder.put(ViewModelClassNames.org_veldador_echurch_feature_welfare_WelfareViewModel, welfareViewModelProvider);

    // buildOrThrow throws IllegalArgumentException if two puts used the same key, so a duplicated
    // class-name constant makes every call of this method fail instead of quietly keeping one
    // entry.
    com.google.common.collect.ImmutableMap map = builder.buildOrThrow();
    // LazyClassKeyMap lets callers look entries up by Class while the stored keys stay the
    // class-name constants, matching a Class argument by its name; the map therefore never refers
    // to the view-model classes themselves.
    return dagger.internal.LazyClassKeyMap.of(map);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No assisted view models are registered in this component. The shared empty ImmutableMap is
    // returned on every call instead of a new map.
    return com.google.common.collect.ImmutableMap.of();
  }

  /**
   * Creates the providers with indices 0 through 24. The indices follow the order in which the
   * provider fields are declared, so a field's position in that list gives its number.
   */
  private void initialize(final androidx.lifecycle.SavedStateHandle savedStateHandle,
      final dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    // Every provider gets the same three component references, so the trailing index is the only
    // thing that tells them apart and must not be reused.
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
    // Index 24 ends this method; initialize2 continues the numbering at 25.
    this.liveNowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
  }

  /**
   * Creates providers 25 through 49, continuing initialize's numbering with no gap.
   */
  private void initialize2(final androidx.lifecycle.SavedStateHandle savedStateHandle,
      final dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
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
   * Creates the last eight providers, indices 50 through 57; a view model added after them would
   * take index 58 and need a matching put in getHiltViewModelMap.
   */
  private void initialize3(final androidx.lifecycle.SavedStateHandle savedStateHandle,
      final dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    this.tickerMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
    this.tickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    this.treasuryAccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
    this.visitorMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
    this.visitorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
    this.webmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    this.weeklyOutlookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    // Index 57 is the highest one, which makes 58 providers in all.
    this.welfareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
  }

  /**
   * Creates a new StewardRepository on every call; unlike most factories here it takes only the
   * API client, with no cache DAO or JSON instance.
   */
  private StewardRepository aiStewardRepository() {
    // The value from the provider getter is cast to ChurchApi, so a binding of some other type
    // would only show up as a ClassCastException when this repository is built.
    return new StewardRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  /**
   * Each call constructs a new AttendanceRepository, so two calls to this method never return the
   * same object.
   */
  private AttendanceRepository attendanceRegisterRepository() {
    // Most repositories follow this three-argument pattern: the API client, the cache DAO and the
    // kotlinx.serialization.json.Json value from jsonProvider, in that order. Keep the argument order matching each
    // repository's constructor.
    return new AttendanceRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * Builds the feature-level AuthRepository from the API client and the session manager. The
   * second argument is cast to the core auth AuthRepository, which has the same simple name as the
   * imported feature class and must therefore be written out in full.
   */
  private AuthRepository authRepository() {
    return new AuthRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (org.veldador.echurch.core.auth.AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());
  }

  private BibleClassRepository bibleClassesRepository() {
    return new BibleClassRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * The chat factory returns a ConversationRepository, which the public getter exposes as
   * getChatRepository.
   */
  private ConversationRepository chatRepository() {
    return new ConversationRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * CheckInRepository takes the pending check-in DAO where most repositories here take the cache
   * DAO and JSON instance, so it has two constructor arguments rather than three.
   */
  private CheckInRepository checkInRepository() {
    return new CheckInRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (PendingCheckInDao) AppComponentImpl.getProvidePendingCheckInDaoProvider(singletonCImpl).get());
  }

  private CollectionRepository collectionsRepository() {
    return new CollectionRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * Eight factories here pass only the ChurchApi value: this one and those for StewardRepository,
   * EngageRepository, EventsRepository, ForumRepository, MeetingsRepository, NoteRepository and
   * PlannerTaskRepository.
   */
  private ConnectRepository connectRepository() {
    return new ConnectRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  /**
   * DashboardRepository comes from the home feature package, but here it goes by the dashboard
   * name, both in this factory and in getDashboardRepository.
   */
  private DashboardRepository dashboardRepository() {
    return new DashboardRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * Builds a DirectoryRepository with the same three arguments as memberFormRepository; each
   * method creates its own instance, so the two results share only the dependencies the providers
   * return.
   */
  private DirectoryRepository directoryRepository() {
    return new DirectoryRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private EngageRepository engageRepository() {
    return new EngageRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  private EventPlanningRepository eventPlanningRepository() {
    return new EventPlanningRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private EventsRepository eventsRepository() {
    return new EventsRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  private FormRepository formsRepository() {
    return new FormRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private ForumRepository forumRepository() {
    return new ForumRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  private GivingRepository givingRepository() {
    return new GivingRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private ManagersRepository managersRepository() {
    return new ManagersRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private MeetingsRepository meetingsRepository() {
    return new MeetingsRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  /**
   * Identical construction to directoryRepository, reached through getMemberFormRepository; a
   * change to DirectoryRepository's constructor has to be made in both methods.
   */
  private DirectoryRepository memberFormRepository() {
    return new DirectoryRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private NoteRepository notebookRepository() {
    return new NoteRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  private OrderRepository ordersRepository() {
    return new OrderRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private OrganisationRepository organisationsRepository() {
    return new OrganisationRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * Builds an OutlookRepository from the manage package; the method and its getter carry the
   * outlookAdmin name rather than the type's name.
   */
  private OutlookRepository outlookAdminRepository() {
    return new OutlookRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private PlannerTaskRepository plannerRepository() {
    return new PlannerTaskRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get());
  }

  private ProfileRepository profileRepository() {
    return new ProfileRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private QuizRepository quizRepository() {
    return new QuizRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private SermonAiRepository sermonAiRepository() {
    return new SermonAiRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private ShopRepository shopRepository() {
    return new ShopRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * The treasury-named factory returns a FinanceRepository, reached through getTreasuryRepository.
   */
  private FinanceRepository treasuryRepository() {
    return new FinanceRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * Builds a VisitorScheduleRepository under the name visitorMessagesRepository; its public getter
   * is getVisitorScheduleRepository, so trace it by type rather than by method name.
   */
  private VisitorScheduleRepository visitorMessagesRepository() {
    return new VisitorScheduleRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private VisitorRepository visitorsRepository() {
    return new VisitorRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private MailRepository webmailRepository() {
    return new MailRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  private WeeklyOutlookRepository weeklyOutlookRepository() {
    return new WeeklyOutlookRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  /**
   * Like every three-argument factory here, this one asks AppComponentImpl for each dependency on
   * every call; whether those calls return shared instances is decided there.
   */
  private WelfareRepository welfareRepository() {
    return new WelfareRepository((ChurchApi) AppComponentImpl.getProvideApiProvider(singletonCImpl).get(),
        (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get(),
        (kotlinx.serialization.json.Json) AppComponentImpl.getProvideJsonProvider(singletonCImpl).get());
  }

  // Static access to the repository factories for the switching providers.

  public static StewardRepository getAiStewardRepository(ViewModelComponentImpl component) {
    // Each static getter forwards to the private factory of the component it is given, so every
    // call yields a new repository built from that component's dependencies; a null component
    // throws NullPointerException.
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

  public static DirectoryRepository getMemberFormRepository(ViewModelComponentImpl component) {
    // Returns a DirectoryRepository just as getDirectoryRepository does, but through the separate
    // memberFormRepository factory.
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

  public static VisitorScheduleRepository getVisitorScheduleRepository(ViewModelComponentImpl component) {
    // The getter's name and the factory's name differ here: it forwards to
    // visitorMessagesRepository, which builds the VisitorScheduleRepository.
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
    // Last of the 34 static getters, one for each private repository factory above.
    return component.welfareRepository();
  }
}
