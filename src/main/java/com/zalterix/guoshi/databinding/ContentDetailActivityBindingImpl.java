/*
 * Binds content_detail_activity, a RelativeLayout root whose tree holds a top frame with the audio
 * and toolbar includes, a scroller with the content info include, a teacher layout with the
 * teacher web view include, and nine views found by id. The constructor maps the tree into
 * seventeen slots, passes them to ContentDetailActivityBinding, clears the tags on the root and
 * the three include hosts, and schedules a first pass. There are no layout variables, so all
 * binding work is forwarding: invalidation, pending checks, lifecycle owners and execution go to
 * the four nested bindings. mDirtyFlags records which child has reported a change.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;
import com.zalterix.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalterix.widget.consecutivescroller.ConsecutiveViewPager;

public class ContentDetailActivityBindingImpl extends ContentDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and slots 1, 2 and 3 host the includes. Audio and toolbar become
        // slots 4 and 5 inside topFl, content becomes slot 6 inside coordinatorSc, and teacher
        // info becomes slot 7 inside teacherLl.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"audio_common", "ranger_toolbar_transport"},
                new int[]{4, 5},
                new int[]{R.layout.audio_common, R.layout.ranger_toolbar_transport});
        sIncludes.setIncludes(2,
                new String[]{"content_info"},
                new int[]{6},
                new int[]{R.layout.content_info});
        sIncludes.setIncludes(3,
                new String[]{"teacher_web_view_info"},
                new int[]{7},
                new int[]{R.layout.teacher_web_view_info});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 are looked up by these resource ids.
        sViewsWithIds.put(R.id.default_fl, 8);
        sViewsWithIds.put(R.id.bg_iv, 9);
        sViewsWithIds.put(R.id.course_video, 10);
        sViewsWithIds.put(R.id.st_title_layout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.logo_iv, 13);
        sViewsWithIds.put(R.id.close_rl, 14);
        sViewsWithIds.put(R.id.activation_ll, 15);
        sViewsWithIds.put(R.id.activation_bt, 16);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ContentDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast must pick the slot that the tables above give that view.
        super(bindingComponent, root, 4
                , (Button) bindings[16]
                , (LinearLayout) bindings[15]
                , (AudioCommonBinding) bindings[4]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[14]
                , (ContentInfoBinding) bindings[6]
                , (ConsecutiveScrollerLayout) bindings[2]
                , (LandLayoutVideo) bindings[10]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[13]
                , (SlidingTabLayout) bindings[11]
                , (TeacherWebViewInfoBinding) bindings[7]
                , (LinearLayout) bindings[3]
                , (RangerToolbarTransportBinding) bindings[5]
                , (FrameLayout) bindings[1]
                , (ConsecutiveViewPager) bindings[12]
        );
        // The root and the three include hosts are not in the id table, so they were matched by
        // their layout tags; clearing those tags leaves them unset.
        this.coordinatorSc.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherLl.setTag(null);
        this.topFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four child bits (0x1 to 0x8) and marks a full rebind; assignment
            // clears any child bits already pending.
            mDirtyFlags = 0x10L;
        }
        audio.invalidateAll();
        toolbar.invalidateAll();
        content.invalidateAll();
        teacherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in the invalidation order; the first pending
        // one ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (audio.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (teacherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Calls super first, then gives the same owner to each nested binding, so all five
        // bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        audio.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        teacherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids differ from the invalidation order: content, teacher info, toolbar, then audio.
        switch (localFieldId) {
            case 0:
                return onChangeContent((ContentInfoBinding) object, fieldId);
            case 1:
                return onChangeTeacherInfo((TeacherWebViewInfoBinding) object, fieldId);
            case 2:
                return onChangeToolbar((RangerToolbarTransportBinding) object, fieldId);
            case 3:
                return onChangeAudio((AudioCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ContentInfoBinding Content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTeacherInfo(TeacherWebViewInfoBinding TeacherInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(RangerToolbarTransportBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: flags of 0 become 0x4 on a toolbar change, hasPendingBindings then
                    // returns true, and the next executeBindings resets them to 0.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAudio(AudioCommonBinding Audio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the children run, so a child change reported during the pass sets
        // a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(audio);
        executeBindingsOn(toolbar);
        executeBindingsOn(content);
        executeBindingsOn(teacherInfo);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): teacherInfo
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): audio
    flag mapping end*/
}
