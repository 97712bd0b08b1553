// Stand-in for Android-FilePicker's picker screen (droidninja.filepicker), not served here: lists
// the photos (or documents) found in the shared storage folders, lets the user tick up to the
// maximum, and returns their paths. Needs an <activity> entry in the manifest.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {

    static final String EXTRA_PHOTOS = "picker_photos";
    static final String EXTRA_MAX = "picker_max";
    static final String EXTRA_THEME = "picker_theme";
    static final String EXTRA_SELECTED = "picker_selected";

    private static final List<String> PHOTO_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> DOC_TYPES = Arrays.asList("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt");

    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        final boolean photos = getIntent().getBooleanExtra(EXTRA_PHOTOS, true);
        final int max = getIntent().getIntExtra(EXTRA_MAX, Integer.MAX_VALUE);
        setTitle(photos ? "Select photos" : "Select documents");

        // Files are found by walking these public folders up to three levels below each, skipping
        // hidden folders, and are listed as plain paths without thumbnails; the library instead
        // queries MediaStore and shows a grid of previews.
        String[] folders = photos ? new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOWNLOADS}
                : new String[]{Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_DOWNLOADS};
        for (String folder : folders)
            collect(Environment.getExternalStoragePublicDirectory(folder), photos ? PHOTO_TYPES : DOC_TYPES, 3);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        TextView empty = new TextView(this);
        empty.setText("No files found");
        root.addView(empty);
        list.setEmptyView(empty);
        ArrayList<String> before = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (before != null)
            for (String p : before) if (paths.contains(p)) list.setItemChecked(paths.indexOf(p), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "You can select up to " + max, Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < paths.size(); i++) if (checked.get(i)) picked.add(paths.get(i));
            // Nothing ticked counts as a cancel.
            setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra(
                    photos ? FilePickerConst.KEY_SELECTED_MEDIA : FilePickerConst.KEY_SELECTED_DOCS, picked));
            finish();
        });
        root.addView(done);
        setContentView(root);
    }

    private void collect(File dir, List<String> types, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                if (depth > 0 && !f.getName().startsWith(".")) collect(f, types, depth - 1);
            } else {
                String name = f.getName().toLowerCase(Locale.US);
                int dot = name.lastIndexOf('.');
                if (dot >= 0 && types.contains(name.substring(dot + 1)) && !paths.contains(f.getPath()))
                    paths.add(f.getPath());
            }
        }
    }
}
