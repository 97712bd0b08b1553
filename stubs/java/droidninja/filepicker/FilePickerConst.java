// Stand-in for Android-FilePicker's FilePickerConst (droidninja.filepicker), not served here:
// request codes and result keys the picker answers with.
package droidninja.filepicker;

public class FilePickerConst {
    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;
    static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
}
