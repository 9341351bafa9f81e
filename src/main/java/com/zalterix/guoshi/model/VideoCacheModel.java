/*
 * Saves and reads video playback progress in two tables through the DBManager DAO session. The
 * video table holds one row per material, and the last-video table holds the most recently watched
 * video. The two long insert methods build an entity from the given values, stamp it with the user
 * and store ids read from shared preferences, and hand it to the short insert overloads that do
 * the write. The read methods filter by the user id captured once in the constructor, so a user
 * switch after construction is not seen by reads, while the long insert methods read the id again
 * on every call. Each method fetches its DAO from the given context and keeps query results in
 * instance fields.
 */
package com.zalterix.guoshi.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBaseDao;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBaseDao;

import java.util.List;

public class VideoCacheModel {
    /**
     * Read once at construction, or "default" when no id is stored; every query filters rows by
     * this value.
     */
    String userId;
    VideoInfoDateBaseDao videoInfoDateBaseDao;
    LastVideoInfoDateBaseDao lastVideoInfoDateBaseDao;
    List<VideoInfoDateBase> videoInfoDateBaseList;
    List<LastVideoInfoDateBase> lastVideoInfoDateBaseDaoList;
    public VideoCacheModel(){
        userId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id","default");
    }
    public void insertCache(Context context, VideoInfoDateBase info) {
        videoInfoDateBaseDao = DBManager.getInstance(context).getDaoSession().getVideoInfoDateBaseDao();
        // With insertOrReplace, an entity whose key already exists overwrites that row instead of
        // adding a second one.
        videoInfoDateBaseDao.insertOrReplace(info);
    }

    public void insertLastCache(Context context, LastVideoInfoDateBase info) {
        lastVideoInfoDateBaseDao = DBManager.getInstance(context). getDaoSession().getLastVideoInfoDateBaseDao();
        // Clearing the table first leaves only the entity written by this call, so the table holds
        // at most one row, and rows of other users are removed too.
        lastVideoInfoDateBaseDao.deleteAll();
        lastVideoInfoDateBaseDao.insertOrReplace(info);
    }
    /**
     * Caches the progress of a camp video or replay for the current user and store; the extra
     * (lesson type and id) is kept as JSON.
     */
    public void insertCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle,
                            String groupId, String groupName, String contentId, ExtraDateBase extra) {
        VideoInfoDateBase video = new VideoInfoDateBase();
        video.setStudyLength(studyLength);
        video.setTotalTime(totalTime);
        video.setFrequency(frequency);
        video.setMaterialId(materialId);
        video.setMaterialTitle(materialTitle);
        video.setGroupId(groupId);
        video.setGroupName(groupName);
        video.setContentId(contentId);
        // The extra is stored as a JSON string; Gson writes a null extra as the text "null".
        video.setExtra(new Gson().toJson(extra));
        // User and store ids are read from preferences on each call rather than taken from the
        // userId field.
        video.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        video.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        // Delegates to the single-entity overload, which performs the insert-or-replace.
        insertCache(context, video);
    }

    /**
     * Same as insertCache for the last watched video, which also keeps the author's avatar.
     */
    public void insertLastCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle,
                                String avatar, String groupId, String groupName, String contentId, ExtraDateBase extra) {
        LastVideoInfoDateBase video = new LastVideoInfoDateBase();
        video.setStudyLength(studyLength);
        video.setTotalTime(totalTime);
        video.setFrequency(frequency);
        video.setMaterialId(materialId);
        video.setMaterialTitle(materialTitle);
        video.setAvater(avatar);
        video.setGroupId(groupId);
        video.setGroupName(groupName);
        video.setContentId(contentId);
        video.setExtra(new Gson().toJson(extra));
        video.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        video.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        // Goes through insertLastCache, so this video replaces whatever last-video row existed for
        // any user.
        insertLastCache(context, video);
    }

    public LastVideoInfoDateBase getLastStudyMaterialId(Context context){
        lastVideoInfoDateBaseDao = DBManager.getInstance(context). getDaoSession().getLastVideoInfoDateBaseDao();
        // Only rows of the current user are kept, ordered by id ascending, and the first is
        // returned; when rows are written only through insertLastCache there is at most one.
        lastVideoInfoDateBaseDaoList= lastVideoInfoDateBaseDao.queryBuilder().where(LastVideoInfoDateBaseDao.Properties.UserId.isNotNull())
                .where(LastVideoInfoDateBaseDao.Properties.UserId.eq(userId))
                .orderAsc(LastVideoInfoDateBaseDao.Properties.Id)
                .list();
        if (lastVideoInfoDateBaseDaoList!=null&&lastVideoInfoDateBaseDaoList.size()>0){
            return lastVideoInfoDateBaseDaoList.get(0);
        }

        // Null when the current user has no row, for example after another user's save cleared the
        // table.
        return null;
    }
    public int queryInfoByMaterialId(Context context, int mId) {
        videoInfoDateBaseDao = DBManager.getInstance(context).getDaoSession().getVideoInfoDateBaseDao();
        // The query has no ordering, so if several rows match the user and material, the first one
        // the database returns supplies the frequency.
        videoInfoDateBaseList = videoInfoDateBaseDao.queryBuilder()
                .where(VideoInfoDateBaseDao.Properties.UserId.eq(userId))
                .where(VideoInfoDateBaseDao.Properties.MaterialId.eq(mId))
                .list();
        if (videoInfoDateBaseList!=null&&videoInfoDateBaseList.size()>0){
            return videoInfoDateBaseList.get(0).getFrequency();
        }
        // A missing row gives 0, the same value as a stored frequency of 0.
        return 0;
    }
    /**
     * Returns a boxed Long, using the same lookup as queryInfoByMaterialId, with 0L when no row
     * matches.
     */
    public Long getStudyLengthByMaterialId(Context context, int mId) {
        videoInfoDateBaseDao = DBManager.getInstance(context).getDaoSession().getVideoInfoDateBaseDao();
        videoInfoDateBaseList = videoInfoDateBaseDao.queryBuilder()
                .where(VideoInfoDateBaseDao.Properties.UserId.eq(userId))
                .where(VideoInfoDateBaseDao.Properties.MaterialId.eq(mId))
                .list();
        if (videoInfoDateBaseList!=null&&videoInfoDateBaseList.size()>0){
            return videoInfoDateBaseList.get(0).getStudyLength();
        }
        return 0L;
    }
    public List<VideoInfoDateBase> getVideoInfoDateBaseList(Context context,String groupId){
        videoInfoDateBaseDao = DBManager.getInstance(context).getDaoSession().getVideoInfoDateBaseDao();
        // Rows of the user in the given group come back sorted by material id descending, for
        // example ids 3, 7, 5 are returned as 7, 5, 3.
        videoInfoDateBaseList = videoInfoDateBaseDao.queryBuilder().where(VideoInfoDateBaseDao.Properties.UserId.eq(userId)).where(VideoInfoDateBaseDao.Properties.GroupId.eq(groupId))
                .orderDesc(VideoInfoDateBaseDao.Properties.MaterialId)
                .list();
        if (videoInfoDateBaseList!=null && videoInfoDateBaseList.size()>0){
            return videoInfoDateBaseList;
        }
        // An empty result gives null rather than an empty list, so callers must check for null.
        return null;
    }
}
