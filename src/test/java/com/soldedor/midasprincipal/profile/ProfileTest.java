/*
 * Exercises the profile screens by signing in through Screens.home, tapping views, taking the
 * started intent from Screens.nextStarted and opening it with Screens.open. Loads are awaited with
 * Ui.waitFor or Screens.until, so assertions never read a half-filled screen. A screen started for
 * a result is opened by the test itself, so its result is handed back with receiveResult. Some
 * tests change the seeded data read through Ui.collection, and several of them set the changed
 * value back so later tests find the seed. openProfile, saveEmailAndBloodGroup and pick are
 * package-private so other tests can reuse them.
 */
package com.soldedor.midasprincipal.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A parent's profile: own details, the children, one child's profile and class code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /** The child's profile, opened from Sita's row of the parent's profile. */
    private static Activity openChild(ProfileActivity profile) {
        // Tapping the child's row starts the child profile without opening it. Waiting for the
        // student code means the child's details have loaded before the caller acts on the screen.
        Ui.row(Ui.text(profile, "Sita Sharma")).performClick();
        Activity child = Screens.open(Screens.nextStarted());
        Ui.waitFor(child, "STU501");
        return child;
    }

    /**
     * Signs in as the parent and reaches the profile the way a user would. The assertion fails
     * early if the avatar starts some other screen.
     */
    static ProfileActivity openProfile() {
        Activity home = Screens.home(Screens.PARENT);
        home.findViewById(R.id.user_img).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity profile = Screens.open(next);
        // Waiting for the child's row means the children request has answered; without it, tests
        // could read an empty list.
        Ui.waitFor(profile, "Sita Sharma");
        return profile;
    }

    @Test
    public void parentSeesOwnProfileAndChildren() {
        ProfileActivity profile = openProfile();
        // containsAll ignores the order in which the screen shows these values.
        assertTrue(Screens.show(profile).containsAll(java.util.Arrays.asList("Mina Sharma", "9800000010", "Sita Sharma", "Class 5")));
    }

    @Test
    public void parentSavesOwnEmailAndBloodGroup() {
        // The second openProfile signs in again, so the later check reads the email the app stored
        // and reloaded, not the edited view.
        saveEmailAndBloodGroup(openProfile(), "mina.sharma@example.org");
        // the next sign-in shows the saved email
        assertTrue(Screens.show(openProfile()).contains("mina.sharma@example.org"));
    }

    @Test
    public void teacherSavesOwnEmailAndBloodGroup() {
        Activity home = Screens.home(Screens.TEACHER);
        ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        ProfileActivity profile = Screens.open(Screens.nextStarted());
        saveEmailAndBloodGroup(profile, "maya.gurung@example.org");
        // the name the teacher left as it was stays
        assertTrue(Screens.show(profile).contains("Maya Gurung"));
    }

    @Test
    public void teacherSavesOnTheSchoolProfileScreen() {
        Activity home = Screens.home(Screens.TEACHER);
        // nothing in the app opens this screen (the drawer opens ProfileActivity): opened as the system would
        Activity profile = Screens.open(new Intent(home, com.soldedor.midasprincipal.teacherlanding.profile.SchoolProfileActivity.class));
        // Each field is edited in its own dialog and saved by that dialog's OK button.
        profile.findViewById(R.id.edit_all).performClick();
        profile.findViewById(R.id.email).findViewById(R.id.edit).performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_Email)).setText("maya.gurung@example.org");
        edit.findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> "Profile updated successfully.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Clearing the toast makes the next wait see the blood-group save's own toast, not the
        // email save's toast, which would otherwise still be the latest.
        org.robolectric.shadows.ShadowToast.reset();
        profile.findViewById(R.id.blood).findViewById(R.id.edit).performClick();
        edit = ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) edit.findViewById(R.id.blood_spinner)).setSelection(6);
        edit.findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> "Profile updated successfully.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.show(profile).containsAll(java.util.Arrays.asList("maya.gurung@example.org", "O+", "Maya Gurung")));
    }

    /**
     * The email dialog is an AlertDialog whose custom view holds the EditText as its first child.
     * The blood group comes from a list dialog, item 6. The success toast is awaited only after
     * edit_all is tapped a second time.
     */
    static void saveEmailAndBloodGroup(ProfileActivity profile, String newEmail) {
        profile.findViewById(R.id.edit_all).performClick();
        profile.findViewById(R.id.email).findViewById(R.id.edit).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) ask.findViewById(android.R.id.custom)).getChildAt(0)).setText(newEmail);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> true);
        profile.findViewById(R.id.blood).findViewById(R.id.edit).performClick();
        org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(6);
        profile.findViewById(R.id.edit_all).performClick();
        Screens.until(() -> "Profile updated successfully.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // the screen shows the details as the app stored them from the answer
        assertTrue(Screens.show(profile).containsAll(java.util.Arrays.asList(newEmail, "O+")));
    }

    @Test
    public void parentOpensChildProfile() {
        ProfileActivity profile = openProfile();
        Ui.row(Ui.text(profile, "Sita Sharma")).performClick();
        Intent next = Screens.nextStarted();
        // The intent carries the child's student code, which the child screen then shows.
        assertEquals("STU501", next.getStringExtra("studentcode"));
        Activity child = Screens.open(next);
        Ui.waitFor(child, "STU501");
        assertTrue(Screens.show(child).contains("C5A"));
    }

    @Test
    public void parentRequestsChildPassword() {
        ProfileActivity profile = openProfile();
        Activity child = openChild(profile);
        // This screen's confirmation is a support-library AlertDialog, unlike the framework
        // dialogs used elsewhere, so the cast must match.
        child.findViewById(R.id.request_pword).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the child is stored under this parent's number: the password is sent
        Screens.until(() -> com.soldedor.midasprincipal.auth.Steps.dialogShows("The password of your child has been sent to your mobile number", false));
    }

    @Test
    public void parentEditsChildEmail() {
        ProfileActivity profile = openProfile();
        Activity child = openChild(profile);
        child.findViewById(R.id.email).findViewById(R.id.edit).performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_Email)).setText("sita@example.com");
        edit.findViewById(R.id.dialogButtonOK).performClick();
        // The finally block sets the seeded email back to empty even when an assertion fails, so
        // later tests see the seed.
        try {
            Ui.waitFor(child, "sita@example.com");
            assertEquals("Profile updated", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // Reading the stored collection shows that the update reached the data, not just the
            // screen.
            assertEquals("sita@example.com", Ui.collection("child_profiles").get(0).getAsJsonObject().get("email").getAsString());
        } finally {
            Ui.collection("child_profiles").get(0).getAsJsonObject().addProperty("email", "");
        }
    }

    /** The parent opens the child's gender and leaves it as it was: the gender on record stays. */
    @Test
    public void parentLeavesChildGenderAsItWas() {
        Activity child = openChild(openProfile());
        child.findViewById(R.id.gender).findViewById(R.id.edit).performClick();
        // OK is tapped without touching the choice, so the request carries the gender already
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> "Profile updated".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // "F" is the seeded gender, and it stays after the save.
        assertEquals("F", Ui.collection("child_profiles").get(0).getAsJsonObject().get("gender").getAsString());
        assertTrue(Screens.show(child).contains("F"));
    }

    @Test
    public void parentChangesChildClassCode() {
        ProfileActivity profile = openProfile();
        Ui.row(Ui.text(profile, "Sita Sharma")).performClick();
        Activity child = Screens.open(Screens.nextStarted());
        Ui.waitFor(child, "C5A");
        child.findViewById(R.id.classcode).findViewById(R.id.edit).performClick();
        Intent next = Screens.nextStarted();
        // The class-code screen was started by the child screen for a result, so the test opens it
        // itself.
        ClassCodeActivity codes = Screens.open(next);
        ((EditText) codes.findViewById(R.id.classcode)).setText("C5B");
        codes.findViewById(R.id.submit).performClick();
        Screens.until(codes::isFinishing);
        // The result from the finished class-code screen is handed to the child screen, which then
        // shows the new code.
        shadowOf(child).receiveResult(next, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        Ui.waitFor(child, "C5B");
        // the next read of the child list has the new code
        assertEquals("C5B", Ui.collection("children").get(0).getAsJsonObject().get("classcode").getAsString());
        // Sets the seeded code back for later tests; this runs only if every assertion above
        // passed.
        Ui.collection("children").get(0).getAsJsonObject().addProperty("classcode", "C5A");
    }

    @Test
    public void teacherReadsHelp() {
        Activity home = Screens.home(Screens.TEACHER);
        ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_help, 0);
        Activity help = Screens.open(Screens.nextStarted());
        android.webkit.WebView web = help.findViewById(R.id.myWebView);
        // The help screen loads the teacher help page from the app's URL constants.
        assertEquals(com.soldedor.midasprincipal.util.Retrofit.URLs.helpschoolTeacherwebview, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void parentChangesPassword() {
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.change_pword).performClick();
        ChangePasswordParentActivity change = Screens.open(Screens.nextStarted());
        android.widget.TextView error = change.findViewById(R.id.txt_error);
        ((EditText) change.findViewById(R.id.oldpassword)).setText("parent000");
        ((EditText) change.findViewById(R.id.newpassword)).setText("parent456");
        ((EditText) change.findViewById(R.id.repassword)).setText("parent789");
        change.findViewById(R.id.btn_send).performClick();
        // Asserted right after the click with no wait, so the mismatch is caught on the screen
        // before anything is sent.
        assertEquals("New password mismatch", error.getText().toString());
        ((EditText) change.findViewById(R.id.repassword)).setText("parent456");
        Screens.until(() -> true);
        change.findViewById(R.id.btn_send).performClick();
        // The new passwords now match, so the request goes out, and the wrong old password comes
        // back as this error.
        Screens.until(() -> "Old password is incorrect".equals(error.getText().toString()));
        ((EditText) change.findViewById(R.id.oldpassword)).setText("parent123");
        Screens.until(() -> true);
        change.findViewById(R.id.btn_send).performClick();
        Screens.until(change::isFinishing);
        assertEquals("Password changed sucessfully.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the new password signs in
        Screens.home(new Object[]{1, "9800000010", "parent456"});
        assertEquals("Mina", com.soldedor.midasprincipal.util.UserDetail.getPref("firstName"));
    }

    /** A student's profile offers the same form, which sends the guardian's number; the student's new password signs in. */
    @Test
    public void studentChangesPassword() {
        Screens.home(com.soldedor.midasprincipal.profile.performance.ActiveClassTest.STUDENT).findViewById(R.id.user_img).performClick();
        ProfileActivity profile = Screens.open(Screens.nextStarted());
        Ui.waitFor(profile, "Ram Thapa");
        profile.findViewById(R.id.change_pword).performClick();
        ChangePasswordParentActivity change = Screens.open(Screens.nextStarted());
        ((EditText) change.findViewById(R.id.oldpassword)).setText("student123");
        ((EditText) change.findViewById(R.id.newpassword)).setText("student789");
        ((EditText) change.findViewById(R.id.repassword)).setText("student789");
        Screens.until(() -> true);
        change.findViewById(R.id.btn_send).performClick();
        Screens.until(change::isFinishing);
        Screens.home(new Object[]{1, "9800000020", "student789"});
        assertEquals("Ram", com.soldedor.midasprincipal.util.UserDetail.getPref("firstName"));
    }

    @Test
    public void parentLogsOut() {
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity.class.getName(), next.getComponent().getClassName());
        // Logging out clears the stored full name; the "" default would also be returned if the
        // key were removed.
        assertEquals("", com.soldedor.midasprincipal.util.SharedPreferencesHelper.getSharedPreferences(profile, "fullName", ""));
    }

    @Test
    public void parentAddsChild() {
        ProfileActivity profile = openProfile();
        // The more button reveals the add-child and delete-child actions.
        profile.findViewById(R.id.more_fab).performClick();
        Screens.until(() -> true);
        profile.findViewById(R.id.add_new_child).performClick();
        Intent addIntent = Screens.nextStarted();
        Activity add = Screens.open(addIntent);
        ((EditText) add.findViewById(R.id.et_firstname)).setText("Hari");
        ((EditText) add.findViewById(R.id.et_lastname)).setText("Sharma");
        add.findViewById(R.id.classname).performClick();
        pick(add, "Class 1");
        add.findViewById(R.id.schoolname).performClick();
        // The school picker opens a location screen, and a school list opened from there returns
        // its choice to that screen. The location screen then finishes and its result goes back to
        // the add screen.
        Intent locationIntent = Screens.nextStarted();
        Activity location = Screens.open(locationIntent);
        Ui.tapRow(location, "Lalitpur Metropolitan City");
        pick(location, "Shree Hill Side Basic School (Lalitpur ,Lalitpur)");
        shadowOf(add).receiveResult(locationIntent, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        Ui.waitFor(add, "Shree Hill Side Basic School");
        Screens.until(() -> true);
        add.findViewById(R.id.next_btn).performClick();
        Screens.until(add::isFinishing);
        // The add screen's result is handed to the profile, which then shows the new child.
        shadowOf(profile).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Ui.waitFor(profile, "Hari Sharma");
        // the row shows the class the parent picked
        assertEquals("Class 1", ((android.widget.TextView) Ui.row(Ui.text(profile, "Hari Sharma")).findViewById(R.id.childclass)).getText().toString());
        // kept beside the seed's two children (Sita, and Anil of another parent)
        assertEquals(3, Ui.collection("children").size());
        // then the parent removes the child just added
        profile.findViewById(R.id.more_fab).performClick();
        Screens.until(() -> true);
        profile.findViewById(R.id.delete_child).performClick();
        Screens.until(() -> true);
        Ui.row(Ui.text(profile, "Hari Sharma")).findViewById(R.id.delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> Ui.text(profile, "Hari Sharma") == null);
        // The count drops from 3 back to the seed's 2 after the deletion.
        assertEquals(2, Ui.collection("children").size());
        assertTrue(Screens.show(profile).contains("Sita Sharma"));
    }

    /** Picks a row on the screen the caller started for a result, and hands the result back. */
    static void pick(Activity caller, String row) {
        // The caller must already have started the list screen. Tapping a row finishes the list
        // with its result, which the assertion checks before the result is handed back.
        Intent intent = Screens.nextStarted();
        Activity list = Screens.open(intent);
        Ui.tapRow(list, row);
        assertTrue(list.isFinishing());
        shadowOf(caller).receiveResult(intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Screens.until(() -> true);
    }

    /** Picks a new photo of the device for the screen's picture: the screen asks the gallery, which answers it. */
    private static void pickPhoto(Activity screen) throws java.io.IOException {
        // A 40×40 PNG is written to the cache directory to stand as the photo on the device.
        java.io.File photo = new java.io.File(screen.getCacheDir(), "new-photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The storage permission is granted first, so the tap can go on to the pick intent.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.edit_image).performClick();
        Intent pick = Screens.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // RESULT_OK with the file's URI answers the pick as the gallery would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** The address of the picture the screen shows (the one it had Glide load into its picture). */
    private static String picture(Activity screen) throws ReflectiveOperationException {
        // Glide keeps its request as the view's tag. The private "model" field holds the source it
        // loads, and String.valueOf turns a null model into "null".
        Object request = screen.findViewById(R.id.user_image).getTag();
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    /** A parent gives the child a second photo; the child's profile read again shows it. */
    @Test
    public void parentGivesChildANewPhoto() throws Exception {
        Screens.listen();
        ProfileActivity profile = openProfile();
        Activity child = openChild(profile);
        pickPhoto(child);
        Screens.received("setup/setup/student_api/updateImage");
        // The pattern requires a .jpg under files, so it matches the stored copy and never the
        // picked PNG in the cache.
        Screens.until(() -> picture(child).matches(".*/files/601-\\d+\\.jpg"));
        String kept = picture(child);
        child.finish();
        Activity again = openChild(profile);
        // Reopening reads the child's profile again, so an equal address shows the new photo was
        // kept.
        assertEquals(kept, picture(again));
    }

    /** A parent gives herself a second photo; her profile after signing in again shows it. */
    @Test
    public void parentGivesHerselfANewPhoto() throws Exception {
        Screens.listen();
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.edit_all).performClick();
        pickPhoto(profile);
        Screens.received("setup/setup/user/uploadImage");
        Screens.until(() -> picture(profile).matches(".*/files/600-\\d+\\.jpg"));
        String kept = picture(profile);
        profile.finish();
        // openProfile signs in again, so the address comes from the reloaded profile.
        assertEquals(kept, picture(openProfile()));
    }
}
