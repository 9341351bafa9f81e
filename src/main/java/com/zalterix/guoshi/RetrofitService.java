/*
 * Declares the app's HTTP API as a Retrofit interface, plus constant host, endpoint and bucket
 * strings that other code can read. Retrofit turns each annotated method into a request: the HTTP
 * verb annotation gives the relative path, @Path values fill the braces in that path, @Query
 * values become URL parameters, @Header values become headers, and a @Body is sent as the request
 * body unchanged. Each method returns an RxJava 2 Observable, so no request goes out until
 * something subscribes. The response is converted into the declared result class by whatever
 * converter the Retrofit builder registers. The interface holds no mutable state, and no method
 * depends on another having been called first.
 */
package com.zalterix.guoshi;

import com.zalterix.guoshi.entity.CampMaterialResult;
import com.zalterix.guoshi.entity.CheckCodeResult;
import com.zalterix.guoshi.entity.CheckInCodeResult;
import com.zalterix.guoshi.entity.CleanRegistrationResult;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.ContentCodeResult;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.entity.CustomerResult;
import com.zalterix.guoshi.entity.GroupRankListResult;
import com.zalterix.guoshi.entity.LearningStatResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.LogoutCheckCodeResult;
import com.zalterix.guoshi.entity.OrderDetailResult;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.OssResult;
import com.zalterix.guoshi.entity.OwnIndexListResult;
import com.zalterix.guoshi.entity.OwnListResult;
import com.zalterix.guoshi.entity.PersonalInfoResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.RecommendListResult;
import com.zalterix.guoshi.entity.SearchHotResult;
import com.zalterix.guoshi.entity.SearchListResult;
import com.zalterix.guoshi.entity.SingleRankListResult;
import com.zalterix.guoshi.entity.StudentsResult;
import com.zalterix.guoshi.entity.StudyNumberInfoResult;
import com.zalterix.guoshi.entity.SwitchPlatformResult;
import com.zalterix.guoshi.entity.UploadImageResult;
import com.zalterix.guoshi.entity.VersionResult;
import com.zalterix.guoshi.entity.WXInfoResult;
import com.zalterix.guoshi.entity.book.BookDetailResult;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.book.BookUpAndNextResult;
import com.zalterix.guoshi.entity.card.CardDetailResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.coupon.MyCouponListResult;
import com.zalterix.guoshi.entity.course.CodesResult;
import com.zalterix.guoshi.entity.course.ContentItemResult;
import com.zalterix.guoshi.entity.course.CourseDetailResult;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;
import com.zalterix.guoshi.entity.course.LiveCourseDetailResult;
import com.zalterix.guoshi.entity.course.MaterialListByIsPdfResult;
import com.zalterix.guoshi.entity.course.MaterialListResult;
import com.zalterix.guoshi.entity.document.DocumentInfoResult;
import com.zalterix.guoshi.entity.document.DocumentListResult;
import com.zalterix.guoshi.entity.home.HomeBannerListResult;
import com.zalterix.guoshi.entity.home.HomeBannerResult;
import com.zalterix.guoshi.entity.home.HomeDictListResult;
import com.zalterix.guoshi.entity.home.HomeModelListResult;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.entity.home.HomeRecommendAllListResult;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.entity.home.LiveSessionListResult;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;
import com.zalterix.guoshi.entity.homework.HomeWorkListResult;
import com.zalterix.guoshi.entity.homework.HomeWorkWriteResult;
import com.zalterix.guoshi.entity.night.HomeNightTalkListResult;
import com.zalterix.guoshi.entity.night.NightCatalogSharingListResult;
import com.zalterix.guoshi.entity.night.NightListResult;
import com.zalterix.guoshi.entity.night.NightTalkDetailResult;
import com.zalterix.guoshi.entity.pay.OrderCreateResult;
import com.zalterix.guoshi.entity.pay.PayOrderResult;
import com.zalterix.guoshi.entity.record.CleanRecordListResult;
import com.zalterix.guoshi.entity.record.ContinueCourseResult;
import com.zalterix.guoshi.entity.record.RecordDateListResult;
import com.zalterix.guoshi.entity.record.RecordListResult;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;
import com.zalterix.guoshi.entity.video.AudioSwitchResult;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;
import com.zalterix.guoshi.entity.video.VideoAddressResult;
import com.zalterix.guoshi.entity.video.VideoContentLog;
import com.zalterix.guoshi.entity.video.VideoDetailHtmlResult;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.entity.video.VideoTeacherHtmlResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit can return Observable types only when an RxJava 2 call adapter is registered on the
 * builder that creates this interface. Without one, the method fails the first time it is called.
 * Every path below lacks a leading slash, so each is appended to the base URL's path rather than
 * replacing it.
 */
public interface RetrofitService {

    /**
     * Fields in an interface are implicitly public static final, so these act as global constants.
     * Retrofit rejects a base URL whose path does not end in '/', and this value keeps that
     * trailing slash.
     */
    String HOST = "https://api.service.example/";

    String H5_HOST = "https://h5.service.example/";

    /**
     * These two endpoints are stored without a trailing slash. Code that joins a path onto either
     * one must add the separator itself.
     */
    String END_POINT = "https://oss-cn-beijing.aliyuncs.com";

    String END_POINT1 = "https://oss.service.example";

    /**
     * Holds only a bare bucket name, with no scheme or slash.
     */
    String BUCKETNAME = "sample-bucket";

    /**
     * The trailing slash lets a relative image path be concatenated directly onto this host.
     */
    String IMAGE_HOST = "https://component.service.example/";

    @GET("auth-service/captcha/sms/{mobile}")
    Observable<CodeResult> getCode(@Path("mobile")String mobile, @Query("type") int type);

    /**
     * The caller builds the RequestBody, and its media type becomes the request's Content-Type. No
     * converter touches it.
     */
    @POST("auth-service/account/app/login")
    Observable<LoginResult> login(@Body RequestBody body);

    /**
     * Returns the same LoginResult type as login, so one handler can process both sign-in
     * responses.
     */
    @POST("auth-service/account/app/oneKey")
    Observable<LoginResult> oneKey(@Body RequestBody body);

    /**
     * The code becomes a path segment, so characters such as '/' are percent-encoded rather than
     * creating extra segments.
     */
    @GET("auth-service/account/cancel/code/{code}")
    Observable<LogoutCheckCodeResult> cancelCode(@Path("code")String code);

    /**
     * Takes no arguments, so the request line is always the same fixed URL.
     */
    @GET("auth-service/captcha/cancel/account")
    Observable<CodeResult> getCancelCode();

    /**
     * The code sits between cancel/account and /check; a code of "abc" yields
     * auth-service/captcha/cancel/account/abc/check.
     */
    @GET("auth-service/captcha/cancel/account/{code}/check")
    Observable<LogoutCheckCodeResult> checkCancelCode(@Path("code")String code);

    /**
     * The camp endpoints page with "page", while content-service endpoints below use "pageNo". For
     * example, (1, 20) yields ?page=1&pageSize=20.
     */
    @GET("camp/app/getTrainingCampList")
    Observable<CourseResult> getTrainingCampList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * An int path value is inserted through its string form, so 7 becomes
     * getTrainingCampGroupInfo/7.
     */
    @GET("camp/app/getTrainingCampGroupInfo/{id}")
    Observable<CourseArrangeResult> getTrainingCampGroupInfo(@Path("id") int id);

    @GET("camp/app/getCampGroupRankList")
    Observable<GroupRankListResult> getCampGroupRankList(@Query("campId") int campId);

    /**
     * All three parameters are primitives, so each request always carries campId, page and
     * pageSize.
     */
    @GET("camp/app/getCampMemberRankList")
    Observable<SingleRankListResult> getCampMemberRankList(@Query("campId") int campId,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * Mixes one path value with two always-present query values. groupId is a String, so passing
     * null would make Retrofit throw instead of building the URL.
     */
    @GET("camp/app/getCampMaterialGroupInfo/{groupId}")
    Observable<VideoListResult> getCampMaterialGroupInfo(@Path("groupId") String groupId, @Query("campMaterialId") int campMaterialId, @Query("type") int type);

    /**
     * The id is taken as a String here, while getTrainingCampMaterial takes its materialId as an
     * int.
     */
    @GET("camp/app/getCampMaterial/{campMaterialId}")
    Observable<CampMaterialResult> getCampMaterial(@Path("campMaterialId") String campMaterialId);

    @GET("camp/app/getMaterial/{id}")
    Observable<VideoDetailHtmlResult> getMaterial(@Path("id") String id);

    /**
     * Posts a caller-built body. The reply is parsed into VideoContentLog, not a generic result
     * type.
     */
    @POST("log/api/viewContentLog")
    Observable<VideoContentLog> viewContentLog(@Body RequestBody body);

    @GET("camp/h5/getTrainingCampMaterial")
    Observable<VideoAddressResult> getTrainingCampMaterial(@Query("materialId") int materialId);

    /**
     * Shares its path and parameters with getAudioMigrate. The two differ only in the class the
     * same response is parsed into, so the caller chooses by media type.
     */
    @GET("v1/contents/getMigrate")
    Observable<VideoSwitchResult> getMigrate(@Query("fileId") String fileId,@Query("fileUrl") String fileUrl,@Query("isH5") int isH5,@Query("pid") String pid);

    /**
     * Identical request to getMigrate; only the result type is AudioSwitchResult.
     */
    @GET("v1/contents/getMigrate")
    Observable<AudioSwitchResult> getAudioMigrate(@Query("fileId") String fileId,@Query("fileUrl") String fileUrl,@Query("isH5") int isH5,@Query("pid") String pid);

    @GET("camp/app/getAuthorInfo/{authorId}")
    Observable<VideoTeacherHtmlResult> getAuthorInfo(@Path("authorId") String authorId);

    /**
     * The int id becomes the last path segment.
     */
    @GET("camp/app/getOnlineStudent/{id}")
    Observable<OnLineStudentListResult> getOnlineStudent(@Path("id") int id);

    /**
     * Sends the int id in the path and groupId as a query. A null groupId leaves the query
     * parameter out.
     */
    @GET("camp/app/getStudents/{id}")
    Observable<StudentsResult> getStudents(@Path("id") int id,@Query("groupId") String groupId);

    @Deprecated
    @GET("camp/app/getMyAccountInfo")
    Observable<PersonalInfoResult> getMyAccountInfo(@Query("accountId") String accountId);

    /**
     * The same path serves reads here and partial updates through saveMyAccountInfo below; only
     * the verb differs.
     */
    @GET("auth-service/account/info")
    Observable<PersonalResult> getMyAccount();

    /**
     * PATCH sends only the fields the caller puts in the body.
     */
    @PATCH("auth-service/account/info")
    Observable<CommonResult> saveMyAccountInfo(@Body RequestBody body);

    /**
     * Uses GET even though the path names a cleanup action. The id travels in the path.
     */
    @GET("camp/app/cleanRegistrationId/{registrationId}")
    Observable<CleanRegistrationResult> cleanRegistrationId(@Path("registrationId")String registrationId);

    @PUT("v1/weixin/app/bindweixin")
    Observable<WXInfoResult> bindweixin(@Body RequestBody body);

    /**
     * Takes no arguments. The OssResult it yields is what object-storage uploads build on.
     */
    @GET("v1/file/stsToken")
    Observable<OssResult> stsToken();

    /**
     * The file name and config key go into the URL query, percent-encoded, while the file content
     * travels in the body.
     */
    @POST("v1/yxt/upload/kachang/content/case")
    Observable<UploadImageResult> upLoadFileNoPressed(@Query("filename")String fileName, @Query("configkey")String configKey, @Body RequestBody body);

    /**
     * getMaterialListByIsPdf hits this same path with an extra isPdf parameter and a different
     * result type.
     */
    @GET("v1/contents/{pid}/materials")
    Observable<MaterialListResult> getMaterials(@Path("pid")String pid);

    /**
     * The result is a top-level list, so the registered converter must accept a JSON array rather
     * than an object.
     */
    @GET("v1/contents/{pid}/groupedmaterials")
    Observable<List<GroupMaterialListResult>> getGroupedMaterials(@Path("pid")String pid);

    @GET("v1/contents/{pid}/materials")
    Observable<MaterialListByIsPdfResult> getMaterialListByIsPdf(@Path("pid")String pid, @Query("isPdf")int isPdf);

    /**
     * Returns the raw ResponseBody with no conversion. The subscriber must read or close it, or
     * the underlying connection stays held.
     */
    @POST("v1/invitebatchs/useInviteCode/{contentId}")
    Observable<ResponseBody> useInviteCode(@Path("contentId")String contentId,@Body RequestBody body);

    @GET("v1/coupons/{pid}")
    Observable<CouponListResult> getCourseCouponsList(@Path("pid")String pid);

    /**
     * status is a primitive, so it is always sent, for example ?status=0.
     */
    @GET("v1/coupons/storeHome/{storeId}")
    Observable<CouponListResult> getStoreCouponList(@Path("storeId")String storeId, @Query("status")int status);

    @Deprecated
    @PUT("v1/coupons/receive/{id}")
    Observable<CommonResult> receiveCouponById(@Path("id")String id);

    /**
     * Differs from receiveCouponById by using the fixed "all" segment and sending a caller-built
     * body.
     */
    @Deprecated
    @PUT("v1/coupons/receive/all")
    Observable<CommonResult> receiveCouponAll(@Body RequestBody body);

    @GET("content-service/coupon/course/{courseId}")
    Observable<CouponListResult> getCouponsList(@Path("courseId")String courseId);

    /**
     * A POST with a body, even though it only lists coupons, so filter criteria go in JSON rather
     * than the query.
     */
    @POST("content-service/coupon/list")
    Observable<MyCouponListResult> getUserCouponNew(@Body RequestBody body);

    @GET("content-service/course/own/index")
    Observable<OwnIndexListResult> getOwnIndex();

    /**
     * Uses pageNo/pageSize; for example, (2, 10) yields ?pageNo=2&pageSize=10.
     */
    @GET("content-service/course/own/list")
    Observable<OwnListResult> getOwnList(@Query("pageNo")int pageNo, @Query("pageSize")int pageSize);

    @GET("content-service/live/list")
    Observable<LiveListResult> getLiveList(@Query("pageNo")int pageNo, @Query("pageSize")int pageSize);

    /**
     * Same path as getCourseInfo; only the result class differs.
     */
    @Deprecated
    @GET("content-service/course/{courseId}")
    Observable<CourseDetailResult> getCourseDetail(@Path("courseId")String courseId);

    @GET("content-service/course/{courseId}")
    Observable<CourseInfoResult> getCourseInfo(@Path("courseId")String courseId);

    @GET("content-service/course/{courseId}/schedule/list")
    Observable<CourseScheduleListResult> getCourseScheduleList(@Path("courseId")String courseId);

    /**
     * The itemId path value is framed by offline/ and /checkin/code.
     */
    @GET("content-service/course/offline/{itemId}/checkin/code")
    Observable<CheckInCodeResult> getCheckCode(@Path("itemId")String itemId);

    @GET("content-service/course/order/recommend")
    Observable<RecommendListResult> getRecommendList();

    /**
     * An int header is sent as its decimal string, so orderSource 2 becomes the header
     * "orderSource: 2".
     */
    @POST("payment-service/order/create/code")
    Observable<ContentCodeResult> getCreateCode(@Header("orderSource")int orderSource, @Body RequestBody body);

    /**
     * Carries the same orderSource header as getCreateCode, so the two calls should receive the
     * same value for one purchase.
     */
    @POST("payment-service/order/create")
    Observable<OrderCreateResult> createOrder(@Header("orderSource")int orderSource, @Body RequestBody body);

    /**
     * The payment style travels as a header on a GET rather than as a query parameter.
     */
    @GET("payment-service/pay/order/{orderId}")
    Observable<PayOrderResult> payOrderById(@Path("orderId")String orderId, @Header("payStyle")int payStyle);

    @GET("payment-service/order/detail/{orderId}")
    Observable<OrderDetailResult> getMyOrderDetail(@Path("orderId")String orderId);

    /**
     * queryStatus is a boxed Integer, so null omits it. For example, (null, 1, 10) yields
     * ?pageNo=1&pageSize=10, while (3, 1, 10) adds queryStatus=3.
     */
    @GET("payment-service/order/list")
    Observable<OrderListResult> getMyOrderList(@Query("queryStatus")Integer queryStatus, @Query("pageNo")int pageNo, @Query("pageSize")int pageSize);

    /**
     * The order to cancel is identified by the body, not by the path.
     */
    @PATCH("payment-service/order/cancel")
    Observable<CommonResult> cancelOrder(@Body RequestBody body);

    @GET("content-service/dict/switching/platform")
    Observable<SwitchPlatformResult> switchPlatform();

    /**
     * A null platform omits the query parameter entirely.
     */
    @GET("auth-service/version/lastest")
    Observable<VersionResult> getVersion(@Query("platform")String platform);

    @GET("content-service/system/settings/detail")
    Observable<CustomerResult> settingDetail();

    @GET("log/growUp/getMyStudy")
    Observable<StudyNumberInfoResult> getMyStudy();

    /**
     * Takes no arguments, so any per-user scoping comes from outside this method.
     */
    @GET("content-service/course/learning/stat")
    Observable<LearningStatResult> getLearningStat();

    // 首页相关接口

    @GET("content-service/carousel/list")
    Observable<HomeBannerResult> getBannerList();

    /**
     * Returns the index-page list. getSharingByTypeList takes a body for filtered listing.
     */
    @GET("content-service/sales/sharing/index/list")
    Observable<HomeNightTalkListResult> getSharingList();

    @POST("content-service/sales/sharing/list")
    Observable<NightListResult> getSharingByTypeList(@Body RequestBody body);

    /**
     * The id becomes the final path segment of sales/sharing.
     */
    @GET("content-service/sales/sharing/{salesSharingId}")
    Observable<NightTalkDetailResult> getSalesSharingId(@Path("salesSharingId")String salesSharingId);

    @GET("content-service/live/detail/{contentId}")
    Observable<CourseLiveDetailResult> getLiveDetail(@Path("contentId")String contentId);

    /**
     * Takes a liveId, while getLiveDetail takes a contentId. The two are different identifiers.
     */
    @GET("content-service/live/sessions/{liveId}")
    Observable<LiveSessionListResult> getLiveSessionList(@Path("liveId")String liveId);

    @GET("v1/invitebatchs/codes/{id}")
    Observable<CheckCodeResult> invitebatchsCodes(@Path("id")String id);

    /**
     * type is a String and size an int, so only type can be omitted, by passing null.
     */
    @GET("content-service/dict/list")
    Observable<HomeDictListResult> getDictList(@Query("type")String type,@Query("size")int size);

    @GET("content-service/course/recommend")
    Observable<HomeRecommendListResult> getCourseRecommend();

    /**
     * recommendId is an int path value. Paging uses pageNo/pageSize, for example
     * list?pageNo=1&pageSize=20.
     */
    @GET("content-service/course/recommend/{recommendId}/list")
    Observable<HomeRecommendAllListResult> getCourseRecommendList(@Path("recommendId")int recommendId, @Query("pageNo")int pageNo,@Query("pageSize")int pageSize);

    @GET("content-service/catalog/sales/sharing/list")
    Observable<NightCatalogSharingListResult> getCatalogSharingList();

    /**
     * Both values are primitives and are always sent, for example ?showImg=1&size=8.
     */
    @GET("content-service/catalog/list")
    Observable<HomeTypeListResult> getModelTypeList(@Query("showImg")int showImg,@Query("size")int size);

    /**
     * The three String filters are each dropped when null, so catalogId "5" with the others null
     * yields ?catalogId=5&pageNo=1&pageSize=20.
     */
    @GET("content-service/course/navigation/list")
    Observable<HomeModelTypeContentResult> getModelTypeContentList(@Query("catalogId")String catalogId, @Query("styleId")String styleId, @Query("keyword")String keyword, @Query("pageNo")int pageNo,@Query("pageSize")int pageSize);

    /**
     * The int type selects the record category, and the same value should be passed to
     * getRecordList and cleanRecordList for that category.
     */
    @GET("content-service/browsing/{type}/list")
    Observable<RecordDateListResult> getRecordListByType(@Path("type")int type);

    @GET("content-service/browsing/{type}/index/list")
    Observable<RecordListResult> getRecordList(@Path("type")int type);

    /**
     * A DELETE carries no body. The category is given only by the path.
     */
    @DELETE("content-service/browsing/{type}/cleaning")
    Observable<CleanRecordListResult> cleanRecordList(@Path("type")int type);

    /**
     * Despite the capitalised name, this is an ordinary interface method. The course id is a path
     * segment followed by /continue.
     */
    @GET("content-service/course/{courseId}/continue")
    Observable<ContinueCourseResult> ContinueCourseById(@Path("courseId")String courseId);

    @GET("content-service/course/item/{itemId}")
    Observable<ContentItemResult> getCourseItemInfo(@Path("itemId")String itemId);

    /**
     * getDocumentByItem shares the course/info prefix but appends /list, and its id is an item id.
     */
    @GET("content-service/course/info/{courseInfoId}")
    Observable<DocumentInfoResult> getDocumentByCourseInfoId(@Path("courseInfoId")String courseInfoId);

    @GET("content-service/course/info/{itemId}/list")
    Observable<DocumentListResult> getDocumentByItem(@Path("itemId")String itemId);

    /**
     * Progress data is sent entirely in the caller-built body.
     */
    @POST("content-service/course/progress/uploading")
    Observable<UploadCourseProgressResult> upLoadCourseProgress(@Body RequestBody body);


    @GET("v1/modules/setting/{pid}")
    Observable<HomeSettingListResult> getModelSettingList(@Path("pid")String pid);

    /**
     * Retrofit binds by the annotation string, so the Java parameter named pid fills the {id}
     * placeholder.
     */
    @GET("v1/modules/{id}")
    Observable<HomeModelListResult> getHomeModelList(@Path("id") String pid);

    @GET("v1/contents2/{pid}")
    Observable<CourseDetailResult> getModelDetailNoLogin(@Path("pid") String pid);

    /**
     * The two path values fill the template in order: storeId first, then pid.
     */
    @GET("v1/carousels/{storeId}/{pid}")
    Observable<HomeBannerListResult> getModelBannerList(@Path("storeId") String storeId, @Path("pid") String pid);

    /**
     * limit is a primitive, so every request includes it.
     */
    @GET("v1/zhibos/sessions/h5/{pid}")
    Observable<LiveCourseDetailResult> getLiveModelDetail(@Path("pid") String pid, @Query("limit") int limit);

    @GET("v1/rooms/{roomid}/playback")
    Observable<CommonResult> playback(@Path("roomid") String roomid);

    /**
     * The room id goes in the path, and attendee details go in the body.
     */
    @POST("v1/rooms/{id}/attendee")
    Observable<CommonResult> attendeeLive(@Path("id") String id,@Body RequestBody body);

    /**
     * A null userId omits the query parameter.
     */
    @GET("v1/rooms/{id}/code")
    Observable<CodesResult> getLiveCode(@Path("id") String id,@Query("userId") String userId);

    @POST("v1/accounts/checkToken")
    Observable<CodeResult> checkToken();

    /**
     * typeId and type are boxed Integers and are omitted when null, while page and pageSize are
     * always sent. For example, (s, null, 2, 1, 10) yields ?type=2&page=1&pageSize=10.
     */
    @GET("homework/book/{storeId}/list")
    Observable<BookListResult> getBookList(@Path("storeId") String storeId, @Query("typeId") Integer typeId, @Query("type") Integer type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("homework/card/{storeId}/cardInfo/list")
    Observable<CardListResult> getCardInfoList(@Path("storeId") String storeId, @Query("typeId") Integer typeId, @Query("type") Integer type, @Query("page") int page, @Query("pageSize") int pageSize);

    // 获取课程提交作业
    @GET("homework/app/myHomework/{contentId}/list")
    Observable<HomeWorkListResult> getHomeworkList(@Path("contentId") String contentId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns the same HomeWorkDetailResult type as getHomeworkInfo. This one is keyed by a
     * student-homework String id, that one by an int homework id.
     */
    @GET("homework/app/student/{studentHomeworkId}")
    Observable<HomeWorkDetailResult> studentHomeworkId(@Path("studentHomeworkId") String studentHomeworkId);

    @GET("homework/app/getHomework/{homeworkId}/info")
    Observable<HomeWorkDetailResult> getHomeworkInfo(@Path("homeworkId") int homeworkId);

    /**
     * The id in the path must match the record being written. The body holds the written content.
     */
    @PUT("homework/app/student/{studentHomeworkId}/write")
    Observable<HomeWorkWriteResult> writeStudentHomeworkId(@Path("studentHomeworkId") String studentHomeworkId, @Body RequestBody body);

    /**
     * Has no storeId, unlike getBookList. The query rules are otherwise the same, and null filters
     * are omitted.
     */
    @GET("homework/book/list/myCollection")
    Observable<BookListResult> getMyBookList(@Query("typeId") Integer typeId, @Query("type") Integer type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("homework/card/cardInfo/list/my")
    Observable<CardListResult> getMyCardInfoList(@Query("typeId") Integer typeId, @Query("type") Integer type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Book and card type lists share CardTypeResult, so one parser handles both.
     */
    @GET("homework/book/{storeId}/types")
    Observable<CardTypeResult> getBookType(@Path("storeId") String storeId);

    @GET("homework/card/{storeId}/types")
    Observable<CardTypeResult> getCardType(@Path("storeId") String storeId);

    /**
     * Same filters and paging as getMyBookList, against the MyLately path.
     */
    @GET("homework/book/list/MyLately")
    Observable<BookListResult> getLastBookList(@Query("typeId") Integer typeId, @Query("type") Integer type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("homework/book/types/myCollection")
    Observable<CardTypeResult> getMyBookType();

    @GET("homework/card/types/myCollection")
    Observable<CardTypeResult> getMyCardType();

    @GET("homework/book/detail/{contentId}")
    Observable<BookDetailResult> getBookDetail(@Path("contentId") String contentId);

    /**
     * The template placeholder is spelled cartId. The annotation string must match it exactly for
     * the Integer cardId to be bound.
     */
    @GET("homework/card/detail/{cartId}")
    Observable<CardDetailResult> getCardDetail(@Path("cartId") Integer cardId);

    /**
     * Two path values, then optional type and typeId queries that are dropped when null.
     */
    @GET("homework/book/{storeId}/upAndNext/{contentId}")
    Observable<BookUpAndNextResult> upAndNext(@Path("storeId") String storeId, @Path("contentId") String contentId, @Query("type") Integer type, @Query("typeId") Integer typeId);

    /**
     * PUT here adds the book to the collection. DELETE on the same path, in
     * deleteCollectionByContentId, removes it.
     */
    @PUT("homework/book/collection/{contentId}")
    Observable<CommonResult> setCollectionByContentId(@Path("contentId") String contentId);

    @PUT("homework/card/collection/{cartId}")
    Observable<CommonResult> setCollectionByCardId(@Path("cartId") Integer cardId);

    @DELETE("homework/book/collection/{contentId}")
    Observable<CommonResult> deleteCollectionByContentId(@Path("contentId") String contentId);

    /**
     * Card counterpart of the PUT/DELETE collection pair, using the same cartId placeholder as
     * getCardDetail.
     */
    @DELETE("homework/card/collection/{cartId}")
    Observable<CommonResult> deleteCollectionByCardId(@Path("cartId") Integer cardId);

    @GET("content-service/keyword/search/list")
    Observable<SearchHotResult> getKeyWord(@Query("showStatus") int showStatus);

    /**
     * storeId fills the path. A null keyword is omitted, while isH5 and type are primitives and
     * always sent.
     */
    @GET("v1/contents/{storeId}/search")
    Observable<SearchListResult> getSearchList(@Path("storeId") String storeId, @Query("keyword") String keyword,@Query("isH5") int isH5,@Query("type") int type);

}
