/*
 * A bottom share sheet for a book. onCreate inflates the layout, looks up its views and wires each
 * button to the optional OnClickButtonListener. Callers fill the exposed views (QR image, title,
 * tag flow, cover and cover background) through the getters, which return null until onCreate has
 * run on first show or create. The save button passes through a storage-permission check before
 * onSaveToPhotoClick is called. A denied request only shows a toast.
 */
package com.zalterix.guoshi.view.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.zalterix.guoshi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShareBookDialog extends Dialog {

    LinearLayout cancel; // 取消
    LinearLayout conversationLL; // 会话
    LinearLayout friendsLL; // 朋友圈
    LinearLayout saveToPhotoLL; // 保存图片

    ImageView QrImageView; // 二维码

    TextView shareTitleTextView; // 分享标题

    /**
     * Tag list view, looked up in onCreate like the other view fields.
     */
    TagFlowLayout flowLayout;

    ImageView bookCoverImageView; // 封面
    ImageView bookCoverBg; // 封面背景

    private Context context;
    /**
     * Public and read at click time by every handler, so it may be assigned before or after show.
     */
    public OnClickButtonListener mOnClickButtonListener;
    /**
     * Applies the MaskDialog theme; the other constructors use the theme or defaults they are
     * given.
     */
    public ShareBookDialog(Context context) {
        super(context, R.style.MaskDialog);
        this.context = context;
    }

    public ShareBookDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ShareBookDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside-touch cancelling is off. Closing on touch is done in onTouchEvent instead, which
        // calls dismiss rather than cancel, so an OnCancelListener is not notified.
        this.setCanceledOnTouchOutside(false);
        // The layout must be set before the findViewById calls below, which search it.
        this.setContentView(R.layout.widget_share_book_dialog);
        this.cancel = findViewById(R.id.cancel_ll);
        this.conversationLL = findViewById(R.id.conversation_ll);
        this.friendsLL = findViewById(R.id.friends_ll);
        this.saveToPhotoLL = findViewById(R.id.save_to_photo_ll);
        this.QrImageView = findViewById(R.id.qr_iv);
        this.shareTitleTextView = findViewById(R.id.title_tv);
        this.flowLayout = findViewById(R.id.flow_layout);
        this.bookCoverImageView = findViewById(R.id.book_cover_iv);
        this.bookCoverBg = findViewById(R.id.book_bg);
        // Runs after the lookups because it dereferences the button views; an id missing from the
        // layout would fail here.
        setListener();
    }

    /**
     * Returns null if called before onCreate, for example before the first show.
     */
    public ImageView getBookCoverImageView() {
        return bookCoverImageView;
    }

    public void setBookCoverImageView(ImageView bookCoverImageView) {
        this.bookCoverImageView = bookCoverImageView;
    }

    public ImageView getBookCoverBg() {
        return bookCoverBg;
    }

    public void setBookCoverBg(ImageView bookCoverBg) {
        this.bookCoverBg = bookCoverBg;
    }

    public TagFlowLayout getFlowLayout() {
        return flowLayout;
    }

    public void setFlowLayout(TagFlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public TextView getShareTitleTextView() {
        return shareTitleTextView;
    }

    public void setShareTitleTextView(TextView shareTitleTextView) {
        this.shareTitleTextView = shareTitleTextView;
    }

    public ImageView getQrImageView() {
        return QrImageView;
    }

    public void setQrImageView(ImageView qrImageView) {
        QrImageView = qrImageView;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_DOWN that no child view consumes closes the dialog immediately.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Each handler checks the listener for null, so taps do nothing when none is set.
     */
    private void setListener(){
        cancel.setOnClickListener(v -> {
            if (mOnClickButtonListener != null){
                mOnClickButtonListener.onCancelClick();
            }
        });
        conversationLL.setOnClickListener(v -> {
            if (mOnClickButtonListener != null){
                mOnClickButtonListener.onConversationClick();
            }
        });
        friendsLL.setOnClickListener(v -> {
            if (mOnClickButtonListener != null){
                mOnClickButtonListener.onFriendClick();
            }
        });
        // Unlike the other buttons, this one does not call the listener directly; it goes through
        // checkPermission.
        saveToPhotoLL.setOnClickListener(v -> {
            // 保存图片
            checkPermission();
        });
    }

    private void checkPermission(){
        // Both the read and write storage permissions must be held for the fast path.
        if (PermissionsUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (mOnClickButtonListener != null){
                mOnClickButtonListener.onSaveToPhotoClick();
            }
        } else {
            // The request completes asynchronously; the callbacks read mOnClickButtonListener when
            // they fire, not when the request starts.
            PermissionsUtil.requestPermission(context, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    if (mOnClickButtonListener != null){
                        mOnClickButtonListener.onSaveToPhotoClick();
                    }
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    // On denial the listener is not called; only this toast appears.
                    Toast.makeText(context, "请打开用户权限！", Toast.LENGTH_SHORT).show();
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public OnClickButtonListener getOnClickButtonListener() {
        return mOnClickButtonListener;
    }

    public void setOnClickButtonListener(OnClickButtonListener listener) {
        this.mOnClickButtonListener = listener;
    }

    /**
     * Holds share values (title, type, teacher data, logo and QR addresses) as plain fields. Its
     * setters return void, so calls cannot be chained.
     */
    public static class Builder{
        private Context context;
        private String title;
        private String type;

        // 讲师名字
        private String teacherName;
        // 讲师简介
        private String teacherInfo;

        // 讲师图片
        private String teacherImage;

        // logo链接
        private String logoUrl;

        // 二维码地址
        private String qrUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherInfo() {
            return teacherInfo;
        }

        public void setTeacherInfo(String teacherInfo) {
            this.teacherInfo = teacherInfo;
        }

        public String getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(String teacherImage) {
            this.teacherImage = teacherImage;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getQrUrl() {
            return qrUrl;
        }

        public void setQrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
        }
    }
    /**
     * One callback per button. onSaveToPhotoClick fires only once both storage permissions are
     * held.
     */
    public interface OnClickButtonListener{
        void onCancelClick();
        void onConversationClick();
        void onFriendClick();
        void onSaveToPhotoClick();
    }
}
