// Stand-in for Matisse's picker screen (com.zhihu.matisse.ui.MatisseActivity): a grid of the
// device's pictures from MediaStore, optionally led by a camera cell; the chosen pictures go to the
// OnApplyListener and back as the activity's result.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_CODE_CAPTURE = 24;

    private final List<Uri> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private final ArrayList<Integer> selected = new ArrayList<>();
    private SelectionSpec spec;
    private Button applyButton;
    private File captureFile;
    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        // Pictures are read at once on the main thread, before any view is built, all in one list;
        // real Matisse loads them in the background through loaders and groups them by album.
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("取消");
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        applyButton = new Button(this);
        applyButton.setOnClickListener(v -> apply(selectedUris(), selectedPaths()));
        bar.addView(applyButton);
        root.addView(bar);

        final int size = spec.gridExpectedSize > 0 ? spec.gridExpectedSize : (int) (120 * getResources().getDisplayMetrics().density);
        GridView grid = new GridView(this);
        grid.setColumnWidth(size);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + (spec.capture ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                int index = position - (spec.capture ? 1 : 0);
                if (index < 0) {
                    TextView camera = new TextView(MatisseActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.DKGRAY);
                    camera.setTextColor(Color.WHITE);
                    cell.addView(camera);
                    return cell;
                }
                ImageView image = new ImageView(MatisseActivity.this);
                image.setBackgroundColor(Color.LTGRAY);
                spec.imageEngine.loadThumbnail(MatisseActivity.this, size, image, uris.get(index));
                cell.addView(image);
                int order = selected.indexOf(index);
                if (order >= 0) {
                    TextView mark = new TextView(MatisseActivity.this);
                    mark.setText(spec.countable ? String.valueOf(order + 1) : "✓");
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(0xFF1E8AE8);
                    mark.setPadding(12, 0, 12, 0);
                    cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            int index = position - (spec.capture ? 1 : 0);
            if (index < 0) {
                capture();
            } else {
                toggle(index);
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    /** Reads the pictures of the chosen types from MediaStore, newest first. */
    private void loadImages() {
        List<String> types = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        for (MimeType type : spec.mimeTypeSet) {
            where.append(where.length() == 0 ? "" : ",").append('?');
            types.add(type.mimeTypeName);
        }
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + " IN (" + where + ")", types.toArray(new String[0]),
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
                paths.add(cursor.getString(1));
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggle(int index) {
        if (selected.contains(index)) {
            selected.remove((Integer) index);
        } else if (selected.size() < spec.maxSelectable) {
            selected.add(index);
        } else {
            Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "张图片", Toast.LENGTH_SHORT).show();
        }
        showCount();
    }

    private void showCount() {
        applyButton.setText(selected.isEmpty() ? "使用" : "使用(" + selected.size() + ")");
        applyButton.setEnabled(!selected.isEmpty());
    }

    private ArrayList<Uri> selectedUris() {
        ArrayList<Uri> result = new ArrayList<>();
        for (int index : selected) {
            result.add(uris.get(index));
        }
        return result;
    }

    private ArrayList<String> selectedPaths() {
        ArrayList<String> result = new ArrayList<>();
        for (int index : selected) {
            result.add(paths.get(index));
        }
        return result;
    }

    private void apply(ArrayList<Uri> chosenUris, ArrayList<String> chosenPaths) {
        if (spec.onApplyListener != null) {
            spec.onApplyListener.onApply(chosenUris, chosenPaths);
        }
        // Only the URIs and paths go into the result; real Matisse also puts in
        // EXTRA_RESULT_ORIGINAL_ENABLE.
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, chosenUris);
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, chosenPaths);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Asks the camera app for a photo, stored where the capture strategy says. */
    private void capture() {
        try {
            File dir = spec.captureStrategy != null && spec.captureStrategy.isPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (spec.captureStrategy != null && spec.captureStrategy.directory != null) {
                dir = new File(dir, spec.captureStrategy.directory);
            }
            dir.mkdirs();
            captureFile = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
            captureUri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, captureFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (RuntimeException e) {
            // No capture strategy, no FileProvider for its authority, or no camera app.
            Toast.makeText(this, "无法拍照", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && captureFile != null) {
            ArrayList<Uri> chosenUris = new ArrayList<>();
            chosenUris.add(captureUri);
            ArrayList<String> chosenPaths = new ArrayList<>();
            chosenPaths.add(captureFile.getAbsolutePath());
            apply(chosenUris, chosenPaths);
        }
    }
}
