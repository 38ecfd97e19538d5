/*
 * Declares each HTTP call the app makes to the church backend as a Retrofit interface, one method
 * per endpoint, grouped loosely by feature. Retrofit builds the implementation at runtime: paths
 * carry no leading slash, so each resolves against the base URL of the Retrofit instance; @Path
 * and @Query arguments fill the URL; @Body, @Field and @Part arguments become the request body
 * through whichever converter that instance was built with. Each method is a Kotlin suspend
 * function seen from Java, so the trailing Continuation receives the decoded reply, and the
 * returned Object is either that reply or the coroutine suspension marker. Nothing here holds
 * state or requires a call order, and a non-2xx reply reaches the suspended caller as an
 * exception, not as a value.
 */
package org.veldador.echurch.core.network;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit interface of the church backend. Suspend endpoints receive a {@link Continuation}. */
public interface ChurchApi {

    @GET("app-version")
    Object appVersion(Continuation<? super AppVersionResponse> cont);

    /**
     * The church id is a primitive int, so the church query parameter is always sent;
     * publicHome(3) requests public/home?church=3, and there is no way to leave the parameter out.
     */
    @GET("public/home")
    Object publicHome(@Query("church") int church, Continuation<? super PublicHomeResponse> cont);

    @GET("auth/me")
    Object me(Continuation<? super MeResponse> cont);

    /**
     * Nothing in this interface keeps what login returns, so whatever the caller does with
     * LoginResponse decides how later requests behave.
     */
    @POST("auth/login")
    Object login(@Body LoginRequest body, Continuation<? super LoginResponse> cont);

    /**
     * Typed with Unit, so the caller learns only whether the call succeeded; no reply body is
     * mapped to a type.
     */
    @POST("auth/logout")
    Object logout(Continuation<? super Unit> cont);

    @POST("connect")
    Object connect(@Body ConnectRequest body, Continuation<? super ConnectResponse> cont);

    /**
     * Like logout, the Unit type means success is signalled only by the call returning normally;
     * failure arrives as an exception.
     */
    @POST("devices/register")
    Object registerDevice(@Body DeviceRegisterRequest body, Continuation<? super Unit> cont);

    /**
     * A bare POST with no body and no parameters: the path alone names the action.
     */
    @POST("notifications/read-all")
    Object markNotificationsRead(Continuation<? super Unit> cont);

    @GET("dashboard")
    Object dashboard(Continuation<? super DashboardResponse> cont);

    @GET("bible-classes")
    Object bibleClasses(Continuation<? super BibleClassListResponse> cont);

    /**
     * An int id is written into the path as decimal text, so bibleClass(12) requests
     * bible-classes/12.
     */
    @GET("bible-classes/{id}")
    Object bibleClass(@Path("id") int id, Continuation<? super BibleClassDetailResponse> cont);

    @GET("bible-classes/{id}/leadership")
    Object bibleClassLeadership(@Path("id") int id, Continuation<? super BibleClassLeadershipResponse> cont);

    /**
     * The body is a free-form JsonObject rather than a typed request, so the caller chooses which
     * keys to send. The reply type is the same as the read call above, so an update gives back a
     * result shaped like a fresh read.
     */
    @PATCH("bible-classes/{id}/leadership")
    Object updateBibleClassLeadership(@Path("id") int id, @Body kotlinx.serialization.json.JsonObject body, Continuation<? super BibleClassLeadershipResponse> cont);

    @GET("bible-classes/{id}/reports")
    Object bibleClassReports(@Path("id") int id, Continuation<? super BibleClassReportsResponse> cont);

    @GET("ticker")
    Object ticker(Continuation<? super TickerResponse> cont);

    @GET("livestream")
    Object livestream(Continuation<? super LiveStatusDto> cont);

    /**
     * scope is a String, so a null scope drops that parameter, while limit is a primitive and is
     * always sent; events(null, 20) requests events?limit=20.
     */
    @GET("events")
    Object events(@Query("scope") String scope, @Query("limit") int limit, Continuation<? super EventsResponse> cont);

    /**
     * String path values are percent-encoded before they go into the URL, and a null path value
     * makes Retrofit throw before any request is sent. Both rules hold for every uuid and id path
     * in this interface.
     */
    @GET("events/{uuid}")
    Object event(@Path("uuid") String uuid, Continuation<? super EventDto> cont);

    /**
     * The RSVP reply is the same EventDto type the single-event read returns, so the caller gets
     * the event itself back rather than a separate confirmation.
     */
    @POST("events/{uuid}/rsvp")
    Object rsvp(@Path("uuid") String uuid, @Body RsvpRequest body, Continuation<? super EventDto> cont);

    /**
     * All planning calls nest under one event id string. Tasks are addressed by uuid strings, but
     * volunteers and budget lines use int ids, so the delete methods below take different id
     * types.
     */
    @GET("events/{eventId}/planning")
    Object eventPlanning(@Path("eventId") String eventId, Continuation<? super EventPlanningDto> cont);

    @POST("events/{eventId}/planning/tasks")
    Object planningAddTask(@Path("eventId") String eventId, @Body PlanningTaskCreateRequest body, Continuation<? super PlanningTaskDto> cont);

    /**
     * A POST with no body: the two path values alone name the task whose state is toggled, and
     * PlanningToggleResponse carries the outcome.
     */
    @POST("events/{eventId}/planning/tasks/{taskUuid}/toggle")
    Object planningToggleTask(@Path("eventId") String eventId, @Path("taskUuid") String taskUuid, Continuation<? super PlanningToggleResponse> cont);

    @DELETE("events/{eventId}/planning/tasks/{taskUuid}")
    Object planningDeleteTask(@Path("eventId") String eventId, @Path("taskUuid") String taskUuid, Continuation<? super DeletedResponse> cont);

    @POST("events/{eventId}/planning/volunteers")
    Object planningAddVolunteer(@Path("eventId") String eventId, @Body PlanningVolunteerCreateRequest body, Continuation<? super PlanningVolunteerDto> cont);

    /**
     * The volunteer id is an int, unlike the task uuid used for task deletes;
     * planningDeleteVolunteer("e", 7) requests events/e/planning/volunteers/7.
     */
    @DELETE("events/{eventId}/planning/volunteers/{id}")
    Object planningDeleteVolunteer(@Path("eventId") String eventId, @Path("id") int id, Continuation<? super DeletedResponse> cont);

    @POST("events/{eventId}/planning/budget")
    Object planningAddBudget(@Path("eventId") String eventId, @Body PlanningBudgetCreateRequest body, Continuation<? super PlanningBudgetDto> cont);

    @DELETE("events/{eventId}/planning/budget/{id}")
    Object planningDeleteBudget(@Path("eventId") String eventId, @Path("id") int id, Continuation<? super DeletedResponse> cont);

    /**
     * Listing and creating share the planner path and differ only by HTTP method.
     */
    @GET("planner")
    Object plannerTasks(Continuation<? super PlannerTasksResponse> cont);

    @POST("planner")
    Object plannerCreate(@Body PlannerTaskRequest body, Continuation<? super PlannerTaskResponse> cont);

    /**
     * A full update sends the whole PlannerTaskRequest with PUT, while a status change goes
     * through the separate status sub-path below with its own smaller request type.
     */
    @PUT("planner/{uuid}")
    Object plannerUpdate(@Path("uuid") String uuid, @Body PlannerTaskRequest body, Continuation<? super PlannerTaskResponse> cont);

    @POST("planner/{uuid}/status")
    Object plannerMove(@Path("uuid") String uuid, @Body PlannerMoveRequest body, Continuation<? super PlannerTaskResponse> cont);

    @DELETE("planner/{uuid}")
    Object plannerDelete(@Path("uuid") String uuid, Continuation<? super DeletedResponse> cont);

    @GET("devotional")
    Object devotional(Continuation<? super DevotionalDto> cont);

    /**
     * The singular devotional path takes no parameters, while this plural list takes a limit that
     * is always sent.
     */
    @GET("devotionals")
    Object devotionals(@Query("limit") int limit, Continuation<? super DevotionalsResponse> cont);

    @GET("prayer")
    Object prayers(@Query("limit") int limit, Continuation<? super PrayerListResponse> cont);

    @POST("prayer")
    Object createPrayer(@Body PrayerCreateRequest body, Continuation<? super PrayerItemResponse> cont);

    /**
     * No body is sent; the prayer id in the path is the only input.
     */
    @POST("prayer/{id}/pray")
    Object pray(@Path("id") String id, Continuation<? super PrayerItemResponse> cont);

    @GET("sermon-notes")
    Object sermonNotes(Continuation<? super NoteListResponse> cont);

    /**
     * Sermon notes and the honesty diary below use the same NoteWriteRequest, NoteListResponse and
     * NoteItemResponse types with the same five operations, so changing any of those types affects
     * both features.
     */
    @POST("sermon-notes")
    Object createSermonNote(@Body NoteWriteRequest body, Continuation<? super NoteItemResponse> cont);

    @PUT("sermon-notes/{uuid}")
    Object updateSermonNote(@Path("uuid") String uuid, @Body NoteWriteRequest body, Continuation<? super NoteItemResponse> cont);

    /**
     * Deletion replies with Unit, unlike the create, update and pin calls, which return the
     * affected note.
     */
    @DELETE("sermon-notes/{uuid}")
    Object deleteSermonNote(@Path("uuid") String uuid, Continuation<? super Unit> cont);

    @POST("sermon-notes/{uuid}/pin")
    Object pinSermonNote(@Path("uuid") String uuid, Continuation<? super NoteItemResponse> cont);

    /**
     * Mirrors the sermon-notes calls under a different path. Only the path prefix separates the
     * two collections.
     */
    @GET("honesty-diary")
    Object honestyEntries(Continuation<? super NoteListResponse> cont);

    @POST("honesty-diary")
    Object createHonestyEntry(@Body NoteWriteRequest body, Continuation<? super NoteItemResponse> cont);

    @PUT("honesty-diary/{uuid}")
    Object updateHonestyEntry(@Path("uuid") String uuid, @Body NoteWriteRequest body, Continuation<? super NoteItemResponse> cont);

    @DELETE("honesty-diary/{uuid}")
    Object deleteHonestyEntry(@Path("uuid") String uuid, Continuation<? super Unit> cont);

    @POST("honesty-diary/{uuid}/pin")
    Object pinHonestyEntry(@Path("uuid") String uuid, Continuation<? super NoteItemResponse> cont);

    @GET("elections")
    Object elections(Continuation<? super ElectionsResponse> cont);

    @GET("elections/{uuid}")
    Object election(@Path("uuid") String uuid, Continuation<? super ElectionBallotResponse> cont);

    /**
     * The vote reply uses the same ElectionBallotResponse type as the ballot read above, so after
     * voting the caller gets a ballot of the same shape.
     */
    @POST("elections/{uuid}/vote")
    Object castVote(@Path("uuid") String uuid, @Body CastVoteRequest body, Continuation<? super ElectionBallotResponse> cont);

    @GET("forms")
    Object forms(@Query("limit") int limit, Continuation<? super FormListResponse> cont);

    @GET("forms/{uuid}")
    Object form(@Path("uuid") String uuid, Continuation<? super FormDetailResponse> cont);

    @POST("forms/{uuid}/submit")
    Object submitForm(@Path("uuid") String uuid, @Body FormSubmitRequest body, Continuation<? super FormSubmitResponse> cont);

    /**
     * The fixed segment submissions sits where form expects a uuid, so form("submissions") would
     * request the same URL as this method.
     */
    @GET("forms/submissions")
    Object formSubmissions(@Query("limit") int limit, Continuation<? super FormSubmissionsResponse> cont);

    @GET("quizzes")
    Object quizzes(Continuation<? super QuizListResponse> cont);

    /**
     * Quiz ids are passed as strings, so they are percent-encoded in the path even though other
     * features use int ids.
     */
    @GET("quizzes/{id}")
    Object quiz(@Path("id") String id, Continuation<? super QuizDetailDto> cont);

    @GET("quizzes/{id}/leaderboard")
    Object quizLeaderboard(@Path("id") String id, Continuation<? super QuizLeaderboardResponse> cont);

    @POST("quizzes/{id}/submit")
    Object submitQuiz(@Path("id") String id, @Body QuizSubmitRequest body, Continuation<? super QuizResultDto> cont);

    @GET("meetings")
    Object meetings(@Query("limit") int limit, Continuation<? super MeetingsResponse> cont);

    @GET("suggestions")
    Object suggestions(Continuation<? super SuggestionListResponse> cont);

    @POST("suggestions")
    Object createSuggestion(@Body SuggestionCreateRequest body, Continuation<? super SuggestionItemResponse> cont);

    @GET("profile")
    Object profile(Continuation<? super ProfileResponse> cont);

    @PUT("profile")
    Object updateProfile(@Body ProfileUpdateRequest body, Continuation<? super ProfileMutationResponse> cont);

    @Multipart
    @POST("profile/photo")
    Object uploadProfilePhoto(@Part MultipartBody.Part photo, Continuation<? super ProfileMutationResponse> cont);

    @GET("ai-steward")
    Object aiStewardStatus(Continuation<? super AiStewardStatusResponse> cont);

    /**
     * The question goes as a typed JSON body; the status call above takes no input.
     */
    @POST("ai-steward/ask")
    Object aiStewardAsk(@Body AiStewardAskRequest body, Continuation<? super AiStewardAskResponse> cont);

    @GET("reading-plan")
    Object readingPlan(@Query("limit") int limit, Continuation<? super ReadingPlanResponse> cont);

    @GET("blog")
    Object blog(@Query("limit") int limit, Continuation<? super BlogResponse> cont);

    @GET("podcast/episodes")
    Object podcastEpisodes(@Query("limit") int limit, Continuation<? super PodcastResponse> cont);

    /**
     * search and category are Strings and are dropped when null, while page and per_page are
     * always sent. shopProducts(null, "books", 2, 20) requests
     * shop/products?category=books&page=2&per_page=20.
     */
    @GET("shop/products")
    Object shopProducts(@Query("search") String search, @Query("category") String category, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super ShopProductsResponse> cont);

    @GET("shop/products/{uuid}")
    Object shopProduct(@Path("uuid") String uuid, Continuation<? super ShopProductResponse> cont);

    @GET("shop/categories")
    Object shopCategories(Continuation<? super ShopCategoriesResponse> cont);

    @GET("orders")
    Object orders(@Query("limit") int limit, Continuation<? super OrdersListResponse> cont);

    /**
     * orders/catalog sits beside orders/{uuid}, so order("catalog") would hit this same URL.
     */
    @GET("orders/catalog")
    Object orderCatalog(Continuation<? super OrderCatalogResponse> cont);

    @GET("orders/{uuid}")
    Object order(@Path("uuid") String uuid, Continuation<? super OrderDetailResponse> cont);

    /**
     * Placing an order returns the same OrderDetailResponse as reading one, so the new order comes
     * back in full.
     */
    @POST("orders")
    Object placeOrder(@Body PlaceOrderRequest body, Continuation<? super OrderDetailResponse> cont);

    /**
     * Messages attach to an existing order by uuid, so an order must exist before a message can be
     * posted to it.
     */
    @POST("orders/{uuid}/messages")
    Object orderMessage(@Path("uuid") String uuid, @Body OrderMessageRequest body, Continuation<? super OrderMessageItemResponse> cont);

    @POST("birthdays/wish")
    Object wishBirthday(@Body BirthdayWishRequest request, Continuation<? super BirthdayWishResponse> cont);

    // ---- Giving ----

    @POST("giving")
    Object giving(@Body GivingRequest body, Continuation<? super GivingResponse> cont);

    @GET("giving/config")
    Object givingConfig(Continuation<? super GivingConfigResponse> cont);

    /**
     * limit is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("giving/history")
    Object givingHistory(@Query("limit") int limit, Continuation<? super GivingHistoryResponse> cont);

    @GET("giving/sources")
    Object givingSources(Continuation<? super GivingSourcesResponse> cont);

    // ---- Sermon AI ----

    @GET("sermon-ai")
    Object sermonAi(Continuation<? super SermonAiListResponse> cont);

    /**
     * Sermon AI results are addressed by string ids in the path; read, generate and delete all use
     * SermonAiResultDto or DeletedResponse.
     */
    @GET("sermon-ai/{id}")
    Object sermonAiDetail(@Path("id") String id, Continuation<? super SermonAiResultDto> cont);

    @POST("sermon-ai/generate")
    Object sermonAiGenerate(@Body SermonAiGenerateRequest body, Continuation<? super SermonAiResultDto> cont);

    @DELETE("sermon-ai/{id}")
    Object sermonAiDelete(@Path("id") String id, Continuation<? super DeletedResponse> cont);

    /**
     * A null search is omitted and limit is always sent, so members(null, 50) requests
     * members?limit=50.
     */
    @GET("members")
    Object members(@Query("search") String search, @Query("limit") int limit, Continuation<? super MembersResponse> cont);

    /**
     * members/meta shares its shape with members/{uuid}, so member("meta") would request this same
     * URL.
     */
    @GET("members/meta")
    Object membersMeta(Continuation<? super MembersMetaDto> cont);

    @GET("members/{uuid}")
    Object member(@Path("uuid") String uuid, Continuation<? super MemberDetailDto> cont);

    @GET("members/{uuid}/edit")
    Object memberEdit(@Path("uuid") String uuid, Continuation<? super MemberEditDto> cont);

    /**
     * Create and update share MemberFormRequest and MemberMutationResponse; only the method and
     * the uuid in the path separate them.
     */
    @POST("members")
    Object createMember(@Body MemberFormRequest body, Continuation<? super MemberMutationResponse> cont);

    @PUT("members/{uuid}")
    Object updateMember(@Path("uuid") String uuid, @Body MemberFormRequest body, Continuation<? super MemberMutationResponse> cont);

    // ---- Attendance ----

    @GET("attendance/sessions")
    Object attendanceSessions(@Query("limit") int limit, Continuation<? super AttendanceSessionsResponse> cont);

    /**
     * Sessions use int ids, so attendanceSession(9) requests attendance/sessions/9.
     */
    @GET("attendance/sessions/{id}")
    Object attendanceSession(@Path("id") int id, Continuation<? super AttendanceSessionResponse> cont);

    @POST("attendance/sessions")
    Object attendanceCreateSession(@Body AttendanceSessionCreateRequest body, Continuation<? super AttendanceSessionCreateResponse> cont);

    @DELETE("attendance/sessions/{id}")
    Object attendanceDeleteSession(@Path("id") int id, Continuation<? super DeletedResponse> cont);

    /**
     * Marking replies with the same session type as the single-session read, so the caller
     * receives the session after marking.
     */
    @POST("attendance/sessions/{id}/mark")
    Object markAttendance(@Path("id") int id, @Body MarkAttendanceRequest body, Continuation<? super AttendanceSessionResponse> cont);

    /**
     * The offline pack and the sync call are independent here; nothing in this interface links a
     * downloaded pack to a later sync body.
     */
    @GET("attendance/offline-pack")
    Object attendanceOfflinePack(Continuation<? super AttendanceOfflinePackResponse> cont);

    @POST("attendance/sync")
    Object attendanceSync(@Body AttendanceSyncRequest body, Continuation<? super AttendanceSyncResponse> cont);

    @POST("attendance/check-in")
    Object checkIn(@Body CheckInRequest body, Continuation<? super CheckInResponse> cont);

    // ---- Treasury ----

    @GET("finance/permissions")
    Object treasuryPermissions(Continuation<? super TreasuryPermissionsDto> cont);

    /**
     * Transactions are listed and recorded on one path, told apart only by GET and POST.
     */
    @GET("finance/transactions")
    Object treasuryTransactions(@Query("limit") int limit, Continuation<? super TreasuryListDto> cont);

    @GET("finance/form")
    Object treasuryForm(Continuation<? super TreasuryFormDto> cont);

    @POST("finance/transactions")
    Object treasuryRecord(@Body TreasuryStoreRequest body, Continuation<? super TreasuryStoreResponse> cont);

    /**
     * class_id is a nullable Integer, so a null leaves it out: treasuryBulkForm(null) requests
     * finance/bulk/form, and treasuryBulkForm(5) requests finance/bulk/form?class_id=5.
     */
    @GET("finance/bulk/form")
    Object treasuryBulkForm(@Query("class_id") Integer classId, Continuation<? super BulkFormDto> cont);

    @POST("finance/bulk")
    Object treasuryBulkStore(@Body BulkStoreRequest body, Continuation<? super BulkStoreResponse> cont);

    // ---- Collections ----

    @GET("collections/meta")
    Object collectionMeta(Continuation<? super CollectionMetaDto> cont);

    @GET("collections/mine")
    Object collectionMine(Continuation<? super CollectionMineDto> cont);

    @POST("collections")
    Object collectionStore(@Body CollectionStoreRequest body, Continuation<? super CollectionStoreResponse> cont);

    @GET("collections/approvals")
    Object collectionApprovals(Continuation<? super ApprovalListDto> cont);

    /**
     * The ref string names one approval across the detail, approve and reject calls, and it is
     * percent-encoded when placed in the path.
     */
    @GET("collections/approvals/{ref}")
    Object collectionApprovalDetail(@Path("ref") String ref, Continuation<? super ApprovalDetailDto> cont);

    @POST("collections/approvals/{ref}/approve")
    /// Approve; no reason is sent.
    Object collectionApprove(@Path("ref") String ref, Continuation<? super ApprovalActionResponse> cont);

    @POST("collections/approvals/{ref}/reject")
    /// Reject with reason.
    Object collectionReject(@Path("ref") String ref, @Body CollectionRejectRequest body, Continuation<? super ApprovalActionResponse> cont);

    /**
     * Unlike treasuryBulkForm, class_id here is a primitive int and is always sent, so this call
     * cannot be made without a class.
     */
    @GET("collections/members")
    /// Members of a class.
    Object collectionMembers(@Query("class_id") int classId, Continuation<? super CollectionMembersDto> cont);

    // ---- Organisations: directory, workspace, membership and leadership ----

    @GET("organisations")
    Object organisations(Continuation<? super OrganisationListResponse> cont);

    @GET("organisations/{id}")
    Object organisation(@Path("id") int id, Continuation<? super OrganisationDetailResponse> cont);

    ///CREATE. POST organisations.
    @POST("organisations")
    Object createOrganisation(@Body OrganisationWriteRequest body, Continuation<? super OrganisationSavedResponse> cont);

    ///EDIT. PATCH organisations/{id}.
    @PATCH("organisations/{id}")
    Object updateOrganisation(@Path("id") int id, @Body OrganisationWriteRequest body, Continuation<? super OrganisationSavedResponse> cont);

    /**
     * The search text q is a String and is dropped when null, so organisationCandidates(4, null)
     * requests organisations/4/candidates with no query.
     */
    @GET("organisations/{id}/candidates")
    Object organisationCandidates(@Path("id") int id, @Query("q") String query, Continuation<? super OrganisationCandidatesResponse> cont);

    /**
     * Adding and removing members both return OrganisationMembersResponse, so either change gives
     * back a result of one shape.
     */
    @POST("organisations/{id}/members")
    Object addOrganisationMembers(@Path("id") int id, @Body OrganisationAddMembersRequest body, Continuation<? super OrganisationMembersResponse> cont);

    /**
     * The organisation is named by an int id and the member by a uuid string in one path.
     */
    @DELETE("organisations/{id}/members/{uuid}")
    Object removeOrganisationMember(@Path("id") int id, @Path("uuid") String uuid, Continuation<? super OrganisationMembersResponse> cont);

    @GET("organisations/{id}/leadership")
    Object organisationLeadership(@Path("id") int id, Continuation<? super OrganisationLeadershipResponse> cont);

    /**
     * Like the Bible class leadership update, this sends a free-form JsonObject, so the keys are
     * entirely up to the caller.
     */
    @PATCH("organisations/{id}/leadership")
    Object updateOrganisationLeadership(@Path("id") int id, @Body kotlinx.serialization.json.JsonObject body, Continuation<? super OrganisationLeadershipResponse> cont);

    /**
     * type is a plain path segment, so these interaction calls serve any item kind the backend
     * accepts; react(t, u, body) posts to interact/{t}/{u}/react with both values percent-encoded.
     */
    @POST("interact/{type}/{uuid}/react")
    Object react(@Path("type") String type, @Path("uuid") String uuid, @Body ReactRequest body, Continuation<? super ReactionResponse> cont);

    @GET("interact/{type}/{uuid}")
    Object interactions(@Path("type") String type, @Path("uuid") String uuid, Continuation<? super InteractionResponse> cont);

    @POST("interact/{type}/{uuid}/comments")
    Object addComment(@Path("type") String type, @Path("uuid") String uuid, @Body CommentRequest body, Continuation<? super Unit> cont);

    /**
     * Deletion needs only the comment's int id; the item type and uuid used to add it are not part
     * of this path.
     */
    @DELETE("interact/comments/{id}")
    Object deleteComment(@Path("id") int id, Continuation<? super Unit> cont);

    // ---- Conversations ----

    @GET("conversations")
    Object conversations(Continuation<? super ConversationsResponse> cont);

    @GET("conversations/{id}")
    Object conversation(@Path("id") int id, Continuation<? super ConversationDetailResponse> cont);

    /**
     * Creating a conversation and adding participants both return ConversationMetaResponse, while
     * messages return their own ConvMessageResponse.
     */
    @POST("conversations")
    Object createConversation(@Body CreateConversationRequest body, Continuation<? super ConversationMetaResponse> cont);

    @POST("conversations/{id}/participants")
    Object addParticipants(@Path("id") int id, @Body AddParticipantsRequest body, Continuation<? super ConversationMetaResponse> cont);

    @POST("conversations/{id}/messages")
    Object sendConvMessage(@Path("id") int id, @Body SendConvMessageRequest body, Continuation<? super ConvMessageResponse> cont);

    // ---- Forum ----

    @GET("forum/meta")
    Object forumMeta(Continuation<? super ForumMetaDto> cont);

    @GET("forum/threads")
    Object forumThreads(@Query("limit") int limit, Continuation<? super ForumThreadsResponse> cont);

    /**
     * The thread read takes both a path id and a limit query, and both are always sent:
     * forumThread(8, 30) requests forum/threads/8?limit=30.
     */
    @GET("forum/threads/{id}")
    Object forumThread(@Path("id") int id, @Query("limit") int limit, Continuation<? super ForumThreadResponse> cont);

    /**
     * The same URL is also reached by forumCreateWithFiles; this variant sends a JSON body with no
     * files.
     */
    @POST("forum/threads")
    Object forumCreate(@Body ForumThreadCreateRequest body, Continuation<? super ForumThreadDto> cont);

    /**
     * Same URL as forumCreate but sent as multipart. Each text field is its own named RequestBody
     * part, and a null part is skipped, so an unused audience id can be passed as null. Every
     * element of images and attachments is added as its own part, named by that part's headers.
     */
    @Multipart
    @POST("forum/threads")
    Object forumCreateWithFiles(@Part("title") RequestBody title, @Part("body") RequestBody body, @Part("audience_type") RequestBody audienceType, @Part("audience_bible_class_id") RequestBody audienceBibleClassId, @Part("audience_organisation_id") RequestBody audienceOrganisationId, @Part List<MultipartBody.Part> images, @Part List<MultipartBody.Part> attachments, Continuation<? super ForumThreadDto> cont);

    @POST("forum/threads/{id}/posts")
    Object forumReply(@Path("id") int id, @Body ForumReplyRequest body, Continuation<? super ForumPostDto> cont);

    /**
     * The multipart reply variant; body is a named text part, and each file in files is added as a
     * separate part.
     */
    @Multipart
    @POST("forum/threads/{id}/posts")
    Object forumReplyWithFiles(@Path("id") int id, @Part("body") RequestBody body, @Part List<MultipartBody.Part> files, Continuation<? super ForumPostDto> cont);

    /**
     * Editing a post reuses ForumReplyRequest, so an edit carries the same fields as a new reply.
     */
    @PUT("forum/threads/{thread}/posts/{post}")
    Object forumUpdatePost(@Path("thread") int thread, @Path("post") int post, @Body ForumReplyRequest body, Continuation<? super ForumPostDto> cont);

    /**
     * A post is addressed by both its thread and post ids; forumDeletePost(3, 11) requests
     * forum/threads/3/posts/11.
     */
    @DELETE("forum/threads/{thread}/posts/{post}")
    Object forumDeletePost(@Path("thread") int thread, @Path("post") int post, Continuation<? super DeletedResponse> cont);

    @DELETE("forum/threads/{thread}")
    Object forumDeleteThread(@Path("thread") int thread, Continuation<? super DeletedResponse> cont);

    /**
     * A POST with no body: the thread id alone names what gets pinned, and ForumPinResponse
     * carries the result.
     */
    @POST("forum/threads/{thread}/pin")
    Object forumPin(@Path("thread") int thread, Continuation<? super ForumPinResponse> cont);

    // ---- Statuses ----

    @GET("statuses")
    Object statuses(Continuation<? super StatusesResponse> cont);

    @GET("statuses/{id}/interactions")
    Object statusInteractions(@Path("id") int id, Continuation<? super StatusInteractionsResponse> cont);

    /**
     * Form-encoded rather than JSON, so type travels as a type=value pair in the body; a null type
     * would be left out.
     */
    @FormUrlEncoded
    @POST("statuses/{id}/react")
    Object statusReact(@Path("id") int id, @Field("type") String type, Continuation<? super StatusReactResponse> cont);

    /**
     * The comment text is a form field named body, encoded like statusReact.
     */
    @FormUrlEncoded
    @POST("statuses/{id}/comment")
    Object statusComment(@Path("id") int id, @Field("body") String body, Continuation<? super StatusCommentResponse> cont);

    @GET("manage/statuses")
    Object manageStatuses(Continuation<? super ManageStatusesResponse> cont);

    /**
     * Multipart create: caption and duration are text parts, and each file is added as its own
     * part.
     */
    @Multipart
    @POST("manage/statuses")
    Object statusCreate(@Part("caption") RequestBody caption, @Part("duration") RequestBody duration, @Part List<MultipartBody.Part> files, Continuation<? super StatusCreateResponse> cont);

    /**
     * Same URL as statusCreate, but form-encoded. Each element of uploads repeats the uploads[]
     * key, so a list of a and b sends uploads[]=a&uploads[]=b; a null caption or duration is
     * omitted.
     */
    @FormUrlEncoded
    @POST("manage/statuses")
    Object statusCreateFromUploads(@Field("caption") String caption, @Field("duration") String duration, @Field("uploads[]") List<String> uploads, Continuation<? super StatusCreateResponse> cont);

    @Multipart
    @POST("manage/statuses/uploads")
    Object statusStageUpload(@Part MultipartBody.Part file, Continuation<? super StatusStageUploadResponse> cont);

    /**
     * A form-encoded PATCH: a null caption or duration is left out of the body, so only the
     * non-null fields are sent.
     */
    @FormUrlEncoded
    @PATCH("manage/statuses/{id}")
    Object statusUpdate(@Path("id") int id, @Field("caption") String caption, @Field("duration") String duration, Continuation<? super StatusUpdateResponse> cont);

    @DELETE("manage/statuses/{id}")
    Object statusDelete(@Path("id") int id, Continuation<? super Unit> cont);

    // ---- Admin content management (blog, devotionals, weekly outlook, ticker, managers) ----

    @GET("manage/blog/{uuid}")
    Object adminBlogPost(@Path("uuid") String uuid, Continuation<? super AdminBlogItemResponse> cont);

    /**
     * The delete reply is decoded into a string-to-boolean map instead of a response class, so the
     * caller reads the result by key.
     */
    @DELETE("manage/blog/{uuid}")
    Object deleteBlogPost(@Path("uuid") String uuid, Continuation<? super Map<String, Boolean>> cont);

    @PUT("manage/blog/{uuid}")
    Object updateBlogPost(@Path("uuid") String uuid, @Body BlogPostRequest body, Continuation<? super AdminBlogItemResponse> cont);

    /**
     * A PATCH with no body, so the path alone names the post whose publish state the backend
     * toggles.
     */
    @PATCH("manage/blog/{uuid}/publish")
    Object toggleBlogPublish(@Path("uuid") String uuid, Continuation<? super PublishStateResponse> cont);

    @GET("manage/blog")
    Object adminBlogPosts(@Query("limit") int limit, Continuation<? super AdminBlogListResponse> cont);

    @GET("manage/blog/categories")
    Object blogCategories(Continuation<? super BlogCategoriesResponse> cont);

    @POST("manage/blog")
    Object createBlogPost(@Body BlogPostRequest body, Continuation<? super AdminBlogItemResponse> cont);

    /**
     * The cover goes to an existing post's uuid, so a new post has to be created with
     * createBlogPost before its cover can be uploaded.
     */
    @Multipart
    @POST("manage/blog/{uuid}/cover")
    Object uploadBlogCover(@Path("uuid") String uuid, @Part MultipartBody.Part file, Continuation<? super AdminBlogItemResponse> cont);

    @GET("manage/devotionals")
    Object adminDevotionals(@Query("limit") int limit, Continuation<? super AdminDevotionalListResponse> cont);

    @GET("manage/devotionals/{uuid}")
    Object adminDevotional(@Path("uuid") String uuid, Continuation<? super AdminDevotionalItemResponse> cont);

    @POST("manage/devotionals")
    Object createDevotional(@Body DevotionalRequest body, Continuation<? super AdminDevotionalItemResponse> cont);

    @PUT("manage/devotionals/{uuid}")
    Object updateDevotional(@Path("uuid") String uuid, @Body DevotionalRequest body, Continuation<? super AdminDevotionalItemResponse> cont);

    /**
     * Like blog deletes, the reply is a plain string-to-boolean map.
     */
    @DELETE("manage/devotionals/{uuid}")
    Object deleteDevotional(@Path("uuid") String uuid, Continuation<? super Map<String, Boolean>> cont);

    @PATCH("manage/devotionals/{uuid}/publish")
    Object toggleDevotionalPublish(@Path("uuid") String uuid, Continuation<? super PublishStateResponse> cont);

    @GET("manage/weekly-outlook")
    Object manageOutlooks(Continuation<? super ManageOutlookListResponse> cont);

    @GET("manage/weekly-outlook/{uuid}")
    Object manageOutlook(@Path("uuid") String uuid, Continuation<? super ManageOutlookDetailResponse> cont);

    @POST("manage/weekly-outlook")
    Object createOutlook(@Body ManageOutlookRequest body, Continuation<? super ManageOutlookDetailResponse> cont);

    @PUT("manage/weekly-outlook/{uuid}")
    Object updateOutlook(@Path("uuid") String uuid, @Body ManageOutlookRequest body, Continuation<? super ManageOutlookDetailResponse> cont);

    @DELETE("manage/weekly-outlook/{uuid}")
    Object deleteOutlook(@Path("uuid") String uuid, Continuation<? super Map<String, Boolean>> cont);

    /**
     * This toggle replies with TogglePublishResponse, not the PublishStateResponse used by the
     * blog and devotional toggles, so callers cannot treat the three alike.
     */
    @PATCH("manage/weekly-outlook/{uuid}/publish")
    Object toggleOutlookPublish(@Path("uuid") String uuid, Continuation<? super TogglePublishResponse> cont);

    /**
     * The public reading path without the manage prefix; its limit is a primitive and always sent.
     */
    @GET("weekly-outlook")
    Object weeklyOutlooks(@Query("limit") int limit, Continuation<? super WeeklyOutlookListResponse> cont);

    @GET("weekly-outlook/{uuid}")
    Object weeklyOutlook(@Path("uuid") String uuid, Continuation<? super WeeklyOutlookDetailResponse> cont);

    @GET("manage/ticker")
    Object manageTicker(Continuation<? super ManageTickerListResponse> cont);

    @POST("manage/ticker")
    Object createTicker(@Body ManageTickerRequest body, Continuation<? super ManageTickerMutationResponse> cont);

    @PUT("manage/ticker/{id}")
    Object updateTicker(@Path("id") int id, @Body ManageTickerRequest body, Continuation<? super ManageTickerMutationResponse> cont);

    /**
     * Ticker deletes reply with ManageTickerMutationResponse, unlike the map used by the blog,
     * devotional and outlook deletes.
     */
    @DELETE("manage/ticker/{id}")
    Object deleteTicker(@Path("id") int id, Continuation<? super ManageTickerMutationResponse> cont);

    @PATCH("manage/ticker/{id}/toggle")
    Object toggleTicker(@Path("id") int id, Continuation<? super ManageTickerMutationResponse> cont);

    /**
     * A null q is omitted, so managers(null) lists managers with no filter parameter.
     */
    @GET("manage/managers")
    Object managers(@Query("q") String query, Continuation<? super ManagersResponse> cont);

    @POST("manage/managers")
    Object grantManager(@Body ManagerGrantRequest body, Continuation<? super ManagerMutationResponse> cont);

    /**
     * Managers are addressed by an int user id in the path for both update and revoke.
     */
    @PUT("manage/managers/{user}")
    Object updateManager(@Path("user") int user, @Body ManagerUpdateRequest body, Continuation<? super ManagerMutationResponse> cont);

    @DELETE("manage/managers/{user}")
    Object revokeManager(@Path("user") int user, Continuation<? super ManagerMutationResponse> cont);

    // ---- Visitors ----

    @GET("visitors")
    Object visitors(@Query("status") String status, @Query("q") String query, @Query("limit") Integer limit, Continuation<? super VisitorListResponse> cont);

    /**
     * The visitors list just above takes status, q and limit as nullable values, so any of them
     * can be omitted; visitors(null, null, null) requests plain visitors.
     */
    @GET("visitors/meta")
    Object visitorsMeta(Continuation<? super VisitorMetaResponse> cont);

    /**
     * Visitor ids are strings, so visitor("meta") would request the same URL as visitorsMeta.
     */
    @GET("visitors/{id}")
    Object visitor(@Path("id") String id, Continuation<? super VisitorDetailDto> cont);

    @POST("visitors")
    Object visitorCreate(@Body VisitorCreateRequest body, Continuation<? super VisitorDetailDto> cont);

    /**
     * A POST with no body; the visitor id in the path is the only input.
     */
    @POST("visitors/{id}/convert")
    Object visitorConvert(@Path("id") String id, Continuation<? super VisitorConvertResponse> cont);

    /**
     * Follow-ups and visits both return the visitor detail type, so each change gives back the
     * visitor record as a whole.
     */
    @POST("visitors/{id}/followups")
    Object visitorFollowup(@Path("id") String id, @Body VisitorFollowupRequest body, Continuation<? super VisitorDetailDto> cont);

    @POST("visitors/{id}/visits")
    Object visitorMarkVisit(@Path("id") String id, @Body VisitorVisitRequest body, Continuation<? super VisitorDetailDto> cont);

    @GET("visitor-messages")
    Object visitorSchedules(Continuation<? super VisitorScheduleListResponse> cont);

    @POST("visitor-messages")
    Object visitorScheduleCreate(@Body VisitorScheduleRequest body, Continuation<? super VisitorScheduleDto> cont);

    @PUT("visitor-messages/{id}")
    Object visitorScheduleUpdate(@Path("id") String id, @Body VisitorScheduleRequest body, Continuation<? super VisitorScheduleDto> cont);

    /**
     * Schedules use string ids; delete replies with Unit, while toggle returns the updated
     * schedule.
     */
    @DELETE("visitor-messages/{id}")
    Object visitorScheduleDelete(@Path("id") String id, Continuation<? super Unit> cont);

    @POST("visitor-messages/{id}/toggle")
    Object visitorScheduleToggle(@Path("id") String id, Continuation<? super VisitorScheduleDto> cont);

    @POST("visitor-messages/{id}/send-now")
    Object visitorScheduleSendNow(@Path("id") String id, Continuation<? super VisitorScheduleSendResponse> cont);

    // ---- Webmail ----

    @GET("webmail/settings")
    Object webmailSettings(Continuation<? super WmSettings> cont);

    /**
     * Settings are read, saved and removed on one path, told apart by GET, POST and DELETE.
     */
    @POST("webmail/settings")
    Object webmailSaveSettings(@Body WmSettingsRequest body, Continuation<? super WmSaveResponse> cont);

    @DELETE("webmail/settings")
    Object webmailDisconnect(Continuation<? super WmDisconnectResponse> cont);

    /**
     * A null folder is omitted, and page is a primitive and always sent: webmailInbox("INBOX", 2)
     * requests webmail/inbox?folder=INBOX&page=2.
     */
    @GET("webmail/inbox")
    Object webmailInbox(@Query("folder") String folder, @Query("page") int page, Continuation<? super WmInboxPage> cont);

    /**
     * Each message call pairs the int uid in the path with a folder query parameter, so
     * webmailMessage(42, f) requests webmail/messages/42?folder=f.
     */
    @GET("webmail/messages/{uid}")
    Object webmailMessage(@Path("uid") int uid, @Query("folder") String folder, Continuation<? super WmMessage> cont);

    @DELETE("webmail/messages/{uid}")
    Object webmailDeleteMessage(@Path("uid") int uid, @Query("folder") String folder, Continuation<? super WmDeleteResponse> cont);

    /**
     * A POST with no body that sends the same uid and folder pair as the read and delete calls.
     */
    @POST("webmail/messages/{uid}/toggle-read")
    Object webmailToggleRead(@Path("uid") int uid, @Query("folder") String folder, Continuation<? super WmToggleResponse> cont);

    @POST("webmail/send")
    Object webmailSend(@Body WmSendRequest body, Continuation<? super WmSendResponse> cont);

    // ---- Welfare ----

    @GET("welfare")
    Object welfare(Continuation<? super WelfareListResponse> cont);

    /**
     * welfare/meta shares its shape with welfare/{id}, so welfareDetail("meta") would request this
     * same URL.
     */
    @GET("welfare/meta")
    Object welfareMeta(Continuation<? super WelfareMetaResponse> cont);

    @GET("welfare/{id}")
    Object welfareDetail(@Path("id") String id, Continuation<? super WelfareItemDto> cont);

    /**
     * The JSON create path; the multipart variant below posts to the same URL when files are
     * attached.
     */
    @POST("welfare")
    Object welfareCreate(@Body WelfareCreateRequest body, Continuation<? super WelfareItemDto> cont);

    /**
     * Multipart variant of welfareCreate. The amount is sent as a text RequestBody part, not a
     * number, and a null part is skipped; each file is added as its own part.
     */
    @Multipart
    @POST("welfare")
    Object welfareCreateMultipart(@Part("category") RequestBody category, @Part("title") RequestBody title, @Part("details") RequestBody details, @Part("amount_requested") RequestBody amountRequested, @Part List<MultipartBody.Part> files, Continuation<? super WelfareItemDto> cont);

}
