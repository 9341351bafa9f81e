/*
 * Concrete binding for media_live_info_activity that finds its views and forwards rebinding to two
 * included layouts. A static table records where each include sits and which resource id fills
 * which of 33 slots. The public constructor has mapBindings walk the tree into an array, and the
 * private constructor casts each slot into its field. No expressions of this layout are evaluated,
 * so the dirty bits only mark a pending rebind, and executeBindings just clears them and runs the
 * audio and toolbar bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each act on
 * both nested bindings as well as this one.
 */
package com.zalterix.guoshi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.guoshi.BR;

public class MediaLiveInfoActivityBindingImpl extends MediaLiveInfoActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots, indexes 0 to 32, and the same count is passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Inside the view at slot 1 (bgFr) sits the yxt_toolbar_transparent1 include, whose
        // binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"yxt_toolbar_transparent1"},
            new int[] {4},
            new int[] {com.zalterix.guoshi.R.layout.yxt_toolbar_transparent1});
        // Inside slot 2 (audioRl) sits the media_audio include, whose binding lands in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"media_audio"},
            new int[] {3},
            new int[] {com.zalterix.guoshi.R.layout.media_audio});
        // Views with these resource ids are matched by id into slots 5 to 32. Slots 0 to 2 are
        // found by tag instead, as the setTag calls in the constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.guoshi.R.id.bg_iv, 5);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.course_video, 6);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.bg_img, 7);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.hover_img, 8);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.info_ll, 9);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.st_title_layout, 10);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.test_tv, 11);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.viewpager, 12);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.coupon_rl, 13);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.coupon_iv, 14);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.coupon_close_ll, 15);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.no_pay_rl, 16);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.price_ll, 17);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.unit, 18);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.price_tv, 19);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.under_line_price_tv, 20);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.enter_bt, 21);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.continue_study_ll, 22);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.have_paying_ll, 23);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.live_detail_play_tv, 24);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.face_look_ll, 25);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.have_pay_end_ll, 26);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.live_detail_end_tv, 27);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.have_pay_no_start_ll, 28);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.day_tv, 29);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.hour_tv, 30);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.minute_tv, 31);
        sViewsWithIds.put(com.zalterix.guoshi.R.id.second_tv, 32);
    }

    public MediaLiveInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must collect every view and nested binding into one array before any final
        // field can be assigned, which is why a second constructor takes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MediaLiveInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of local observable fields: toolbar is field 0 and mediaAudio is
        // field 1, matching onFieldChange. Arguments follow the parent constructor's order, not
        // slot order; for example audioRl comes first but is slot 2, and bgFr is slot 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zalterix.guoshi.view.widget.LandLayoutVideo) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (com.zalterix.guoshi.databinding.MediaAudioBinding) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.zalterix.guoshi.databinding.YxtToolbarTransparent1Binding) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // The tags on slots 0 to 2 served only to find those views during mapping, and clearing
        // them leaves the tag free for other use.
        this.audioRl.setTag(null);
        this.bgFr.setTag(null);
        this.container.setTag(null);
        // This stores the binding on the root view so that binding lookups on that view return it.
        setRootTag(root);
        // The first full rebind is scheduled here, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 is the catch-all bit and replaces the
                // per-child bits; for example, pending flags 0x3 become 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their own bindings rerun when executeBindings
        // reaches them.
        mediaAudio.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under its lock, and each child is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaAudio.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets observables in the included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mediaAudio.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the audio binding. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalterix.guoshi.databinding.YxtToolbarTransparent1Binding) object, fieldId);
            case 1 :
                return onChangeMediaAudio((com.zalterix.guoshi.databinding.MediaAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalterix.guoshi.databinding.YxtToolbarTransparent1Binding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) in the toolbar sets bit 0x1 and returns true to
        // request a rebind. A change to a single field returns false, because executeBindings here
        // reads no toolbar fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaAudio(com.zalterix.guoshi.databinding.MediaAudioBinding MediaAudio, int fieldId) {
        // The same rule applies with bit 0x2 for the audio binding; for example, pending 0x4
        // becomes 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings immediately, and this binding has
        // nothing else to evaluate.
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
