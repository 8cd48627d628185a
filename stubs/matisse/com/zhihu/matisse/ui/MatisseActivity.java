// Stand-in for Matisse's picker screen (com.zhihu.matisse.ui.MatisseActivity): lists the images of the
// media store in a grid (or takes a photo when capture is on), lets the user pick up to maxSelectable that
// pass the filters, and returns them the way Matisse does (Uri list + path list in the result Intent).
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Extends the platform Activity and shows one grid of all images, while Matisse's picker is an
 * AppCompatActivity with albums, fragments and a preview screen.
 */
public class MatisseActivity extends Activity {

    private static final int REQUEST_CODE_CAPTURE = 24;

    private final SelectionSpec spec = SelectionSpec.getInstance();
    private final List<Item> items = new ArrayList<>();
    private SelectedItemCollection selected;
    private BaseAdapter adapter;
    private TextView applyView;
    private CheckBox originalView;
    private File captureFile;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(spec.orientation);
        }
        selected = new SelectedItemCollection(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = bar();
        top.addView(button("取消", v -> finish()));
        if (spec.capture) {
            top.addView(button("拍照", v -> capture()));
        }
        root.addView(top);

        int width = getResources().getDisplayMetrics().widthPixels;
        // Floors the quotient, so 1080 px over a gridExpectedSize of 300 gives 3 columns of 360
        // px; Matisse rounds the quotient and gets 4.
        int spanCount = spec.gridExpectedSize > 0 ? Math.max(1, width / spec.gridExpectedSize) : 3;
        cellSize = width / spanCount;
        GridView grid = new GridView(this);
        grid.setNumColumns(spanCount);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        // Any tap on a cell toggles it, while Matisse opens its preview on a thumbnail tap and
        // toggles only through the check mark.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(items.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bottom = bar();
        if (spec.originalable) {
            originalView = new CheckBox(this);
            originalView.setText("原图");
            originalView.setOnCheckedChangeListener((v, isChecked) -> {
                if (spec.onCheckedListener != null) spec.onCheckedListener.onCheck(isChecked);
            });
            bottom.addView(originalView);
        }
        applyView = button("", v -> apply());
        bottom.addView(applyView);
        root.addView(bottom);
        setContentView(root);

        loadItems();
        updateApply();
    }

    private LinearLayout bar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        return bar;
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    /** Images of the media store whose type is asked for, newest first. */
    private void loadItems() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        // Reads only MediaStore.Images, synchronously on the UI thread, so videos never appear;
        // Matisse loads images and videos per album through a loader.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String mimeType = cursor.getString(2);
                if (!MimeType.contains(spec.mimeTypeSet, mimeType)) continue;
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
                items.add(new Item(uri, cursor.getString(1), mimeType, cursor.getLong(3), cursor.getInt(4), cursor.getInt(5)));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(Item item) {
        if (selected.isSelected(item)) {
            selected.remove(item);
        } else if (selected.maxSelectableReached()) {
            Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "个文件", Toast.LENGTH_SHORT).show();
            return;
        } else {
            for (Filter filter : spec.filters) {
                String cause = filter.filter(this, item);
                if (cause != null) {
                    Toast.makeText(this, cause, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
        updateApply();
        if (spec.onSelectedListener != null) {
            spec.onSelectedListener.onSelected(selected.asListOfUri(), selected.asListOfString());
        }
    }

    private void updateApply() {
        applyView.setText("使用(" + selected.count() + "/" + spec.maxSelectable + ")");
        applyView.setEnabled(selected.count() > 0);
    }

    private void apply() {
        boolean original = originalView != null && originalView.isChecked();
        // The size limit is checked here and blocks the result, while Matisse checks it when the
        // original box is ticked and then keeps the box unticked.
        if (original) {
            for (Item item : selected.asList()) {
                if (item.size > spec.originalMaxSize * 1024L * 1024L) {
                    Toast.makeText(this, "原图不能超过" + spec.originalMaxSize + "M", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        finishWith(selected.asListOfUri(), selected.asListOfString(), original);
    }

    private void finishWith(ArrayList<Uri> uris, ArrayList<String> paths, boolean original) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, original);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Takes a photo into the CaptureStrategy's directory through the camera app. */
    private void capture() {
        CaptureStrategy strategy = spec.captureStrategy;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (strategy == null || intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = strategy.isPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (strategy.directory != null) dir = new File(dir, strategy.directory);
        dir.mkdirs();
        captureFile = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, strategy.authority, captureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns the photo without asking the media scanner to index the file, which Matisse does
        // after a capture.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && captureFile != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(FileProvider.getUriForFile(this, spec.captureStrategy.authority, captureFile));
            ArrayList<String> paths = new ArrayList<>();
            paths.add(captureFile.getAbsolutePath());
            finishWith(uris, paths, false);
        }
    }

    private final class GridAdapter extends BaseAdapter {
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
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
                TextView check = new TextView(MatisseActivity.this);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0x88000000);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            Item item = items.get(position);
            spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale),
                    new ColorDrawable(Color.LTGRAY), (ImageView) cell.getChildAt(0), item.uri);
            TextView check = (TextView) cell.getChildAt(1);
            int number = selected.checkedNumOf(item);
            check.setText(number == 0 ? "" : spec.countable ? String.valueOf(number) : "✓");
            check.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
            return cell;
        }
    }
}
