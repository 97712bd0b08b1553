// Stand-in for the FileBrowser activity (com.aditya.filebrowser), not served by the registry:
// lists the folder given in the "INITIAL_DIRECTORY" extra; a tap on a folder opens it, a tap
// on a file opens it with the app that handles its type.
package com.aditya.filebrowser;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileBrowser extends ListActivity {

    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String start = getIntent().getStringExtra("INITIAL_DIRECTORY");
        open(start != null ? new File(start) : Environment.getExternalStorageDirectory());
    }

    private void open(File dir) {
        setTitle(dir.getAbsolutePath());
        entries.clear();
        List<String> names = new ArrayList<>();
        if (dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            names.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                entries.add(f);
                names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
            }
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        File f = entries.get(position);
        if (f.isDirectory()) {
            open(f);
            return;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(f).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f),
                    type != null ? type : "*/*"));
        } catch (RuntimeException e) { // no handler, or file URIs refused (API 24+)
            Toast.makeText(this, "No app can open " + f.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
