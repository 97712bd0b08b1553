// Stand-in for Android-FilePicker's FilePickerBuilder (droidninja.filepicker), not served here.
// Written from this app's calls: opens FilePickerActivity for photos (request code 233) or
// documents (234); the picked paths come back in the SELECTED_PHOTOS / SELECTED_DOCS extras.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class FilePickerBuilder {

    private int maxCount = Integer.MAX_VALUE;
    private ArrayList<String> selected = new ArrayList<>();
    private int theme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        this.selected = selectedFiles;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /** The stand-in picker lists files only; it has no camera. */
    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public void pickPhoto(Activity activity) {
        activity.startActivityForResult(intent(activity, true), FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.getActivity(), true), FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickFile(Activity activity) {
        activity.startActivityForResult(intent(activity, false), FilePickerConst.REQUEST_CODE_DOC);
    }

    public void pickFile(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.getActivity(), false), FilePickerConst.REQUEST_CODE_DOC);
    }

    private Intent intent(Context context, boolean photos) {
        return new Intent(context, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_PHOTOS, photos)
                .putExtra(FilePickerActivity.EXTRA_MAX, maxCount)
                .putExtra(FilePickerActivity.EXTRA_THEME, theme)
                .putStringArrayListExtra(FilePickerActivity.EXTRA_SELECTED, selected);
    }
}
