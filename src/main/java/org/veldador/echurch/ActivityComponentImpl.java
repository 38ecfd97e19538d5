package org.veldador.echurch;

import android.app.Activity;

import java.util.Map;

import org.veldador.echurch.core.auth.AuthRepository;
import org.veldador.echurch.core.data.CacheDao;
//held: import org.veldador.echurch.feature.aisteward.AiStewardAvailability_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.attendance.AttendanceEnabledProvider_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.auth.AuthFeatureFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.bibleclasses.BibleClassesFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.chat.ChatAvailabilityFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.chat.ChatEnabledFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.checkin.CheckInFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.compose.ComposeFeatureGate2_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.compose.ComposeFeatureGate_HiltModules_KeyModule_ProvideFactory;
import org.veldador.echurch.feature.connect.ConnectFeatureProvider_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.directory.EnabledFeatureB_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.directory.EnabledFeatureC_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.directory.EnabledFeatureF_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.directory.FeatureEnabledProviderA_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.directory.FeatureEnabledProviderB_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.directory.FeatureEnabledProviderC_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.engage.EngageAvailability_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.engage.EngageEnabledCheck_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.engage.PrayerFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.engage.ReadingPlanFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.engage.SuggestionFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.eventplanning.EventPlanningFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.events.EventsFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.finance.FinanceAvailability_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.finance.FinanceGateA_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.finance.FinanceGateB_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.finance.FinanceGateC_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.finance.FinanceGateD_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.forms.FormFeatureFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.forum.ForumFeatures_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.give.GiveFeatureToggle_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.home.HomeFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.home.HomeFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.home.HomeFeatureProvider_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.home.HomeFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.landing.LandingFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.live.LiveFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.manage.ManageFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.manage.ManageFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.manage.ManagePermissionFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.meetings.MeetingsFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.notebook.NotebookFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.notebook.NotebookFeature_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.orders.OrdersFeature_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.organisations.OrganisationFeature_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.planner.PlannerAvailability_HiltModules_KeyModule_ProvideFactory;
import org.veldador.echurch.feature.podcast.PodcastFeatureFlag;
//held: import org.veldador.echurch.feature.profile.ProfileFeatureFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.quiz.QuizFeatureGate_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.sermonai.SermonAiAvailability_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.shell.ShellFeatureFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.shop.ShopFeatureFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.status.StatusFeatureFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.visitors.VisitorFeatureFlags_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.visitors.VisitorFeatureProvider_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.webmail.WebmailFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookFeatureFlag_HiltModules_KeyModule_ProvideFactory;
//held: import org.veldador.echurch.feature.welfare.WelfareFeatureFlag_HiltModules_KeyModule_ProvideFactory;

/**
 * Activity-level component. It keeps the app-wide and retained components so every builder it
 * hands out can pass the whole ancestor chain down to fragments, views and view models.
 */
public final class ActivityComponentImpl extends AppComponentBase {
	private final AppComponentImpl singletonCImpl;
	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	/**
	 * Self-reference given to fragment and view builders, so those children are tied to this
	 * activity component and not to a fresh one.
	 */
	private final ActivityComponentImpl activityCImpl = this;

	ActivityComponentImpl(AppComponentImpl singletonCImpl,
			ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;


	}

	/**
	 * Each call returns a new builder, but every fragment component it builds shares this activity
	 * component through activityCImpl.
	 */
	@Override
	public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
		return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
	}

	/**
	 * Views built here get the activity chain with no fragment; views inside a fragment are built
	 * through the fragment component's own builder instead.
	 */
	@Override
	public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
		return new ViewCImplBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
	}

	/**
	 * A new factory is made on every call, holding the view-model key map and a view-model
	 * builder. That builder gets only the app-wide and retained components, not this activity, so
	 * view models depend on nothing that is recreated along with the activity.
	 */
	@Override
	public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		return new dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory(getViewModelKeys(), new ViewModelCImplBuilder(singletonCImpl, activityRetainedCImpl));
	}

	/**
	 * Uses the same two parents as the builder inside getHiltInternalFactoryFactory; keep them
	 * aligned so view models see the same bindings whichever path creates them.
	 */
	@Override
	public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
		return new ViewModelCImplBuilder(singletonCImpl, activityRetainedCImpl);
	}

	/**
	 * Public entry point required by the base class; it only delegates to the private method,
	 * whose return value is ignored here.
	 */
	@Override
	public void injectMainActivity(MainActivity mainActivity) {
		injectMainActivity2(mainActivity);
	}

	/**
	 * Every MainActivity field is filled from a provider on the app-wide component, none from this
	 * activity's scope. A new injectable field on MainActivity needs its own line here, or it is
	 * left unset.
	 */
	private MainActivity injectMainActivity2(MainActivity instance) {
		// Each cast restates the type its provider is expected to supply; a provider bound to
		// another type fails here with ClassCastException at injection time.
		MainActivityMembersInjector.injectSessionManager(instance, (AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());
		MainActivityMembersInjector.injectCacheDao(instance, (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get());
		MainActivityMembersInjector.injectDeepLinkBus(instance, (app.connect.NotificationHelper) AppComponentImpl.getDeepLinkBusProvider(singletonCImpl).get());
		MainActivityMembersInjector.injectPendingConnectBus(instance, (app.connect.ConnectPayloadStore) AppComponentImpl.getPendingConnectBusProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * The map is rebuilt on every call and nothing is cached. Keys stand for view-model classes
	 * and each Boolean value comes from that view model's KeyModule provide().
	 */
	@Override
	public Map<Class<?>, Boolean> getViewModelKeys() {
		// View-model keys are class names, resolved to classes lazily by the returned map
		com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(58);
		// Entries are sorted by view-model simple name, from AiStewardViewModel to
		// WelfareViewModel. Each key is paired with a provide() from the same feature package, and
		// no provider serves two keys.
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_aisteward_AiStewardViewModel, AiStewardAvailability_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_attendance_AttendanceRegisterViewModel, AttendanceEnabledProvider_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_bibleclasses_BibleClassesViewModel, BibleClassesFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_compose_BlogComposerViewModel, ComposeFeatureGate2_HiltModules_KeyModule_ProvideFactory.provide());
		// Six directory view models share one package but have six different providers; keep each
		// key with its own provide() when reordering.
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_BlogViewModel, EnabledFeatureC_HiltModules_KeyModule_ProvideFactory.provide());
		// Five finance view models are scattered through the list by name order, each with a
		// separate provider.
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_BulkIncomeViewModel, FinanceGateC_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_chat_ChatViewModel, ChatEnabledFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_checkin_CheckInViewModel, CheckInFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionApprovalViewModel, FinanceAvailability_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionMakerViewModel, FinanceGateD_HiltModules_KeyModule_ProvideFactory.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_connect_ConnectViewModel, ConnectFeatureProvider_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_chat_ConversationsViewModel, ChatAvailabilityFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_compose_DevotionalComposerViewModel, ComposeFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		// The engage package supplies five keys through five providers. Pair them by these lines,
		// not by matching provider names to view-model names.
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_DevotionalsViewModel, PrayerFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionBallotViewModel, FeatureEnabledProviderA_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionsViewModel, FeatureEnabledProviderB_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_eventplanning_EventPlanningViewModel, EventPlanningFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_events_EventsViewModel, EventsFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_forms_FormsViewModel, FormFeatureFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_forum_ForumViewModel, ForumFeatures_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_give_GiveViewModel, GiveFeatureToggle_HiltModules_KeyModule_ProvideFactory.provide());
		// Four home view models, each with its own provider; the ticker ones sit near the end of
		// the list because of name order.
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_HomeViewModel, HomeFeatureProvider_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_notebook_HonestyDiaryViewModel, NotebookFeature_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_InteractionsViewModel, ReadingPlanFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_LiveNowViewModel, HomeFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_live_LiveViewModel, LiveFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_auth_LoginViewModel, AuthFeatureFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_ManagersViewModel, ManageFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_meetings_MeetingsViewModel, MeetingsFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberDetailViewModel, FeatureEnabledProviderC_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberFormViewModel, EnabledFeatureB_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MembersViewModel, EnabledFeatureF_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_orders_OrdersViewModel, OrdersFeature_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_organisations_OrganisationsViewModel, OrganisationFeature_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_OutlookAdminViewModel, ManagePermissionFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_planner_PlannerViewModel, PlannerAvailability_HiltModules_KeyModule_ProvideFactory.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_podcast_PodcastViewModel, PodcastFeatureFlag.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_PrayerViewModel, SuggestionFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_profile_ProfileViewModel, ProfileFeatureFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_landing_PublicHomeViewModel, LandingFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_quiz_QuizViewModel, QuizFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_ReadingPlanViewModel, EngageAvailability_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_RecordIncomeViewModel, FinanceGateA_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_sermonai_SermonAiViewModel, SermonAiAvailability_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_notebook_SermonNotesViewModel, NotebookFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_shell_ShellViewModel, ShellFeatureFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_shop_ShopViewModel, ShopFeatureFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_status_StatusViewModel, StatusFeatureFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_SuggestionViewModel, EngageEnabledCheck_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_TickerAdminViewModel, ManageFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_TickerMessagesViewModel, HomeFeatureGate_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_TickerViewModel, HomeFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_TreasuryAccessViewModel, FinanceGateB_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorMessagesViewModel, VisitorFeatureFlags_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorsViewModel, VisitorFeatureProvider_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_webmail_WebmailViewModel, WebmailFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_weeklyoutlook_WeeklyOutlookViewModel, WeeklyOutlookFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_welfare_WelfareViewModel, WelfareFeatureFlag_HiltModules_KeyModule_ProvideFactory.provide());
		com.google.common.collect.ImmutableMap keys = builder.buildOrThrow();
		return dagger.internal.LazyClassKeyMap.of(keys);
	}

}
