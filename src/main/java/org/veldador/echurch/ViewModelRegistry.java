/*
 * Pairs 58 ViewModels from the app's feature packages, each with a static string and a typed
 * instance field. The string names a class in that ViewModel's package, and the field's declared
 * type is the ViewModel itself. Each pair sits on adjacent lines, in ascending order of key, so a
 * new ViewModel gets its string and its typed field inserted together at its sorted place. The
 * class has no methods, so readers take the strings straight from the static fields.
 */
package org.veldador.echurch;

/**
 * Class-key lookup for the app's ViewModels: each string holds the class name its key
 * resolves to, and each typed field keeps that ViewModel class referenced.
 */
public final class ViewModelRegistry {
    /**
     * Private and called nowhere in the class, so the static strings are read without an instance.
     * The typed fields have no initializers, so they are null in any instance that does exist.
     */
    private ViewModelRegistry() {}

    /**
     * A key is the ViewModel's fully qualified name with every dot replaced by an underscore. Its
     * value is the name that key resolves to, always in the same package. For example,
     * org.veldador.echurch.feature.auth.LoginViewModel gives the key
     * org_veldador_echurch_feature_auth_LoginViewModel, whose value is
     * "org.veldador.echurch.feature.auth.t". These fields are package-private and not final, so any
     * class in org.veldador.echurch can overwrite a mapping. They are not compile-time constants, so
     * readers see the current value rather than a copy inlined when they were compiled.
     */
    static String org_veldador_echurch_feature_aisteward_AiStewardViewModel = "org.veldador.echurch.feature.aisteward.I";
    /**
     * Each typed field is named after its key plus a trailing 2, because Java does not allow two
     * fields of the same name in one class. The file has no imports, so the type is written out in
     * full. This ties the class to the ViewModel at compile time: moving or renaming
     * AiStewardViewModel stops this line compiling until it is updated.
     */
    org.veldador.echurch.feature.aisteward.AiStewardViewModel org_veldador_echurch_feature_aisteward_AiStewardViewModel2;
    /**
     * The value's simple name, F2, bears no relation to AttendanceRegisterViewModel. A key can be
     * matched to its value only through this assignment, not by deriving one name from the other.
     */
    static String org_veldador_echurch_feature_attendance_AttendanceRegisterViewModel = "org.veldador.echurch.feature.attendance.F2";
    org.veldador.echurch.feature.attendance.AttendanceRegisterViewModel org_veldador_echurch_feature_attendance_AttendanceRegisterViewModel2;
    /**
     * Here the package segment feature.auth is identical in key and value, which every entry in
     * the list also keeps.
     */
    static String org_veldador_echurch_feature_auth_LoginViewModel = "org.veldador.echurch.feature.auth.t";
    org.veldador.echurch.feature.auth.LoginViewModel org_veldador_echurch_feature_auth_LoginViewModel2;
    static String org_veldador_echurch_feature_bibleclasses_BibleClassesViewModel = "org.veldador.echurch.feature.bibleclasses.b1";
    org.veldador.echurch.feature.bibleclasses.BibleClassesViewModel org_veldador_echurch_feature_bibleclasses_BibleClassesViewModel2;
    /**
     * Two keys share the feature.chat package, with values g0 and q0. They must differ, since two
     * keys holding the same name would resolve to one class.
     */
    static String org_veldador_echurch_feature_chat_ChatViewModel = "org.veldador.echurch.feature.chat.g0";
    org.veldador.echurch.feature.chat.ChatViewModel org_veldador_echurch_feature_chat_ChatViewModel2;
    static String org_veldador_echurch_feature_chat_ConversationsViewModel = "org.veldador.echurch.feature.chat.q0";
    org.veldador.echurch.feature.chat.ConversationsViewModel org_veldador_echurch_feature_chat_ConversationsViewModel2;
    static String org_veldador_echurch_feature_checkin_CheckInViewModel = "org.veldador.echurch.feature.checkin.q";
    org.veldador.echurch.feature.checkin.CheckInViewModel org_veldador_echurch_feature_checkin_CheckInViewModel2;
    static String org_veldador_echurch_feature_compose_BlogComposerViewModel = "org.veldador.echurch.feature.compose.f";
    org.veldador.echurch.feature.compose.BlogComposerViewModel org_veldador_echurch_feature_compose_BlogComposerViewModel2;
    /**
     * Both compose strings carry the full package, so the values read as
     * org.veldador.echurch.feature.compose.f and org.veldador.echurch.feature.compose.X0, not as
     * bare simple names.
     */
    static String org_veldador_echurch_feature_compose_DevotionalComposerViewModel = "org.veldador.echurch.feature.compose.X0";
    org.veldador.echurch.feature.compose.DevotionalComposerViewModel org_veldador_echurch_feature_compose_DevotionalComposerViewModel2;
    /**
     * This value ends in v, as does the podcast value further down. The two stay distinct only
     * because the package part differs, feature.connect against feature.podcast, so uniqueness
     * rests on the whole string, not its last segment.
     */
    static String org_veldador_echurch_feature_connect_ConnectViewModel = "org.veldador.echurch.feature.connect.v";
    org.veldador.echurch.feature.connect.ConnectViewModel org_veldador_echurch_feature_connect_ConnectViewModel2;
    /**
     * The directory group is the largest, with six ViewModels from BlogViewModel to
     * MembersViewModel in key order. BlogViewModel lives in directory, not compose, and its key
     * and value follow that package.
     */
    static String org_veldador_echurch_feature_directory_BlogViewModel = "org.veldador.echurch.feature.directory.b";
    org.veldador.echurch.feature.directory.BlogViewModel org_veldador_echurch_feature_directory_BlogViewModel2;
    /**
     * m1 is also the value for ManagersViewModel under feature.manage; only the package tells the
     * two strings apart.
     */
    static String org_veldador_echurch_feature_directory_ElectionBallotViewModel = "org.veldador.echurch.feature.directory.m1";
    org.veldador.echurch.feature.directory.ElectionBallotViewModel org_veldador_echurch_feature_directory_ElectionBallotViewModel2;
    static String org_veldador_echurch_feature_directory_ElectionsViewModel = "org.veldador.echurch.feature.directory.p1";
    org.veldador.echurch.feature.directory.ElectionsViewModel org_veldador_echurch_feature_directory_ElectionsViewModel2;
    static String org_veldador_echurch_feature_directory_MemberDetailViewModel = "org.veldador.echurch.feature.directory.t1";
    org.veldador.echurch.feature.directory.MemberDetailViewModel org_veldador_echurch_feature_directory_MemberDetailViewModel2;
    /**
     * a2 recurs as the value for TickerMessagesViewModel in feature.home, again distinct only by
     * package.
     */
    static String org_veldador_echurch_feature_directory_MemberFormViewModel = "org.veldador.echurch.feature.directory.a2";
    org.veldador.echurch.feature.directory.MemberFormViewModel org_veldador_echurch_feature_directory_MemberFormViewModel2;
    static String org_veldador_echurch_feature_directory_MembersViewModel = "org.veldador.echurch.feature.directory.e2";
    org.veldador.echurch.feature.directory.MembersViewModel org_veldador_echurch_feature_directory_MembersViewModel2;
    /**
     * Within one package every value is distinct. In engage, for instance, the five values B, l1,
     * r1, u1 and y1 share no simple name.
     */
    static String org_veldador_echurch_feature_engage_DevotionalsViewModel = "org.veldador.echurch.feature.engage.B";
    org.veldador.echurch.feature.engage.DevotionalsViewModel org_veldador_echurch_feature_engage_DevotionalsViewModel2;
    static String org_veldador_echurch_feature_engage_InteractionsViewModel = "org.veldador.echurch.feature.engage.l1";
    org.veldador.echurch.feature.engage.InteractionsViewModel org_veldador_echurch_feature_engage_InteractionsViewModel2;
    static String org_veldador_echurch_feature_engage_PrayerViewModel = "org.veldador.echurch.feature.engage.r1";
    org.veldador.echurch.feature.engage.PrayerViewModel org_veldador_echurch_feature_engage_PrayerViewModel2;
    static String org_veldador_echurch_feature_engage_ReadingPlanViewModel = "org.veldador.echurch.feature.engage.u1";
    org.veldador.echurch.feature.engage.ReadingPlanViewModel org_veldador_echurch_feature_engage_ReadingPlanViewModel2;
    static String org_veldador_echurch_feature_engage_SuggestionViewModel = "org.veldador.echurch.feature.engage.y1";
    org.veldador.echurch.feature.engage.SuggestionViewModel org_veldador_echurch_feature_engage_SuggestionViewModel2;
    static String org_veldador_echurch_feature_eventplanning_EventPlanningViewModel = "org.veldador.echurch.feature.eventplanning.M0";
    org.veldador.echurch.feature.eventplanning.EventPlanningViewModel org_veldador_echurch_feature_eventplanning_EventPlanningViewModel2;
    static String org_veldador_echurch_feature_events_EventsViewModel = "org.veldador.echurch.feature.events.K";
    org.veldador.echurch.feature.events.EventsViewModel org_veldador_echurch_feature_events_EventsViewModel2;
    /**
     * Class names are case-sensitive. V0 in finance and v0 in feature.visitors therefore differ in
     * case as well as in package.
     */
    static String org_veldador_echurch_feature_finance_BulkIncomeViewModel = "org.veldador.echurch.feature.finance.H";
    org.veldador.echurch.feature.finance.BulkIncomeViewModel org_veldador_echurch_feature_finance_BulkIncomeViewModel2;
    static String org_veldador_echurch_feature_finance_CollectionApprovalViewModel = "org.veldador.echurch.feature.finance.k0";
    org.veldador.echurch.feature.finance.CollectionApprovalViewModel org_veldador_echurch_feature_finance_CollectionApprovalViewModel2;
    static String org_veldador_echurch_feature_finance_CollectionMakerViewModel = "org.veldador.echurch.feature.finance.V0";
    org.veldador.echurch.feature.finance.CollectionMakerViewModel org_veldador_echurch_feature_finance_CollectionMakerViewModel2;
    static String org_veldador_echurch_feature_finance_RecordIncomeViewModel = "org.veldador.echurch.feature.finance.A2";
    org.veldador.echurch.feature.finance.RecordIncomeViewModel org_veldador_echurch_feature_finance_RecordIncomeViewModel2;
    static String org_veldador_echurch_feature_finance_TreasuryAccessViewModel = "org.veldador.echurch.feature.finance.E2";
    org.veldador.echurch.feature.finance.TreasuryAccessViewModel org_veldador_echurch_feature_finance_TreasuryAccessViewModel2;
    static String org_veldador_echurch_feature_forms_FormsViewModel = "org.veldador.echurch.feature.forms.w0";
    org.veldador.echurch.feature.forms.FormsViewModel org_veldador_echurch_feature_forms_FormsViewModel2;
    static String org_veldador_echurch_feature_forum_ForumViewModel = "org.veldador.echurch.feature.forum.N1";
    org.veldador.echurch.feature.forum.ForumViewModel org_veldador_echurch_feature_forum_ForumViewModel2;
    /**
     * n0 is also the value for WelfareViewModel in feature.welfare, the last entry in the list.
     */
    static String org_veldador_echurch_feature_give_GiveViewModel = "org.veldador.echurch.feature.give.n0";
    org.veldador.echurch.feature.give.GiveViewModel org_veldador_echurch_feature_give_GiveViewModel2;
    /**
     * Sorting is by the characters of the key. Within home, TickerMessagesViewModel comes before
     * TickerViewModel because after the shared "Ticker", 'M' sorts before 'V'.
     */
    static String org_veldador_echurch_feature_home_HomeViewModel = "org.veldador.echurch.feature.home.I1";
    org.veldador.echurch.feature.home.HomeViewModel org_veldador_echurch_feature_home_HomeViewModel2;
    static String org_veldador_echurch_feature_home_LiveNowViewModel = "org.veldador.echurch.feature.home.O1";
    org.veldador.echurch.feature.home.LiveNowViewModel org_veldador_echurch_feature_home_LiveNowViewModel2;
    static String org_veldador_echurch_feature_home_TickerMessagesViewModel = "org.veldador.echurch.feature.home.a2";
    org.veldador.echurch.feature.home.TickerMessagesViewModel org_veldador_echurch_feature_home_TickerMessagesViewModel2;
    static String org_veldador_echurch_feature_home_TickerViewModel = "org.veldador.echurch.feature.home.i2";
    org.veldador.echurch.feature.home.TickerViewModel org_veldador_echurch_feature_home_TickerViewModel2;
    static String org_veldador_echurch_feature_landing_PublicHomeViewModel = "org.veldador.echurch.feature.landing.T";
    org.veldador.echurch.feature.landing.PublicHomeViewModel org_veldador_echurch_feature_landing_PublicHomeViewModel2;
    /**
     * LiveViewModel in feature.live is a separate entry from LiveNowViewModel in feature.home,
     * with its own key, value and typed field.
     */
    static String org_veldador_echurch_feature_live_LiveViewModel = "org.veldador.echurch.feature.live.l";
    org.veldador.echurch.feature.live.LiveViewModel org_veldador_echurch_feature_live_LiveViewModel2;
    /**
     * Keys sort by package first: the three manage keys come after the feature.live entry and
     * before feature.meetings.
     */
    static String org_veldador_echurch_feature_manage_ManagersViewModel = "org.veldador.echurch.feature.manage.m1";
    org.veldador.echurch.feature.manage.ManagersViewModel org_veldador_echurch_feature_manage_ManagersViewModel2;
    static String org_veldador_echurch_feature_manage_OutlookAdminViewModel = "org.veldador.echurch.feature.manage.Q2";
    org.veldador.echurch.feature.manage.OutlookAdminViewModel org_veldador_echurch_feature_manage_OutlookAdminViewModel2;
    static String org_veldador_echurch_feature_manage_TickerAdminViewModel = "org.veldador.echurch.feature.manage.M3";
    org.veldador.echurch.feature.manage.TickerAdminViewModel org_veldador_echurch_feature_manage_TickerAdminViewModel2;
    static String org_veldador_echurch_feature_meetings_MeetingsViewModel = "org.veldador.echurch.feature.meetings.n";
    org.veldador.echurch.feature.meetings.MeetingsViewModel org_veldador_echurch_feature_meetings_MeetingsViewModel2;
    static String org_veldador_echurch_feature_notebook_HonestyDiaryViewModel = "org.veldador.echurch.feature.notebook.p";
    org.veldador.echurch.feature.notebook.HonestyDiaryViewModel org_veldador_echurch_feature_notebook_HonestyDiaryViewModel2;
    /**
     * The notebook values p and N0 differ in both letter and case; the key order follows the
     * ViewModel names, HonestyDiary before SermonNotes.
     */
    static String org_veldador_echurch_feature_notebook_SermonNotesViewModel = "org.veldador.echurch.feature.notebook.N0";
    org.veldador.echurch.feature.notebook.SermonNotesViewModel org_veldador_echurch_feature_notebook_SermonNotesViewModel2;
    static String org_veldador_echurch_feature_orders_OrdersViewModel = "org.veldador.echurch.feature.orders.f0";
    org.veldador.echurch.feature.orders.OrdersViewModel org_veldador_echurch_feature_orders_OrdersViewModel2;
    static String org_veldador_echurch_feature_organisations_OrganisationsViewModel = "org.veldador.echurch.feature.organisations.h2";
    org.veldador.echurch.feature.organisations.OrganisationsViewModel org_veldador_echurch_feature_organisations_OrganisationsViewModel2;
    static String org_veldador_echurch_feature_planner_PlannerViewModel = "org.veldador.echurch.feature.planner.s0";
    org.veldador.echurch.feature.planner.PlannerViewModel org_veldador_echurch_feature_planner_PlannerViewModel2;
    /**
     * This v is the second of the two v values, kept apart from feature.connect.v by its package.
     */
    static String org_veldador_echurch_feature_podcast_PodcastViewModel = "org.veldador.echurch.feature.podcast.v";
    org.veldador.echurch.feature.podcast.PodcastViewModel org_veldador_echurch_feature_podcast_PodcastViewModel2;
    /**
     * u0 is also the value for SermonAiViewModel in feature.sermonai, four lines down.
     */
    static String org_veldador_echurch_feature_profile_ProfileViewModel = "org.veldador.echurch.feature.profile.u0";
    org.veldador.echurch.feature.profile.ProfileViewModel org_veldador_echurch_feature_profile_ProfileViewModel2;
    /**
     * e0 is shared in the same way with WeeklyOutlookViewModel in feature.weeklyoutlook.
     */
    static String org_veldador_echurch_feature_quiz_QuizViewModel = "org.veldador.echurch.feature.quiz.e0";
    org.veldador.echurch.feature.quiz.QuizViewModel org_veldador_echurch_feature_quiz_QuizViewModel2;
    static String org_veldador_echurch_feature_sermonai_SermonAiViewModel = "org.veldador.echurch.feature.sermonai.u0";
    org.veldador.echurch.feature.sermonai.SermonAiViewModel org_veldador_echurch_feature_sermonai_SermonAiViewModel2;
    /**
     * shell has a single entry, so its one value needs no distinction within the package.
     */
    static String org_veldador_echurch_feature_shell_ShellViewModel = "org.veldador.echurch.feature.shell.Y";
    org.veldador.echurch.feature.shell.ShellViewModel org_veldador_echurch_feature_shell_ShellViewModel2;
    static String org_veldador_echurch_feature_shop_ShopViewModel = "org.veldador.echurch.feature.shop.X";
    org.veldador.echurch.feature.shop.ShopViewModel org_veldador_echurch_feature_shop_ShopViewModel2;
    static String org_veldador_echurch_feature_status_StatusViewModel = "org.veldador.echurch.feature.status.w1";
    org.veldador.echurch.feature.status.StatusViewModel org_veldador_echurch_feature_status_StatusViewModel2;
    /**
     * VisitorMessagesViewModel sorts before VisitorsViewModel because after the shared "Visitor",
     * 'M' precedes 's' in character order.
     */
    static String org_veldador_echurch_feature_visitors_VisitorMessagesViewModel = "org.veldador.echurch.feature.visitors.v0";
    org.veldador.echurch.feature.visitors.VisitorMessagesViewModel org_veldador_echurch_feature_visitors_VisitorMessagesViewModel2;
    static String org_veldador_echurch_feature_visitors_VisitorsViewModel = "org.veldador.echurch.feature.visitors.F1";
    org.veldador.echurch.feature.visitors.VisitorsViewModel org_veldador_echurch_feature_visitors_VisitorsViewModel2;
    /**
     * As elsewhere, the key's package segment, webmail, matches the package in the value; a value
     * in a different package would break the rule the list keeps.
     */
    static String org_veldador_echurch_feature_webmail_WebmailViewModel = "org.veldador.echurch.feature.webmail.a1";
    org.veldador.echurch.feature.webmail.WebmailViewModel org_veldador_echurch_feature_webmail_WebmailViewModel2;
    static String org_veldador_echurch_feature_weeklyoutlook_WeeklyOutlookViewModel = "org.veldador.echurch.feature.weeklyoutlook.e0";
    org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel org_veldador_echurch_feature_weeklyoutlook_WeeklyOutlookViewModel2;
    /**
     * This is the last pair. A key that sorts after welfare goes below the typed field that
     * follows, keeping each string directly above its own typed field.
     */
    static String org_veldador_echurch_feature_welfare_WelfareViewModel = "org.veldador.echurch.feature.welfare.n0";
    /**
     * Like every typed field, this one has no initializer and is not final, so it starts as null
     * in an instance and can be assigned later. Its type, WelfareViewModel, is checked at compile
     * time.
     */
    org.veldador.echurch.feature.welfare.WelfareViewModel org_veldador_echurch_feature_welfare_WelfareViewModel2;
}
