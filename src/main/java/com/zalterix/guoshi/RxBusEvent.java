/*
 * Defines small event payload classes as public static nested types of one outer holder class that
 * has no members of its own. Each nested type stores the values passed to its constructor in
 * public, non-final fields. Its static obtain method forwards the same arguments, in the same
 * order, to that constructor and returns the new object. No instance is cached or reused, no
 * argument is checked or copied, and no state is shared between types, so each call yields an
 * independent object whose fields any holder can read or reassign. Several types have identical
 * field shapes and differ only by class.
 */
package com.zalterix.guoshi;

import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.entity.CouponNumber;
import com.zalterix.guoshi.entity.OrderNumber;
import com.zalterix.guoshi.entity.course.ContentItemResult;
import com.zalterix.guoshi.entity.course.CourseDetailResult;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.entity.course.LiveCourseDetailResult;
import com.zalterix.guoshi.entity.course.playback.PlayBackListResult;
import com.zalterix.guoshi.entity.document.DocumentInfoResult;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;

import java.util.List;

/**
 * Acts purely as a namespace: callers reach each payload as RxBusEvent.Name, and because every
 * nested class is static, none needs an instance of this outer class.
 */
public class RxBusEvent {

    /**
     * Single-flag payload; the constructor is its only one, so flush always holds exactly what the
     * caller passed, never an implicit default.
     */
    public static class LogoutEvent{
        public boolean flush;

        public LogoutEvent(boolean flush) {
            this.flush = flush;
        }
        /**
         * Despite the name, allocates a fresh object on every call rather than handing out a
         * pooled one. Two calls with the same flag therefore give two distinct instances, and
         * since equals is not overridden they compare unequal.
         */
        public static LogoutEvent obtain(boolean flush) {
            return new LogoutEvent(flush);
        }
    }

    /**
     * Pairs a flag with an int tag; any int, including zero or a negative value, is stored
     * unchanged because nothing validates it.
     */
    public static class RecordClickEvent {
        public boolean flush;
        public int tag;

        public RecordClickEvent(boolean flush,int tag) {
            this.flush = flush;
            this.tag=tag;
        }

        public static RecordClickEvent obtain(boolean flush,int tag) {
            return new RecordClickEvent(flush,tag);
        }
    }

    /**
     * Has the same single boolean field as LogoutEvent, so only the class itself separates the two
     * payloads.
     */
    public static class MainClickEvent {
        public boolean flush;

        public MainClickEvent(boolean flush) {
            this.flush = flush;
        }
        public static MainClickEvent obtain(boolean flush) {
            return new MainClickEvent(flush);
        }
    }

    /**
     * Same one-boolean shape as the flag events above, but the field is named close rather than
     * flush, so receivers read a different field name.
     */
    public static class BoughtSwitchEvent {
        public boolean close;

        public BoughtSwitchEvent(boolean close) {
            this.close = close;
        }

        public static BoughtSwitchEvent obtain(boolean close) {
            return new BoughtSwitchEvent(close);
        }
    }

    //播放课程
    public static class PlayBackEvent {
        public String title;
        public String url;

        /**
         * Takes title before url; both are Strings, so a call that swaps them still compiles and
         * silently stores each in the other field.
         */
        public PlayBackEvent(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public static PlayBackEvent obtain(String title,String url) {
            return new PlayBackEvent(title,url);
        }
    }


    //删除浏览历史事件
    public static class ClearRecordEvent {
        /**
         * Another single-flag payload, structurally identical to LogoutEvent and MainClickEvent.
         */
        public boolean flush;

        public ClearRecordEvent(boolean flush) {
            this.flush = flush;
        }

        public static ClearRecordEvent obtain(boolean flush) {
            return new ClearRecordEvent(flush);
        }
    }

    //音频详情
    public static class AudioContentMainEvent {
        /**
         * The constructor order is url, type, coverUrl, title, itemId; the int type sits between
         * the Strings, but coverUrl, title and itemId are adjacent Strings that can be swapped
         * without a compile error.
         */
        public String url;
        public int type;
        public String coverUrl;
        public String title;
        public String itemId;

        public AudioContentMainEvent(String url, int type, String coverUrl, String title, String itemId) {
            this.url = url;
            this.type = type;
            this.coverUrl = coverUrl;
            this.title = title;
            this.itemId = itemId;
        }

        /**
         * Forwards all five arguments in declaration order, so callers of obtain and of the
         * constructor must use the same argument order.
         */
        public static AudioContentMainEvent obtain(String url, int type, String coverUrl, String title, String itemId) {
            return new AudioContentMainEvent(url, type, coverUrl, title, itemId);
        }
    }

    //文档详情
    public static class DocumentContentMainEvent {
        /**
         * Holds the passed reference itself, not a copy, so the sender and every receiver share
         * one DocumentInfoResult and see each other's changes to it; null is stored as is.
         */
        public DocumentInfoResult documentInfoResult;
        public String coverUrl;

        public DocumentContentMainEvent(DocumentInfoResult documentInfoResult, String coverUrl) {
            this.documentInfoResult = documentInfoResult;
            this.coverUrl = coverUrl;
        }

        public static DocumentContentMainEvent obtain(DocumentInfoResult documentInfoResult, String coverUrl) {
            return new DocumentContentMainEvent(documentInfoResult, coverUrl);
        }
    }

    //购买后内容信息
    public static class BoughtContentMainEvent {
        public ContentItemResult contentItemResult;

        /**
         * Stores the ContentItemResult reference directly; a null argument leaves the field null,
         * and no check stops it.
         */
        public BoughtContentMainEvent(ContentItemResult contentItemResult) { this.contentItemResult = contentItemResult; }

        public static BoughtContentMainEvent obtain(ContentItemResult contentItemResult) { return new BoughtContentMainEvent(contentItemResult); }
    }

    //购买后内容信息（布局1）
    public static class BoughtContentDetailMainEvent1 {
        /**
         * Keeps the caller's list reference, so elements added or removed after construction are
         * visible through this field; a null or empty list is stored unchanged.
         */
        public List<PlayBackListResult> playbackUrlBeans;

        public BoughtContentDetailMainEvent1(List<PlayBackListResult> playbackUrlBeans) { this.playbackUrlBeans = playbackUrlBeans; }

        public static BoughtContentDetailMainEvent1 obtain(List<PlayBackListResult> playbackUrlBeans) {
            return new BoughtContentDetailMainEvent1(playbackUrlBeans);
        }
    }

    //购买后内容信息（布局2）
    public static class BoughtContentDetailMainEvent {
        /**
         * Same url and coverUrl shape as ContentDetailMainEvent below; only the class
         * distinguishes the two.
         */
        public String url;
        public String coverUrl;

        public BoughtContentDetailMainEvent(String url, String coverUrl) {
            this.url = url;
            this.coverUrl = coverUrl;
        }

        public static BoughtContentDetailMainEvent obtain(String url, String coverUrl) {
            return new BoughtContentDetailMainEvent(url, coverUrl);
        }
    }

    //夜谈详情
    public static class NightTalkDetailMainEvent {
        /**
         * Like the url/coverUrl payloads, except the first String is named content; both Strings
         * are adjacent, so argument order matters.
         */
        public String content;
        public String coverUrl;

        public NightTalkDetailMainEvent(String content, String coverUrl) {
            this.content = content;
            this.coverUrl = coverUrl;
        }

        public static NightTalkDetailMainEvent obtain(String content, String coverUrl) {
            return new NightTalkDetailMainEvent(content, coverUrl);
        }
    }

    //专栏详情
    public static class ContentDetailMainEvent {
        /**
         * Mirrors BoughtContentDetailMainEvent field for field.
         */
        public String url;
        public String coverUrl;

        public ContentDetailMainEvent(String url, String coverUrl) {
            this.url = url;
            this.coverUrl = coverUrl;
        }

        public static ContentDetailMainEvent obtain(String url, String coverUrl) {
            return new ContentDetailMainEvent(url, coverUrl);
        }
    }

    //收藏课程
    public static class FavoriteEvent {
        /**
         * The int type has no range check here; any value, including values no receiver expects,
         * is stored as passed.
         */
        public int type;
        public int number; //收藏的数量

        public FavoriteEvent(int type,int number) {
            this.type = type;
            this.number = number;
        }

        public static FavoriteEvent obtain(int type,int number) {
            return new FavoriteEvent(type,number);
        }
    }

    //直播 SessionId Event
    public static class SessionIdEvent {
        /**
         * The one field is named liveId and is stored exactly as passed; null is accepted.
         */
        public String liveId;

        public SessionIdEvent(String liveId) {
            this.liveId = liveId;
        }

        public static SessionIdEvent obtain(String liveId) {
            return new SessionIdEvent(liveId);
        }
    }

    //微信分享
    public static class WxShareEvent {
        /**
         * Single-flag payload with the same shape as the other flush events.
         */
        public boolean flush;

        public WxShareEvent(boolean flush) {
            this.flush = flush;
        }

        public static WxShareEvent obtain(boolean flush) {
            return new WxShareEvent(flush);
        }
    }

    //学习中心事件
    public static class MainStudyEvent {
        /**
         * Single-flag payload identical in shape to MainCourseEvent below; the class alone
         * separates them.
         */
        public boolean flush;

        public MainStudyEvent(boolean flush) {
            this.flush = flush;
        }

        public static MainStudyEvent obtain(boolean flush) {
            return new MainStudyEvent(flush);
        }
    }

    //课程规划
    public static class MainCourseEvent {
        /**
         * Single-flag payload; see MainStudyEvent for the matching shape.
         */
        public boolean flush;

        public MainCourseEvent(boolean flush) {
            this.flush = flush;
        }

        public static MainCourseEvent obtain(boolean flush) {
            return new MainCourseEvent(flush);
        }
    }

    //笔记视图事件处理
    public static class BookDetailEvent {
        /**
         * Takes manuscripts before info; both are Strings, so swapped arguments compile and land
         * in the wrong fields.
         */
        public String manuscripts;
        public String info;

        public BookDetailEvent(String manuscripts, String info) {
            this.manuscripts = manuscripts;
            this.info = info;
        }

        public static BookDetailEvent obtain(String manuscripts, String info) {
            return new BookDetailEvent(manuscripts, info);
        }
    }

    //刷新订单页面
    public static class PayOrderFlushEvent {
        /**
         * Another single flush flag; nothing ties its value to any order state.
         */
        public boolean flush;

        public PayOrderFlushEvent(boolean flush) {
            this.flush = flush;
        }

        public static PayOrderFlushEvent obtain(boolean flush) {
            return new PayOrderFlushEvent(flush);
        }
    }

    //显示测试信息事件处理
    public static class MediaInfoTestShowEvent {
        /**
         * The flag is named show rather than flush, so receivers must read this field name.
         */
        public boolean show;

        public MediaInfoTestShowEvent(boolean show) {
            this.show = show;
        }

        public static MediaInfoTestShowEvent obtain(boolean show) {
            return new MediaInfoTestShowEvent(show);
        }
    }

    //播放完成事件
    public static class MediaCompleteEvent {
        /**
         * Combines a completion flag, an int position and two Strings; url and title are adjacent
         * Strings in the constructor.
         */
        public boolean complete;
        public int position;
        public String url;
        public String title;

        /**
         * Argument order is complete, position, url, title, matching the field order; obtain
         * forwards it unchanged.
         */
        public MediaCompleteEvent(boolean complete, int position, String url,String title) {
            this.complete = complete;
            this.position = position;
            this.url = url;
            this.title = title;
        }

        public static MediaCompleteEvent obtain(boolean complete, int position, String url,String title) {
            return new MediaCompleteEvent(complete, position, url,title);
        }
    }

    //登录成功事件
    public static class LoginSuccessEvent {
        /**
         * Has the same boolean and int fields as LoginEvent below; only the class separates the
         * two payloads.
         */
        public boolean isLogin;
        public int type;

        public LoginSuccessEvent(boolean isLogin,int type) {
            this.isLogin = isLogin;
            this.type = type;
        }

        public static LoginSuccessEvent obtain(boolean isLogin,int type) {
            return new LoginSuccessEvent(isLogin,type);
        }
    }

    //登录事件
    public static class LoginEvent {
        /**
         * Shape matches LoginSuccessEvent: a login flag and an unchecked int type.
         */
        public boolean isLogin;
        public int type;

        public LoginEvent(boolean isLogin,int type) {
            this.isLogin = isLogin;
            this.type = type;
        }

        public static LoginEvent obtain(boolean isLogin,int type) {
            return new LoginEvent(isLogin,type);
        }
    }

    //订单事件
    public static class OrderDetailEvent {
        /**
         * Pairs a flush flag with an int type that is stored without validation.
         */
        public boolean flush;
        public int type;

        public OrderDetailEvent(boolean flush,int type) {
            this.flush = flush;
            this.type = type;
        }

        public static OrderDetailEvent obtain(boolean flush,int type) {
            return new OrderDetailEvent(flush,type);
        }
    }

    //购买事件处理
    public static class MediaTypeEvent {
        /**
         * Both fields are ints, so a call that passes purchaseStatus first still compiles and
         * swaps the two values.
         */
        public int type;
        public int purchaseStatus;

        public MediaTypeEvent(int type,int purchaseStatus) {
            this.type = type;
            this.purchaseStatus = purchaseStatus;
        }
        public static MediaTypeEvent obtain(int type,int purchaseStatus) {
            return new MediaTypeEvent(type, purchaseStatus);
        }
    }


    //音频操作
    public static class AudioOperatingEvent {
        /**
         * Order is position, url, type; the two ints are separated by a String, but position and
         * type can still be swapped without a compile error.
         */
        public int position;
        public String url;
        public int type;

        public AudioOperatingEvent(int position,String url,int type) {
            this.position = position;
            this.url = url;
            this.type = type;
        }

        public static AudioOperatingEvent obtain(int position,String url,int type) {
            return new AudioOperatingEvent(position,url,type);
        }
    }

    //媒体学习时间事件
    public static class MediaStudyEvent {
        /**
         * Mixes an int position with a long time; being long, time can hold values beyond int's
         * limit of 2147483647.
         */
        public int position;
        public String url;
        public String title;
        public long time;
        public boolean hasShow;

        /**
         * Argument order is position, url, title, time, hasShow; url and title are adjacent
         * Strings, so their order must be kept.
         */
        public MediaStudyEvent(int position,String url,String title,long time,boolean hasShow) {
            this.position = position;
            this.url = url;
            this.title = title;
            this.time = time;
            this.hasShow = hasShow;
        }

        public static MediaStudyEvent obtain(int position,String url,String title,long time,boolean hasShow) {
            return new MediaStudyEvent(position,url,title,time,hasShow);
        }
    }

    //学习中心操作事件
    public static class StudyModelEvent {
        /**
         * Single int position; zero and negative values are stored as passed.
         */
        public int position;

        public StudyModelEvent(int position) {
            this.position = position;
        }
        public static StudyModelEvent obtain(int position) {
            return new StudyModelEvent(position);
        }
    }

    //优惠券支付事件
    public static class CourseModelFromCouponEvent {
        /**
         * Single-flag payload shaped like the other flush events.
         */
        public boolean flush;

        public CourseModelFromCouponEvent(boolean flush) {
            this.flush = flush;
        }
        public static CourseModelFromCouponEvent obtain(boolean flush) {
            return new CourseModelFromCouponEvent(flush);
        }
    }


    //订单操作事件
    public static class CourseModelEvent {
        /**
         * Pairs a String pid with an int position; a null pid is accepted and stored.
         */
        public String pid;
        public int position;

        public CourseModelEvent(String pid,int position) {
            this.pid = pid;
            this.position = position;
        }
        public static CourseModelEvent obtain(String pid,int position) {
            return new CourseModelEvent(pid,position);
        }
    }

    //获取优惠券列表
    public static class CouponNumberListEvent {
        /**
         * Single-flag payload with the same shape as CourseModelFromCouponEvent.
         */
        public boolean flush;

        public CouponNumberListEvent(boolean flush) {
            this.flush = flush;
        }
        public static CouponNumberListEvent obtain(boolean flush) {
            return new CouponNumberListEvent(flush);
        }
    }

    //优惠券数目事件
    public static class CouponNumberEvent {
        /**
         * Holds the caller's CouponNumber reference directly rather than a copy.
         */
        public CouponNumber couponNumber;

        public CouponNumberEvent(CouponNumber couponNumber) {
            this.couponNumber = couponNumber;
        }
        public static CouponNumberEvent obtain(CouponNumber couponNumber) {
            return new CouponNumberEvent(couponNumber);
        }
    }

    //订单数目事件
    public static class OrderNumberEvent {
        public OrderNumber orderNumber;
        public int  type;
        /**
         * The constructor takes type first and orderNumber second, the reverse of the field
         * declaration order; obtain keeps this same reversed order.
         */
        public OrderNumberEvent( int type,OrderNumber orderNumber) {
            this.orderNumber = orderNumber;
            this.type = type;
        }
        public static OrderNumberEvent obtain( int type,OrderNumber orderNumber) {
            return new OrderNumberEvent( type,orderNumber);
        }
    }

    //课程详情Event
    public  static  class CourseDetailMainEvent{
        public boolean flush;

        /**
         * Stores the CourseDetailResult reference alongside the flag; a null result is accepted.
         */
        public  CourseDetailResult result;



        /**
         * Order is flush, then result, matching the field order.
         */
        public CourseDetailMainEvent(boolean flush,CourseDetailResult result) {
            this.flush = flush;
            this.result = result;
        }
        public static CourseDetailMainEvent obtain(boolean flush,CourseDetailResult result) {
            return new CourseDetailMainEvent(flush,result);
        }
    }


    //课程详情Live Event
    public  static  class CourseLiveDetailMainEvent{
        /**
         * Holds a CourseLiveDetailResult, while the similarly named CourseDetailLiveMainEvent
         * below holds a LiveCourseDetailResult; both fields are called liveResult, so receivers
         * must check which class they hold.
         */
        public CourseLiveDetailResult liveResult;


        public CourseLiveDetailMainEvent(CourseLiveDetailResult liveResult) {
            this.liveResult = liveResult;
        }
        public static CourseLiveDetailMainEvent obtain(CourseLiveDetailResult liveResult) {
            return new CourseLiveDetailMainEvent(liveResult);
        }
    }

    //课程详情中直播 Event
    public  static  class CourseDetailLiveMainEvent{
        /**
         * Shares the field name liveResult with CourseLiveDetailMainEvent above but has a
         * different type, LiveCourseDetailResult.
         */
        public LiveCourseDetailResult liveResult;


        public CourseDetailLiveMainEvent(LiveCourseDetailResult liveResult) {
            this.liveResult = liveResult;
        }
        public static CourseDetailLiveMainEvent obtain(LiveCourseDetailResult liveResult) {
            return new CourseDetailLiveMainEvent(liveResult);
        }
    }

    //作品列表EVENT
    public static class HomeWorkListMainEvent {
        public boolean flush;
        public int position;
        public String groupId;
        public String studentHomeworkId;


        /**
         * Order is flush, position, groupId, studentHomeworkId; the last two are adjacent Strings
         * that compile even when swapped.
         */
        public HomeWorkListMainEvent(boolean flush,int position,String groupId,String studentHomeworkId) {
            this.flush = flush;
            this.position = position;
            this.groupId = groupId;
            this.studentHomeworkId = studentHomeworkId;
        }
        public static HomeWorkListMainEvent obtain(boolean flush,int position,String groupId,String studentHomeworkId) {
            return new HomeWorkListMainEvent(flush,position,groupId,studentHomeworkId);
        }
    }

    //辅导老师评论点评更新UI
    public static class TutorCommentsMainEvent {
        /**
         * Stores the HomeWorkDetailResult reference unchanged; null is allowed.
         */
        public HomeWorkDetailResult result;

        public TutorCommentsMainEvent(HomeWorkDetailResult result) {
            this.result = result;
        }
        public static TutorCommentsMainEvent obtain(HomeWorkDetailResult result) {
            return new TutorCommentsMainEvent(result);
        }
    }

    //监听滑动的限时
    public static class ScrollStateMainEvent {
        /**
         * The int state is stored without any range check.
         */
        public int state;

        public ScrollStateMainEvent(int state) {
            this.state = state;
        }
        public static ScrollStateMainEvent obtain(int state) {
            return new ScrollStateMainEvent(state);
        }
    }

    //登录页面的倒计时
    public static class LoginCodeMainEvent {
        /**
         * Being a long, this holds countdowns past int's limit, which in milliseconds is about
         * 24.8 days (2147483647 ms).
         */
        public long millisUntilFinished; // 单位是毫秒

        public LoginCodeMainEvent(long millisUntilFinished) {
            this.millisUntilFinished = millisUntilFinished;
        }
        public static LoginCodeMainEvent obtain(long millisUntilFinished) {
            return new LoginCodeMainEvent(millisUntilFinished);
        }
    }

    //student webrtc异步切换摄像头
    public static class StudentSwitchMainEvent {
        /**
         * The camera id is a plain int stored as passed; nothing limits it to valid camera
         * indices.
         */
        public int camId;

        public StudentSwitchMainEvent(int camId) {
            this.camId = camId;
        }
        public static StudentSwitchMainEvent obtain(int camId) {
            return new StudentSwitchMainEvent(camId);
        }
    }

    // 通过事件拍照成功后闪光
    public static class PhotoFlashMainEvent {
        /**
         * Single boolean flag named flash rather than flush.
         */
        public boolean flash;

        public PhotoFlashMainEvent(boolean flash) {
            this.flash = flash;
        }
        public static PhotoFlashMainEvent obtain(boolean flash) {
            return new PhotoFlashMainEvent(flash);
        }
    }
    //全专登陆的时候加载最后的那个页面
    public static class MainLastFlashMainEvent {
        /**
         * Same single flash flag as PhotoFlashMainEvent and MainFirstFlashMainEvent; only the
         * class distinguishes them.
         */
        public boolean flash;

        public MainLastFlashMainEvent(boolean flash) {
            this.flash = flash;
        }
        public static MainLastFlashMainEvent obtain(boolean flash) {
            return new MainLastFlashMainEvent(flash);
        }
    }
    //全专登陆的时候加载第一个页面
    public static class MainFirstFlashMainEvent {
        /**
         * Mirrors MainLastFlashMainEvent field for field.
         */
        public boolean flash;

        public MainFirstFlashMainEvent(boolean flash) {
            this.flash = flash;
        }
        public static MainFirstFlashMainEvent obtain(boolean flash) {
            return new MainFirstFlashMainEvent(flash);
        }
    }
    //挂科看题用来显示数据的demo
    public static class VideoArrangeMainEvent {

        /**
         * Holds ten fields; unlike the int type fields elsewhere, type here is an ExtraDateBase
         * object reference.
         */
        public boolean flash;
        public long length;
        public long totalTime;
        public int id;
        public String title;
        public String avatar;
        public String groupId;
        public String groupName;
        public String contentId;
        public ExtraDateBase type;

        /**
         * length and totalTime are adjacent longs, and title, avatar, groupId, groupName and
         * contentId are five consecutive Strings, so arguments in either run can be swapped
         * without a compile error.
         */
        public VideoArrangeMainEvent(boolean flash,long length,long totalTime,int id,String title,String avatar,String groupId,String groupName,String contentId,ExtraDateBase type) {

            this.flash = flash;
            this.length = length;
            this.totalTime = totalTime;
            this.id = id;
            this.title = title;
            this.avatar = avatar;
            this.groupId = groupId;
            this.groupName = groupName;
            this.contentId = contentId;
            this.type = type;
        }
        /**
         * Forwards all ten arguments in the constructor's order, so both entry points share the
         * same ordering rules.
         */
        public static VideoArrangeMainEvent obtain(boolean flash,long length,long totalTime,int id,String title,String avatar,String groupId,String groupName,String contentId,ExtraDateBase type) {
            return new VideoArrangeMainEvent(flash,length,totalTime,id,title,avatar,groupId,groupName,contentId,type);
        }
    }

    //自建课程
    public static class VideoHtmlMainEvent {

        /**
         * Set only by the one-argument constructor; the four-argument constructor leaves it false.
         */
        public boolean clear;

        /**
         * Leaves flash false, tag 0, detailAuthorId null and detailId 0, since it assigns only
         * clear.
         */
        public VideoHtmlMainEvent(boolean clear) {
            this.clear = clear;
        }
        /**
         * Overload resolution by argument count decides which constructor runs: obtain(true) sets
         * clear, not flash.
         */
        public static VideoHtmlMainEvent obtain(boolean clear) {
            return new VideoHtmlMainEvent(clear);
        }


        /**
         * These four fields are set only by the four-argument constructor; the one-argument form
         * leaves them at Java defaults.
         */
        public boolean flash;
        public int tag;
        public String detailAuthorId;
        public int detailId;


        /**
         * Assigns flash, tag, detailAuthorId and detailId, but not clear, which stays false.
         */
        public VideoHtmlMainEvent(boolean flash,int tag,String detailAuthorId,int detailId) {
            this.flash = flash;
            this.tag =tag;
            this.detailAuthorId = detailAuthorId;
            this.detailId = detailId;
        }
        /**
         * Selected when four arguments are passed; it never sets clear.
         */
        public static VideoHtmlMainEvent obtain(boolean flash,int tag,String detailAuthorId,int detailId) {
            return new VideoHtmlMainEvent(flash,tag,detailAuthorId,detailId);
        }
    }
    //挂科看题学生列表切换
    public static class StudentListMainEvent {

        /**
         * groupId is declared before campId, but the constructor takes campId first.
         */
        public boolean flash;
        public String groupId;
        public int campId;
        public int position;


        /**
         * Order is flash, campId, groupId, position; campId and position are both ints, so
         * swapping them compiles and stores the wrong values.
         */
        public StudentListMainEvent(boolean flash,int campId,String groupId,int position) {
            this.flash = flash;
            this.groupId = groupId;
            this.campId = campId;
            this.position = position;
        }
        /**
         * Keeps the constructor's campId-before-groupId order.
         */
        public static StudentListMainEvent obtain(boolean flash,int campId,String groupId,int position) {

            return new StudentListMainEvent(flash,campId,groupId,position);
        }
    }
    public static class RankGroupIdMainEvent {

        public boolean flash;
        /**
         * groupId is a long here, while the other payloads in this file hold groupId as a String,
         * so values cannot be passed between them without converting.
         */
        public long groupId;


        /**
         * Stores both values as passed; a zero or negative groupId is accepted.
         */
        public RankGroupIdMainEvent(boolean flash,long groupId) {
            this.flash = flash;
            this.groupId = groupId;

        }
        public static RankGroupIdMainEvent obtain(boolean flash,long groupId) {

            return new RankGroupIdMainEvent(flash,groupId);
        }
    }
    //基本信息修改
    public static class EditInfoMainEvent {
        /**
         * Holds fifteen fields, fourteen of them Strings, each stored exactly as passed, including
         * null.
         */
        public boolean flash;
        public String accountCall;
        public String avatar;
        public String birthday;
        public String company;
        public String constellation;
        public String hometown;
        public String info;
        public String mobile;
        public String mobileOpen;
        public String position;
        public String nickName;
        public String realName;
        public String station;
        public String userId;

        /**
         * After the leading boolean come fourteen Strings in a fixed order; the compiler cannot
         * catch two of them swapped, so callers must follow this exact sequence.
         */
        public EditInfoMainEvent(boolean flash, String accountCall,
                                 String avatar,
                                 String birthday,
                                 String company,
                                 String constellation,
                                 String hometown,
                                 String info,
                                 String mobile,
                                 String mobileOpen,
                                 String position,
                                 String nickName,
                                 String realName,
                                 String station,
                                 String userId) {
            this.flash = flash;
            this.accountCall = accountCall;
            this.avatar = avatar;
            this.birthday = birthday;
            this.company = company;
            this.constellation = constellation;
            this.hometown = hometown;
            this.info = info;
            this.mobile = mobile;
            this.mobileOpen = mobileOpen;
            this.position = position;
            this.nickName = nickName;
            this.realName = realName;
            this.station = station;
            this.userId = userId;
        }

        public static EditInfoMainEvent obtain(boolean flash, String accountCall,
                                               String avatar,
                                               String birthday,
                                               String company,
                                               String constellation,
                                               String hometown,
                                               String info,
                                               String mobile,
                                               String mobileOpen,
                                               String position,
                                               String nickName,
                                               String realName,
                                               String station,
                                               String userId) {
            // Passes every argument straight through in the same sequence, so obtain and the
            // constructor accept identical argument lists.
            return new EditInfoMainEvent(flash,  accountCall,
                     avatar,
                     birthday,
                     company,
                     constellation,
                     hometown,
                     info,
                     mobile,
                     mobileOpen,
                     position,
                     nickName,
                     realName,
                     station,
                     userId);
        }
    }
}
