/*
 * Maps each view model's source class name to the name it carries in the built app, and ties each
 * built name to a real type. The static String fields form the table, one per source class. The
 * instance fields further down follow the same order, and their declared types are the built
 * classes that the strings name. A field's declared type must resolve when this class compiles, so
 * those typed fields make the compiler confirm that each built class exists, which the strings
 * alone cannot do. No methods are declared, and this class creates no instance.
 */
package org.veldador.echurch;

import org.veldador.echurch.feature.attendance.AttendanceViewModel;
import org.veldador.echurch.feature.bibleclasses.BibleClassViewModel;
import org.veldador.echurch.feature.chat.ChatViewModel;
import org.veldador.echurch.feature.chat.ConversationsViewModel;
import org.veldador.echurch.feature.compose.DevotionalEditorViewModel;
//held: import org.veldador.echurch.feature.directory.MemberFormViewModel;
//held: import org.veldador.echurch.feature.directory.MembersViewModel;
//held: import org.veldador.echurch.feature.directory.ElectionBallotViewModel;
//held: import org.veldador.echurch.feature.directory.ElectionsViewModel;
//held: import org.veldador.echurch.feature.directory.MemberDetailViewModel;
import org.veldador.echurch.feature.engage.EngageDetailViewModel;
import org.veldador.echurch.feature.engage.PrayerViewModel;
import org.veldador.echurch.feature.engage.ReadingPlanViewModel;
import org.veldador.echurch.feature.engage.SuggestionsViewModel;
//held: import org.veldador.echurch.feature.engage.InteractionsViewModel;
//held: import org.veldador.echurch.feature.engage.SuggestionViewModel;
import org.veldador.echurch.feature.eventplanning.EventPlanningViewModel;
import org.veldador.echurch.feature.finance.PaymentEntryViewModel;
import org.veldador.echurch.feature.finance.TreasuryPermissionsViewModel;
import org.veldador.echurch.feature.finance.FinanceCollectionViewModel;
import org.veldador.echurch.feature.finance.ApprovalViewModel;
import org.veldador.echurch.feature.forms.FormViewModel;
import org.veldador.echurch.feature.forum.ForumViewModel;
import org.veldador.echurch.feature.give.GivingViewModel;
//held: import org.veldador.echurch.feature.home.HomeViewModel;
//held: import org.veldador.echurch.feature.home.LiveNowViewModel;
//held: import org.veldador.echurch.feature.home.TickerViewModel;
import org.veldador.echurch.feature.manage.ManageTickerViewModel;
import org.veldador.echurch.feature.manage.ManageOutlookViewModel;
import org.veldador.echurch.feature.notebook.SermonNotesViewModel;
import org.veldador.echurch.feature.orders.OrdersViewModel;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;
import org.veldador.echurch.feature.planner.PlannerViewModel;
import org.veldador.echurch.feature.profile.ProfileEditViewModel;
import org.veldador.echurch.feature.quiz.QuizViewModel;
import org.veldador.echurch.feature.status.StatusViewModel;
import org.veldador.echurch.feature.visitors.VisitorListViewModel;
import org.veldador.echurch.feature.visitors.VisitorScheduleViewModel;
import org.veldador.echurch.feature.webmail.WebmailViewModel;

/**
 * Class names of the view models as they appear in the built app, keyed by their
 * source names, together with one field of each view model type.
 */
public final class ViewModelClassNames {
  /**
   * Each field is named after a source class with its dots turned to underscores, and holds that
   * class's name in the built app. The package part is always kept as is and only the last segment
   * differs. For example, org_veldador_echurch_feature_home_HomeViewModel maps to
   * "org.veldador.echurch.feature.home.DashboardViewModel". The compiler checks none of these strings against a
   * class, so renaming or moving a view model leaves its entry stale without any error. Entries
   * are sorted by source name. The fields are not final, so they are not compile-time constants:
   * readers get the current value, and code in this package may assign a new one.
   */
  static String org_veldador_echurch_feature_aisteward_AiStewardViewModel =
      "org.veldador.echurch.feature.aisteward.AiStewardViewModel";

  /**
   * Source and built names can differ even inside the same package: AttendanceRegisterViewModel is
   * stored as AttendanceViewModel, which is the type of attendanceRegisterViewModel below.
   */
  static String org_veldador_echurch_feature_attendance_AttendanceRegisterViewModel =
      "org.veldador.echurch.feature.attendance.AttendanceViewModel";

  /**
   * No typed field backs this entry because the loginViewModel line below is commented out, so
   * nothing here makes the compiler check that auth.AuthViewModel exists.
   */
  static String org_veldador_echurch_feature_auth_LoginViewModel =
      "org.veldador.echurch.feature.auth.AuthViewModel";

  /**
   * Singular BibleClassViewModel is the built name for plural BibleClassesViewModel; a lookup that
   * uses the built spelling as a field name finds nothing, since fields are keyed only by source
   * name.
   */
  static String org_veldador_echurch_feature_bibleclasses_BibleClassesViewModel =
      "org.veldador.echurch.feature.bibleclasses.BibleClassViewModel";

  /**
   * Here both names agree, so the value equals the field name with its underscores turned back
   * into dots.
   */
  static String org_veldador_echurch_feature_chat_ChatViewModel =
      "org.veldador.echurch.feature.chat.ChatViewModel";

  static String org_veldador_echurch_feature_chat_ConversationsViewModel =
      "org.veldador.echurch.feature.chat.ConversationsViewModel";

  static String org_veldador_echurch_feature_checkin_CheckInViewModel =
      "org.veldador.echurch.feature.checkin.CheckInViewModel";

  /**
   * BlogComposerViewModel is built as ComposeViewModel, and DevotionalComposerViewModel next is
   * built as DevotionalEditorViewModel; each built type appears once below, on
   * blogComposerViewModel and devotionalComposerViewModel.
   */
  static String org_veldador_echurch_feature_compose_BlogComposerViewModel =
      "org.veldador.echurch.feature.compose.ComposeViewModel";

  static String org_veldador_echurch_feature_compose_DevotionalComposerViewModel =
      "org.veldador.echurch.feature.compose.DevotionalEditorViewModel";

  static String org_veldador_echurch_feature_connect_ConnectViewModel =
      "org.veldador.echurch.feature.connect.ConnectViewModel";

  /**
   * Source BlogViewModel sits in the directory package and is built as DirectoryViewModel, yet its
   * typed field is still called blogViewModel, so field names below follow the source class rather
   * than the built one.
   */
  static String org_veldador_echurch_feature_directory_BlogViewModel =
      "org.veldador.echurch.feature.directory.DirectoryViewModel";

  /**
   * Every directory import above is commented out, so the typed fields for the built directory
   * classes, BallotViewModel among them, are written fully qualified.
   */
  static String org_veldador_echurch_feature_directory_ElectionBallotViewModel =
      "org.veldador.echurch.feature.directory.BallotViewModel";

  static String org_veldador_echurch_feature_directory_ElectionsViewModel =
      "org.veldador.echurch.feature.directory.ElectionsViewModel";

  /**
   * MemberDetailViewModel is built as MemberDirectoryViewModel, while MembersViewModel two entries
   * on is built as DirectoryViewModel2; similar built names map back to unrelated source names, so
   * read them from this table rather than inferring them.
   */
  static String org_veldador_echurch_feature_directory_MemberDetailViewModel =
      "org.veldador.echurch.feature.directory.MemberDirectoryViewModel";

  static String org_veldador_echurch_feature_directory_MemberFormViewModel =
      "org.veldador.echurch.feature.directory.MemberFormViewModel";

  /**
   * DirectoryViewModel2 differs from the DirectoryViewModel of the BlogViewModel entry only by its
   * trailing 2, so a slip in that digit switches which built class this source name resolves to.
   */
  static String org_veldador_echurch_feature_directory_MembersViewModel =
      "org.veldador.echurch.feature.directory.DirectoryViewModel2";

  static String org_veldador_echurch_feature_engage_DevotionalsViewModel =
      "org.veldador.echurch.feature.engage.DevotionalsViewModel";

  /**
   * InteractionsViewModel is built as EngageDetailViewModel, which is imported above and is the
   * type of interactionsViewModel.
   */
  static String org_veldador_echurch_feature_engage_InteractionsViewModel =
      "org.veldador.echurch.feature.engage.EngageDetailViewModel";

  static String org_veldador_echurch_feature_engage_PrayerViewModel =
      "org.veldador.echurch.feature.engage.PrayerViewModel";

  static String org_veldador_echurch_feature_engage_ReadingPlanViewModel =
      "org.veldador.echurch.feature.engage.ReadingPlanViewModel";

  /**
   * Source SuggestionViewModel (singular) maps to built SuggestionsViewModel (plural); only the
   * plural form is imported.
   */
  static String org_veldador_echurch_feature_engage_SuggestionViewModel =
      "org.veldador.echurch.feature.engage.SuggestionsViewModel";

  static String org_veldador_echurch_feature_eventplanning_EventPlanningViewModel =
      "org.veldador.echurch.feature.eventplanning.EventPlanningViewModel";

  static String org_veldador_echurch_feature_events_EventsViewModel =
      "org.veldador.echurch.feature.events.EventsViewModel";

  /**
   * Reading the table for source org.veldador.echurch.feature.finance.BulkIncomeViewModel: turning
   * its dots into underscores gives this field, whose value ends in PaymentEntryViewModel2,
   * whereas RecordIncomeViewModel gets PaymentEntryViewModel without the digit.
   */
  static String org_veldador_echurch_feature_finance_BulkIncomeViewModel =
      "org.veldador.echurch.feature.finance.PaymentEntryViewModel2";

  /**
   * CollectionApprovalViewModel is built as ApprovalViewModel, and CollectionMakerViewModel next
   * is built as FinanceCollectionViewModel; both built types are imported above.
   */
  static String org_veldador_echurch_feature_finance_CollectionApprovalViewModel =
      "org.veldador.echurch.feature.finance.ApprovalViewModel";

  static String org_veldador_echurch_feature_finance_CollectionMakerViewModel =
      "org.veldador.echurch.feature.finance.FinanceCollectionViewModel";

  static String org_veldador_echurch_feature_finance_RecordIncomeViewModel =
      "org.veldador.echurch.feature.finance.PaymentEntryViewModel";

  /**
   * TreasuryAccessViewModel is built as TreasuryPermissionsViewModel.
   */
  static String org_veldador_echurch_feature_finance_TreasuryAccessViewModel =
      "org.veldador.echurch.feature.finance.TreasuryPermissionsViewModel";

  static String org_veldador_echurch_feature_forms_FormsViewModel =
      "org.veldador.echurch.feature.forms.FormViewModel";

  static String org_veldador_echurch_feature_forum_ForumViewModel =
      "org.veldador.echurch.feature.forum.ForumViewModel";

  static String org_veldador_echurch_feature_give_GiveViewModel =
      "org.veldador.echurch.feature.give.GivingViewModel";

  /**
   * The home package reuses a name: source HomeViewModel is built as DashboardViewModel, while
   * built HomeViewModel belongs to source TickerMessagesViewModel three entries on, so
   * "HomeViewModel" names different classes on the two sides of the table.
   */
  static String org_veldador_echurch_feature_home_HomeViewModel =
      "org.veldador.echurch.feature.home.DashboardViewModel";

  static String org_veldador_echurch_feature_home_LiveNowViewModel =
      "org.veldador.echurch.feature.home.LiveStatusViewModel";

  /**
   * This value equals another entry's source name; its typed field tickerMessagesViewModel is
   * declared with the fully qualified home.HomeViewModel, since the home imports are commented
   * out.
   */
  static String org_veldador_echurch_feature_home_TickerMessagesViewModel =
      "org.veldador.echurch.feature.home.HomeViewModel";

  static String org_veldador_echurch_feature_home_TickerViewModel =
      "org.veldador.echurch.feature.home.WeeklyTickerViewModel";

  /**
   * PublicHomeViewModel in the landing package is built as LandingViewModel.
   */
  static String org_veldador_echurch_feature_landing_PublicHomeViewModel =
      "org.veldador.echurch.feature.landing.LandingViewModel";

  static String org_veldador_echurch_feature_live_LiveViewModel =
      "org.veldador.echurch.feature.live.LiveViewModel";

  /**
   * ManagerViewModel keeps its name; the typed fields below for the three manage entries are
   * called managersViewModel, outlookAdminViewModel and tickerAdminViewModel, which match neither
   * the source nor the built names.
   */
  static String org_veldador_echurch_feature_manage_ManagerViewModel =
      "org.veldador.echurch.feature.manage.ManagerViewModel";

  static String org_veldador_echurch_feature_manage_ManageOutlookViewModel =
      "org.veldador.echurch.feature.manage.ManageOutlookViewModel";

  static String org_veldador_echurch_feature_manage_ManageTickerViewModel =
      "org.veldador.echurch.feature.manage.ManageTickerViewModel";

  static String org_veldador_echurch_feature_meetings_MeetingsViewModel =
      "org.veldador.echurch.feature.meetings.MeetingsViewModel";

  static String org_veldador_echurch_feature_notebook_HonestyDiaryViewModel =
      "org.veldador.echurch.feature.notebook.HonestyDiaryViewModel";

  static String org_veldador_echurch_feature_notebook_SermonNotesViewModel =
      "org.veldador.echurch.feature.notebook.SermonNotesViewModel";

  static String org_veldador_echurch_feature_orders_OrdersViewModel =
      "org.veldador.echurch.feature.orders.OrdersViewModel";

  static String org_veldador_echurch_feature_organisations_OrganisationsViewModel =
      "org.veldador.echurch.feature.organisations.OrganisationsViewModel";

  static String org_veldador_echurch_feature_planner_PlannerViewModel =
      "org.veldador.echurch.feature.planner.PlannerViewModel";

  static String org_veldador_echurch_feature_podcast_PodcastViewModel =
      "org.veldador.echurch.feature.podcast.PodcastViewModel";

  /**
   * ProfileViewModel is built as ProfileEditViewModel.
   */
  static String org_veldador_echurch_feature_profile_ProfileViewModel =
      "org.veldador.echurch.feature.profile.ProfileEditViewModel";

  static String org_veldador_echurch_feature_quiz_QuizViewModel =
      "org.veldador.echurch.feature.quiz.QuizViewModel";

  static String org_veldador_echurch_feature_sermonai_SermonAiViewModel =
      "org.veldador.echurch.feature.sermonai.SermonAiViewModel";

  static String org_veldador_echurch_feature_shell_ShellViewModel =
      "org.veldador.echurch.feature.shell.ShellViewModel";

  static String org_veldador_echurch_feature_shop_ShopViewModel =
      "org.veldador.echurch.feature.shop.ShopViewModel";

  static String org_veldador_echurch_feature_status_StatusViewModel =
      "org.veldador.echurch.feature.status.StatusViewModel";

  /**
   * VisitorMessagesViewModel is built as VisitorScheduleViewModel, and VisitorsViewModel next is
   * built as VisitorListViewModel.
   */
  static String org_veldador_echurch_feature_visitors_VisitorMessagesViewModel =
      "org.veldador.echurch.feature.visitors.VisitorScheduleViewModel";

  static String org_veldador_echurch_feature_visitors_VisitorsViewModel =
      "org.veldador.echurch.feature.visitors.VisitorListViewModel";

  static String org_veldador_echurch_feature_webmail_WebmailViewModel =
      "org.veldador.echurch.feature.webmail.WebmailViewModel";

  static String org_veldador_echurch_feature_weeklyoutlook_WeeklyOutlookViewModel =
      "org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel";

  /**
   * WelfareViewModel is built as WelfareListViewModel, which is paired with welfareViewModel at
   * the end of the typed fields.
   */
  static String org_veldador_echurch_feature_welfare_WelfareViewModel =
      "org.veldador.echurch.feature.welfare.WelfareListViewModel";

  /**
   * Each typed field's declared type is the built class named by the matching string entry; types
   * without an active import are written fully qualified. These instance fields have no
   * initializer, so they hold null.
   */
  org.veldador.echurch.feature.aisteward.AiStewardViewModel aiStewardViewModel;

  /**
   * Pairs with the attendance entry: AttendanceViewModel is the built name, not
   * AttendanceRegisterViewModel.
   */
  AttendanceViewModel attendanceRegisterViewModel;

  //held: org.veldador.echurch.feature.auth.LoginViewModel loginViewModel;

  BibleClassViewModel bibleClassesViewModel;

  ChatViewModel chatViewModel;

  ConversationsViewModel conversationsViewModel;

  org.veldador.echurch.feature.checkin.CheckInViewModel checkInViewModel;

  /**
   * ComposeViewModel has no import, so it is written in full; DevotionalEditorViewModel next is
   * imported.
   */
  org.veldador.echurch.feature.compose.ComposeViewModel blogComposerViewModel;

  DevotionalEditorViewModel devotionalComposerViewModel;

  org.veldador.echurch.feature.connect.ConnectViewModel connectViewModel;

  /**
   * Typed as DirectoryViewModel, matching the string for source BlogViewModel; only this type is
   * checked, so changing the string alone leaves the two disagreeing without any compile error.
   */
  org.veldador.echurch.feature.directory.DirectoryViewModel blogViewModel;

  org.veldador.echurch.feature.directory.BallotViewModel electionBallotViewModel;

  org.veldador.echurch.feature.directory.ElectionsViewModel electionsViewModel;

  org.veldador.echurch.feature.directory.MemberDirectoryViewModel memberDetailViewModel;

  org.veldador.echurch.feature.directory.MemberFormViewModel memberFormViewModel;

  /**
   * DirectoryViewModel2 is the counterpart of the MembersViewModel string entry.
   */
  org.veldador.echurch.feature.directory.DirectoryViewModel2 membersViewModel;

  org.veldador.echurch.feature.engage.DevotionalsViewModel devotionalsViewModel;

  EngageDetailViewModel interactionsViewModel;

  PrayerViewModel prayerViewModel;

  ReadingPlanViewModel readingPlanViewModel;

  SuggestionsViewModel suggestionViewModel;

  EventPlanningViewModel eventPlanningViewModel;

  org.veldador.echurch.feature.events.EventsViewModel eventsViewModel;

  /**
   * PaymentEntryViewModel2 here backs the BulkIncomeViewModel entry, while recordIncomeViewModel
   * further down uses the imported PaymentEntryViewModel.
   */
  org.veldador.echurch.feature.finance.PaymentEntryViewModel2 bulkIncomeViewModel;

  ApprovalViewModel collectionApprovalViewModel;

  FinanceCollectionViewModel collectionMakerViewModel;

  PaymentEntryViewModel recordIncomeViewModel;

  TreasuryPermissionsViewModel treasuryAccessViewModel;

  FormViewModel formsViewModel;

  ForumViewModel forumViewModel;

  GivingViewModel giveViewModel;

  /**
   * homeViewModel is typed DashboardViewModel, following the source-name convention for field
   * names; the field actually typed home.HomeViewModel is tickerMessagesViewModel.
   */
  org.veldador.echurch.feature.home.DashboardViewModel homeViewModel;

  org.veldador.echurch.feature.home.LiveStatusViewModel liveNowViewModel;

  org.veldador.echurch.feature.home.HomeViewModel tickerMessagesViewModel;

  org.veldador.echurch.feature.home.WeeklyTickerViewModel tickerViewModel;

  org.veldador.echurch.feature.landing.LandingViewModel publicHomeViewModel;

  org.veldador.echurch.feature.live.LiveViewModel liveViewModel;

  /**
   * managersViewModel backs the ManagerViewModel entry; outlookAdminViewModel and
   * tickerAdminViewModel next back ManageOutlookViewModel and ManageTickerViewModel.
   */
  org.veldador.echurch.feature.manage.ManagerViewModel managersViewModel;

  ManageOutlookViewModel outlookAdminViewModel;

  ManageTickerViewModel tickerAdminViewModel;

  org.veldador.echurch.feature.meetings.MeetingsViewModel meetingsViewModel;

  org.veldador.echurch.feature.notebook.HonestyDiaryViewModel honestyDiaryViewModel;

  SermonNotesViewModel sermonNotesViewModel;

  OrdersViewModel ordersViewModel;

  OrganisationsViewModel organisationsViewModel;

  PlannerViewModel plannerViewModel;

  org.veldador.echurch.feature.podcast.PodcastViewModel podcastViewModel;

  /**
   * profileViewModel is typed ProfileEditViewModel, matching the ProfileViewModel entry.
   */
  ProfileEditViewModel profileViewModel;

  QuizViewModel quizViewModel;

  org.veldador.echurch.feature.sermonai.SermonAiViewModel sermonAiViewModel;

  org.veldador.echurch.feature.shell.ShellViewModel shellViewModel;

  org.veldador.echurch.feature.shop.ShopViewModel shopViewModel;

  StatusViewModel statusViewModel;

  /**
   * visitorMessagesViewModel holds the schedule type and visitorsViewModel the list type, crossing
   * over by name exactly as the string entries map them.
   */
  VisitorScheduleViewModel visitorMessagesViewModel;

  VisitorListViewModel visitorsViewModel;

  WebmailViewModel webmailViewModel;

  org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel weeklyOutlookViewModel;

  /**
   * Last typed field, paired with the welfare entry.
   */
  org.veldador.echurch.feature.welfare.WelfareListViewModel welfareViewModel;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance, and it assigns none of the instance fields.
   */
  private ViewModelClassNames() {
  }
}
