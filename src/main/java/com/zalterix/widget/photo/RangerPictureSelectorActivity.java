/*
 * Loads the file paths of the media store's images, newest first, into a grid, and keeps the
 * user's choice in picked, an ordered list of MediaItem that starts from the caller's list.
 * Tapping a cell toggles its path in picked, up to maxCount, then redraws the grid and the done
 * counter. Images load only once the read permission is held, and a refusal closes the screen. The
 * done button returns picked itself as the result.
 */
package com.zalterix.widget.photo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zalterix.guoshi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick images of the device's media store, newest first. Extras in:
 * "road_image_select_num" (int, most images that may be picked) and "picList"
 * (ArrayList&lt;MediaItem&gt;, images picked before, shown as picked). "完成" returns RESULT_OK with
 * "picList", the ArrayList&lt;MediaItem&gt; of the picked images (their file paths in uri); back
 * returns RESULT_CANCELED.
 */
public class RangerPictureSelectorActivity extends AppCompatActivity {

    private static final int REQUEST_READ_IMAGES = 1;
    /**
     * Grid contents, filled once by loadImages.
     */
    private final List<PicItem> items = new ArrayList<>();
    /**
     * Picked images, matched by path, in the order they were picked; this list is what the done
     * button returns.
     */
    private final ArrayList<MediaItem> picked = new ArrayList<>();
    private int maxCount;
    private TextView doneView;
    private BaseAdapter adapter;

    /**
     * An image shown in the grid.
     */
    public static class PicItem {

        /**
         * Absolute path of the image file.
         */
        public String uri;

        PicItem(String uri) {
            this.uri = uri;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranger_picture_selector_activity);
        // A caller that passes no limit gets a limit of 1.
        maxCount = getIntent().getIntExtra("road_image_select_num", 1);
        ArrayList<MediaItem> before = (ArrayList<MediaItem>) getIntent().getSerializableExtra("picList");
        if (before != null) {
            // Earlier picks count against maxCount; if more than maxCount were passed in, nothing
            // can be added until enough are unpicked.
            picked.addAll(before);
        }
        GridView grid = findViewById(R.id.picture_grid);
        doneView = findViewById(R.id.picture_done);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cells are plain ImageViews, so a recycled convertView can be cast and reused;
                // the square size, from the column width, is set only when the cell is created.
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(RangerPictureSelectorActivity.this);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setBackgroundColor(0xFFFFB400);
                    int size = ((GridView) parent).getColumnWidth();
                    view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                }
                String uri = items.get(position).uri;
                Glide.with(view).load(new File(uri)).into(view);
                // A picked image is dimmed inside a coloured frame.
                int frame = indexOf(uri) >= 0 ? view.getLayoutParams().width / 16 : 0;
                view.setPadding(frame, frame, frame, frame);
                view.setImageAlpha(frame > 0 ? 128 : 255);
                return view;
            }
        };
        grid.setAdapter(adapter);
        // Passes the path rather than the PicItem, since picked holds MediaItem entries matched by
        // path.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(items.get(position).uri));
        doneView.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("picList", picked));
            finish();
        });
        updateDone();
        // From API 33, reading images needs READ_MEDIA_IMAGES; earlier versions need
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ_IMAGES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so the first result decides; an empty result counts as
        // a refusal and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "请打开存储权限！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void loadImages() {
        // Reads only the DATA column, the file path, sorted by DATE_ADDED descending;
        // try-with-resources closes the cursor, and a null cursor leaves the grid empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new PicItem(cursor.getString(0)));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private int indexOf(String uri) {
        // Linear scan by path, run for every visible cell on each redraw.
        for (int i = 0; i < picked.size(); i++) {
            if (picked.get(i).uri.equals(uri)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Picks the image, or unpicks it if it was picked; no more than maxCount are picked.
     */
    private void toggle(String uri) {
        int index = indexOf(uri);
        if (index >= 0) {
            // Unpicking is always allowed, even when picked is over the limit.
            picked.remove(index);
        } else if (picked.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            picked.add(new MediaItem(uri));
        }
        // Redraws every cell so the frames match picked.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        doneView.setText("完成(" + picked.size() + "/" + maxCount + ")");
    }
}
