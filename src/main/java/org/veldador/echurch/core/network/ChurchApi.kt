/*
 * Declares the church backend's HTTP surface for Retrofit: each method binds one verb and relative
 * path, and Retrofit builds the request from the annotated parameters and decodes the reply into
 * the declared type through the converter the Retrofit instance was built with. Path values fill
 * the braces, @Query values become query parameters, @Body objects are serialized whole, and
 * multipart or form-encoded methods assemble parts or fields one at a time. A non-2xx status makes
 * a call throw HttpException instead of returning, and methods with no return type yield Unit, so
 * callers see only success or that exception. Several paths are reached by two methods that differ
 * only in body encoding.
 */
package org.veldador.echurch.core.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import kotlinx.serialization.json.JsonObject

/** Retrofit interface of the church backend. Every endpoint is a suspend function. */
interface ChurchApi {

    /**
     * Every method is a suspend function: Retrofit finds the Continuation the compiler adds as the
     * last parameter and takes the typed result from its type argument. Paths have no leading slash, so they resolve against the base
     * URL and keep any path it ends with; a leading slash would drop that path.
     */
    @GET("app-version")
    suspend fun appVersion(): AppVersionResponse

    /**
     * church is a non-null Int, so it is always sent; publicHome(12) requests
     * public/home?church=12 under the base URL's path.
     */
    @GET("public/home")
    suspend fun publicHome(@Query("church") church: Int): PublicHomeResponse

    @GET("auth/me")
    suspend fun me(): MeResponse

    /**
     * The LoginRequest is serialized as the JSON body; a rejected login surfaces as HttpException,
     * never as a LoginResponse.
     */
    @POST("auth/login")
    suspend fun login(@Body body: LoginRequest): LoginResponse

    /**
     * No return type, so the reply body is not decoded into anything, and a completed call means
     * only that the status was 2xx.
     */
    @POST("auth/logout")
    suspend fun logout()

    @POST("connect")
    suspend fun connect(@Body body: ConnectRequest): ConnectResponse

    /**
     * Like logout, this returns Unit, so the caller gets no device record back, only success or an
     * exception.
     */
    @POST("devices/register")
    suspend fun registerDevice(@Body body: DeviceRegisterRequest)

    @POST("notifications/read-all")
    suspend fun markNotificationsRead()

    @GET("dashboard")
    suspend fun dashboard(): DashboardResponse

    @GET("bible-classes")
    suspend fun bibleClasses(): BibleClassListResponse

    /**
     * The Int id is written into the URL through its string form, so bibleClass(7) requests
     * bible-classes/7.
     */
    @GET("bible-classes/{id}")
    suspend fun bibleClass(@Path("id") id: Int): BibleClassDetailResponse

    @GET("bible-classes/{id}/leadership")
    suspend fun bibleClassLeadership(@Path("id") id: Int): BibleClassLeadershipResponse

    /**
     * The body is a raw JsonObject, so only the keys the caller puts into it are sent; the reply
     * decodes into the same type the GET returns.
     */
    @PATCH("bible-classes/{id}/leadership")
    suspend fun updateBibleClassLeadership(@Path("id") id: Int, @Body body: JsonObject): BibleClassLeadershipResponse

    @GET("bible-classes/{id}/reports")
    suspend fun bibleClassReports(@Path("id") id: Int): BibleClassReportsResponse

    @GET("ticker")
    suspend fun ticker(): TickerResponse

    @GET("livestream")
    suspend fun livestream(): LiveStatusDto

    @GET("events")
    suspend fun events(@Query("scope") scope: String?, @Query("limit") limit: Int): EventsResponse

    /**
     * The uuid is encoded as a single path segment, so a slash or space inside it is
     * percent-escaped rather than splitting the path.
     */
    @GET("events/{uuid}")
    suspend fun event(@Path("uuid") uuid: String): EventDto

    /**
     * Decodes the reply as an EventDto, the same type event returns, rather than a separate
     * acknowledgement type.
     */
    @POST("events/{uuid}/rsvp")
    suspend fun rsvp(@Path("uuid") uuid: String, @Body body: RsvpRequest): EventDto

    /**
     * This group names the path variable eventId while event and rsvp use uuid; the name only has
     * to match the braces, and the value is a String either way.
     */
    @GET("events/{eventId}/planning")
    suspend fun eventPlanning(@Path("eventId") eventId: String): EventPlanningDto

    @POST("events/{eventId}/planning/tasks")
    suspend fun planningAddTask(@Path("eventId") eventId: String, @Body body: PlanningTaskCreateRequest): PlanningTaskDto

    /**
     * Two path values fill the braces by name, not by parameter order; there is no body parameter,
     * so an empty body is posted.
     */
    @POST("events/{eventId}/planning/tasks/{taskUuid}/toggle")
    suspend fun planningToggleTask(@Path("eventId") eventId: String, @Path("taskUuid") taskUuid: String): PlanningToggleResponse

    @DELETE("events/{eventId}/planning/tasks/{taskUuid}")
    suspend fun planningDeleteTask(@Path("eventId") eventId: String, @Path("taskUuid") taskUuid: String): DeletedResponse

    @POST("events/{eventId}/planning/volunteers")
    suspend fun planningAddVolunteer(@Path("eventId") eventId: String, @Body body: PlanningVolunteerCreateRequest): PlanningVolunteerDto

    /**
     * Volunteers and budget lines are addressed by an Int id while tasks use a String taskUuid, so
     * callers must keep the two key kinds apart.
     */
    @DELETE("events/{eventId}/planning/volunteers/{id}")
    suspend fun planningDeleteVolunteer(@Path("eventId") eventId: String, @Path("id") id: Int): DeletedResponse

    @POST("events/{eventId}/planning/budget")
    suspend fun planningAddBudget(@Path("eventId") eventId: String, @Body body: PlanningBudgetCreateRequest): PlanningBudgetDto

    @DELETE("events/{eventId}/planning/budget/{id}")
    suspend fun planningDeleteBudget(@Path("eventId") eventId: String, @Path("id") id: Int): DeletedResponse

    @GET("planner")
    suspend fun plannerTasks(): PlannerTasksResponse

    @POST("planner")
    suspend fun plannerCreate(@Body body: PlannerTaskRequest): PlannerTaskResponse

    /**
     * Reuses the request type of plannerCreate; only the verb and the uuid in the path tell an
     * update from a create.
     */
    @PUT("planner/{uuid}")
    suspend fun plannerUpdate(@Path("uuid") uuid: String, @Body body: PlannerTaskRequest): PlannerTaskResponse

    /**
     * Status changes go through their own POST with a PlannerMoveRequest, separate from
     * plannerUpdate, and decode the same PlannerTaskResponse.
     */
    @POST("planner/{uuid}/status")
    suspend fun plannerMove(@Path("uuid") uuid: String, @Body body: PlannerMoveRequest): PlannerTaskResponse

    @DELETE("planner/{uuid}")
    suspend fun plannerDelete(@Path("uuid") uuid: String): DeletedResponse

    @GET("devotional")
    suspend fun devotional(): DevotionalDto

    /**
     * limit is a non-null Int, so it is always sent, for example limit=10.
     */
    @GET("devotionals")
    suspend fun devotionals(@Query("limit") limit: Int): DevotionalsResponse

    @GET("prayer")
    suspend fun prayers(@Query("limit") limit: Int): PrayerListResponse

    @POST("prayer")
    suspend fun createPrayer(@Body body: PrayerCreateRequest): PrayerItemResponse

    /**
     * Posts with no body, so an empty one is sent, and decodes the same PrayerItemResponse type
     * that createPrayer returns.
     */
    @POST("prayer/{id}/pray")
    suspend fun pray(@Path("id") id: String): PrayerItemResponse

    @GET("sermon-notes")
    suspend fun sermonNotes(): NoteListResponse

    @POST("sermon-notes")
    suspend fun createSermonNote(@Body body: NoteWriteRequest): NoteItemResponse

    @PUT("sermon-notes/{uuid}")
    suspend fun updateSermonNote(@Path("uuid") uuid: String, @Body body: NoteWriteRequest): NoteItemResponse

    /**
     * Returns Unit while several other deletes here decode DeletedResponse, so success is known
     * only by the absence of an exception.
     */
    @DELETE("sermon-notes/{uuid}")
    suspend fun deleteSermonNote(@Path("uuid") uuid: String)

    @POST("sermon-notes/{uuid}/pin")
    suspend fun pinSermonNote(@Path("uuid") uuid: String): NoteItemResponse

    /**
     * The honesty-diary calls mirror the sermon-note calls one for one and share NoteListResponse,
     * NoteWriteRequest and NoteItemResponse, so a change to those types affects both paths.
     */
    @GET("honesty-diary")
    suspend fun honestyEntries(): NoteListResponse

    @POST("honesty-diary")
    suspend fun createHonestyEntry(@Body body: NoteWriteRequest): NoteItemResponse

    @PUT("honesty-diary/{uuid}")
    suspend fun updateHonestyEntry(@Path("uuid") uuid: String, @Body body: NoteWriteRequest): NoteItemResponse

    @DELETE("honesty-diary/{uuid}")
    suspend fun deleteHonestyEntry(@Path("uuid") uuid: String)

    @POST("honesty-diary/{uuid}/pin")
    suspend fun pinHonestyEntry(@Path("uuid") uuid: String): NoteItemResponse

    @GET("elections")
    suspend fun elections(): ElectionsResponse

    @GET("elections/{uuid}")
    suspend fun election(@Path("uuid") uuid: String): ElectionBallotResponse

    /**
     * Decodes an ElectionBallotResponse, the same type election returns, from the vote reply.
     */
    @POST("elections/{uuid}/vote")
    suspend fun castVote(@Path("uuid") uuid: String, @Body body: CastVoteRequest): ElectionBallotResponse

    @GET("forms")
    suspend fun forms(@Query("limit") limit: Int): FormListResponse

    @GET("forms/{uuid}")
    suspend fun form(@Path("uuid") uuid: String): FormDetailResponse

    @POST("forms/{uuid}/submit")
    suspend fun submitForm(@Path("uuid") uuid: String, @Body body: FormSubmitRequest): FormSubmitResponse

    @GET("forms/submissions")
    suspend fun formSubmissions(@Query("limit") limit: Int): FormSubmissionsResponse

    @GET("quizzes")
    suspend fun quizzes(): QuizListResponse

    @GET("quizzes/{id}")
    suspend fun quiz(@Path("id") id: String): QuizDetailDto

    @GET("quizzes/{id}/leaderboard")
    suspend fun quizLeaderboard(@Path("id") id: String): QuizLeaderboardResponse

    /**
     * The quiz id is a String path value here, unlike the Int ids of bible classes and attendance
     * sessions.
     */
    @POST("quizzes/{id}/submit")
    suspend fun submitQuiz(@Path("id") id: String, @Body body: QuizSubmitRequest): QuizResultDto

    @GET("meetings")
    suspend fun meetings(@Query("limit") limit: Int): MeetingsResponse

    @GET("suggestions")
    suspend fun suggestions(): SuggestionListResponse

    @POST("suggestions")
    suspend fun createSuggestion(@Body body: SuggestionCreateRequest): SuggestionItemResponse

    @GET("profile")
    suspend fun profile(): ProfileResponse

    @PUT("profile")
    suspend fun updateProfile(@Body body: ProfileUpdateRequest): ProfileMutationResponse

    /**
     * photo is nullable and Retrofit skips a null part; with no part left, OkHttp refuses to build
     * an empty multipart body, so a null photo makes the call fail with IllegalStateException
     * before anything is sent.
     */
    @Multipart
    @POST("profile/photo")
    suspend fun uploadProfilePhoto(@Part photo: MultipartBody.Part?): ProfileMutationResponse

    @GET("ai-steward")
    suspend fun aiStewardStatus(): AiStewardStatusResponse

    @POST("ai-steward/ask")
    suspend fun aiStewardAsk(@Body body: AiStewardAskRequest): AiStewardAskResponse

    @GET("reading-plan")
    suspend fun readingPlan(@Query("limit") limit: Int): ReadingPlanResponse

    @GET("blog")
    suspend fun blog(@Query("limit") limit: Int): BlogResponse

    @GET("podcast/episodes")
    suspend fun podcastEpisodes(@Query("limit") limit: Int): PodcastResponse

    /**
     * search and category are dropped when null while page and perPage are always sent, so
     * shopProducts(null, "books", 2, 20) requests shop/products?category=books&page=2&per_page=20.
     */
    @GET("shop/products")
    suspend fun shopProducts(@Query("search") search: String?, @Query("category") category: String?, @Query("page") page: Int, @Query("per_page") perPage: Int): ShopProductsResponse

    @GET("shop/products/{uuid}")
    suspend fun shopProduct(@Path("uuid") uuid: String): ShopProductResponse

    @GET("shop/categories")
    suspend fun shopCategories(): ShopCategoriesResponse

    @GET("orders")
    suspend fun orders(@Query("limit") limit: Int): OrdersListResponse

    /**
     * A fixed path; each method builds its own URL, so order("catalog") and orderCatalog() would
     * send the same request path.
     */
    @GET("orders/catalog")
    suspend fun orderCatalog(): OrderCatalogResponse

    @GET("orders/{uuid}")
    suspend fun order(@Path("uuid") uuid: String): OrderDetailResponse

    /**
     * Decodes the same OrderDetailResponse type that order(uuid) returns.
     */
    @POST("orders")
    suspend fun placeOrder(@Body body: PlaceOrderRequest): OrderDetailResponse

    @POST("orders/{uuid}/messages")
    suspend fun orderMessage(@Path("uuid") uuid: String, @Body body: OrderMessageRequest): OrderMessageItemResponse

    @POST("birthdays/wish")
    suspend fun wishBirthday(@Body request: BirthdayWishRequest): BirthdayWishResponse

    // ---- Giving ----

    @POST("giving")
    suspend fun giving(@Body body: GivingRequest): GivingResponse

    @GET("giving/config")
    suspend fun givingConfig(): GivingConfigResponse

    /**
     * limit is always sent; giving history takes no other filter here.
     */
    @GET("giving/history")
    suspend fun givingHistory(@Query("limit") limit: Int): GivingHistoryResponse

    @GET("giving/sources")
    suspend fun givingSources(): GivingSourcesResponse

    // ---- Sermon AI ----

    @GET("sermon-ai")
    suspend fun sermonAi(): SermonAiListResponse

    /**
     * The id is a String path value and is escaped as one segment.
     */
    @GET("sermon-ai/{id}")
    suspend fun sermonAiDetail(@Path("id") id: String): SermonAiResultDto

    @POST("sermon-ai/generate")
    suspend fun sermonAiGenerate(@Body body: SermonAiGenerateRequest): SermonAiResultDto

    @DELETE("sermon-ai/{id}")
    suspend fun sermonAiDelete(@Path("id") id: String): DeletedResponse

    /**
     * search is dropped when null and limit always sent, so members(null, 50) requests
     * members?limit=50.
     */
    @GET("members")
    suspend fun members(@Query("search") search: String?, @Query("limit") limit: Int): MembersResponse

    /**
     * Fixed path members/meta; member("meta") would build the same URL.
     */
    @GET("members/meta")
    suspend fun membersMeta(): MembersMetaDto

    @GET("members/{uuid}")
    suspend fun member(@Path("uuid") uuid: String): MemberDetailDto

    /**
     * Decodes a MemberEditDto, a type separate from the MemberDetailDto that member(uuid) returns
     * for the same uuid.
     */
    @GET("members/{uuid}/edit")
    suspend fun memberEdit(@Path("uuid") uuid: String): MemberEditDto

    @POST("members")
    suspend fun createMember(@Body body: MemberFormRequest): MemberMutationResponse

    /**
     * Create and update share MemberFormRequest and MemberMutationResponse; only the verb and the
     * uuid in the path differ.
     */
    @PUT("members/{uuid}")
    suspend fun updateMember(@Path("uuid") uuid: String, @Body body: MemberFormRequest): MemberMutationResponse

    // ---- Attendance ----

    @GET("attendance/sessions")
    suspend fun attendanceSessions(@Query("limit") limit: Int): AttendanceSessionsResponse

    @GET("attendance/sessions/{id}")
    suspend fun attendanceSession(@Path("id") id: Int): AttendanceSessionResponse

    @POST("attendance/sessions")
    suspend fun attendanceCreateSession(@Body body: AttendanceSessionCreateRequest): AttendanceSessionCreateResponse

    @DELETE("attendance/sessions/{id}")
    suspend fun attendanceDeleteSession(@Path("id") id: Int): DeletedResponse

    /**
     * Decodes the same AttendanceSessionResponse type that attendanceSession returns for that id.
     */
    @POST("attendance/sessions/{id}/mark")
    suspend fun markAttendance(@Path("id") id: Int, @Body body: MarkAttendanceRequest): AttendanceSessionResponse

    @GET("attendance/offline-pack")
    suspend fun attendanceOfflinePack(): AttendanceOfflinePackResponse

    /**
     * Posts one AttendanceSyncRequest and decodes one AttendanceSyncResponse; nothing in this
     * interface batches or retries, so any queuing lies with the caller.
     */
    @POST("attendance/sync")
    suspend fun attendanceSync(@Body body: AttendanceSyncRequest): AttendanceSyncResponse

    @POST("attendance/check-in")
    suspend fun checkIn(@Body body: CheckInRequest): CheckInResponse

    // ---- Treasury ----

    @GET("finance/permissions")
    suspend fun treasuryPermissions(): TreasuryPermissionsDto

    @GET("finance/transactions")
    suspend fun treasuryTransactions(@Query("limit") limit: Int): TreasuryListDto

    @GET("finance/form")
    suspend fun treasuryForm(): TreasuryFormDto

    @POST("finance/transactions")
    suspend fun treasuryRecord(@Body body: TreasuryStoreRequest): TreasuryStoreResponse

    /**
     * classId is Int? and left out when null, so treasuryBulkForm(null) requests finance/bulk/form
     * with no query while treasuryBulkForm(3) adds class_id=3.
     */
    @GET("finance/bulk/form")
    suspend fun treasuryBulkForm(@Query("class_id") classId: Int?): BulkFormDto

    @POST("finance/bulk")
    suspend fun treasuryBulkStore(@Body body: BulkStoreRequest): BulkStoreResponse

    // ---- Collections ----

    @GET("collections/meta")
    suspend fun collectionMeta(): CollectionMetaDto

    @GET("collections/mine")
    suspend fun collectionMine(): CollectionMineDto

    @POST("collections")
    suspend fun collectionStore(@Body body: CollectionStoreRequest): CollectionStoreResponse

    @GET("collections/approvals")
    suspend fun collectionApprovals(): ApprovalListDto

    @GET("collections/approvals/{ref}")
    suspend fun collectionApprovalDetail(@Path("ref") ref: String): ApprovalDetailDto

    /**
     * A POST with no body parameter, so Retrofit sends an empty body; ref is escaped as a single
     * path segment.
     */
    @POST("collections/approvals/{ref}/approve")
    /// Approve; no reason is sent.
    suspend fun collectionApprove(@Path("ref") ref: String): ApprovalActionResponse

    /**
     * The reason travels in the CollectionRejectRequest body, and approve and reject both decode
     * ApprovalActionResponse.
     */
    @POST("collections/approvals/{ref}/reject")
    /// Reject with reason.
    suspend fun collectionReject(@Path("ref") ref: String, @Body body: CollectionRejectRequest): ApprovalActionResponse

    /**
     * class_id is non-null here, unlike in treasuryBulkForm, so it is always sent.
     */
    @GET("collections/members")
    /// Members of a class.
    suspend fun collectionMembers(@Query("class_id") classId: Int): CollectionMembersDto

    // ---- Organisations: directory, workspace, membership and leadership ----

    @GET("organisations")
    suspend fun organisations(): OrganisationListResponse

    @GET("organisations/{id}")
    suspend fun organisation(@Path("id") id: Int): OrganisationDetailResponse

    ///CREATE. POST organisations.
    @POST("organisations")
    suspend fun createOrganisation(@Body body: OrganisationWriteRequest): OrganisationSavedResponse

    ///EDIT. PATCH organisations/{id}.
    @PATCH("organisations/{id}")
    suspend fun updateOrganisation(@Path("id") id: Int, @Body body: OrganisationWriteRequest): OrganisationSavedResponse

    /**
     * q is dropped when null, so organisationCandidates(4, null) requests
     * organisations/4/candidates with no query.
     */
    @GET("organisations/{id}/candidates")
    suspend fun organisationCandidates(@Path("id") id: Int, @Query("q") query: String?): OrganisationCandidatesResponse

    @POST("organisations/{id}/members")
    suspend fun addOrganisationMembers(@Path("id") id: Int, @Body body: OrganisationAddMembersRequest): OrganisationMembersResponse

    /**
     * Membership is removed by the organisation's Int id plus the member's String uuid; adding and
     * removing both decode OrganisationMembersResponse.
     */
    @DELETE("organisations/{id}/members/{uuid}")
    suspend fun removeOrganisationMember(@Path("id") id: Int, @Path("uuid") uuid: String): OrganisationMembersResponse

    @GET("organisations/{id}/leadership")
    suspend fun organisationLeadership(@Path("id") id: Int): OrganisationLeadershipResponse

    /**
     * As in updateBibleClassLeadership, the PATCH body is a JsonObject, so only the keys the
     * caller sets are sent.
     */
    @PATCH("organisations/{id}/leadership")
    suspend fun updateOrganisationLeadership(@Path("id") id: Int, @Body body: JsonObject): OrganisationLeadershipResponse

    /**
     * type and uuid are both path values, so one method serves whatever content kind the caller
     * names; each is escaped as one segment, so a slash inside becomes %2F.
     */
    @POST("interact/{type}/{uuid}/react")
    suspend fun react(@Path("type") type: String, @Path("uuid") uuid: String, @Body body: ReactRequest): ReactionResponse

    @GET("interact/{type}/{uuid}")
    suspend fun interactions(@Path("type") type: String, @Path("uuid") uuid: String): InteractionResponse

    @POST("interact/{type}/{uuid}/comments")
    suspend fun addComment(@Path("type") type: String, @Path("uuid") uuid: String, @Body body: CommentRequest)

    /**
     * Comments are deleted by Int id under interact/comments, not under their content's type and
     * uuid; the call returns Unit.
     */
    @DELETE("interact/comments/{id}")
    suspend fun deleteComment(@Path("id") id: Int)

    // ---- Conversations ----

    @GET("conversations")
    suspend fun conversations(): ConversationsResponse

    @GET("conversations/{id}")
    suspend fun conversation(@Path("id") id: Int): ConversationDetailResponse

    @POST("conversations")
    suspend fun createConversation(@Body body: CreateConversationRequest): ConversationMetaResponse

    /**
     * Decodes ConversationMetaResponse, the same type createConversation returns.
     */
    @POST("conversations/{id}/participants")
    suspend fun addParticipants(@Path("id") id: Int, @Body body: AddParticipantsRequest): ConversationMetaResponse

    @POST("conversations/{id}/messages")
    suspend fun sendConvMessage(@Path("id") id: Int, @Body body: SendConvMessageRequest): ConvMessageResponse

    // ---- Forum ----

    @GET("forum/meta")
    suspend fun forumMeta(): ForumMetaDto

    @GET("forum/threads")
    suspend fun forumThreads(@Query("limit") limit: Int): ForumThreadsResponse

    /**
     * Takes both a path id and a limit query, so forumThread(9, 30) requests
     * forum/threads/9?limit=30.
     */
    @GET("forum/threads/{id}")
    suspend fun forumThread(@Path("id") id: Int, @Query("limit") limit: Int): ForumThreadResponse

    /**
     * The JSON-body way to create a thread; forumCreateWithFiles posts to the same path as
     * multipart.
     */
    @POST("forum/threads")
    suspend fun forumCreate(@Body body: ForumThreadCreateRequest): ForumThreadDto

    /**
     * Each named RequestBody part is skipped when null, and each element of the three part lists
     * is added as its own part under the name the caller gave it when building it; an empty list
     * adds nothing.
     */
    @Multipart
    @POST("forum/threads")
    suspend fun forumCreateWithFiles(@Part("title") title: RequestBody?, @Part("body") body: RequestBody?, @Part("audience_type") audienceType: RequestBody?, @Part("audience_bible_class_id") audienceBibleClassId: RequestBody?, @Part("audience_organisation_id") audienceOrganisationId: RequestBody?, @Part recipientMemberIds: List<MultipartBody.Part>, @Part images: List<MultipartBody.Part>, @Part attachments: List<MultipartBody.Part>): ForumThreadDto

    @POST("forum/threads/{id}/posts")
    suspend fun forumReply(@Path("id") id: Int, @Body body: ForumReplyRequest): ForumPostDto

    /**
     * Multipart counterpart of forumReply at the same path; body is skipped when null, and each
     * file part is added in list order.
     */
    @Multipart
    @POST("forum/threads/{id}/posts")
    suspend fun forumReplyWithFiles(@Path("id") id: Int, @Part("body") body: RequestBody?, @Part files: List<MultipartBody.Part>): ForumPostDto

    /**
     * thread and post fill separate braces by name; both are Int.
     */
    @PUT("forum/threads/{thread}/posts/{post}")
    suspend fun forumUpdatePost(@Path("thread") thread: Int, @Path("post") post: Int, @Body body: ForumReplyRequest): ForumPostDto

    @DELETE("forum/threads/{thread}/posts/{post}")
    suspend fun forumDeletePost(@Path("thread") thread: Int, @Path("post") post: Int): DeletedResponse

    @DELETE("forum/threads/{thread}")
    suspend fun forumDeleteThread(@Path("thread") thread: Int): DeletedResponse

    /**
     * A POST with no body parameter, so an empty body is sent.
     */
    @POST("forum/threads/{thread}/pin")
    suspend fun forumPin(@Path("thread") thread: Int): ForumPinResponse

    // ---- Statuses ----

    @GET("statuses")
    suspend fun statuses(): StatusesResponse

    @GET("statuses/{id}/interactions")
    suspend fun statusInteractions(@Path("id") id: Int): StatusInteractionsResponse

    /**
     * Form-encoded: type becomes one field, and Retrofit leaves a null field out, so
     * statusReact(5, null) posts an empty form to statuses/5/react.
     */
    @FormUrlEncoded
    @POST("statuses/{id}/react")
    suspend fun statusReact(@Path("id") id: Int, @Field("type") type: String?): StatusReactResponse

    /**
     * Same form rule as statusReact: a null body field is left out of the posted form.
     */
    @FormUrlEncoded
    @POST("statuses/{id}/comment")
    suspend fun statusComment(@Path("id") id: Int, @Field("body") body: String?): StatusCommentResponse

    @GET("manage/statuses")
    suspend fun manageStatuses(): ManageStatusesResponse

    /**
     * Multipart creation: caption and duration are skipped when null, and each entry of files is
     * added as its own part.
     */
    @Multipart
    @POST("manage/statuses")
    suspend fun statusCreate(@Part("caption") caption: RequestBody?, @Part("duration") duration: RequestBody?, @Part files: List<MultipartBody.Part>): StatusCreateResponse

    /**
     * Form-encoded counterpart at the same path: each string in uploads is sent as its own
     * uploads[] field, so two entries give uploads[]=a&uploads[]=b, and a null caption or duration
     * is left out.
     */
    @FormUrlEncoded
    @POST("manage/statuses")
    suspend fun statusCreateFromUploads(@Field("caption") caption: String?, @Field("duration") duration: String?, @Field("uploads[]") uploads: List<String>): StatusCreateResponse

    /**
     * Sends one file part; a null file leaves no parts, which fails the same way as a null photo
     * in uploadProfilePhoto.
     */
    @Multipart
    @POST("manage/statuses/uploads")
    suspend fun statusStageUpload(@Part file: MultipartBody.Part?): StatusStageUploadResponse

    /**
     * PATCH with form fields; a null caption or duration is left out, so either can be sent alone.
     */
    @FormUrlEncoded
    @PATCH("manage/statuses/{id}")
    suspend fun statusUpdate(@Path("id") id: Int, @Field("caption") caption: String?, @Field("duration") duration: String?): StatusUpdateResponse

    @DELETE("manage/statuses/{id}")
    suspend fun statusDelete(@Path("id") id: Int)

    // ---- Admin content management (blog, devotionals, weekly outlook, ticker, managers) ----

    @GET("manage/blog/{uuid}")
    suspend fun adminBlogPost(@Path("uuid") uuid: String): AdminBlogItemResponse

    /**
     * The reply is decoded as a flat JSON object mapping names to booleans, so any non-boolean
     * value in it fails decoding.
     */
    @DELETE("manage/blog/{uuid}")
    suspend fun deleteBlogPost(@Path("uuid") uuid: String): Map<String, Boolean>

    @PUT("manage/blog/{uuid}")
    suspend fun updateBlogPost(@Path("uuid") uuid: String, @Body body: BlogPostRequest): AdminBlogItemResponse

    /**
     * PATCH with no body parameter, so an empty body is sent; it decodes PublishStateResponse,
     * while the outlook toggle decodes TogglePublishResponse.
     */
    @PATCH("manage/blog/{uuid}/publish")
    suspend fun toggleBlogPublish(@Path("uuid") uuid: String): PublishStateResponse

    @GET("manage/blog")
    suspend fun adminBlogPosts(@Query("limit") limit: Int): AdminBlogListResponse

    /**
     * Fixed path manage/blog/categories; adminBlogPost("categories") would build the same URL.
     */
    @GET("manage/blog/categories")
    suspend fun blogCategories(): BlogCategoriesResponse

    @POST("manage/blog")
    suspend fun createBlogPost(@Body body: BlogPostRequest): AdminBlogItemResponse

    /**
     * The cover goes in its own multipart call that needs the post's uuid in the path; a null file
     * fails as in uploadProfilePhoto.
     */
    @Multipart
    @POST("manage/blog/{uuid}/cover")
    suspend fun uploadBlogCover(@Path("uuid") uuid: String, @Part file: MultipartBody.Part?): AdminBlogItemResponse

    @GET("manage/devotionals")
    suspend fun adminDevotionals(@Query("limit") limit: Int): AdminDevotionalListResponse

    @GET("manage/devotionals/{uuid}")
    suspend fun adminDevotional(@Path("uuid") uuid: String): AdminDevotionalItemResponse

    @POST("manage/devotionals")
    suspend fun createDevotional(@Body body: DevotionalRequest): AdminDevotionalItemResponse

    @PUT("manage/devotionals/{uuid}")
    suspend fun updateDevotional(@Path("uuid") uuid: String, @Body body: DevotionalRequest): AdminDevotionalItemResponse

    /**
     * Also decodes a boolean map, as deleteBlogPost does.
     */
    @DELETE("manage/devotionals/{uuid}")
    suspend fun deleteDevotional(@Path("uuid") uuid: String): Map<String, Boolean>

    @PATCH("manage/devotionals/{uuid}/publish")
    suspend fun toggleDevotionalPublish(@Path("uuid") uuid: String): PublishStateResponse

    @GET("manage/weekly-outlook")
    suspend fun manageOutlooks(): ManageOutlookListResponse

    @GET("manage/weekly-outlook/{uuid}")
    suspend fun manageOutlook(@Path("uuid") uuid: String): ManageOutlookDetailResponse

    @POST("manage/weekly-outlook")
    suspend fun createOutlook(@Body body: ManageOutlookRequest): ManageOutlookDetailResponse

    @PUT("manage/weekly-outlook/{uuid}")
    suspend fun updateOutlook(@Path("uuid") uuid: String, @Body body: ManageOutlookRequest): ManageOutlookDetailResponse

    @DELETE("manage/weekly-outlook/{uuid}")
    suspend fun deleteOutlook(@Path("uuid") uuid: String): Map<String, Boolean>

    @PATCH("manage/weekly-outlook/{uuid}/publish")
    suspend fun toggleOutlookPublish(@Path("uuid") uuid: String): TogglePublishResponse

    /**
     * Read paths without the manage/ prefix, with response types of their own, separate from the
     * manage ones.
     */
    @GET("weekly-outlook")
    suspend fun weeklyOutlooks(@Query("limit") limit: Int): WeeklyOutlookListResponse

    @GET("weekly-outlook/{uuid}")
    suspend fun weeklyOutlook(@Path("uuid") uuid: String): WeeklyOutlookDetailResponse

    @GET("manage/ticker")
    suspend fun manageTicker(): ManageTickerListResponse

    @POST("manage/ticker")
    suspend fun createTicker(@Body body: ManageTickerRequest): ManageTickerMutationResponse

    @PUT("manage/ticker/{id}")
    suspend fun updateTicker(@Path("id") id: Int, @Body body: ManageTickerRequest): ManageTickerMutationResponse

    /**
     * Ticker items use Int ids, and every ticker mutation, delete and toggle included, decodes
     * ManageTickerMutationResponse.
     */
    @DELETE("manage/ticker/{id}")
    suspend fun deleteTicker(@Path("id") id: Int): ManageTickerMutationResponse

    @PATCH("manage/ticker/{id}/toggle")
    suspend fun toggleTicker(@Path("id") id: Int): ManageTickerMutationResponse

    /**
     * q is dropped when null, so managers(null) requests manage/managers with no query.
     */
    @GET("manage/managers")
    suspend fun managers(@Query("q") query: String?): ManagersResponse

    @POST("manage/managers")
    suspend fun grantManager(@Body body: ManagerGrantRequest): ManagerMutationResponse

    /**
     * Managers are addressed by the Int user path value, for updates and revokes alike.
     */
    @PUT("manage/managers/{user}")
    suspend fun updateManager(@Path("user") user: Int, @Body body: ManagerUpdateRequest): ManagerMutationResponse

    @DELETE("manage/managers/{user}")
    suspend fun revokeManager(@Path("user") user: Int): ManagerMutationResponse

    // ---- Visitors ----

    @GET("visitors")
    suspend fun visitors(@Query("status") status: String?, @Query("q") query: String?, @Query("limit") limit: Int?): VisitorListResponse

    /**
     * Fixed path visitors/meta; visitor("meta") would build the same URL.
     */
    @GET("visitors/meta")
    suspend fun visitorsMeta(): VisitorMetaResponse

    @GET("visitors/{id}")
    suspend fun visitor(@Path("id") id: String): VisitorDetailDto

    @POST("visitors")
    suspend fun visitorCreate(@Body body: VisitorCreateRequest): VisitorDetailDto

    /**
     * A POST with no body parameter, so an empty body is sent.
     */
    @POST("visitors/{id}/convert")
    suspend fun visitorConvert(@Path("id") id: String): VisitorConvertResponse

    @POST("visitors/{id}/followups")
    suspend fun visitorFollowup(@Path("id") id: String, @Body body: VisitorFollowupRequest): VisitorDetailDto

    @POST("visitors/{id}/visits")
    suspend fun visitorMarkVisit(@Path("id") id: String, @Body body: VisitorVisitRequest): VisitorDetailDto

    /**
     * These schedule calls live under visitor-messages although the methods are named
     * visitorSchedule, so trace them by path.
     */
    @GET("visitor-messages")
    suspend fun visitorSchedules(): VisitorScheduleListResponse

    @POST("visitor-messages")
    suspend fun visitorScheduleCreate(@Body body: VisitorScheduleRequest): VisitorScheduleDto

    @PUT("visitor-messages/{id}")
    suspend fun visitorScheduleUpdate(@Path("id") id: String, @Body body: VisitorScheduleRequest): VisitorScheduleDto

    @DELETE("visitor-messages/{id}")
    suspend fun visitorScheduleDelete(@Path("id") id: String)

    /**
     * A POST with no body that decodes the schedule as a VisitorScheduleDto.
     */
    @POST("visitor-messages/{id}/toggle")
    suspend fun visitorScheduleToggle(@Path("id") id: String): VisitorScheduleDto

    @POST("visitor-messages/{id}/send-now")
    suspend fun visitorScheduleSendNow(@Path("id") id: String): VisitorScheduleSendResponse

    // ---- Webmail ----

    @GET("webmail/settings")
    suspend fun webmailSettings(): WmSettings

    @POST("webmail/settings")
    suspend fun webmailSaveSettings(@Body body: WmSettingsRequest): WmSaveResponse

    /**
     * DELETE on the same settings path that the GET and POST above use.
     */
    @DELETE("webmail/settings")
    suspend fun webmailDisconnect(): WmDisconnectResponse

    /**
     * folder is left out when null and page is always sent, so webmailInbox(null, 1) requests
     * webmail/inbox?page=1.
     */
    @GET("webmail/inbox")
    suspend fun webmailInbox(@Query("folder") folder: String?, @Query("page") page: Int): WmInboxPage

    /**
     * A message is addressed by an Int uid plus the folder query, which is dropped when null;
     * delete and toggle-read follow the same pattern.
     */
    @GET("webmail/messages/{uid}")
    suspend fun webmailMessage(@Path("uid") uid: Int, @Query("folder") folder: String?): WmMessage

    @DELETE("webmail/messages/{uid}")
    suspend fun webmailDeleteMessage(@Path("uid") uid: Int, @Query("folder") folder: String?): WmDeleteResponse

    @POST("webmail/messages/{uid}/toggle-read")
    suspend fun webmailToggleRead(@Path("uid") uid: Int, @Query("folder") folder: String?): WmToggleResponse

    @POST("webmail/send")
    suspend fun webmailSend(@Body body: WmSendRequest): WmSendResponse

    // ---- Welfare ----

    @GET("welfare")
    suspend fun welfare(): WelfareListResponse

    /**
     * Fixed path welfare/meta; welfareDetail("meta") would build the same URL.
     */
    @GET("welfare/meta")
    suspend fun welfareMeta(): WelfareMetaResponse

    @GET("welfare/{id}")
    suspend fun welfareDetail(@Path("id") id: String): WelfareItemDto

    @POST("welfare")
    suspend fun welfareCreate(@Body body: WelfareCreateRequest): WelfareItemDto

    /**
     * Multipart counterpart of welfareCreate at the same path: each named field, amount_requested
     * included, is skipped when null, and each file part is added in list order.
     */
    @Multipart
    @POST("welfare")
    suspend fun welfareCreateMultipart(@Part("category") category: RequestBody?, @Part("title") title: RequestBody?, @Part("details") details: RequestBody?, @Part("amount_requested") amountRequested: RequestBody?, @Part files: List<MultipartBody.Part>): WelfareItemDto

}
