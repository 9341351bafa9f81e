/*
 * Turns layout ids into data binding objects for the androidx data binding library, and turns tag
 * strings back into layout ids. A static SparseIntArray maps each layout id known here to a dense
 * internal id from 1 to 214. getDataBinder reads the view's tag and splits the internal id into
 * groups of 50 to pick one of five helper methods. The chosen helper's case builds the matching
 * binding only when the tag is the exact string it expects. getLayoutId answers the reverse
 * question from a HashMap of tag strings, convertBrIdToString names three property ids, and
 * collectDependencies lists four further mappers. Every table is filled once in a static
 * initializer and only read afterwards.
 */
package com.zalterix.guoshi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.databinding.AboutActivityBindingImpl;
import com.zalterix.guoshi.databinding.AccountInstructionActivityBindingImpl;
import com.zalterix.guoshi.databinding.AccountManageActivityBindingImpl;
import com.zalterix.guoshi.databinding.AccountQueryActivityBindingImpl;
import com.zalterix.guoshi.databinding.AccountResultActivityBindingImpl;
import com.zalterix.guoshi.databinding.ActivityStudySelfBindingImpl;
import com.zalterix.guoshi.databinding.AdapterHeaderBindingImpl;
import com.zalterix.guoshi.databinding.AudioCommonBindingImpl;
import com.zalterix.guoshi.databinding.BdPalyerAcitivityBindingImpl;
import com.zalterix.guoshi.databinding.BookBottomItemBindingImpl;
import com.zalterix.guoshi.databinding.BookDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.BookIntroFragmentBindingImpl;
import com.zalterix.guoshi.databinding.BookListActivityBindingImpl;
import com.zalterix.guoshi.databinding.BookListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.BookMediaAudioControlBindingImpl;
import com.zalterix.guoshi.databinding.BookMediaAudioProgressBindingImpl;
import com.zalterix.guoshi.databinding.BookRecentListItemBindingImpl;
import com.zalterix.guoshi.databinding.BoughtAllInfoBindingImpl;
import com.zalterix.guoshi.databinding.BoughtDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.BoughtInfoBindingImpl;
import com.zalterix.guoshi.databinding.CardBottomItemBindingImpl;
import com.zalterix.guoshi.databinding.CardCourseItemBindingImpl;
import com.zalterix.guoshi.databinding.CardDetail1ActivityBindingImpl;
import com.zalterix.guoshi.databinding.CardDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.CardDetailAudioItemBindingImpl;
import com.zalterix.guoshi.databinding.CardDetailBottomBindingImpl;
import com.zalterix.guoshi.databinding.CardDetailItemBindingImpl;
import com.zalterix.guoshi.databinding.CardInfoItemBindingImpl;
import com.zalterix.guoshi.databinding.CardListActivityBindingImpl;
import com.zalterix.guoshi.databinding.CardListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.CardMediaAudioControlBindingImpl;
import com.zalterix.guoshi.databinding.ChaptersItemBindingImpl;
import com.zalterix.guoshi.databinding.CodeVerificationActivityBindingImpl;
import com.zalterix.guoshi.databinding.CommitHomeWorkActivityBindingImpl;
import com.zalterix.guoshi.databinding.CommonHtmlActivityBindingImpl;
import com.zalterix.guoshi.databinding.ContentArrangeFragmentBindingImpl;
import com.zalterix.guoshi.databinding.ContentAudioAuditionFragmentBindingImpl;
import com.zalterix.guoshi.databinding.ContentAudioFragmentBindingImpl;
import com.zalterix.guoshi.databinding.ContentDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.ContentExpandHeaderBindingImpl;
import com.zalterix.guoshi.databinding.ContentInfoBindingImpl;
import com.zalterix.guoshi.databinding.ContentIntroductionFragmentBindingImpl;
import com.zalterix.guoshi.databinding.ContentLiveCommonBindingImpl;
import com.zalterix.guoshi.databinding.ContentVideoFragmentBindingImpl;
import com.zalterix.guoshi.databinding.CouponCommonFragmentBindingImpl;
import com.zalterix.guoshi.databinding.CouponCommonItemBindingImpl;
import com.zalterix.guoshi.databinding.CouponItemBindingImpl;
import com.zalterix.guoshi.databinding.CouponTradingItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseArrangeActivityBindingImpl;
import com.zalterix.guoshi.databinding.CourseArrangeItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseAuthorItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseContentItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.CourseDetailBindingImpl;
import com.zalterix.guoshi.databinding.CourseFragmentBindingImpl;
import com.zalterix.guoshi.databinding.CourseFragmentRecyclerBindingImpl;
import com.zalterix.guoshi.databinding.CourseGroupMaterialItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseHtmlActivityBindingImpl;
import com.zalterix.guoshi.databinding.CourseInfoFragmentBindingImpl;
import com.zalterix.guoshi.databinding.CourseInfoItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseMaterialItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseModelItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseRecordListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.CourseScheduleItemBindingImpl;
import com.zalterix.guoshi.databinding.CourseTreeListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.CourseTypeItemBindingImpl;
import com.zalterix.guoshi.databinding.CustomerActivityBindingImpl;
import com.zalterix.guoshi.databinding.DispatchLoginActivityBindingImpl;
import com.zalterix.guoshi.databinding.DocmentListActivityBindingImpl;
import com.zalterix.guoshi.databinding.DocumentActivityBindingImpl;
import com.zalterix.guoshi.databinding.DocumentListItemBindingImpl;
import com.zalterix.guoshi.databinding.EditInfoActivityBindingImpl;
import com.zalterix.guoshi.databinding.EditPersonalActivityBindingImpl;
import com.zalterix.guoshi.databinding.FaceArrangesItemBindingImpl;
import com.zalterix.guoshi.databinding.FaceCodeActivityBindingImpl;
import com.zalterix.guoshi.databinding.FaceTeachListActivityBindingImpl;
import com.zalterix.guoshi.databinding.FaceTeachListItemBindingImpl;
import com.zalterix.guoshi.databinding.FavoriteCommonFragmentBindingImpl;
import com.zalterix.guoshi.databinding.FrGridviewItemBindingImpl;
import com.zalterix.guoshi.databinding.FragmentCommonHeaderRecyclerBindingImpl;
import com.zalterix.guoshi.databinding.FragmentCommonRecyclerBindingImpl;
import com.zalterix.guoshi.databinding.FragmentCommonStickyHeaderRecyclerBindingImpl;
import com.zalterix.guoshi.databinding.GroupItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeAllItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeAllListActivityBindingImpl;
import com.zalterix.guoshi.databinding.HomeBannerItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeBookListItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeCardInfoItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeFaceListItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeFooterViewBindingImpl;
import com.zalterix.guoshi.databinding.HomeFragment1BindingImpl;
import com.zalterix.guoshi.databinding.HomeFragmentBindingImpl;
import com.zalterix.guoshi.databinding.HomeLiveAllItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeLiveListItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeNightTalkInfoBindingImpl;
import com.zalterix.guoshi.databinding.HomeNightTalkItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeRecommend1ItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeRecommend2ItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeRecommend3ItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeRecommend4ItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeRecommendInfo2BindingImpl;
import com.zalterix.guoshi.databinding.HomeRecommendInfoBindingImpl;
import com.zalterix.guoshi.databinding.HomeRightViewBindingImpl;
import com.zalterix.guoshi.databinding.HomeSearchBarBindingImpl;
import com.zalterix.guoshi.databinding.HomeSelfStudyListItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeWorkDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.HomeWorkImageItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeWorkListActivityBindingImpl;
import com.zalterix.guoshi.databinding.HomeWorkListItemBindingImpl;
import com.zalterix.guoshi.databinding.HomeWorkVideoItemBindingImpl;
import com.zalterix.guoshi.databinding.KickedOutActivityBindingImpl;
import com.zalterix.guoshi.databinding.LiveActivityBindingImpl;
import com.zalterix.guoshi.databinding.LiveDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.LiveDetailListItemBindingImpl;
import com.zalterix.guoshi.databinding.LiveFooterViewBindingImpl;
import com.zalterix.guoshi.databinding.LiveListItemBindingImpl;
import com.zalterix.guoshi.databinding.LivePhotoShowActivityBindingImpl;
import com.zalterix.guoshi.databinding.LivePhotoShowItemBindingImpl;
import com.zalterix.guoshi.databinding.LoginActivityBindingImpl;
import com.zalterix.guoshi.databinding.LogoutActivityBindingImpl;
import com.zalterix.guoshi.databinding.MainActivityBindingImpl;
import com.zalterix.guoshi.databinding.MainToolbarBindingImpl;
import com.zalterix.guoshi.databinding.MainVideoInfoBindingImpl;
import com.zalterix.guoshi.databinding.MediaAudioBindingImpl;
import com.zalterix.guoshi.databinding.MediaInfoActivityBindingImpl;
import com.zalterix.guoshi.databinding.MediaLiveInfoActivityBindingImpl;
import com.zalterix.guoshi.databinding.MyCouponActivityBindingImpl;
import com.zalterix.guoshi.databinding.MyFavoritesActivityBindingImpl;
import com.zalterix.guoshi.databinding.MyOrderActivityBindingImpl;
import com.zalterix.guoshi.databinding.NavigationActivityBindingImpl;
import com.zalterix.guoshi.databinding.NightDetailFragmentBindingImpl;
import com.zalterix.guoshi.databinding.NightFeedbackFragmentBindingImpl;
import com.zalterix.guoshi.databinding.NightInteractiveFragmentBindingImpl;
import com.zalterix.guoshi.databinding.NightListActivityBindingImpl;
import com.zalterix.guoshi.databinding.NightRecordListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.NightTalkDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.NightTalkInfoBindingImpl;
import com.zalterix.guoshi.databinding.NightTalkItemBindingImpl;
import com.zalterix.guoshi.databinding.NightTalkListActivityBindingImpl;
import com.zalterix.guoshi.databinding.NightTypeItemBindingImpl;
import com.zalterix.guoshi.databinding.NoPayReasonItemBindingImpl;
import com.zalterix.guoshi.databinding.NoticeListActivityBindingImpl;
import com.zalterix.guoshi.databinding.NoticeListItemBindingImpl;
import com.zalterix.guoshi.databinding.OrderCommonFragmentBindingImpl;
import com.zalterix.guoshi.databinding.OrderCommonItemBindingImpl;
import com.zalterix.guoshi.databinding.OrderDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.OrderFinishActivityBindingImpl;
import com.zalterix.guoshi.databinding.OtherLoginActivityBindingImpl;
import com.zalterix.guoshi.databinding.PayOrderActivityBindingImpl;
import com.zalterix.guoshi.databinding.PayTypeItemBindingImpl;
import com.zalterix.guoshi.databinding.PersonalFragmentBindingImpl;
import com.zalterix.guoshi.databinding.PhotoDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.PhotoDetailItemBindingImpl;
import com.zalterix.guoshi.databinding.PhotoFragmentBindingImpl;
import com.zalterix.guoshi.databinding.PhotoListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.PhotoListShowItemBindingImpl;
import com.zalterix.guoshi.databinding.PhotoShowItemBindingImpl;
import com.zalterix.guoshi.databinding.PlayBackActivityBindingImpl;
import com.zalterix.guoshi.databinding.PlayBackFragmentBindingImpl;
import com.zalterix.guoshi.databinding.PlayBackItemBindingImpl;
import com.zalterix.guoshi.databinding.QueryOrderActivityBindingImpl;
import com.zalterix.guoshi.databinding.RangerToolbarBindingImpl;
import com.zalterix.guoshi.databinding.RangerToolbarTransportBindingImpl;
import com.zalterix.guoshi.databinding.RankListActivityBindingImpl;
import com.zalterix.guoshi.databinding.RecentBookListBindingImpl;
import com.zalterix.guoshi.databinding.RecommendListItemBindingImpl;
import com.zalterix.guoshi.databinding.SearchActivityBindingImpl;
import com.zalterix.guoshi.databinding.SearchBarBindingImpl;
import com.zalterix.guoshi.databinding.SearchCommonFragmentBindingImpl;
import com.zalterix.guoshi.databinding.SearchCommonItemBindingImpl;
import com.zalterix.guoshi.databinding.SessionListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.SessionListItemBindingImpl;
import com.zalterix.guoshi.databinding.SingleRankListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.SingleRankListItemBindingImpl;
import com.zalterix.guoshi.databinding.SpeedListItemBindingImpl;
import com.zalterix.guoshi.databinding.StudentDetailActivityBindingImpl;
import com.zalterix.guoshi.databinding.StudentListActivityBindingImpl;
import com.zalterix.guoshi.databinding.StudentListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.StudentListItemBindingImpl;
import com.zalterix.guoshi.databinding.StudentsFragmentBindingImpl;
import com.zalterix.guoshi.databinding.StudyAllActivityBindingImpl;
import com.zalterix.guoshi.databinding.StudyAllCommonFragmentBindingImpl;
import com.zalterix.guoshi.databinding.StudyCommonInfoBindingImpl;
import com.zalterix.guoshi.databinding.StudyCourseAllItemBindingImpl;
import com.zalterix.guoshi.databinding.StudyCourseItemBindingImpl;
import com.zalterix.guoshi.databinding.StudyFragment1BindingImpl;
import com.zalterix.guoshi.databinding.StudyFragmentBindingImpl;
import com.zalterix.guoshi.databinding.StudyInfoShowLlBindingImpl;
import com.zalterix.guoshi.databinding.StudyListItemBindingImpl;
import com.zalterix.guoshi.databinding.StudyLiveItemBindingImpl;
import com.zalterix.guoshi.databinding.StudyRecordActivityBindingImpl;
import com.zalterix.guoshi.databinding.StudyRecordAllItemBindingImpl;
import com.zalterix.guoshi.databinding.StudyRecordItemBindingImpl;
import com.zalterix.guoshi.databinding.StudySelfItemBindingImpl;
import com.zalterix.guoshi.databinding.TeacherWebViewInfoBindingImpl;
import com.zalterix.guoshi.databinding.TeamRankListFragmentBindingImpl;
import com.zalterix.guoshi.databinding.TeamRankListItemBindingImpl;
import com.zalterix.guoshi.databinding.TutorCommentsFragmentBindingImpl;
import com.zalterix.guoshi.databinding.VideoListItemBindingImpl;
import com.zalterix.guoshi.databinding.VideoStudentListItemBindingImpl;
import com.zalterix.guoshi.databinding.VideoStudyActivityBindingImpl;
import com.zalterix.guoshi.databinding.VideoWebViewFragmentBindingImpl;
import com.zalterix.guoshi.databinding.WidgetBookControlBindingImpl;
import com.zalterix.guoshi.databinding.WidgetBookListItemBindingImpl;
import com.zalterix.guoshi.databinding.WidgetBottomTypeItemBindingImpl;
import com.zalterix.guoshi.databinding.WidgetListItemBindingImpl;
import com.zalterix.guoshi.databinding.WidgetProvinceItemBindingImpl;
import com.zalterix.guoshi.databinding.WidgetSwitchListItemBindingImpl;
import com.zalterix.guoshi.databinding.YxtToolbarBindingImpl;
import com.zalterix.guoshi.databinding.YxtToolbarGreyBindingImpl;
import com.zalterix.guoshi.databinding.YxtToolbarNoTransparentBindingImpl;
import com.zalterix.guoshi.databinding.YxtToolbarTransparent1BindingImpl;
import com.zalterix.guoshi.databinding.YxtToolbarTransparentAllBindingImpl;
import com.zalterix.guoshi.databinding.YxtToolbarTransparentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers alike from the static tables. Four views of
 * the same 214 layouts must stay in step: the LAYOUT_ constants, the INTERNAL_LAYOUT_ID_LOOKUP
 * entries, the switch cases in the five helpers, and the tag keys in InnerLayoutIdLookup. If one
 * is edited without the others, a known layout can reach a helper with no case for it, or
 * getLayoutId can return an id whose binding then fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, starting at 1 and ending at 214, in the order the layouts are listed.
   * 0 is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as an unknown layout. Each value fixes its helper through (id-1)/50, so id 1 gives
   * 0/50 = 0 and lands in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * 2 gives (2-1)/50 = 0, like every id from 1 to 50. If a case for one of these ids sat in
   * another helper, getDataBinder would still call the first helper, find no matching case and
   * return null.
   */
  private static final int LAYOUT_ACCOUNTINSTRUCTIONACTIVITY = 2;

  /**
   * These stay plain int constants because they serve as switch labels, and a case label must be a
   * compile-time constant. Reading them from the lookup table would not compile in the helpers'
   * switches.
   */
  private static final int LAYOUT_ACCOUNTMANAGEACTIVITY = 3;

  private static final int LAYOUT_ACCOUNTQUERYACTIVITY = 4;

  private static final int LAYOUT_ACCOUNTRESULTACTIVITY = 5;

  private static final int LAYOUT_ACTIVITYSTUDYSELF = 6;

  private static final int LAYOUT_ADAPTERHEADER = 7;

  private static final int LAYOUT_AUDIOCOMMON = 8;

  private static final int LAYOUT_BDPALYERACITIVITY = 9;

  private static final int LAYOUT_BOOKBOTTOMITEM = 10;

  private static final int LAYOUT_BOOKDETAILACTIVITY = 11;

  private static final int LAYOUT_BOOKINTROFRAGMENT = 12;

  /**
   * 13 and 14 sit side by side in the first group, since (13-1)/50 and (14-1)/50 both give 0.
   * Their tags differ only in the last word, and each case accepts only its own tag.
   */
  private static final int LAYOUT_BOOKLISTACTIVITY = 13;

  /**
   * A view inflated from the fragment layout but passed in with id 13's layout id reaches the
   * activity's case and throws, because its tag names the fragment.
   */
  private static final int LAYOUT_BOOKLISTFRAGMENT = 14;

  private static final int LAYOUT_BOOKMEDIAAUDIOCONTROL = 15;

  private static final int LAYOUT_BOOKMEDIAAUDIOPROGRESS = 16;

  private static final int LAYOUT_BOOKRECENTLISTITEM = 17;

  private static final int LAYOUT_BOUGHTALLINFO = 18;

  private static final int LAYOUT_BOUGHTDETAILACTIVITY = 19;

  private static final int LAYOUT_BOUGHTINFO = 20;

  private static final int LAYOUT_CARDBOTTOMITEM = 21;

  private static final int LAYOUT_CARDCOURSEITEM = 22;

  /**
   * 23 and 24 name two card detail layouts whose tags differ by a single digit 1. The exact string
   * compare in their cases keeps a view of one from binding as the other.
   */
  private static final int LAYOUT_CARDDETAIL1ACTIVITY = 23;

  /**
   * Both 23 and 24 route to the first helper: 22/50 = 0 and 23/50 = 0 under integer division.
   */
  private static final int LAYOUT_CARDDETAILACTIVITY = 24;

  private static final int LAYOUT_CARDDETAILAUDIOITEM = 25;

  private static final int LAYOUT_CARDDETAILBOTTOM = 26;

  private static final int LAYOUT_CARDDETAILITEM = 27;

  private static final int LAYOUT_CARDINFOITEM = 28;

  private static final int LAYOUT_CARDLISTACTIVITY = 29;

  private static final int LAYOUT_CARDLISTFRAGMENT = 30;

  private static final int LAYOUT_CARDMEDIAAUDIOCONTROL = 31;

  private static final int LAYOUT_CHAPTERSITEM = 32;

  private static final int LAYOUT_CODEVERIFICATIONACTIVITY = 33;

  private static final int LAYOUT_COMMITHOMEWORKACTIVITY = 34;

  private static final int LAYOUT_COMMONHTMLACTIVITY = 35;

  private static final int LAYOUT_CONTENTARRANGEFRAGMENT = 36;

  private static final int LAYOUT_CONTENTAUDIOAUDITIONFRAGMENT = 37;

  private static final int LAYOUT_CONTENTAUDIOFRAGMENT = 38;

  private static final int LAYOUT_CONTENTDETAILACTIVITY = 39;

  private static final int LAYOUT_CONTENTEXPANDHEADER = 40;

  private static final int LAYOUT_CONTENTINFO = 41;

  private static final int LAYOUT_CONTENTINTRODUCTIONFRAGMENT = 42;

  private static final int LAYOUT_CONTENTLIVECOMMON = 43;

  private static final int LAYOUT_CONTENTVIDEOFRAGMENT = 44;

  private static final int LAYOUT_COUPONCOMMONFRAGMENT = 45;

  private static final int LAYOUT_COUPONCOMMONITEM = 46;

  private static final int LAYOUT_COUPONITEM = 47;

  private static final int LAYOUT_COUPONTRADINGITEM = 48;

  private static final int LAYOUT_COURSEARRANGEACTIVITY = 49;

  /**
   * 50 is the top of the first group: (50-1)/50 = 49/50 = 0. Without the minus one, 50/50 would be
   * 1 and this id would go to the second helper, which has no case for it.
   */
  private static final int LAYOUT_COURSEARRANGEITEM = 50;

  /**
   * 51 opens the second group: (51-1)/50 = 1, so its case must live in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COURSEAUTHORITEM = 51;

  private static final int LAYOUT_COURSECONTENTITEM = 52;

  /**
   * 53 is course_detail and 54 is course_detail_activity, separate layouts whose tags share a
   * prefix. Both go to group 1, since 52/50 and 53/50 both round down to 1.
   */
  private static final int LAYOUT_COURSEDETAIL = 53;

  /**
   * The tag for 54 carries the _activity part; a view tagged for 53 does not match it and throws
   * in this case.
   */
  private static final int LAYOUT_COURSEDETAILACTIVITY = 54;

  private static final int LAYOUT_COURSEFRAGMENT = 55;

  private static final int LAYOUT_COURSEFRAGMENTRECYCLER = 56;

  private static final int LAYOUT_COURSEGROUPMATERIALITEM = 57;

  private static final int LAYOUT_COURSEHTMLACTIVITY = 58;

  private static final int LAYOUT_COURSEINFOFRAGMENT = 59;

  private static final int LAYOUT_COURSEINFOITEM = 60;

  private static final int LAYOUT_COURSEMATERIALITEM = 61;

  private static final int LAYOUT_COURSEMODELITEM = 62;

  private static final int LAYOUT_COURSERECORDLISTFRAGMENT = 63;

  private static final int LAYOUT_COURSESCHEDULEITEM = 64;

  private static final int LAYOUT_COURSETREELISTFRAGMENT = 65;

  private static final int LAYOUT_COURSETYPEITEM = 66;

  private static final int LAYOUT_CUSTOMERACTIVITY = 67;

  private static final int LAYOUT_DISPATCHLOGINACTIVITY = 68;

  private static final int LAYOUT_DOCMENTLISTACTIVITY = 69;

  private static final int LAYOUT_DOCUMENTACTIVITY = 70;

  private static final int LAYOUT_DOCUMENTLISTITEM = 71;

  private static final int LAYOUT_EDITINFOACTIVITY = 72;

  private static final int LAYOUT_EDITPERSONALACTIVITY = 73;

  private static final int LAYOUT_FACEARRANGESITEM = 74;

  private static final int LAYOUT_FACECODEACTIVITY = 75;

  private static final int LAYOUT_FACETEACHLISTACTIVITY = 76;

  private static final int LAYOUT_FACETEACHLISTITEM = 77;

  private static final int LAYOUT_FAVORITECOMMONFRAGMENT = 78;

  private static final int LAYOUT_FRGRIDVIEWITEM = 79;

  private static final int LAYOUT_FRAGMENTCOMMONHEADERRECYCLER = 80;

  private static final int LAYOUT_FRAGMENTCOMMONRECYCLER = 81;

  private static final int LAYOUT_FRAGMENTCOMMONSTICKYHEADERRECYCLER = 82;

  private static final int LAYOUT_GROUPITEM = 83;

  private static final int LAYOUT_HOMEALLITEM = 84;

  private static final int LAYOUT_HOMEALLLISTACTIVITY = 85;

  private static final int LAYOUT_HOMEBANNERITEM = 86;

  private static final int LAYOUT_HOMEBOOKLISTITEM = 87;

  private static final int LAYOUT_HOMECARDINFOITEM = 88;

  private static final int LAYOUT_HOMEFACELISTITEM = 89;

  private static final int LAYOUT_HOMEFOOTERVIEW = 90;

  /**
   * 91 and 92 are home_fragment and home_fragment1. (91-1)/50 = 1 and (92-1)/50 = 1, so both cases
   * sit in the second helper.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 91;

  /**
   * Swapping the values of 91 and 92 would send each view to the other's case, and both tag checks
   * would then throw.
   */
  private static final int LAYOUT_HOMEFRAGMENT1 = 92;

  private static final int LAYOUT_HOMELIVEALLITEM = 93;

  private static final int LAYOUT_HOMELIVELISTITEM = 94;

  private static final int LAYOUT_HOMENIGHTTALKINFO = 95;

  private static final int LAYOUT_HOMENIGHTTALKITEM = 96;

  private static final int LAYOUT_HOMERECOMMEND1ITEM = 97;

  private static final int LAYOUT_HOMERECOMMEND2ITEM = 98;

  private static final int LAYOUT_HOMERECOMMEND3ITEM = 99;

  /**
   * 100 closes the second group: (100-1)/50 = 99/50 = 1.
   */
  private static final int LAYOUT_HOMERECOMMEND4ITEM = 100;

  /**
   * 101 opens the third group: (101-1)/50 = 2, routing to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_HOMERECOMMENDINFO = 101;

  private static final int LAYOUT_HOMERECOMMENDINFO2 = 102;

  private static final int LAYOUT_HOMERIGHTVIEW = 103;

  private static final int LAYOUT_HOMESEARCHBAR = 104;

  private static final int LAYOUT_HOMESELFSTUDYLISTITEM = 105;

  private static final int LAYOUT_HOMEWORKDETAILACTIVITY = 106;

  private static final int LAYOUT_HOMEWORKIMAGEITEM = 107;

  private static final int LAYOUT_HOMEWORKLISTACTIVITY = 108;

  private static final int LAYOUT_HOMEWORKLISTITEM = 109;

  private static final int LAYOUT_HOMEWORKVIDEOITEM = 110;

  private static final int LAYOUT_KICKEDOUTACTIVITY = 111;

  private static final int LAYOUT_LIVEACTIVITY = 112;

  private static final int LAYOUT_LIVEDETAILACTIVITY = 113;

  private static final int LAYOUT_LIVEDETAILLISTITEM = 114;

  private static final int LAYOUT_LIVEFOOTERVIEW = 115;

  private static final int LAYOUT_LIVELISTITEM = 116;

  private static final int LAYOUT_LIVEPHOTOSHOWACTIVITY = 117;

  private static final int LAYOUT_LIVEPHOTOSHOWITEM = 118;

  private static final int LAYOUT_LOGINACTIVITY = 119;

  private static final int LAYOUT_LOGOUTACTIVITY = 120;

  private static final int LAYOUT_MAINACTIVITY = 121;

  private static final int LAYOUT_MAINTOOLBAR = 122;

  private static final int LAYOUT_MAINVIDEOINFO = 123;

  private static final int LAYOUT_MEDIAAUDIO = 124;

  private static final int LAYOUT_MEDIAINFOACTIVITY = 125;

  private static final int LAYOUT_MEDIALIVEINFOACTIVITY = 126;

  private static final int LAYOUT_MYCOUPONACTIVITY = 127;

  private static final int LAYOUT_MYFAVORITESACTIVITY = 128;

  private static final int LAYOUT_MYORDERACTIVITY = 129;

  private static final int LAYOUT_NAVIGATIONACTIVITY = 130;

  private static final int LAYOUT_NIGHTDETAILFRAGMENT = 131;

  private static final int LAYOUT_NIGHTFEEDBACKFRAGMENT = 132;

  private static final int LAYOUT_NIGHTINTERACTIVEFRAGMENT = 133;

  private static final int LAYOUT_NIGHTLISTACTIVITY = 134;

  private static final int LAYOUT_NIGHTRECORDLISTFRAGMENT = 135;

  private static final int LAYOUT_NIGHTTALKDETAILACTIVITY = 136;

  private static final int LAYOUT_NIGHTTALKINFO = 137;

  private static final int LAYOUT_NIGHTTALKITEM = 138;

  private static final int LAYOUT_NIGHTTALKLISTACTIVITY = 139;

  private static final int LAYOUT_NIGHTTYPEITEM = 140;

  private static final int LAYOUT_NOPAYREASONITEM = 141;

  private static final int LAYOUT_NOTICELISTACTIVITY = 142;

  private static final int LAYOUT_NOTICELISTITEM = 143;

  private static final int LAYOUT_ORDERCOMMONFRAGMENT = 144;

  private static final int LAYOUT_ORDERCOMMONITEM = 145;

  private static final int LAYOUT_ORDERDETAILACTIVITY = 146;

  private static final int LAYOUT_ORDERFINISHACTIVITY = 147;

  private static final int LAYOUT_OTHERLOGINACTIVITY = 148;

  private static final int LAYOUT_PAYORDERACTIVITY = 149;

  /**
   * 150 closes the third group, with (150-1)/50 = 149/50 = 2.
   */
  private static final int LAYOUT_PAYTYPEITEM = 150;

  /**
   * 151 opens the fourth group: (151-1)/50 = 3, routing to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PERSONALFRAGMENT = 151;

  private static final int LAYOUT_PHOTODETAILACTIVITY = 152;

  private static final int LAYOUT_PHOTODETAILITEM = 153;

  private static final int LAYOUT_PHOTOFRAGMENT = 154;

  private static final int LAYOUT_PHOTOLISTFRAGMENT = 155;

  private static final int LAYOUT_PHOTOLISTSHOWITEM = 156;

  private static final int LAYOUT_PHOTOSHOWITEM = 157;

  private static final int LAYOUT_PLAYBACKACTIVITY = 158;

  private static final int LAYOUT_PLAYBACKFRAGMENT = 159;

  private static final int LAYOUT_PLAYBACKITEM = 160;

  private static final int LAYOUT_QUERYORDERACTIVITY = 161;

  private static final int LAYOUT_RANGERTOOLBAR = 162;

  private static final int LAYOUT_RANGERTOOLBARTRANSPORT = 163;

  private static final int LAYOUT_RANKLISTACTIVITY = 164;

  private static final int LAYOUT_RECENTBOOKLIST = 165;

  private static final int LAYOUT_RECOMMENDLISTITEM = 166;

  private static final int LAYOUT_SEARCHACTIVITY = 167;

  private static final int LAYOUT_SEARCHBAR = 168;

  private static final int LAYOUT_SEARCHCOMMONFRAGMENT = 169;

  private static final int LAYOUT_SEARCHCOMMONITEM = 170;

  private static final int LAYOUT_SESSIONLISTFRAGMENT = 171;

  private static final int LAYOUT_SESSIONLISTITEM = 172;

  private static final int LAYOUT_SINGLERANKLISTFRAGMENT = 173;

  private static final int LAYOUT_SINGLERANKLISTITEM = 174;

  private static final int LAYOUT_SPEEDLISTITEM = 175;

  private static final int LAYOUT_STUDENTDETAILACTIVITY = 176;

  private static final int LAYOUT_STUDENTLISTACTIVITY = 177;

  private static final int LAYOUT_STUDENTLISTFRAGMENT = 178;

  private static final int LAYOUT_STUDENTLISTITEM = 179;

  private static final int LAYOUT_STUDENTSFRAGMENT = 180;

  private static final int LAYOUT_STUDYALLACTIVITY = 181;

  private static final int LAYOUT_STUDYALLCOMMONFRAGMENT = 182;

  private static final int LAYOUT_STUDYCOMMONINFO = 183;

  private static final int LAYOUT_STUDYCOURSEALLITEM = 184;

  private static final int LAYOUT_STUDYCOURSEITEM = 185;

  /**
   * 186 and 187 are study_fragment and study_fragment1. Both fall in group 3, because 185/50 and
   * 186/50 both give 3.
   */
  private static final int LAYOUT_STUDYFRAGMENT = 186;

  /**
   * The trailing 1 is part of the layout name, so the tag this case expects ends in fragment1_0,
   * not fragment_0.
   */
  private static final int LAYOUT_STUDYFRAGMENT1 = 187;

  private static final int LAYOUT_STUDYINFOSHOWLL = 188;

  private static final int LAYOUT_STUDYLISTITEM = 189;

  private static final int LAYOUT_STUDYLIVEITEM = 190;

  private static final int LAYOUT_STUDYRECORDACTIVITY = 191;

  private static final int LAYOUT_STUDYRECORDALLITEM = 192;

  private static final int LAYOUT_STUDYRECORDITEM = 193;

  private static final int LAYOUT_STUDYSELFITEM = 194;

  private static final int LAYOUT_TEACHERWEBVIEWINFO = 195;

  private static final int LAYOUT_TEAMRANKLISTFRAGMENT = 196;

  private static final int LAYOUT_TEAMRANKLISTITEM = 197;

  private static final int LAYOUT_TUTORCOMMENTSFRAGMENT = 198;

  private static final int LAYOUT_VIDEOLISTITEM = 199;

  /**
   * 200 closes the fourth group: 199/50 = 3.
   */
  private static final int LAYOUT_VIDEOSTUDENTLISTITEM = 200;

  /**
   * 201 opens the last group: 200/50 = 4, which is the highest case in getDataBinder's switch.
   */
  private static final int LAYOUT_VIDEOSTUDYACTIVITY = 201;

  private static final int LAYOUT_VIDEOWEBVIEWFRAGMENT = 202;

  private static final int LAYOUT_WIDGETBOOKCONTROL = 203;

  private static final int LAYOUT_WIDGETBOOKLISTITEM = 204;

  private static final int LAYOUT_WIDGETBOTTOMTYPEITEM = 205;

  private static final int LAYOUT_WIDGETLISTITEM = 206;

  private static final int LAYOUT_WIDGETPROVINCEITEM = 207;

  private static final int LAYOUT_WIDGETSWITCHLISTITEM = 208;

  /**
   * 209 to 214 are six toolbar layouts whose tags share the yxt_toolbar prefix. Each tag is
   * compared in full, so any other toolbar's case refuses a view inflated from one of them.
   */
  private static final int LAYOUT_YXTTOOLBAR = 209;

  private static final int LAYOUT_YXTTOOLBARGREY = 210;

  private static final int LAYOUT_YXTTOOLBARNOTRANSPARENT = 211;

  /**
   * 212 and 213 differ only by a trailing 1 in the layout name. 214 follows with a longer suffix,
   * and the full names keep all three apart.
   */
  private static final int LAYOUT_YXTTOOLBARTRANSPARENT = 212;

  /**
   * (213-1)/50 = 4, so this case lives in the last helper alongside every id from 201 upward.
   */
  private static final int LAYOUT_YXTTOOLBARTRANSPARENT1 = 213;

  /**
   * 214 is the largest internal id and also the count of layouts. Both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup are given 214 as their initial capacity.
   */
  private static final int LAYOUT_YXTTOOLBARTRANSPARENTALL = 214;

  /**
   * Maps layout id to internal id, with room for 214 entries, one per put below. Filled once when
   * the class initializes and only read afterwards, by both getDataBinder overloads. Any key
   * absent here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // Runs once, when the class is initialized, before any method can read the table. If two puts
    // used the same layout id, the later one would win, and the earlier layout would route to a
    // case whose tag check then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    // The second argument must be the constant of the same layout. Pairing a layout id with a
    // neighbour's constant sends its views to a case whose tag literal they cannot match, and the
    // call throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_instruction_activity, LAYOUT_ACCOUNTINSTRUCTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_manage_activity, LAYOUT_ACCOUNTMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_query_activity, LAYOUT_ACCOUNTQUERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_result_activity, LAYOUT_ACCOUNTRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_self, LAYOUT_ACTIVITYSTUDYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_header, LAYOUT_ADAPTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_common, LAYOUT_AUDIOCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bd_palyer_acitivity, LAYOUT_BDPALYERACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_bottom_item, LAYOUT_BOOKBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_detail_activity, LAYOUT_BOOKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_intro_fragment, LAYOUT_BOOKINTROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_list_activity, LAYOUT_BOOKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_list_fragment, LAYOUT_BOOKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_media_audio_control, LAYOUT_BOOKMEDIAAUDIOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_media_audio_progress, LAYOUT_BOOKMEDIAAUDIOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_recent_list_item, LAYOUT_BOOKRECENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bought_all_info, LAYOUT_BOUGHTALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bought_detail_activity, LAYOUT_BOUGHTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bought_info, LAYOUT_BOUGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_bottom_item, LAYOUT_CARDBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_course_item, LAYOUT_CARDCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_detail1_activity, LAYOUT_CARDDETAIL1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_detail_activity, LAYOUT_CARDDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_detail_audio_item, LAYOUT_CARDDETAILAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_detail_bottom, LAYOUT_CARDDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_detail_item, LAYOUT_CARDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_info_item, LAYOUT_CARDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_activity, LAYOUT_CARDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_fragment, LAYOUT_CARDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_audio_control, LAYOUT_CARDMEDIAAUDIOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapters_item, LAYOUT_CHAPTERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_verification_activity, LAYOUT_CODEVERIFICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commit_home_work_activity, LAYOUT_COMMITHOMEWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_html_activity, LAYOUT_COMMONHTMLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_arrange_fragment, LAYOUT_CONTENTARRANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_audio_audition_fragment, LAYOUT_CONTENTAUDIOAUDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_audio_fragment, LAYOUT_CONTENTAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_detail_activity, LAYOUT_CONTENTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_expand_header, LAYOUT_CONTENTEXPANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_info, LAYOUT_CONTENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_introduction_fragment, LAYOUT_CONTENTINTRODUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_live_common, LAYOUT_CONTENTLIVECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_video_fragment, LAYOUT_CONTENTVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_common_fragment, LAYOUT_COUPONCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_common_item, LAYOUT_COUPONCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item, LAYOUT_COUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_trading_item, LAYOUT_COUPONTRADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_arrange_activity, LAYOUT_COURSEARRANGEACTIVITY);
    // Internal id 50 closes the first group. Routing depends only on the internal value, not on
    // where a put sits in this block, so reordering the puts changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_arrange_item, LAYOUT_COURSEARRANGEITEM);
    // SparseIntArray keeps its keys sorted, so each put finds its slot by binary search in
    // whatever order the layout ids arrive. Lookups in getDataBinder are binary searches over the
    // same sorted keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_author_item, LAYOUT_COURSEAUTHORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_content_item, LAYOUT_COURSECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail, LAYOUT_COURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_activity, LAYOUT_COURSEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment, LAYOUT_COURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_recycler, LAYOUT_COURSEFRAGMENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_group_material_item, LAYOUT_COURSEGROUPMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_html_activity, LAYOUT_COURSEHTMLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_info_fragment, LAYOUT_COURSEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_info_item, LAYOUT_COURSEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_material_item, LAYOUT_COURSEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_model_item, LAYOUT_COURSEMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_record_list_fragment, LAYOUT_COURSERECORDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_schedule_item, LAYOUT_COURSESCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_tree_list_fragment, LAYOUT_COURSETREELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_type_item, LAYOUT_COURSETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_activity, LAYOUT_CUSTOMERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatch_login_activity, LAYOUT_DISPATCHLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.docment_list_activity, LAYOUT_DOCMENTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_activity, LAYOUT_DOCUMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list_item, LAYOUT_DOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_info_activity, LAYOUT_EDITINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_personal_activity, LAYOUT_EDITPERSONALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_arranges_item, LAYOUT_FACEARRANGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_code_activity, LAYOUT_FACECODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_teach_list_activity, LAYOUT_FACETEACHLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_teach_list_item, LAYOUT_FACETEACHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_common_fragment, LAYOUT_FAVORITECOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_gridview_item, LAYOUT_FRGRIDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_header_recycler, LAYOUT_FRAGMENTCOMMONHEADERRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_recycler, LAYOUT_FRAGMENTCOMMONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_sticky_header_recycler, LAYOUT_FRAGMENTCOMMONSTICKYHEADERRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_item, LAYOUT_GROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_all_item, LAYOUT_HOMEALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_all_list_activity, LAYOUT_HOMEALLLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_book_list_item, LAYOUT_HOMEBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_info_item, LAYOUT_HOMECARDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_face_list_item, LAYOUT_HOMEFACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_footer_view, LAYOUT_HOMEFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    // home_fragment1 maps to 92, not 91. The digit in the layout name is the only thing separating
    // this entry from the one above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment1, LAYOUT_HOMEFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_live_all_item, LAYOUT_HOMELIVEALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_live_list_item, LAYOUT_HOMELIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_night_talk_info, LAYOUT_HOMENIGHTTALKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_night_talk_item, LAYOUT_HOMENIGHTTALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend1_item, LAYOUT_HOMERECOMMEND1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend2_item, LAYOUT_HOMERECOMMEND2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend3_item, LAYOUT_HOMERECOMMEND3ITEM);
    // 100 is the last id sent to internalGetViewDataBinding1, since 99/50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend4_item, LAYOUT_HOMERECOMMEND4ITEM);
    // 101 is the first id sent to internalGetViewDataBinding2, since 100/50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_info, LAYOUT_HOMERECOMMENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_info2, LAYOUT_HOMERECOMMENDINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_right_view, LAYOUT_HOMERIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_bar, LAYOUT_HOMESEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_self_study_list_item, LAYOUT_HOMESELFSTUDYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_work_detail_activity, LAYOUT_HOMEWORKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_work_image_item, LAYOUT_HOMEWORKIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_work_list_activity, LAYOUT_HOMEWORKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_work_list_item, LAYOUT_HOMEWORKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_work_video_item, LAYOUT_HOMEWORKVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kicked_out_activity, LAYOUT_KICKEDOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity, LAYOUT_LIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_activity, LAYOUT_LIVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_list_item, LAYOUT_LIVEDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_footer_view, LAYOUT_LIVEFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_item, LAYOUT_LIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_photo_show_activity, LAYOUT_LIVEPHOTOSHOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_photo_show_item, LAYOUT_LIVEPHOTOSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_activity, LAYOUT_LOGOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toolbar, LAYOUT_MAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_video_info, LAYOUT_MAINVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_audio, LAYOUT_MEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_info_activity, LAYOUT_MEDIAINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_live_info_activity, LAYOUT_MEDIALIVEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_coupon_activity, LAYOUT_MYCOUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_favorites_activity, LAYOUT_MYFAVORITESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_activity, LAYOUT_MYORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_activity, LAYOUT_NAVIGATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_detail_fragment, LAYOUT_NIGHTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_feedback_fragment, LAYOUT_NIGHTFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_interactive_fragment, LAYOUT_NIGHTINTERACTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_list_activity, LAYOUT_NIGHTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_record_list_fragment, LAYOUT_NIGHTRECORDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_talk_detail_activity, LAYOUT_NIGHTTALKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_talk_info, LAYOUT_NIGHTTALKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_talk_item, LAYOUT_NIGHTTALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_talk_list_activity, LAYOUT_NIGHTTALKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_type_item, LAYOUT_NIGHTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_pay_reason_item, LAYOUT_NOPAYREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_list_activity, LAYOUT_NOTICELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_list_item, LAYOUT_NOTICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_common_fragment, LAYOUT_ORDERCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_common_item, LAYOUT_ORDERCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_finish_activity, LAYOUT_ORDERFINISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_login_activity, LAYOUT_OTHERLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_order_activity, LAYOUT_PAYORDERACTIVITY);
    // 150 is the last value with (id-1)/50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_type_item, LAYOUT_PAYTYPEITEM);
    // 151 starts group 3; every put from here to 200 names a case found in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment, LAYOUT_PERSONALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_detail_activity, LAYOUT_PHOTODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_detail_item, LAYOUT_PHOTODETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment, LAYOUT_PHOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_list_fragment, LAYOUT_PHOTOLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_list_show_item, LAYOUT_PHOTOLISTSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_show_item, LAYOUT_PHOTOSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_back_activity, LAYOUT_PLAYBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_back_fragment, LAYOUT_PLAYBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_back_item, LAYOUT_PLAYBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.query_order_activity, LAYOUT_QUERYORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranger_toolbar, LAYOUT_RANGERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranger_toolbar_transport, LAYOUT_RANGERTOOLBARTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_list_activity, LAYOUT_RANKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_book_list, LAYOUT_RECENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_list_item, LAYOUT_RECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar, LAYOUT_SEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_common_fragment, LAYOUT_SEARCHCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_common_item, LAYOUT_SEARCHCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_list_fragment, LAYOUT_SESSIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_list_item, LAYOUT_SESSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_rank_list_fragment, LAYOUT_SINGLERANKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_rank_list_item, LAYOUT_SINGLERANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_list_item, LAYOUT_SPEEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_detail_activity, LAYOUT_STUDENTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_activity, LAYOUT_STUDENTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_fragment, LAYOUT_STUDENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_item, LAYOUT_STUDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.students_fragment, LAYOUT_STUDENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_all_activity, LAYOUT_STUDYALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_all_common_fragment, LAYOUT_STUDYALLCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_common_info, LAYOUT_STUDYCOMMONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_course_all_item, LAYOUT_STUDYCOURSEALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_course_item, LAYOUT_STUDYCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment, LAYOUT_STUDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment1, LAYOUT_STUDYFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_info_show_ll, LAYOUT_STUDYINFOSHOWLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_list_item, LAYOUT_STUDYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_live_item, LAYOUT_STUDYLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_record_activity, LAYOUT_STUDYRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_record_all_item, LAYOUT_STUDYRECORDALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_record_item, LAYOUT_STUDYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_self_item, LAYOUT_STUDYSELFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_web_view_info, LAYOUT_TEACHERWEBVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_rank_list_fragment, LAYOUT_TEAMRANKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_rank_list_item, LAYOUT_TEAMRANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutor_comments_fragment, LAYOUT_TUTORCOMMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
    // 200 is the last value of group 3; 199/50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_student_list_item, LAYOUT_VIDEOSTUDENTLISTITEM);
    // From 201 on, every put names a case in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_study_activity, LAYOUT_VIDEOSTUDYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_web_view_fragment, LAYOUT_VIDEOWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_book_control, LAYOUT_WIDGETBOOKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_book_list_item, LAYOUT_WIDGETBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_type_item, LAYOUT_WIDGETBOTTOMTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_list_item, LAYOUT_WIDGETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_province_item, LAYOUT_WIDGETPROVINCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_switch_list_item, LAYOUT_WIDGETSWITCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxt_toolbar, LAYOUT_YXTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxt_toolbar_grey, LAYOUT_YXTTOOLBARGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxt_toolbar_no_transparent, LAYOUT_YXTTOOLBARNOTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxt_toolbar_transparent, LAYOUT_YXTTOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxt_toolbar_transparent1, LAYOUT_YXTTOOLBARTRANSPARENT1);
    // Last of the 214 puts. Without a put here for a layout, getDataBinder returns null for it
    // even when a helper has a case ready.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yxt_toolbar_transparent_all, LAYOUT_YXTTOOLBARTRANSPARENTALL);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with the one string
   * its layout is expected to carry. On a match it constructs the matching binding from the given
   * component and view; otherwise it throws IllegalArgumentException naming the layout and the tag
   * it received. The trailing null is returned only for an id outside 1 to 50, which
   * getDataBinder's grouping never passes in.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 1, the first value of group 0. Each case block ends in a return or a throw, so
      // no case falls through into the next.
      case  LAYOUT_ABOUTACTIVITY: {
        // equals is called on the literal, not on the tag, so any object can be passed in. Only a
        // String with exactly these characters matches, and anything else, including a tag of
        // another type, ends in the throw below.
        if ("layout/about_activity_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached, so two calls
          // with the same view give two distinct bindings.
          return new AboutActivityBindingImpl(component, view);
        }
        // Reached only when the tag differs. The message is built by string concatenation, which
        // calls the tag's toString, so the log shows what the view actually carried.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      // Id 2, still group 0 because (2-1)/50 = 0.
      case  LAYOUT_ACCOUNTINSTRUCTIONACTIVITY: {
        // The comparison is case-sensitive: a tag differing only in letter case does not match and
        // throws.
        if ("layout/account_instruction_activity_0".equals(tag)) {
          return new AccountInstructionActivityBindingImpl(component, view);
        }
        // An exception here means the view's tag and the layout id disagree, for example a view
        // inflated from one layout but bound with the id of another.
        throw new IllegalArgumentException("The tag for account_instruction_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTMANAGEACTIVITY: {
        if ("layout/account_manage_activity_0".equals(tag)) {
          return new AccountManageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_manage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTQUERYACTIVITY: {
        if ("layout/account_query_activity_0".equals(tag)) {
          return new AccountQueryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_query_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTRESULTACTIVITY: {
        if ("layout/account_result_activity_0".equals(tag)) {
          return new AccountResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYSELF: {
        if ("layout/activity_study_self_0".equals(tag)) {
          return new ActivityStudySelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_self is invalid. Received: " + tag);
      }
      // Every tag literal in this file is the layout name with layout/ in front and _0 after. A
      // layout whose name has no activity, fragment or item ending follows the same pattern.
      case  LAYOUT_ADAPTERHEADER: {
        if ("layout/adapter_header_0".equals(tag)) {
          return new AdapterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOCOMMON: {
        if ("layout/audio_common_0".equals(tag)) {
          return new AudioCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_common is invalid. Received: " + tag);
      }
      case  LAYOUT_BDPALYERACITIVITY: {
        if ("layout/bd_palyer_acitivity_0".equals(tag)) {
          return new BdPalyerAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_palyer_acitivity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKBOTTOMITEM: {
        if ("layout/book_bottom_item_0".equals(tag)) {
          return new BookBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKDETAILACTIVITY: {
        if ("layout/book_detail_activity_0".equals(tag)) {
          return new BookDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINTROFRAGMENT: {
        if ("layout/book_intro_fragment_0".equals(tag)) {
          return new BookIntroFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_intro_fragment is invalid. Received: " + tag);
      }
      // book_list_activity and book_list_fragment (ids 13 and 14) differ only in the last word. A
      // fragment view given the activity's layout id reaches this case and throws.
      case  LAYOUT_BOOKLISTACTIVITY: {
        if ("layout/book_list_activity_0".equals(tag)) {
          return new BookListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_activity is invalid. Received: " + tag);
      }
      // The fragment case at id 14 mirrors the one above, and a view tagged for the activity
      // layout is refused here in the same way.
      case  LAYOUT_BOOKLISTFRAGMENT: {
        if ("layout/book_list_fragment_0".equals(tag)) {
          return new BookListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKMEDIAAUDIOCONTROL: {
        if ("layout/book_media_audio_control_0".equals(tag)) {
          return new BookMediaAudioControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_media_audio_control is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKMEDIAAUDIOPROGRESS: {
        if ("layout/book_media_audio_progress_0".equals(tag)) {
          return new BookMediaAudioProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_media_audio_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKRECENTLISTITEM: {
        if ("layout/book_recent_list_item_0".equals(tag)) {
          return new BookRecentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_recent_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOUGHTALLINFO: {
        if ("layout/bought_all_info_0".equals(tag)) {
          return new BoughtAllInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bought_all_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOUGHTDETAILACTIVITY: {
        if ("layout/bought_detail_activity_0".equals(tag)) {
          return new BoughtDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bought_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOUGHTINFO: {
        if ("layout/bought_info_0".equals(tag)) {
          return new BoughtInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bought_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDBOTTOMITEM: {
        if ("layout/card_bottom_item_0".equals(tag)) {
          return new CardBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCOURSEITEM: {
        if ("layout/card_course_item_0".equals(tag)) {
          return new CardCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_course_item is invalid. Received: " + tag);
      }
      // card_detail1_activity_0 and card_detail_activity_0 differ by one character. The exact
      // comparison keeps a view of either layout from binding as the other.
      case  LAYOUT_CARDDETAIL1ACTIVITY: {
        if ("layout/card_detail1_activity_0".equals(tag)) {
          return new CardDetail1ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail1_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILACTIVITY: {
        if ("layout/card_detail_activity_0".equals(tag)) {
          return new CardDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILAUDIOITEM: {
        if ("layout/card_detail_audio_item_0".equals(tag)) {
          return new CardDetailAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail_audio_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILBOTTOM: {
        if ("layout/card_detail_bottom_0".equals(tag)) {
          return new CardDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILITEM: {
        if ("layout/card_detail_item_0".equals(tag)) {
          return new CardDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDINFOITEM: {
        if ("layout/card_info_item_0".equals(tag)) {
          return new CardInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTACTIVITY: {
        if ("layout/card_list_activity_0".equals(tag)) {
          return new CardListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTFRAGMENT: {
        if ("layout/card_list_fragment_0".equals(tag)) {
          return new CardListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAAUDIOCONTROL: {
        if ("layout/card_media_audio_control_0".equals(tag)) {
          return new CardMediaAudioControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_audio_control is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERSITEM: {
        if ("layout/chapters_item_0".equals(tag)) {
          return new ChaptersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapters_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODEVERIFICATIONACTIVITY: {
        if ("layout/code_verification_activity_0".equals(tag)) {
          return new CodeVerificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_verification_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMITHOMEWORKACTIVITY: {
        if ("layout/commit_home_work_activity_0".equals(tag)) {
          return new CommitHomeWorkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commit_home_work_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHTMLACTIVITY: {
        if ("layout/common_html_activity_0".equals(tag)) {
          return new CommonHtmlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_html_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTARRANGEFRAGMENT: {
        if ("layout/content_arrange_fragment_0".equals(tag)) {
          return new ContentArrangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_arrange_fragment is invalid. Received: " + tag);
      }
      // content_audio_audition_fragment begins like content_audio_fragment (ids 37 and 38). equals
      // compares the whole string, so a shared start never counts as a match.
      case  LAYOUT_CONTENTAUDIOAUDITIONFRAGMENT: {
        if ("layout/content_audio_audition_fragment_0".equals(tag)) {
          return new ContentAudioAuditionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_audio_audition_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAUDIOFRAGMENT: {
        if ("layout/content_audio_fragment_0".equals(tag)) {
          return new ContentAudioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_audio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDETAILACTIVITY: {
        if ("layout/content_detail_activity_0".equals(tag)) {
          return new ContentDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEXPANDHEADER: {
        if ("layout/content_expand_header_0".equals(tag)) {
          return new ContentExpandHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_expand_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINFO: {
        if ("layout/content_info_0".equals(tag)) {
          return new ContentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINTRODUCTIONFRAGMENT: {
        if ("layout/content_introduction_fragment_0".equals(tag)) {
          return new ContentIntroductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_introduction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLIVECOMMON: {
        if ("layout/content_live_common_0".equals(tag)) {
          return new ContentLiveCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_live_common is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVIDEOFRAGMENT: {
        if ("layout/content_video_fragment_0".equals(tag)) {
          return new ContentVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCOMMONFRAGMENT: {
        if ("layout/coupon_common_fragment_0".equals(tag)) {
          return new CouponCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_common_fragment is invalid. Received: " + tag);
      }
      // coupon_common_item, coupon_item and coupon_trading_item (46 to 48) are three separate
      // cases, each returning its own binding class.
      case  LAYOUT_COUPONCOMMONITEM: {
        if ("layout/coupon_common_item_0".equals(tag)) {
          return new CouponCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONITEM: {
        if ("layout/coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONTRADINGITEM: {
        if ("layout/coupon_trading_item_0".equals(tag)) {
          return new CouponTradingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_trading_item is invalid. Received: " + tag);
      }
      // Ids 49 and 50 close this helper; 50 is the largest id internalGetViewDataBinding0 can
      // receive from getDataBinder.
      case  LAYOUT_COURSEARRANGEACTIVITY: {
        if ("layout/course_arrange_activity_0".equals(tag)) {
          return new CourseArrangeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_arrange_activity is invalid. Received: " + tag);
      }
      // (50-1)/50 = 0 is why this case belongs here and not in internalGetViewDataBinding1.
      case  LAYOUT_COURSEARRANGEITEM: {
        if ("layout/course_arrange_item_0".equals(tag)) {
          return new CourseArrangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_arrange_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. getDataBinder never sends such an id here, so a null
    // from this line means the table and the cases no longer agree, for instance an id renumbered
    // without its case being moved.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, that is every id with (id-1)/50 = 1, case by case in the same
   * way as internalGetViewDataBinding0: match the tag literal, build the binding, or throw with
   * the received tag. It lists no ids from the other groups, so passing one of them returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the lowest id this helper handles: (51-1)/50 = 1.
      case  LAYOUT_COURSEAUTHORITEM: {
        if ("layout/course_author_item_0".equals(tag)) {
          return new CourseAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSECONTENTITEM: {
        if ("layout/course_content_item_0".equals(tag)) {
          return new CourseContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_content_item is invalid. Received: " + tag);
      }
      // course_detail (53) is a separate layout from course_detail_activity (54). The tag
      // layout/course_detail_0 does not equal layout/course_detail_activity_0, even though one
      // name begins the other.
      case  LAYOUT_COURSEDETAIL: {
        if ("layout/course_detail_0".equals(tag)) {
          return new CourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILACTIVITY: {
        if ("layout/course_detail_activity_0".equals(tag)) {
          return new CourseDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_activity is invalid. Received: " + tag);
      }
      // course_fragment (55) and course_fragment_recycler (56) share a prefix; only the
      // full-string compare tells their views apart.
      case  LAYOUT_COURSEFRAGMENT: {
        if ("layout/course_fragment_0".equals(tag)) {
          return new CourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENTRECYCLER: {
        if ("layout/course_fragment_recycler_0".equals(tag)) {
          return new CourseFragmentRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEGROUPMATERIALITEM: {
        if ("layout/course_group_material_item_0".equals(tag)) {
          return new CourseGroupMaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_group_material_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEHTMLACTIVITY: {
        if ("layout/course_html_activity_0".equals(tag)) {
          return new CourseHtmlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_html_activity is invalid. Received: " + tag);
      }
      // course_info_fragment (59) and course_info_item (60) are adjacent ids with different tags
      // and different binding classes.
      case  LAYOUT_COURSEINFOFRAGMENT: {
        if ("layout/course_info_fragment_0".equals(tag)) {
          return new CourseInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEINFOITEM: {
        if ("layout/course_info_item_0".equals(tag)) {
          return new CourseInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEMATERIALITEM: {
        if ("layout/course_material_item_0".equals(tag)) {
          return new CourseMaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_material_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEMODELITEM: {
        if ("layout/course_model_item_0".equals(tag)) {
          return new CourseModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSERECORDLISTFRAGMENT: {
        if ("layout/course_record_list_fragment_0".equals(tag)) {
          return new CourseRecordListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_record_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSESCHEDULEITEM: {
        if ("layout/course_schedule_item_0".equals(tag)) {
          return new CourseScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_schedule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETREELISTFRAGMENT: {
        if ("layout/course_tree_list_fragment_0".equals(tag)) {
          return new CourseTreeListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_tree_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETYPEITEM: {
        if ("layout/course_type_item_0".equals(tag)) {
          return new CourseTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERACTIVITY: {
        if ("layout/customer_activity_0".equals(tag)) {
          return new CustomerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DISPATCHLOGINACTIVITY: {
        if ("layout/dispatch_login_activity_0".equals(tag)) {
          return new DispatchLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_login_activity is invalid. Received: " + tag);
      }
      // docment_list_activity (69) and document_list_item (71) are different layouts with
      // different tags, and neither tag matches the other's case.
      case  LAYOUT_DOCMENTLISTACTIVITY: {
        if ("layout/docment_list_activity_0".equals(tag)) {
          return new DocmentListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for docment_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTACTIVITY: {
        if ("layout/document_activity_0".equals(tag)) {
          return new DocumentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTLISTITEM: {
        if ("layout/document_list_item_0".equals(tag)) {
          return new DocumentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITINFOACTIVITY: {
        if ("layout/edit_info_activity_0".equals(tag)) {
          return new EditInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPERSONALACTIVITY: {
        if ("layout/edit_personal_activity_0".equals(tag)) {
          return new EditPersonalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_personal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FACEARRANGESITEM: {
        if ("layout/face_arranges_item_0".equals(tag)) {
          return new FaceArrangesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_arranges_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FACECODEACTIVITY: {
        if ("layout/face_code_activity_0".equals(tag)) {
          return new FaceCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FACETEACHLISTACTIVITY: {
        if ("layout/face_teach_list_activity_0".equals(tag)) {
          return new FaceTeachListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_teach_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FACETEACHLISTITEM: {
        if ("layout/face_teach_list_item_0".equals(tag)) {
          return new FaceTeachListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_teach_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITECOMMONFRAGMENT: {
        if ("layout/favorite_common_fragment_0".equals(tag)) {
          return new FavoriteCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_common_fragment is invalid. Received: " + tag);
      }
      // fr_gridview_item (79) comes before the fragment_common layouts in the numbering, and its
      // tag holds no other case's name.
      case  LAYOUT_FRGRIDVIEWITEM: {
        if ("layout/fr_gridview_item_0".equals(tag)) {
          return new FrGridviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_gridview_item is invalid. Received: " + tag);
      }
      // The three fragment_common recycler layouts (80 to 82) share a prefix, and each case
      // insists on its full tag.
      case  LAYOUT_FRAGMENTCOMMONHEADERRECYCLER: {
        if ("layout/fragment_common_header_recycler_0".equals(tag)) {
          return new FragmentCommonHeaderRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_header_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONRECYCLER: {
        if ("layout/fragment_common_recycler_0".equals(tag)) {
          return new FragmentCommonRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_recycler is invalid. Received: " + tag);
      }
      // fragment_common_sticky_header_recycler (82) and fragment_common_header_recycler (80) both
      // contain header_recycler, but equals compares every character, so neither matches the
      // other.
      case  LAYOUT_FRAGMENTCOMMONSTICKYHEADERRECYCLER: {
        if ("layout/fragment_common_sticky_header_recycler_0".equals(tag)) {
          return new FragmentCommonStickyHeaderRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_sticky_header_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPITEM: {
        if ("layout/group_item_0".equals(tag)) {
          return new GroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEALLITEM: {
        if ("layout/home_all_item_0".equals(tag)) {
          return new HomeAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEALLLISTACTIVITY: {
        if ("layout/home_all_list_activity_0".equals(tag)) {
          return new HomeAllListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_all_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERITEM: {
        if ("layout/home_banner_item_0".equals(tag)) {
          return new HomeBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBOOKLISTITEM: {
        if ("layout/home_book_list_item_0".equals(tag)) {
          return new HomeBookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_book_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDINFOITEM: {
        if ("layout/home_card_info_item_0".equals(tag)) {
          return new HomeCardInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFACELISTITEM: {
        if ("layout/home_face_list_item_0".equals(tag)) {
          return new HomeFaceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_face_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFOOTERVIEW: {
        if ("layout/home_footer_view_0".equals(tag)) {
          return new HomeFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_footer_view is invalid. Received: " + tag);
      }
      // home_fragment (91) is checked against layout/home_fragment_0. A view tagged
      // layout/home_fragment1_0 fails here and must arrive with id 92's layout id instead.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      // (92-1)/50 = 1, so home_fragment1 sits in this helper beside home_fragment.
      case  LAYOUT_HOMEFRAGMENT1: {
        if ("layout/home_fragment1_0".equals(tag)) {
          return new HomeFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELIVEALLITEM: {
        if ("layout/home_live_all_item_0".equals(tag)) {
          return new HomeLiveAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_live_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELIVELISTITEM: {
        if ("layout/home_live_list_item_0".equals(tag)) {
          return new HomeLiveListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_live_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENIGHTTALKINFO: {
        if ("layout/home_night_talk_info_0".equals(tag)) {
          return new HomeNightTalkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_night_talk_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENIGHTTALKITEM: {
        if ("layout/home_night_talk_item_0".equals(tag)) {
          return new HomeNightTalkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_night_talk_item is invalid. Received: " + tag);
      }
      // home_recommend1_item through home_recommend4_item (97 to 100) differ only by the digit,
      // and each case builds a different binding class.
      case  LAYOUT_HOMERECOMMEND1ITEM: {
        if ("layout/home_recommend1_item_0".equals(tag)) {
          return new HomeRecommend1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend1_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMEND2ITEM: {
        if ("layout/home_recommend2_item_0".equals(tag)) {
          return new HomeRecommend2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMEND3ITEM: {
        if ("layout/home_recommend3_item_0".equals(tag)) {
          return new HomeRecommend3ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend3_item is invalid. Received: " + tag);
      }
      // 100 is the highest id for this helper: (100-1)/50 = 1. Id 101 goes to the next helper
      // instead.
      case  LAYOUT_HOMERECOMMEND4ITEM: {
        if ("layout/home_recommend4_item_0".equals(tag)) {
          return new HomeRecommend4ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend4_item is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId is not 51 to 100. Through getDataBinder that cannot happen
    // while the constants and cases agree.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, that is every id with (id-1)/50 = 2. Each case follows the
   * same tag check and construct-or-throw steps as the helpers before it, and ids from other
   * groups fall through to the null at the end.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 101 is the lowest id here: (101-1)/50 = 2.
      case  LAYOUT_HOMERECOMMENDINFO: {
        if ("layout/home_recommend_info_0".equals(tag)) {
          return new HomeRecommendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_info is invalid. Received: " + tag);
      }
      // home_recommend_info (101) and home_recommend_info2 (102) differ by a trailing 2. The tag
      // for this case must end in info2_0.
      case  LAYOUT_HOMERECOMMENDINFO2: {
        if ("layout/home_recommend_info2_0".equals(tag)) {
          return new HomeRecommendInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERIGHTVIEW: {
        if ("layout/home_right_view_0".equals(tag)) {
          return new HomeRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHBAR: {
        if ("layout/home_search_bar_0".equals(tag)) {
          return new HomeSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESELFSTUDYLISTITEM: {
        if ("layout/home_self_study_list_item_0".equals(tag)) {
          return new HomeSelfStudyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_self_study_list_item is invalid. Received: " + tag);
      }
      // The home_work layouts (106 to 110) all share the home_work prefix; each case accepts only
      // the tag that names its own layout.
      case  LAYOUT_HOMEWORKDETAILACTIVITY: {
        if ("layout/home_work_detail_activity_0".equals(tag)) {
          return new HomeWorkDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_work_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKIMAGEITEM: {
        if ("layout/home_work_image_item_0".equals(tag)) {
          return new HomeWorkImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_work_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKLISTACTIVITY: {
        if ("layout/home_work_list_activity_0".equals(tag)) {
          return new HomeWorkListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_work_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKLISTITEM: {
        if ("layout/home_work_list_item_0".equals(tag)) {
          return new HomeWorkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_work_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKVIDEOITEM: {
        if ("layout/home_work_video_item_0".equals(tag)) {
          return new HomeWorkVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_work_video_item is invalid. Received: " + tag);
      }
      // kicked_out_activity (111) follows the same rule as every other case: its tag must match
      // exactly, or the call throws instead of returning null.
      case  LAYOUT_KICKEDOUTACTIVITY: {
        if ("layout/kicked_out_activity_0".equals(tag)) {
          return new KickedOutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kicked_out_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEACTIVITY: {
        if ("layout/live_activity_0".equals(tag)) {
          return new LiveActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILACTIVITY: {
        if ("layout/live_detail_activity_0".equals(tag)) {
          return new LiveDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILLISTITEM: {
        if ("layout/live_detail_list_item_0".equals(tag)) {
          return new LiveDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFOOTERVIEW: {
        if ("layout/live_footer_view_0".equals(tag)) {
          return new LiveFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVELISTITEM: {
        if ("layout/live_list_item_0".equals(tag)) {
          return new LiveListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPHOTOSHOWACTIVITY: {
        if ("layout/live_photo_show_activity_0".equals(tag)) {
          return new LivePhotoShowActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_photo_show_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPHOTOSHOWITEM: {
        if ("layout/live_photo_show_item_0".equals(tag)) {
          return new LivePhotoShowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_photo_show_item is invalid. Received: " + tag);
      }
      // login_activity (119) and logout_activity (120) differ in two letters, and each tag is
      // checked in full.
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTACTIVITY: {
        if ("layout/logout_activity_0".equals(tag)) {
          return new LogoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_activity is invalid. Received: " + tag);
      }
      // main_activity, main_toolbar and main_video_info (121 to 123) are separate layouts; the
      // main_ prefix alone matches none of them.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOOLBAR: {
        if ("layout/main_toolbar_0".equals(tag)) {
          return new MainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINVIDEOINFO: {
        if ("layout/main_video_info_0".equals(tag)) {
          return new MainVideoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_video_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAAUDIO: {
        if ("layout/media_audio_0".equals(tag)) {
          return new MediaAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAINFOACTIVITY: {
        if ("layout/media_info_activity_0".equals(tag)) {
          return new MediaInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALIVEINFOACTIVITY: {
        if ("layout/media_live_info_activity_0".equals(tag)) {
          return new MediaLiveInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_live_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOUPONACTIVITY: {
        if ("layout/my_coupon_activity_0".equals(tag)) {
          return new MyCouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_coupon_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFAVORITESACTIVITY: {
        if ("layout/my_favorites_activity_0".equals(tag)) {
          return new MyFavoritesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_favorites_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERACTIVITY: {
        if ("layout/my_order_activity_0".equals(tag)) {
          return new MyOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONACTIVITY: {
        if ("layout/navigation_activity_0".equals(tag)) {
          return new NavigationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTDETAILFRAGMENT: {
        if ("layout/night_detail_fragment_0".equals(tag)) {
          return new NightDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTFEEDBACKFRAGMENT: {
        if ("layout/night_feedback_fragment_0".equals(tag)) {
          return new NightFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTINTERACTIVEFRAGMENT: {
        if ("layout/night_interactive_fragment_0".equals(tag)) {
          return new NightInteractiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_interactive_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTLISTACTIVITY: {
        if ("layout/night_list_activity_0".equals(tag)) {
          return new NightListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTRECORDLISTFRAGMENT: {
        if ("layout/night_record_list_fragment_0".equals(tag)) {
          return new NightRecordListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_record_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTTALKDETAILACTIVITY: {
        if ("layout/night_talk_detail_activity_0".equals(tag)) {
          return new NightTalkDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_talk_detail_activity is invalid. Received: " + tag);
      }
      // night_talk_info (137) and home_night_talk_info (95) are different layouts handled in
      // different helpers. The home_ prefix is part of the tag and must match.
      case  LAYOUT_NIGHTTALKINFO: {
        if ("layout/night_talk_info_0".equals(tag)) {
          return new NightTalkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_talk_info is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTTALKITEM: {
        if ("layout/night_talk_item_0".equals(tag)) {
          return new NightTalkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_talk_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTTALKLISTACTIVITY: {
        if ("layout/night_talk_list_activity_0".equals(tag)) {
          return new NightTalkListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_talk_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NIGHTTYPEITEM: {
        if ("layout/night_type_item_0".equals(tag)) {
          return new NightTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOPAYREASONITEM: {
        if ("layout/no_pay_reason_item_0".equals(tag)) {
          return new NoPayReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_pay_reason_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICELISTACTIVITY: {
        if ("layout/notice_list_activity_0".equals(tag)) {
          return new NoticeListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICELISTITEM: {
        if ("layout/notice_list_item_0".equals(tag)) {
          return new NoticeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCOMMONFRAGMENT: {
        if ("layout/order_common_fragment_0".equals(tag)) {
          return new OrderCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_common_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCOMMONITEM: {
        if ("layout/order_common_item_0".equals(tag)) {
          return new OrderCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACTIVITY: {
        if ("layout/order_detail_activity_0".equals(tag)) {
          return new OrderDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFINISHACTIVITY: {
        if ("layout/order_finish_activity_0".equals(tag)) {
          return new OrderFinishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_finish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERLOGINACTIVITY: {
        if ("layout/other_login_activity_0".equals(tag)) {
          return new OtherLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYORDERACTIVITY: {
        if ("layout/pay_order_activity_0".equals(tag)) {
          return new PayOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_order_activity is invalid. Received: " + tag);
      }
      // 150 is the last id here: (150-1)/50 = 2.
      case  LAYOUT_PAYTYPEITEM: {
        if ("layout/pay_type_item_0".equals(tag)) {
          return new PayTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_type_item is invalid. Received: " + tag);
      }
    }
    // Returned only for ids outside 101 to 150, which getDataBinder does not pass in while the
    // grouping and numbering agree.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, every id with (id-1)/50 = 3. The cases keep the same tag
   * check and construct-or-throw order as the other helpers, and any other id falls through to the
   * null at the end.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 151 is the lowest id here: (151-1)/50 = 3.
      case  LAYOUT_PERSONALFRAGMENT: {
        if ("layout/personal_fragment_0".equals(tag)) {
          return new PersonalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTODETAILACTIVITY: {
        if ("layout/photo_detail_activity_0".equals(tag)) {
          return new PhotoDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTODETAILITEM: {
        if ("layout/photo_detail_item_0".equals(tag)) {
          return new PhotoDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOFRAGMENT: {
        if ("layout/photo_fragment_0".equals(tag)) {
          return new PhotoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOLISTFRAGMENT: {
        if ("layout/photo_list_fragment_0".equals(tag)) {
          return new PhotoListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOLISTSHOWITEM: {
        if ("layout/photo_list_show_item_0".equals(tag)) {
          return new PhotoListShowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_list_show_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSHOWITEM: {
        if ("layout/photo_show_item_0".equals(tag)) {
          return new PhotoShowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_show_item is invalid. Received: " + tag);
      }
      // play_back_activity, play_back_fragment and play_back_item (158 to 160) share their start,
      // and each needs its own full tag.
      case  LAYOUT_PLAYBACKACTIVITY: {
        if ("layout/play_back_activity_0".equals(tag)) {
          return new PlayBackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_back_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYBACKFRAGMENT: {
        if ("layout/play_back_fragment_0".equals(tag)) {
          return new PlayBackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_back_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYBACKITEM: {
        if ("layout/play_back_item_0".equals(tag)) {
          return new PlayBackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUERYORDERACTIVITY: {
        if ("layout/query_order_activity_0".equals(tag)) {
          return new QueryOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for query_order_activity is invalid. Received: " + tag);
      }
      // ranger_toolbar (162) and ranger_toolbar_transport (163) differ by a suffix; a view tagged
      // for one is refused by the other's case.
      case  LAYOUT_RANGERTOOLBAR: {
        if ("layout/ranger_toolbar_0".equals(tag)) {
          return new RangerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranger_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_RANGERTOOLBARTRANSPORT: {
        if ("layout/ranger_toolbar_transport_0".equals(tag)) {
          return new RangerToolbarTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranger_toolbar_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTACTIVITY: {
        if ("layout/rank_list_activity_0".equals(tag)) {
          return new RankListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTBOOKLIST: {
        if ("layout/recent_book_list_0".equals(tag)) {
          return new RecentBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDLISTITEM: {
        if ("layout/recommend_list_item_0".equals(tag)) {
          return new RecommendListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      // search_bar (168) is not home_search_bar (104). Their tags differ by the home_ prefix, and
      // they are handled in different helpers.
      case  LAYOUT_SEARCHBAR: {
        if ("layout/search_bar_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCOMMONFRAGMENT: {
        if ("layout/search_common_fragment_0".equals(tag)) {
          return new SearchCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_common_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCOMMONITEM: {
        if ("layout/search_common_item_0".equals(tag)) {
          return new SearchCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONLISTFRAGMENT: {
        if ("layout/session_list_fragment_0".equals(tag)) {
          return new SessionListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONLISTITEM: {
        if ("layout/session_list_item_0".equals(tag)) {
          return new SessionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLERANKLISTFRAGMENT: {
        if ("layout/single_rank_list_fragment_0".equals(tag)) {
          return new SingleRankListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_rank_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLERANKLISTITEM: {
        if ("layout/single_rank_list_item_0".equals(tag)) {
          return new SingleRankListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_rank_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDLISTITEM: {
        if ("layout/speed_list_item_0".equals(tag)) {
          return new SpeedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_list_item is invalid. Received: " + tag);
      }
      // The student layouts run from 176 to 179, and students_fragment at 180 is a separate layout
      // from student_list_fragment at 178.
      case  LAYOUT_STUDENTDETAILACTIVITY: {
        if ("layout/student_detail_activity_0".equals(tag)) {
          return new StudentDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTLISTACTIVITY: {
        if ("layout/student_list_activity_0".equals(tag)) {
          return new StudentListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTLISTFRAGMENT: {
        if ("layout/student_list_fragment_0".equals(tag)) {
          return new StudentListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTLISTITEM: {
        if ("layout/student_list_item_0".equals(tag)) {
          return new StudentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_list_item is invalid. Received: " + tag);
      }
      // students_fragment's tag begins with students, which student_list_fragment's tag does not,
      // so neither view can bind through the other's case.
      case  LAYOUT_STUDENTSFRAGMENT: {
        if ("layout/students_fragment_0".equals(tag)) {
          return new StudentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for students_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYALLACTIVITY: {
        if ("layout/study_all_activity_0".equals(tag)) {
          return new StudyAllActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_all_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYALLCOMMONFRAGMENT: {
        if ("layout/study_all_common_fragment_0".equals(tag)) {
          return new StudyAllCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_all_common_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYCOMMONINFO: {
        if ("layout/study_common_info_0".equals(tag)) {
          return new StudyCommonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_common_info is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYCOURSEALLITEM: {
        if ("layout/study_course_all_item_0".equals(tag)) {
          return new StudyCourseAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_course_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYCOURSEITEM: {
        if ("layout/study_course_item_0".equals(tag)) {
          return new StudyCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_course_item is invalid. Received: " + tag);
      }
      // study_fragment (186) and study_fragment1 (187) are both checked here; 185/50 and 186/50
      // both give 3.
      case  LAYOUT_STUDYFRAGMENT: {
        if ("layout/study_fragment_0".equals(tag)) {
          return new StudyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYFRAGMENT1: {
        if ("layout/study_fragment1_0".equals(tag)) {
          return new StudyFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment1 is invalid. Received: " + tag);
      }
      // study_info_show_ll (188) has a case like any other; its tag is its full layout name with
      // the layout/ prefix and _0 suffix.
      case  LAYOUT_STUDYINFOSHOWLL: {
        if ("layout/study_info_show_ll_0".equals(tag)) {
          return new StudyInfoShowLlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_info_show_ll is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYLISTITEM: {
        if ("layout/study_list_item_0".equals(tag)) {
          return new StudyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYLIVEITEM: {
        if ("layout/study_live_item_0".equals(tag)) {
          return new StudyLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYRECORDACTIVITY: {
        if ("layout/study_record_activity_0".equals(tag)) {
          return new StudyRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYRECORDALLITEM: {
        if ("layout/study_record_all_item_0".equals(tag)) {
          return new StudyRecordAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_record_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYRECORDITEM: {
        if ("layout/study_record_item_0".equals(tag)) {
          return new StudyRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYSELFITEM: {
        if ("layout/study_self_item_0".equals(tag)) {
          return new StudySelfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_self_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERWEBVIEWINFO: {
        if ("layout/teacher_web_view_info_0".equals(tag)) {
          return new TeacherWebViewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_web_view_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMRANKLISTFRAGMENT: {
        if ("layout/team_rank_list_fragment_0".equals(tag)) {
          return new TeamRankListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_rank_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMRANKLISTITEM: {
        if ("layout/team_rank_list_item_0".equals(tag)) {
          return new TeamRankListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_rank_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORCOMMENTSFRAGMENT: {
        if ("layout/tutor_comments_fragment_0".equals(tag)) {
          return new TutorCommentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutor_comments_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLISTITEM: {
        if ("layout/video_list_item_0".equals(tag)) {
          return new VideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
      }
      // 200 is the last id of this helper, since (200-1)/50 = 3.
      case  LAYOUT_VIDEOSTUDENTLISTITEM: {
        if ("layout/video_student_list_item_0".equals(tag)) {
          return new VideoStudentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_student_list_item is invalid. Received: " + tag);
      }
    }
    // Returned only for ids outside 151 to 200.
    return null;
  }

  /**
   * Handles the last 14 ids, 201 to 214, all with (id-1)/50 = 4. It is the only helper with fewer
   * than 50 cases, so any id from 215 to 250 would also be routed here.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 201 is the lowest id here: (201-1)/50 = 4.
      case  LAYOUT_VIDEOSTUDYACTIVITY: {
        if ("layout/video_study_activity_0".equals(tag)) {
          return new VideoStudyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_study_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOWEBVIEWFRAGMENT: {
        if ("layout/video_web_view_fragment_0".equals(tag)) {
          return new VideoWebViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_web_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOOKCONTROL: {
        if ("layout/widget_book_control_0".equals(tag)) {
          return new WidgetBookControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_book_control is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOOKLISTITEM: {
        if ("layout/widget_book_list_item_0".equals(tag)) {
          return new WidgetBookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_book_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMTYPEITEM: {
        if ("layout/widget_bottom_type_item_0".equals(tag)) {
          return new WidgetBottomTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLISTITEM: {
        if ("layout/widget_list_item_0".equals(tag)) {
          return new WidgetListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPROVINCEITEM: {
        if ("layout/widget_province_item_0".equals(tag)) {
          return new WidgetProvinceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_province_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSWITCHLISTITEM: {
        if ("layout/widget_switch_list_item_0".equals(tag)) {
          return new WidgetSwitchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_switch_list_item is invalid. Received: " + tag);
      }
      // The six yxt_toolbar layouts (209 to 214) each have their own case and binding class; the
      // shared prefix never matches on its own.
      case  LAYOUT_YXTTOOLBAR: {
        if ("layout/yxt_toolbar_0".equals(tag)) {
          return new YxtToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yxt_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_YXTTOOLBARGREY: {
        if ("layout/yxt_toolbar_grey_0".equals(tag)) {
          return new YxtToolbarGreyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yxt_toolbar_grey is invalid. Received: " + tag);
      }
      case  LAYOUT_YXTTOOLBARNOTRANSPARENT: {
        if ("layout/yxt_toolbar_no_transparent_0".equals(tag)) {
          return new YxtToolbarNoTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yxt_toolbar_no_transparent is invalid. Received: " + tag);
      }
      // yxt_toolbar_transparent (212) is checked against layout/yxt_toolbar_transparent_0. A tag
      // ending in transparent1_0 or transparent_all_0 throws here.
      case  LAYOUT_YXTTOOLBARTRANSPARENT: {
        if ("layout/yxt_toolbar_transparent_0".equals(tag)) {
          return new YxtToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yxt_toolbar_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_YXTTOOLBARTRANSPARENT1: {
        if ("layout/yxt_toolbar_transparent1_0".equals(tag)) {
          return new YxtToolbarTransparent1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yxt_toolbar_transparent1 is invalid. Received: " + tag);
      }
      // 214 is the highest internal id; nothing larger is put in INTERNAL_LAYOUT_ID_LOOKUP, so
      // this is the last reachable case.
      case  LAYOUT_YXTTOOLBARTRANSPARENTALL: {
        if ("layout/yxt_toolbar_transparent_all_0".equals(tag)) {
          return new YxtToolbarTransparentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yxt_toolbar_transparent_all is invalid. Received: " + tag);
      }
    }
    // Returned only for ids outside 201 to 214.
    return null;
  }

  /**
   * Builds a binding for a single root view. The internal id for layoutId chooses the helper and
   * the view's tag picks the case. For example, internal id 92 gives (92-1)/50 = 1, so
   * internalGetViewDataBinding1 runs and constructs the binding only if the tag is
   * layout/home_fragment1_0. Returns null for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP, and
   * throws when the view has no tag or a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layoutId not put in the static block
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so > 0 separates known layouts from the 0 returned for unknown
    // ones.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it without reading the view
      // again.
      final Object tag = view.getTag();
      // A known layout with no tag fails here with a RuntimeException. Without this check the
      // helper's equals would be false and it would throw IllegalArgumentException reporting null
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      switch((localizedLayoutId-1)/50) {
        // (id-1)/50 uses integer division: ids 1–50 give 0, 51–100 give 1, 101–150 give 2, 151–200
        // give 3 and 201–214 give 4. Subtracting 1 first keeps 50 in group 0 and 100 in group 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 4 holds only 201 to 214. A 215th layout would also compute 4 and would need its
        // case in internalGetViewDataBinding4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and also if an id fell in a group above 4, which the values 1
    // to 214 never do.
    return null;
  }

  /**
   * Array form for a layout whose root is more than one view. It returns null when views is null
   * or empty. For a known layout it requires views[0] to carry a tag and throws if it does not,
   * and every path through it ends in null, since no branch constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same > 0 test as the single-view form, so the tag check applies only to layouts
    // listed in INTERNAL_LAYOUT_ID_LOOKUP.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other entries in views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, through the HashMap in InnerLayoutIdLookup.
   * For example, "layout/home_fragment1_0" gives the home_fragment1 layout id, while
   * "layout/home_fragment1_1" or any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup and its 214 entries
    // are not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, so its map is built on the first
    // non-null call rather than when this mapper's class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup: 0 gives "_all", 1
   * "itemViewModel" and 2 "viewModel". Any other id gives null, because SparseArray.get returns
   * null for a missing key. The first call also initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding four new mapper instances in the order they are
   * added; the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the mapper from the androidx baseAdapters library. The other three are
    // DataBinderMapperImpl classes from other packages of the program, each created fresh here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.britevo.mvvm.DataBinderMapperImpl());
    result.add(new com.britevo.player.DataBinderMapperImpl());
    result.add(new com.zalterix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-name table in its own nested class, so it is built on the first read of
   * sKeys and not when the outer class loads. The capacity of 3 matches its three entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0 to 2 are contiguous and start at 0, so any id below 0 or above 2 converts to null in
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id map read only by getLayoutId. Each key must be the exact string that the
   * matching helper case compares against. If a key is edited here without the case, or the case
   * without the key, getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are looked up with String hashCode and equals, so letter case and the _0 suffix must
     * match exactly for a hit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

    static {
      // getLayoutId("layout/about_activity_0") returns the same layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 1, so the two tables meet on the layout id.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      // Unlike INTERNAL_LAYOUT_ID_LOOKUP, this map holds no internal ids. It goes straight from
      // tag to layout id, so the groups of 50 play no part in getLayoutId.
      sKeys.put("layout/account_instruction_activity_0", R.layout.account_instruction_activity);
      sKeys.put("layout/account_manage_activity_0", R.layout.account_manage_activity);
      sKeys.put("layout/account_query_activity_0", R.layout.account_query_activity);
      sKeys.put("layout/account_result_activity_0", R.layout.account_result_activity);
      sKeys.put("layout/activity_study_self_0", R.layout.activity_study_self);
      sKeys.put("layout/adapter_header_0", R.layout.adapter_header);
      sKeys.put("layout/audio_common_0", R.layout.audio_common);
      sKeys.put("layout/bd_palyer_acitivity_0", R.layout.bd_palyer_acitivity);
      sKeys.put("layout/book_bottom_item_0", R.layout.book_bottom_item);
      sKeys.put("layout/book_detail_activity_0", R.layout.book_detail_activity);
      sKeys.put("layout/book_intro_fragment_0", R.layout.book_intro_fragment);
      sKeys.put("layout/book_list_activity_0", R.layout.book_list_activity);
      sKeys.put("layout/book_list_fragment_0", R.layout.book_list_fragment);
      sKeys.put("layout/book_media_audio_control_0", R.layout.book_media_audio_control);
      sKeys.put("layout/book_media_audio_progress_0", R.layout.book_media_audio_progress);
      sKeys.put("layout/book_recent_list_item_0", R.layout.book_recent_list_item);
      sKeys.put("layout/bought_all_info_0", R.layout.bought_all_info);
      sKeys.put("layout/bought_detail_activity_0", R.layout.bought_detail_activity);
      sKeys.put("layout/bought_info_0", R.layout.bought_info);
      sKeys.put("layout/card_bottom_item_0", R.layout.card_bottom_item);
      sKeys.put("layout/card_course_item_0", R.layout.card_course_item);
      sKeys.put("layout/card_detail1_activity_0", R.layout.card_detail1_activity);
      sKeys.put("layout/card_detail_activity_0", R.layout.card_detail_activity);
      sKeys.put("layout/card_detail_audio_item_0", R.layout.card_detail_audio_item);
      sKeys.put("layout/card_detail_bottom_0", R.layout.card_detail_bottom);
      sKeys.put("layout/card_detail_item_0", R.layout.card_detail_item);
      sKeys.put("layout/card_info_item_0", R.layout.card_info_item);
      sKeys.put("layout/card_list_activity_0", R.layout.card_list_activity);
      sKeys.put("layout/card_list_fragment_0", R.layout.card_list_fragment);
      sKeys.put("layout/card_media_audio_control_0", R.layout.card_media_audio_control);
      sKeys.put("layout/chapters_item_0", R.layout.chapters_item);
      sKeys.put("layout/code_verification_activity_0", R.layout.code_verification_activity);
      sKeys.put("layout/commit_home_work_activity_0", R.layout.commit_home_work_activity);
      sKeys.put("layout/common_html_activity_0", R.layout.common_html_activity);
      sKeys.put("layout/content_arrange_fragment_0", R.layout.content_arrange_fragment);
      sKeys.put("layout/content_audio_audition_fragment_0", R.layout.content_audio_audition_fragment);
      sKeys.put("layout/content_audio_fragment_0", R.layout.content_audio_fragment);
      sKeys.put("layout/content_detail_activity_0", R.layout.content_detail_activity);
      sKeys.put("layout/content_expand_header_0", R.layout.content_expand_header);
      sKeys.put("layout/content_info_0", R.layout.content_info);
      sKeys.put("layout/content_introduction_fragment_0", R.layout.content_introduction_fragment);
      sKeys.put("layout/content_live_common_0", R.layout.content_live_common);
      sKeys.put("layout/content_video_fragment_0", R.layout.content_video_fragment);
      sKeys.put("layout/coupon_common_fragment_0", R.layout.coupon_common_fragment);
      sKeys.put("layout/coupon_common_item_0", R.layout.coupon_common_item);
      sKeys.put("layout/coupon_item_0", R.layout.coupon_item);
      sKeys.put("layout/coupon_trading_item_0", R.layout.coupon_trading_item);
      sKeys.put("layout/course_arrange_activity_0", R.layout.course_arrange_activity);
      sKeys.put("layout/course_arrange_item_0", R.layout.course_arrange_item);
      sKeys.put("layout/course_author_item_0", R.layout.course_author_item);
      sKeys.put("layout/course_content_item_0", R.layout.course_content_item);
      // course_detail_0 and course_detail_activity_0 are separate keys. HashMap matches whole
      // strings, so neither shadows the other.
      sKeys.put("layout/course_detail_0", R.layout.course_detail);
      sKeys.put("layout/course_detail_activity_0", R.layout.course_detail_activity);
      sKeys.put("layout/course_fragment_0", R.layout.course_fragment);
      sKeys.put("layout/course_fragment_recycler_0", R.layout.course_fragment_recycler);
      sKeys.put("layout/course_group_material_item_0", R.layout.course_group_material_item);
      sKeys.put("layout/course_html_activity_0", R.layout.course_html_activity);
      sKeys.put("layout/course_info_fragment_0", R.layout.course_info_fragment);
      sKeys.put("layout/course_info_item_0", R.layout.course_info_item);
      sKeys.put("layout/course_material_item_0", R.layout.course_material_item);
      sKeys.put("layout/course_model_item_0", R.layout.course_model_item);
      sKeys.put("layout/course_record_list_fragment_0", R.layout.course_record_list_fragment);
      sKeys.put("layout/course_schedule_item_0", R.layout.course_schedule_item);
      sKeys.put("layout/course_tree_list_fragment_0", R.layout.course_tree_list_fragment);
      sKeys.put("layout/course_type_item_0", R.layout.course_type_item);
      sKeys.put("layout/customer_activity_0", R.layout.customer_activity);
      sKeys.put("layout/dispatch_login_activity_0", R.layout.dispatch_login_activity);
      sKeys.put("layout/docment_list_activity_0", R.layout.docment_list_activity);
      sKeys.put("layout/document_activity_0", R.layout.document_activity);
      sKeys.put("layout/document_list_item_0", R.layout.document_list_item);
      sKeys.put("layout/edit_info_activity_0", R.layout.edit_info_activity);
      sKeys.put("layout/edit_personal_activity_0", R.layout.edit_personal_activity);
      sKeys.put("layout/face_arranges_item_0", R.layout.face_arranges_item);
      sKeys.put("layout/face_code_activity_0", R.layout.face_code_activity);
      sKeys.put("layout/face_teach_list_activity_0", R.layout.face_teach_list_activity);
      sKeys.put("layout/face_teach_list_item_0", R.layout.face_teach_list_item);
      sKeys.put("layout/favorite_common_fragment_0", R.layout.favorite_common_fragment);
      sKeys.put("layout/fr_gridview_item_0", R.layout.fr_gridview_item);
      sKeys.put("layout/fragment_common_header_recycler_0", R.layout.fragment_common_header_recycler);
      sKeys.put("layout/fragment_common_recycler_0", R.layout.fragment_common_recycler);
      sKeys.put("layout/fragment_common_sticky_header_recycler_0", R.layout.fragment_common_sticky_header_recycler);
      sKeys.put("layout/group_item_0", R.layout.group_item);
      sKeys.put("layout/home_all_item_0", R.layout.home_all_item);
      sKeys.put("layout/home_all_list_activity_0", R.layout.home_all_list_activity);
      sKeys.put("layout/home_banner_item_0", R.layout.home_banner_item);
      sKeys.put("layout/home_book_list_item_0", R.layout.home_book_list_item);
      sKeys.put("layout/home_card_info_item_0", R.layout.home_card_info_item);
      sKeys.put("layout/home_face_list_item_0", R.layout.home_face_list_item);
      sKeys.put("layout/home_footer_view_0", R.layout.home_footer_view);
      // home_fragment_0 and home_fragment1_0 are different strings, and getLayoutId returns a
      // different layout id for each.
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_fragment1_0", R.layout.home_fragment1);
      sKeys.put("layout/home_live_all_item_0", R.layout.home_live_all_item);
      sKeys.put("layout/home_live_list_item_0", R.layout.home_live_list_item);
      sKeys.put("layout/home_night_talk_info_0", R.layout.home_night_talk_info);
      sKeys.put("layout/home_night_talk_item_0", R.layout.home_night_talk_item);
      sKeys.put("layout/home_recommend1_item_0", R.layout.home_recommend1_item);
      sKeys.put("layout/home_recommend2_item_0", R.layout.home_recommend2_item);
      sKeys.put("layout/home_recommend3_item_0", R.layout.home_recommend3_item);
      sKeys.put("layout/home_recommend4_item_0", R.layout.home_recommend4_item);
      sKeys.put("layout/home_recommend_info_0", R.layout.home_recommend_info);
      sKeys.put("layout/home_recommend_info2_0", R.layout.home_recommend_info2);
      sKeys.put("layout/home_right_view_0", R.layout.home_right_view);
      sKeys.put("layout/home_search_bar_0", R.layout.home_search_bar);
      sKeys.put("layout/home_self_study_list_item_0", R.layout.home_self_study_list_item);
      sKeys.put("layout/home_work_detail_activity_0", R.layout.home_work_detail_activity);
      sKeys.put("layout/home_work_image_item_0", R.layout.home_work_image_item);
      sKeys.put("layout/home_work_list_activity_0", R.layout.home_work_list_activity);
      sKeys.put("layout/home_work_list_item_0", R.layout.home_work_list_item);
      sKeys.put("layout/home_work_video_item_0", R.layout.home_work_video_item);
      sKeys.put("layout/kicked_out_activity_0", R.layout.kicked_out_activity);
      sKeys.put("layout/live_activity_0", R.layout.live_activity);
      sKeys.put("layout/live_detail_activity_0", R.layout.live_detail_activity);
      sKeys.put("layout/live_detail_list_item_0", R.layout.live_detail_list_item);
      sKeys.put("layout/live_footer_view_0", R.layout.live_footer_view);
      sKeys.put("layout/live_list_item_0", R.layout.live_list_item);
      sKeys.put("layout/live_photo_show_activity_0", R.layout.live_photo_show_activity);
      sKeys.put("layout/live_photo_show_item_0", R.layout.live_photo_show_item);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/logout_activity_0", R.layout.logout_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_toolbar_0", R.layout.main_toolbar);
      sKeys.put("layout/main_video_info_0", R.layout.main_video_info);
      sKeys.put("layout/media_audio_0", R.layout.media_audio);
      sKeys.put("layout/media_info_activity_0", R.layout.media_info_activity);
      sKeys.put("layout/media_live_info_activity_0", R.layout.media_live_info_activity);
      sKeys.put("layout/my_coupon_activity_0", R.layout.my_coupon_activity);
      sKeys.put("layout/my_favorites_activity_0", R.layout.my_favorites_activity);
      sKeys.put("layout/my_order_activity_0", R.layout.my_order_activity);
      sKeys.put("layout/navigation_activity_0", R.layout.navigation_activity);
      sKeys.put("layout/night_detail_fragment_0", R.layout.night_detail_fragment);
      sKeys.put("layout/night_feedback_fragment_0", R.layout.night_feedback_fragment);
      sKeys.put("layout/night_interactive_fragment_0", R.layout.night_interactive_fragment);
      sKeys.put("layout/night_list_activity_0", R.layout.night_list_activity);
      sKeys.put("layout/night_record_list_fragment_0", R.layout.night_record_list_fragment);
      sKeys.put("layout/night_talk_detail_activity_0", R.layout.night_talk_detail_activity);
      sKeys.put("layout/night_talk_info_0", R.layout.night_talk_info);
      sKeys.put("layout/night_talk_item_0", R.layout.night_talk_item);
      sKeys.put("layout/night_talk_list_activity_0", R.layout.night_talk_list_activity);
      sKeys.put("layout/night_type_item_0", R.layout.night_type_item);
      sKeys.put("layout/no_pay_reason_item_0", R.layout.no_pay_reason_item);
      sKeys.put("layout/notice_list_activity_0", R.layout.notice_list_activity);
      sKeys.put("layout/notice_list_item_0", R.layout.notice_list_item);
      sKeys.put("layout/order_common_fragment_0", R.layout.order_common_fragment);
      sKeys.put("layout/order_common_item_0", R.layout.order_common_item);
      sKeys.put("layout/order_detail_activity_0", R.layout.order_detail_activity);
      sKeys.put("layout/order_finish_activity_0", R.layout.order_finish_activity);
      sKeys.put("layout/other_login_activity_0", R.layout.other_login_activity);
      sKeys.put("layout/pay_order_activity_0", R.layout.pay_order_activity);
      sKeys.put("layout/pay_type_item_0", R.layout.pay_type_item);
      sKeys.put("layout/personal_fragment_0", R.layout.personal_fragment);
      sKeys.put("layout/photo_detail_activity_0", R.layout.photo_detail_activity);
      sKeys.put("layout/photo_detail_item_0", R.layout.photo_detail_item);
      sKeys.put("layout/photo_fragment_0", R.layout.photo_fragment);
      sKeys.put("layout/photo_list_fragment_0", R.layout.photo_list_fragment);
      sKeys.put("layout/photo_list_show_item_0", R.layout.photo_list_show_item);
      sKeys.put("layout/photo_show_item_0", R.layout.photo_show_item);
      sKeys.put("layout/play_back_activity_0", R.layout.play_back_activity);
      sKeys.put("layout/play_back_fragment_0", R.layout.play_back_fragment);
      sKeys.put("layout/play_back_item_0", R.layout.play_back_item);
      sKeys.put("layout/query_order_activity_0", R.layout.query_order_activity);
      sKeys.put("layout/ranger_toolbar_0", R.layout.ranger_toolbar);
      sKeys.put("layout/ranger_toolbar_transport_0", R.layout.ranger_toolbar_transport);
      sKeys.put("layout/rank_list_activity_0", R.layout.rank_list_activity);
      sKeys.put("layout/recent_book_list_0", R.layout.recent_book_list);
      sKeys.put("layout/recommend_list_item_0", R.layout.recommend_list_item);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      // search_bar_0 here and home_search_bar_0 earlier are distinct keys; one ending inside the
      // other does not make them match.
      sKeys.put("layout/search_bar_0", R.layout.search_bar);
      sKeys.put("layout/search_common_fragment_0", R.layout.search_common_fragment);
      sKeys.put("layout/search_common_item_0", R.layout.search_common_item);
      sKeys.put("layout/session_list_fragment_0", R.layout.session_list_fragment);
      sKeys.put("layout/session_list_item_0", R.layout.session_list_item);
      sKeys.put("layout/single_rank_list_fragment_0", R.layout.single_rank_list_fragment);
      sKeys.put("layout/single_rank_list_item_0", R.layout.single_rank_list_item);
      sKeys.put("layout/speed_list_item_0", R.layout.speed_list_item);
      sKeys.put("layout/student_detail_activity_0", R.layout.student_detail_activity);
      sKeys.put("layout/student_list_activity_0", R.layout.student_list_activity);
      sKeys.put("layout/student_list_fragment_0", R.layout.student_list_fragment);
      sKeys.put("layout/student_list_item_0", R.layout.student_list_item);
      sKeys.put("layout/students_fragment_0", R.layout.students_fragment);
      sKeys.put("layout/study_all_activity_0", R.layout.study_all_activity);
      sKeys.put("layout/study_all_common_fragment_0", R.layout.study_all_common_fragment);
      sKeys.put("layout/study_common_info_0", R.layout.study_common_info);
      sKeys.put("layout/study_course_all_item_0", R.layout.study_course_all_item);
      sKeys.put("layout/study_course_item_0", R.layout.study_course_item);
      sKeys.put("layout/study_fragment_0", R.layout.study_fragment);
      sKeys.put("layout/study_fragment1_0", R.layout.study_fragment1);
      sKeys.put("layout/study_info_show_ll_0", R.layout.study_info_show_ll);
      sKeys.put("layout/study_list_item_0", R.layout.study_list_item);
      sKeys.put("layout/study_live_item_0", R.layout.study_live_item);
      sKeys.put("layout/study_record_activity_0", R.layout.study_record_activity);
      sKeys.put("layout/study_record_all_item_0", R.layout.study_record_all_item);
      sKeys.put("layout/study_record_item_0", R.layout.study_record_item);
      sKeys.put("layout/study_self_item_0", R.layout.study_self_item);
      sKeys.put("layout/teacher_web_view_info_0", R.layout.teacher_web_view_info);
      sKeys.put("layout/team_rank_list_fragment_0", R.layout.team_rank_list_fragment);
      sKeys.put("layout/team_rank_list_item_0", R.layout.team_rank_list_item);
      sKeys.put("layout/tutor_comments_fragment_0", R.layout.tutor_comments_fragment);
      sKeys.put("layout/video_list_item_0", R.layout.video_list_item);
      sKeys.put("layout/video_student_list_item_0", R.layout.video_student_list_item);
      sKeys.put("layout/video_study_activity_0", R.layout.video_study_activity);
      sKeys.put("layout/video_web_view_fragment_0", R.layout.video_web_view_fragment);
      sKeys.put("layout/widget_book_control_0", R.layout.widget_book_control);
      sKeys.put("layout/widget_book_list_item_0", R.layout.widget_book_list_item);
      sKeys.put("layout/widget_bottom_type_item_0", R.layout.widget_bottom_type_item);
      sKeys.put("layout/widget_list_item_0", R.layout.widget_list_item);
      sKeys.put("layout/widget_province_item_0", R.layout.widget_province_item);
      sKeys.put("layout/widget_switch_list_item_0", R.layout.widget_switch_list_item);
      // The six toolbar keys that follow share a prefix but are distinct strings, each paired with
      // its own layout id.
      sKeys.put("layout/yxt_toolbar_0", R.layout.yxt_toolbar);
      sKeys.put("layout/yxt_toolbar_grey_0", R.layout.yxt_toolbar_grey);
      sKeys.put("layout/yxt_toolbar_no_transparent_0", R.layout.yxt_toolbar_no_transparent);
      sKeys.put("layout/yxt_toolbar_transparent_0", R.layout.yxt_toolbar_transparent);
      sKeys.put("layout/yxt_toolbar_transparent1_0", R.layout.yxt_toolbar_transparent1);
      // If a key were put twice, HashMap would keep the later value. Each tag appears once here,
      // so every listed tag maps to exactly one layout id.
      sKeys.put("layout/yxt_toolbar_transparent_all_0", R.layout.yxt_toolbar_transparent_all);
    }
  }
}
