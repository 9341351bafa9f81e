/*
 * Concrete binding for media_info_activity: the public constructor scans the inflated tree into a
 * 23-slot array, creating the two included layouts' bindings along the way, and the private
 * constructor casts each slot into a parent field. The included bindings are driven from here.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * mediaAudio and toolbar. Dirty flags 0 and 1 record changes reported by the toolbar and
 * mediaAudio through onFieldChange, and flag 2 marks this binding's own pass. executeBindings
 * clears all three and then runs the nested passes, mediaAudio first.
 */
package com.zalterix.guoshi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;

public class MediaInfoActivityBindingImpl extends MediaInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array; the include table shares those slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The toolbar layout is included inside the view at slot 1, the bgFr FrameLayout, and its
        // binding goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent1"},
            new int[] {4},
            new int[] {R.layout.yxt_toolbar_transparent1});
        // The media_audio layout is included inside slot 2, the audioRl RelativeLayout, and its
        // binding goes into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"media_audio"},
            new int[] {3},
            new int[] {R.layout.media_audio});
        // Slots 0 to 4 are taken by the root, the two include parents and the two include
        // bindings, so the id-tagged views start at 5 and run to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 5);
        sViewsWithIds.put(R.id.course_video, 6);
        sViewsWithIds.put(R.id.bg_img, 7);
        sViewsWithIds.put(R.id.hover_img, 8);
        sViewsWithIds.put(R.id.info_ll, 9);
        sViewsWithIds.put(R.id.st_title_layout, 10);
        sViewsWithIds.put(R.id.test_tv, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.coupon_rl, 13);
        sViewsWithIds.put(R.id.coupon_iv, 14);
        sViewsWithIds.put(R.id.coupon_close_ll, 15);
        sViewsWithIds.put(R.id.no_pay_rl, 16);
        sViewsWithIds.put(R.id.price_ll, 17);
        sViewsWithIds.put(R.id.unit, 18);
        sViewsWithIds.put(R.id.price_tv, 19);
        sViewsWithIds.put(R.id.under_line_price_tv, 20);
        sViewsWithIds.put(R.id.enter_bt, 21);
        sViewsWithIds.put(R.id.continue_study_ll, 22);
    }

    public MediaInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each slot from 0 to 22 is filled by the scan, with slots 3 and 4 holding bindings rather
        // than views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MediaInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observed slot per included binding: id 0 for toolbar and
        // id 1 for mediaAudio, as onFieldChange expects; e.g. slot 3 is cast to MediaAudioBinding
        // because media_audio's binding was placed there.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (LandLayoutVideo) bindings[6]
            , (Button) bindings[21]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (MediaAudioBinding) bindings[3]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (SlidingTabLayout) bindings[10]
            , (TextView) bindings[11]
            , (YxtToolbarTransparent1Binding) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (ViewPager) bindings[12]
            );
        // Clears the layout tags on the two include parents and the root before setRootTag stores
        // this binding on the root; invalidateAll runs last, once all fields are set.
        this.audioRl.setTag(null);
        this.bgFr.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, this binding's own pass; the nested bindings are not flagged here
                // but invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        // Marks both nested bindings for a full pass as well, so a full refresh reaches their
        // views too.
        mediaAudio.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending work here, even when this
        // binding's flags are all clear.
        if (mediaAudio.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both nested bindings, so they observe lifecycle-aware data under
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mediaAudio.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns true without storing anything, as the layout defines no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot order given by the local field count: 0 is toolbar and 1
        // is mediaAudio; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                // Hands over the fieldId the nested binding reported, so onChangeToolbar decides
                // whether to mark this binding dirty.
                return onChangeToolbar((YxtToolbarTransparent1Binding) object, fieldId);
            case 1 :
                return onChangeMediaAudio((MediaAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(YxtToolbarTransparent1Binding binding, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Sets flag 0 with a bitwise OR so that other pending flags, such as 0x4
                        // from invalidateAll, are kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMediaAudio(MediaAudioBinding binding, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Sets flag 1 with OR for the same reason; e.g. with 0x4 already pending
                        // the value becomes 0x6.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared before the nested passes run, so hasPendingBindings here
            // depends only on the nested bindings after this point.
            mDirtyFlags = 0;
        }
        // Runs mediaAudio's pass and then the toolbar's, whatever flags were set, since this
        // layout has no expressions of its own.
        executeBindingsOn(mediaAudio);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mediaAudio
        flag 2 (0x4L): null
    flag mapping end*/
}
