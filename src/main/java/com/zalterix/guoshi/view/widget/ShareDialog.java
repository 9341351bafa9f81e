/*
 * Shows a sharing sheet whose cancel, conversation, friends and save-to-photo rows forward taps to
 * one caller-supplied OnClickButtonListener. Views are looked up in onCreate, which Dialog runs on
 * first show, so the view getters return null before that. Save-to-photo first checks for read and
 * write external storage permission through PermissionsUtil, requesting it if missing, and only
 * calls the listener once it is held or granted. Builder is a separate holder of share strings
 * that ShareDialog itself never reads.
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

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.zalterix.guoshi.R;

public class ShareDialog extends Dialog {

    /**
     * Row views bound in onCreate; each gets its click handler in setListener.
     */
    LinearLayout cancel;
    LinearLayout conversationLL;
    LinearLayout friendsLL;
    LinearLayout saveToPhotoLL;

    ImageView imageView;

    ImageView QrImageView;

    TextView shareTitleTextView;

    TextView shareNameTextView;

    TextView shareTeacherNameTextView;
    /**
     * Set by every constructor; checkPermission passes it to PermissionsUtil and Toast.
     */
    private Context context;

    public ShareDialog(Context context) {
        // The one-argument form always uses the MaskDialog style; the others take the style from
        // the caller.
        super(context, R.style.MaskDialog);
        this.context=context;

    }

    public ShareDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
    }

    protected ShareDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag only affects the base Dialog handling; the onTouchEvent override below
        // dismisses on any unhandled ACTION_DOWN without consulting it.
        this.setCanceledOnTouchOutside(false);
        // The layout must be set before the findViewById calls, which search this content and
        // would otherwise return null.
        setContentView(R.layout.widget_share_dialog);
        cancel = (LinearLayout) findViewById(R.id.cancel_ll);
        conversationLL = (LinearLayout) findViewById(R.id.conversation_ll);
        friendsLL = (LinearLayout) findViewById(R.id.friends_ll);
        saveToPhotoLL = (LinearLayout) findViewById(R.id.save_to_photo_ll);
        imageView = (ImageView) findViewById(R.id.image_iv);
        shareTitleTextView = (TextView) findViewById(R.id.share_title_tv);
        shareNameTextView = (TextView) findViewById(R.id.share_tv1);
        ImageView teacherImage = (ImageView) findViewById(R.id.teacher_image);
        shareTeacherNameTextView = (TextView) findViewById(R.id.teacher_name_tv);
        QrImageView = (ImageView) findViewById(R.id.qr_iv);
        // Must run after the lookups above, since it dereferences the row views and would throw on
        // null.
        setListener();
    }

    public TextView getShareNameTextView() {
        return shareNameTextView;
    }

    /**
     * Only swaps the stored reference; the view shown in the layout is unchanged, and later
     * getters return the passed view instead.
     */
    public void setShareNameTextView(TextView shareNameTextView) {
        this.shareNameTextView = shareNameTextView;
    }

    public TextView getShareTeacherNameTextView() {
        return shareTeacherNameTextView;
    }

    public void setShareTeacherNameTextView(TextView shareTeacherNameTextView) {
        this.shareTeacherNameTextView = shareTeacherNameTextView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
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
        // Any touch reaching the dialog itself closes it
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            // The dialog is already dismissed, yet the event is still reported as not consumed.
            return false;
        }
        return super.onTouchEvent(event);
    }

    private void setListener() {
        // Each handler reads mOnClickButtonListener at click time, so a listener set after show
        // still receives taps, and a null one makes the tap a no-op.
        cancel.setOnClickListener(view -> {
            if (mOnClickButtonListener != null) {
                mOnClickButtonListener.onCancelClick();
            }
        });

        conversationLL.setOnClickListener(view -> {
            if (mOnClickButtonListener != null) {
                mOnClickButtonListener.onConversationClick();
            }
        });

        friendsLL.setOnClickListener(view -> {
            if (mOnClickButtonListener != null) {
                mOnClickButtonListener.onFriendClick();
            }
        });

        saveToPhotoLL.setOnClickListener(view -> {
            // Goes through the permission check first; the listener is only called from there.
            checkPermission();
        });
    }

    private void checkPermission(){
        // Both storage permissions must be held; if either is missing the request path below runs.
        if (PermissionsUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (mOnClickButtonListener != null) {
                mOnClickButtonListener.onSaveToPhotoClick();
            }
        } else {
            // The request is asynchronous, so the listener call happens later from
            // permissionGranted, not during this click.
            PermissionsUtil.requestPermission(context, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {

                            if (mOnClickButtonListener != null) {
                                mOnClickButtonListener.onSaveToPhotoClick();
                            }
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            // On denial the listener is not called; the user only sees a short
                            // toast prompting them to enable the permission.
                            Toast.makeText(context, "请打开用户权限！", Toast.LENGTH_SHORT).show();
                        }
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    );
        }
    }

    /**
     * Public and also reachable by setter; while null every row tap is ignored, though
     * save-to-photo still runs the permission request.
     */
    public OnClickButtonListener mOnClickButtonListener;

    public OnClickButtonListener getOnClickButtonListener() {
        return mOnClickButtonListener;
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.mOnClickButtonListener = onClickButtonListener;
    }

    public interface OnClickButtonListener {
        void onCancelClick();

        void onConversationClick();

        void onFriendClick();

        void onSaveToPhotoClick();
    }

    /**
     * Plain holder of share strings set one by one; title can be set but has no getter, and
     * nothing here turns these values into a dialog.
     */
    public static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private String title;

        public void setTitle(String title) {
            this.title = title;
        }
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
        private String teacherName;

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String setTeacherName) {
            this.teacherName = setTeacherName;
        }

        private String teacherInfo;

        public String getTeacherInfo() {
            return teacherInfo;
        }

        public void setTeacherInfo(String teacherInfo) {
            this.teacherInfo = teacherInfo;
        }

        private String teacherImage;

        public String getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(String teacherImage) {
            this.teacherImage = teacherImage;
        }

        private String logoUrl;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        private String qrUrl;

        public String getQrUrl() {
            return qrUrl;
        }

        public void setQrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
        }
    }

}
