/*
 * Stores one entity of each kind through the app's models and reads it back from the database.
 * Notices, search history, video progress and the last card each go through their model's insert
 * and query methods. The user id "u1" is put in preferences first, matching the user carried by
 * the notice and video rows.
 */
package com.zalterix.guoshi.media;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.database.HistoryDateBase;
import com.zalterix.guoshi.database.LastCardDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.model.CardModel;
import com.zalterix.guoshi.model.HistoryModel;
import com.zalterix.guoshi.model.NoticeModel;
import com.zalterix.guoshi.model.VideoCacheModel;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** DBManager: each entity goes through its DAO into the database and reads back, by the models that use them. */
public class DatabaseTest extends AppTestBase {

    @Test
    public void modelsStoreAndReadBackEachEntity() {
        // The stored user id equals the "u1" given to the notice and video rows below.
        prefs().edit().putString("yxt_user_id", "u1").apply();

        NoticeModel notices = new NoticeModel();
        notices.insertCache(app, new CustomMessageDB(null, "m1", "{\"contentId\":\"c1\",\"title\":\"开课提醒\"}",
                "明晚开课", "1", "通知", "s1", "a1", 0, "u1", "st"));
        List<CustomMessageDB> messages = notices.getMessageDateBaseList(app);
        assertEquals("明晚开课", messages.get(0).getMessage());
        // The single stored message counts as unread, and the title parsed from its JSON extra is
        // found again by its contentId "c1".
        assertTrue(notices.ifHasNoReadMessage(app));
        assertEquals("开课提醒", notices.getMessageDateBaseListByContentId(app, "c1").get(0).extraTitle);

        HistoryModel history = new HistoryModel();
        history.insertCache(app, new HistoryDateBase(null, "管理"));
        history.insertCache(app, new HistoryDateBase(null, "营销"));
        // History comes back newest first: "营销", inserted second, is at index 0, and both entries
        // are kept.
        assertEquals("营销", history.getHistoryList(app).get(0).getTitle());
        assertEquals(2, history.getHistoryList(app).size());

        VideoCacheModel videos = new VideoCacheModel();
        videos.insertCache(app, new VideoInfoDateBase(null, 7, "第一课", 30, 300, 2, "g1", "一组", "c1", null, "u1", "st"));
        // For material 7, queryInfoByMaterialId returns 2 and getStudyLengthByMaterialId returns
        // 30, the sixth and fourth constructor arguments of the stored row.
        assertEquals(2, videos.queryInfoByMaterialId(app, 7));
        assertEquals(Long.valueOf(30), videos.getStudyLengthByMaterialId(app, 7));
        videos.insertLastCache(app, new LastVideoInfoDateBase(null, 7, "第一课", "a.png", 30, 300, 2, "g1", "一组", "c1", null, "u1", "st"));
        assertEquals("第一课", videos.getLastStudyMaterialId(app).getMaterialTitle());

        CardModel cards = new CardModel();
        cards.insertLastCache(app, new LastCardDateBase(null, 1, 0, "a.mp3", 0, 0));
        cards.insertLastCache(app, new LastCardDateBase(null, 3, 2, "b.mp4", 0, 0));
        // After two inserts, the read returns the later one (card 3, type 2, "b.mp4"), so the last
        // write wins.
        LastCardDateBase last = cards.getLastCardCache(app);
        assertEquals(3, last.getCardId());
        assertEquals(2, last.getTypeId());
        assertEquals("b.mp4", last.getFileUrl());
    }
}
