/*
 * Acts as the per-activity scope of the Hilt dependency graph: it creates fragment, view and
 * view-model child builders, fills MainActivity's fields from app-wide providers, and supplies the
 * view-model key map that Hilt's default view-model factory consults. Every child builder receives
 * the app-wide and retained components, and the fragment and view builders also receive this
 * component, so a child can reach each ancestor scope. Nothing is cached here: each call to
 * getHiltInternalFactoryFactory or getViewModelKeys rebuilds the key map and calls every feature
 * provider again.
 */
package org.veldador.echurch;

import android.app.Activity;

import java.util.Map;

import org.veldador.echurch.core.auth.AuthRepository;
import org.veldador.echurch.core.data.CacheDao;
import org.veldador.echurch.feature.aisteward.AiStewardAvailability;
import org.veldador.echurch.feature.attendance.AttendanceEnabledProvider;
import org.veldador.echurch.feature.auth.AuthFeatureFlags;
import org.veldador.echurch.feature.bibleclasses.BibleClassesFeatureFlag;
import org.veldador.echurch.feature.chat.ChatAvailabilityFlag;
import org.veldador.echurch.feature.chat.ChatEnabledFlag;
import org.veldador.echurch.feature.checkin.CheckInFeatureGate;
import org.veldador.echurch.feature.compose.ComposeFeatureGate;
import org.veldador.echurch.feature.connect.ConnectFeatureProvider;
import org.veldador.echurch.feature.directory.EnabledFeatureB;
import org.veldador.echurch.feature.directory.EnabledFeatureC;
import org.veldador.echurch.feature.directory.EnabledFeatureF;
import org.veldador.echurch.feature.directory.AlwaysEnabledProvider;
import org.veldador.echurch.feature.directory.DefaultEnabledProvider;
import org.veldador.echurch.feature.directory.ConstantEnabledProvider;
import org.veldador.echurch.feature.engage.EngageAvailability;
import org.veldador.echurch.feature.engage.EngageEnabledCheck;
import org.veldador.echurch.feature.engage.PrayerFeatureGate;
import org.veldador.echurch.feature.engage.ReadingPlanFeatureGate;
import org.veldador.echurch.feature.engage.SuggestionFeatureGate;
import org.veldador.echurch.feature.eventplanning.EventPlanningFeatureFlag;
import org.veldador.echurch.feature.events.EventsFeatureFlag;
import org.veldador.echurch.feature.finance.FinanceAvailability;
import org.veldador.echurch.feature.finance.FinanceGateA;
import org.veldador.echurch.feature.finance.FinanceGateB;
import org.veldador.echurch.feature.finance.FinanceGateC;
import org.veldador.echurch.feature.finance.FinanceGateD;
import org.veldador.echurch.feature.forms.FormFeatureFlags;
import org.veldador.echurch.feature.forum.ForumFeatures;
import org.veldador.echurch.feature.give.GiveFeatureToggle;
import org.veldador.echurch.feature.home.HomeFeatureFlag;
import org.veldador.echurch.feature.home.HomeFeatureGate;
import org.veldador.echurch.feature.home.HomeFeatureProvider;
import org.veldador.echurch.feature.home.HomeFlags;
import org.veldador.echurch.feature.landing.LandingFeatureGate;
import org.veldador.echurch.feature.live.LiveFeatureGate;
import org.veldador.echurch.feature.manage.ManageFeatureFlag;
import org.veldador.echurch.feature.manage.ManageFeatureGate;
import org.veldador.echurch.feature.manage.ManagePermissionFlag;
import org.veldador.echurch.feature.meetings.MeetingsFeatureFlag;
import org.veldador.echurch.feature.notebook.NotebookFeatureFlag;
import org.veldador.echurch.feature.notebook.NotebookFeature;
import org.veldador.echurch.feature.orders.OrdersFeature;
import org.veldador.echurch.feature.organisations.OrganisationFeature;
import org.veldador.echurch.feature.planner.PlannerAvailability;
import org.veldador.echurch.feature.podcast.PodcastFeatureFlag;
import org.veldador.echurch.feature.profile.ProfileFeatureFlags;
import org.veldador.echurch.feature.quiz.QuizFeatureGate;
import org.veldador.echurch.feature.sermonai.SermonAiAvailability;
import org.veldador.echurch.feature.shell.ShellFeatureFlags;
import org.veldador.echurch.feature.shop.ShopFeatureFlags;
import org.veldador.echurch.feature.status.StatusFeatureFlags;
import org.veldador.echurch.feature.visitors.VisitorFeatureFlags;
import org.veldador.echurch.feature.visitors.VisitorFeatureProvider;
import org.veldador.echurch.feature.webmail.WebmailFeatureFlag;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookFeatureFlag;
import org.veldador.echurch.feature.welfare.WelfareFeatureFlag;

/**
 * Its only state is two parent references and a self-reference, all final, so nothing in it
 * changes after construction.
 */
public final class ActivityComponentImpl extends AppComponentBase {
	/**
	 * App-wide component; its static provider accessors supply MainActivity's fields, and it is
	 * forwarded to every child builder.
	 */
	private final AppComponentImpl singletonCImpl;
	/**
	 * Retained parent, forwarded unchanged to the fragment, view and view-model builders; this
	 * class never queries it itself.
	 */
	private final ActivityRetainedComponentImpl activityRetainedCImpl;

	/**
	 * Alias for this, so child builders are handed the activity component under the same name the
	 * other components use for themselves.
	 */
	private final ActivityComponentImpl activityCImpl = this;

	/**
	 * The activity argument is accepted but not kept, so nothing built from this component can
	 * obtain the activity through it.
	 */
	ActivityComponentImpl(AppComponentImpl singletonCImpl,
			ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;


	}

	@Override
	public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
		// A new builder on each call; every fragment component it builds shares these three
		// parents, so all fragments of one activity see the same activity scope.
		return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
	}

	@Override
	public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
		// Views built from here get the activity scope but no fragment scope;
		// FragmentComponentImpl hands out a separate builder that also carries its fragment.
		return new ViewCImplBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
	}

	@Override
	public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Both arguments are fresh on every call: getViewModelKeys rebuilds the map and re-runs
		// each feature provider, and the view-model builder is new. FragmentComponentImpl
		// delegates here, so fragments get the same keys as their activity.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCImplBuilder(singletonCImpl, activityRetainedCImpl, 0));
	}

	@Override
	public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
		// Unlike the fragment and view builders, this one receives only the app-wide and retained
		// components, so view models cannot depend on bindings of this activity scope.
		return new ViewModelCImplBuilder(singletonCImpl, activityRetainedCImpl, 0);
	}

	@Override
	public void injectMainActivity(MainActivity mainActivity) {
		// Delegates to the helper; the instance it returns is discarded.
		injectMainActivity2(mainActivity);
	}

	/**
	 * Sets the four fields in a fixed order, each from a singleton provider reached through a
	 * static accessor on AppComponentImpl. The casts assume those raw providers yield the named
	 * types; if one does not, a ClassCastException stops injection with the earlier fields already
	 * set.
	 */
	private MainActivity injectMainActivity2(MainActivity instance) {
		MainActivityMembersInjector.injectSessionManager(instance, (AuthRepository) AppComponentImpl.getSessionManagerProvider(singletonCImpl).get());
		MainActivityMembersInjector.injectCacheDao(instance, (CacheDao) AppComponentImpl.getProvideCacheDaoProvider(singletonCImpl).get());
		// The deep-link bus slot is typed as app.connect.NotificationHelper, so whatever the
		// provider returns must be of that type for the cast to succeed.
		MainActivityMembersInjector.injectDeepLinkBus(instance, (app.connect.NotificationHelper) AppComponentImpl.getDeepLinkBusProvider(singletonCImpl).get());
		MainActivityMembersInjector.injectPendingConnectBus(instance, (app.connect.ConnectPayloadStore) AppComponentImpl.getPendingConnectBusProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * Maps each view model's class-name key to the Boolean returned by its paired feature class.
	 * Several keys share one provider, for example ComposeFeatureGate backs both the blog and
	 * devotional composers, so changing that provider affects both.
	 */
	@Override
	public Map<Class<?>, Boolean> getViewModelKeys() {
		// View-model keys are class names, resolved to classes lazily by the returned map
		com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(58);
		// The expected size of 58 matches the 58 puts below; a different count only changes
		// allocation, not the result. Every provide() runs now, while the map is built, so each
		// value is the one current when the map is requested, not when a view model is looked up.
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_aisteward_AiStewardViewModel, AiStewardAvailability.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_attendance_AttendanceRegisterViewModel, AttendanceEnabledProvider.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_bibleclasses_BibleClassesViewModel, BibleClassesFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_compose_BlogComposerViewModel, ComposeFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_BlogViewModel, EnabledFeatureC.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_BulkIncomeViewModel, FinanceGateC.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_chat_ChatViewModel, ChatEnabledFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_checkin_CheckInViewModel, CheckInFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionApprovalViewModel, FinanceAvailability.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_CollectionMakerViewModel, FinanceGateD.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_connect_ConnectViewModel, ConnectFeatureProvider.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_chat_ConversationsViewModel, ChatAvailabilityFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_compose_DevotionalComposerViewModel, ComposeFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_DevotionalsViewModel, PrayerFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionBallotViewModel, AlwaysEnabledProvider.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_ElectionsViewModel, DefaultEnabledProvider.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_eventplanning_EventPlanningViewModel, EventPlanningFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_events_EventsViewModel, EventsFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_forms_FormsViewModel, FormFeatureFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_forum_ForumViewModel, ForumFeatures.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_give_GiveViewModel, GiveFeatureToggle.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_HomeViewModel, HomeFeatureProvider.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_notebook_HonestyDiaryViewModel, NotebookFeature.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_InteractionsViewModel, ReadingPlanFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_LiveNowViewModel, HomeFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_live_LiveViewModel, LiveFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_auth_LoginViewModel, AuthFeatureFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_ManagerViewModel, ManageFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_meetings_MeetingsViewModel, MeetingsFeatureFlag.provide());
		// MemberDetailViewModel is already keyed here with ConstantEnabledProvider; a second put
		// for the same key would make buildOrThrow fail.
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberDetailViewModel, ConstantEnabledProvider.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberFormViewModel, EnabledFeatureB.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MembersViewModel, EnabledFeatureF.provide());
		//held: builder.put(ViewModelClassNames.org_veldador_echurch_feature_directory_MemberDetailViewModel, FeatureEnabledProviderC.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_orders_OrdersViewModel, OrdersFeature.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_organisations_OrganisationsViewModel, OrganisationFeature.provide());
		// Entries are not strictly sorted by name, since this manage entry sits between
		// organisations and planner; ImmutableMap keeps insertion order, and that is the order the
		// map iterates in.
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_ManageOutlookViewModel, ManagePermissionFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_planner_PlannerViewModel, PlannerAvailability.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_podcast_PodcastViewModel, PodcastFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_PrayerViewModel, SuggestionFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_profile_ProfileViewModel, ProfileFeatureFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_landing_PublicHomeViewModel, LandingFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_quiz_QuizViewModel, QuizFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_ReadingPlanViewModel, EngageAvailability.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_RecordIncomeViewModel, FinanceGateA.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_sermonai_SermonAiViewModel, SermonAiAvailability.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_notebook_SermonNotesViewModel, NotebookFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_shell_ShellViewModel, ShellFeatureFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_shop_ShopViewModel, ShopFeatureFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_status_StatusViewModel, StatusFeatureFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_engage_SuggestionViewModel, EngageEnabledCheck.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_manage_ManageTickerViewModel, ManageFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_TickerMessagesViewModel, HomeFeatureGate.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_home_TickerViewModel, HomeFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_finance_TreasuryAccessViewModel, FinanceGateB.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorMessagesViewModel, VisitorFeatureFlags.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_visitors_VisitorsViewModel, VisitorFeatureProvider.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_webmail_WebmailViewModel, WebmailFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_weeklyoutlook_WeeklyOutlookViewModel, WeeklyOutlookFeatureFlag.provide());
		builder.put(ViewModelClassNames.org_veldador_echurch_feature_welfare_WelfareViewModel, WelfareFeatureFlag.provide());
		// Throws IllegalArgumentException if any key was put twice, so a duplicate fails as soon
		// as the map is first requested rather than silently overwriting a value.
		com.google.common.collect.ImmutableMap keys = builder.buildOrThrow();
		// Callers receive a Map keyed by Class even though the builder held string keys; the raw
		// builder and map types are what let these mix without a compile error.
		return dagger.internal.LazyClassKeyMap.of(keys);
	}

}
