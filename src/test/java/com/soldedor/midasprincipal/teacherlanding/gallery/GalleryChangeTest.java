/*
 * Drives the school gallery through Robolectric, as reached from the principal's drawer. One
 * helper opens the gallery and waits for a given text. Another writes small PNG files into the
 * public Pictures folder for the photo picker. The tests create an album from two picked photos
 * and reject a post with no title. They also open a photo in the viewer and delete photos, then
 * the whole album. Each check that follows a change opens the gallery again from the home screen,
 * so it sees what the next load returns.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.github.chrisbanes.photoview.PhotoView;
import com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery.CategoryGalleryAdapter;
import com.soldedor.midasprincipal.teacherlanding.gallery.imageviewer.ImageViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Management's changes to the school gallery (add, delete), from the teacher app's drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryChangeTest {

    /**
     * Opens the gallery from the principal's home through the drawer item, then waits for the
     * caller's text. That text is the caller's sign that this load is done: an album title, or "0
     * images" after the photos are deleted.
     */
    private static Activity gallery(String shown) {
        Activity home = Land.schoolTiles(Screens.PRINCIPAL);
        Land.drawer(home, R.id.nav_gallery);
        Activity gallery = Screens.open(Screens.nextStarted());
        Land.waitFor(gallery, shown);
        Land.started();
        return gallery;
    }

    /** A small photo in the device's Pictures folder, where the picker finds it. */
    private static String photo(String name, int width) throws IOException {
        // mkdirs returns false when the folder already exists, and the result is ignored, so
        // repeated calls in one run work.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Only the width differs between calls: 40 and 60 give two different bitmaps, so the
            // later byte comparison can tell them apart. PNG is lossless, so the quality value of
            // 100 has no effect.
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /**
     * A new album with two picked photos is uploaded, each photo as a file of its own; the
     * gallery then lists the album with both photos.
     */
    @Test
    public void albumIsCreated() throws IOException {
        // Only this test calls Screens.listen, and only this test reads a sent request back
        // through Screens.last.
        Screens.listen();
        Activity gallery = gallery("Sports week 2081");
        gallery.findViewById(R.id.add_image).performClick();
        Activity add = Screens.open(Screens.nextStarted());
        // The camera and storage permissions are granted on the application before the add button
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.findViewById(R.id.addnew).performClick();
        Intent pick = Screens.nextStarted();
        // The photos are written after the pick intent is taken but before the picker activity is
        // opened, so they are on disk when the picker builds its list.
        String[] picked = {photo("annual.png", 40), photo("prize.png", 60)};
        Activity picker = Screens.open(pick);
        // The path to the list depends on the picker's layout: the second child of the first child
        // of the content view.
        ListView photos = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (String photo : picked) {
            // The adapter is searched for the absolute path returned by photo, so its items must
            // be those exact strings. If a path is missing, getPosition gives -1.
            int at = ((ArrayAdapter<String>) photos.getAdapter()).getPosition(photo);
            // No row view is passed; the position doubles as the item id.
            photos.performItemClick(null, at, at);
        }
        Land.click(picker.getWindow().getDecorView(), "Done");
        // The picker's result is handed to the add screen by hand, keyed by the same pick intent
        // the add screen started.
        shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) add.findViewById(R.id.et_title)).setText("Annual day 2081");
        shadowOf(add).clickMenuItem(R.id.action_post);
        // Posting finishes the add screen, so this wait ends once the upload flow has returned.
        Screens.until(add::isFinishing);
        // sent is the recorded request to the upload path. The two regexes take the value after
        // file[0]= and file[1]=, stopping at a comma or a closing brace. For example,
        // "{file[0]=a.png, file[1]=b.png}" gives a.png and b.png. If there is no match, replaceAll
        // returns the whole string, and the file read fails.
        String sent = Screens.last("school/gallery/gallery_api/uploadgallery");
        File kept = new File(add.getExternalCacheDir(), "ImageCompressor");
        byte[] first = Files.readAllBytes(new File(kept, sent.replaceAll(".*file\\[0]=([^,}]*).*", "$1")).toPath());
        byte[] second = Files.readAllBytes(new File(kept, sent.replaceAll(".*file\\[1]=([^,}]*).*", "$1")).toPath());
        // The request text is the failure message. Equal bytes would mean the same photo was sent
        // twice.
        assertFalse(sent, Arrays.equals(first, second));

        // A fresh gallery is opened and only accepted once the new album's title shows.
        Activity again = gallery("Annual day 2081");
        RecyclerView shown = Land.rowWith(Land.list(again, CategoryGalleryAdapter.class), "Annual day 2081").findViewById(R.id.recyclerView);
        // The album's inner list must hold exactly the two picked photos.
        assertEquals(2, shown.getAdapter().getItemCount());
    }

    /** An album needs a name: none is sent without one. */
    @Test
    public void albumNeedsAName() {
        Activity gallery = gallery("Sports week 2081");
        gallery.findViewById(R.id.add_image).performClick();
        Activity add = Screens.open(Screens.nextStarted());
        shadowOf(add).clickMenuItem(R.id.action_post);
        // The title field must carry this exact error text. If no error is set, getError returns
        // null and toString throws.
        assertEquals("Invalid album name", ((EditText) add.findViewById(R.id.et_title)).getError().toString());
        assertFalse(add.isFinishing());
    }

    /** A photo of an album opens full size in the viewer, which counts the album's photos. */
    @Test
    public void albumPhotoOpensInTheViewer() {
        Activity gallery = gallery("Sports week 2081");
        RecyclerView photos = Land.rowWith(Land.list(gallery, CategoryGalleryAdapter.class), "Sports week 2081").findViewById(R.id.recyclerView);
        Land.row(photos, 0).performClick();
        Activity viewer = Screens.open(Screens.nextStarted());
        assertEquals(ImageViewerActivity.class, viewer.getClass());
        // The viewer's counter reads "1/N", where N is the photo count of the album row that was
        // tapped. For example, three photos give "1/3".
        Land.waitFor(viewer, "1/" + photos.getAdapter().getItemCount());
        assertTrue(viewer.findViewById(R.id.img) instanceof PhotoView);
    }

    /**
     * The photos picked in an album are deleted, then the album from its menu after
     * confirming; each is gone on the next load.
     */
    @Test
    public void albumIsDeleted() {
        // The album's count view opens its photo grid.
        Land.rowWith(Land.list(gallery("Sports week 2081"), CategoryGalleryAdapter.class), "Sports week 2081").findViewById(R.id.img_count).performClick();
        Activity photos = Screens.open(Screens.nextStarted());
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        // The long press starts selection. After the long press and the two taps, the confirm text
        // expects exactly two photos chosen.
        Land.row(grid, 0).performLongClick();
        Land.row(grid, 0).performClick();
        Land.row(grid, 1).performClick();
        photos.findViewById(R.id.delete).performClick();
        Land.ok(Land.alert("Are you sure you want to delete 2 image?"));
        // The hidden bottom control is taken as the sign that the deletion has run.
        Screens.until(() -> photos.findViewById(R.id.bottom_control).getVisibility() == android.view.View.GONE);

        // The gallery must now report "0 images" for the emptied album.
        Activity gallery = gallery("0 images");
        Land.rowWith(Land.list(gallery, CategoryGalleryAdapter.class), "Sports week 2081").findViewById(R.id.add_photo).performClick();
        // The album's option sheet is opened and "Delete album" is chosen. The confirm dialog
        // quotes the album's title.
        Land.sheet("Delete album");
        Land.ok(Land.alert("Are you sure you want to delete Sports week 2081 and all of its contents?"));
        // The screen that sent the delete must drop the title before the reload below.
        Screens.until(() -> !Land.texts(gallery.getWindow().getDecorView()).contains("Sports week 2081"));

        Activity home = Land.schoolTiles(Screens.PRINCIPAL);
        Land.drawer(home, R.id.nav_gallery);
        Activity again = Screens.open(Screens.nextStarted());
        // Waiting until the swiper stops refreshing makes the last check run on the loaded list.
        // Otherwise an empty list could pass.
        android.support.v4.widget.SwipeRefreshLayout swiper = again.findViewById(R.id.swiper);
        Screens.until(() -> !swiper.isRefreshing());
        assertFalse(Land.texts(again.getWindow().getDecorView()).contains("Sports week 2081"));
    }
}
