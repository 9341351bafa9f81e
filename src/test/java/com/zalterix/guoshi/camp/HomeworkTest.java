/*
 * Drives a camp module's homework under Robolectric as a camp member: opening the list from the
 * camp schedule, reading a homework and answering it. Submissions are checked in the fake server's
 * studentHomeworks rows, where status 0 means not yet submitted and status 1 means submitted.
 * Uploaded files are fetched back from the server to compare their bytes. The campMember, arrange,
 * row, next, waitFor, visibleTexts, field and tap helpers are inherited from CampMemberTestBase.
 */
package com.zalterix.guoshi.camp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.VideoInfo;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.homework.CommitHomeWorkActivity;
import com.zalterix.guoshi.view.activity.homework.HomeWorkDetailActivity;
import com.zalterix.guoshi.view.activity.homework.HomeWorkListActivity;
import com.zalterix.guoshi.viewmodel.homework.CommitHomeWorkViewModel;
import com.zalterix.widget.photo.MediaItem;
import com.zalterix.widget.photo.RangerPictureSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A camp module's homework, read, answered with text, pictures and voice, and reviewed. */
public class HomeworkTest extends CampMemberTestBase {

    /** The homework list of module 1001 as the schedule opens it, for a camp member. */
    private HomeWorkListActivity homeworkList() {
        campMember();
        return reopenList();
    }

    /** The homework list again, in the same session. */
    private HomeWorkListActivity reopenList() {
        // The first row of camp 101's schedule holds module 1001, and its work_rl opens that
        // module's homework list.
        row(arrange(101, "camp-101").findViewById(R.id.recyclerView), 0).findViewById(R.id.work_rl).performClick();
        return next(HomeWorkListActivity.class);
    }

    /** Opens a not yet answered homework of the list, reads it and starts answering. */
    private CommitHomeWorkActivity startAnswer(HomeWorkListActivity list, int position) {
        row(list.findViewById(R.id.recyclerView), position).findViewById(R.id.enter_bt).performClick();
        HomeWorkDetailActivity detail = next(HomeWorkDetailActivity.class);
        // The start button is pressed only after the detail page shows its start text, which means
        // its answer has arrived.
        waitFor(() -> visibleTexts(detail.getWindow().getDecorView()).contains("开始作答"));
        detail.findViewById(R.id.start_bt).performClick();
        CommitHomeWorkActivity commit = next(CommitHomeWorkActivity.class);
        // Any visible text means the answer page has built its content.
        waitFor(() -> !visibleTexts(commit.getWindow().getDecorView()).isEmpty());
        return commit;
    }

    /** Waits for the page's upload client, which it makes once the upload credentials it asked for have come. */
    private void waitForUploadClient(CommitHomeWorkActivity commit) {
        CommitHomeWorkViewModel model = new ViewModelProvider(commit).get(CommitHomeWorkViewModel.class);
        // Reads the view model's private oss field by reflection; it stays null until the
        // credentials have come.
        waitFor(() -> field(model, "oss") != null);
    }

    private JsonObject homework(int homeworkId) {
        // The studentHomeworks row of this test's member for the given homework.
        return serverRow("studentHomeworks", MOBILE, "homeworkId", homeworkId);
    }

    @Test
    public void readsAndSubmitsATextAnswer() throws Exception {
        HomeWorkListActivity list = homeworkList();
        String rows = visibleTexts(row(list.findViewById(R.id.recyclerView), 0)) + visibleTexts(row(list.findViewById(R.id.recyclerView), 1));
        // Rows 0 and 1 hold homework 3001 and 3002, which the later tests answer.
        assertTrue(rows, rows.contains("写下你的学习目标") && rows.contains("开营直播心得"));

        CommitHomeWorkActivity commit = startAnswer(list, 0);
        ((EditText) commit.findViewById(R.id.info_et)).setText("读书、运动、早起");
        tap(commit.findViewById(R.id.commit_bt));
        // Submitting flips the server row to status 1 and stores the typed text as the answer.
        waitFor(() -> homework(3001).get("status").getAsInt() == 1);
        assertEquals("读书、运动、早起", homework(3001).get("answer").getAsString());

        // The submitted answer's page ignores the button until its detail has come.
        row(reopenList().findViewById(R.id.recyclerView), 0).findViewById(R.id.enter_bt).performClick();
        CommitHomeWorkActivity submitted = next(CommitHomeWorkActivity.class);
        // The static last-click time in RangerUtils is zeroed before this plain performClick.
        setStatic(RangerUtils.class, "lastClickTime", 0L);
        submitted.findViewById(R.id.commit_bt).performClick();
        waitFor(() -> visibleTexts(submitted.getWindow().getDecorView()).contains("读书、运动、早起"));
    }

    @Test
    public void submitIsRefusedWithoutContent() {
        CommitHomeWorkActivity commit = startAnswer(homeworkList(), 0);
        tap(commit.findViewById(R.id.commit_bt));
        ((EditText) commit.findViewById(R.id.info_et)).setText("好");
        tap(commit.findViewById(R.id.commit_bt));
        // An already true condition hands control to waitFor once, so queued work runs before the
        // status is read.
        waitFor(() -> true);
        // Neither the empty answer nor the one-character answer was submitted.
        assertEquals(0, homework(3001).get("status").getAsInt());
    }

    @Test
    public void uploadsPicturesAndVoiceToOss() throws Exception {
        CommitHomeWorkActivity commit = startAnswer(homeworkList(), 1);
        File picture = new File(app.getCacheDir(), "goal.jpg");
        // Known bytes make the uploaded file recognisable when it is fetched back.
        Files.write(picture.toPath(), "jpeg bytes".getBytes());
        commit.findViewById(R.id.image_click_ll).performClick();
        Intent pick = shadowOf(commit).getNextStartedActivityForResult().intent;
        assertEquals(RangerPictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(new MediaItem(picture.getAbsolutePath()));
        // Returns the picture as the selector's result under the picList extra, as the page reads
        // it.
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("picList", picked));

        // The voice dialog's recording needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        commit.findViewById(R.id.video_click_ll).performClick();
        Dialog voice = ShadowDialog.getLatestDialog();
        voice.findViewById(R.id.dialog_start_voice_tv).performClick();
        voice.findViewById(R.id.complete_bt).performClick();
        // The page's private videoList holds the new recording, and known bytes are written to its
        // path.
        String clip = ((List<VideoInfo>) field(commit, "videoList")).get(0).filePath;
        Files.write(new File(clip).toPath(), "aac bytes".getBytes());

        // Submitting before the upload client exists would have nothing to upload with.
        waitForUploadClient(commit);
        tap(commit.findViewById(R.id.commit_bt));
        waitFor(() -> homework(3002).get("status").getAsInt() == 1);
        JsonArray files = homework(3002).getAsJsonArray("answerFiles");
        // One picture and one voice clip give two stored file keys.
        assertEquals(2, files.size());
        String uploaded = "";
        for (int i = 0; i < files.size(); i++) {
            // An OSS client given an IP endpoint leaves the bucket out of the path: "/" + key.
            try (InputStream in = new URL(server.baseUrl() + "/" + files.get(i).getAsString()).openStream()) {
                uploaded += new String(in.readAllBytes());
            }
        }
        assertTrue(uploaded, uploaded.contains("jpeg bytes") && uploaded.contains("aac bytes"));
    }

    @Test
    public void showsTheTutorsReview() {
        CommitHomeWorkActivity commit = startAnswer(homeworkList(), 0);
        ((EditText) commit.findViewById(R.id.info_et)).setText("读书、运动、早起");
        tap(commit.findViewById(R.id.commit_bt));
        waitFor(() -> homework(3001).get("status").getAsInt() == 1);
        // The server records a tutor's comment on the submitted homework.
        server.reviewHomework(MOBILE, 3001, "目标清晰，继续加油");

        HomeWorkListActivity list = reopenList();
        RecyclerView works = list.findViewById(R.id.recyclerView);
        // The reopened list marks the row as reviewed.
        assertTrue(visibleTexts(row(works, 0)).contains("导师已点评"));
        row(works, 0).findViewById(R.id.enter_bt).performClick();
        CommitHomeWorkActivity reviewed = next(CommitHomeWorkActivity.class);
        waitFor(() -> visibleTexts(reviewed.getWindow().getDecorView()).contains("目标清晰，继续加油"));
        String page = visibleTexts(reviewed.getWindow().getDecorView());
        // The reviewed page shows both the member's answer and the reviewer.
        assertTrue(page, page.contains("读书、运动、早起") && page.contains("李明远"));
    }
}
