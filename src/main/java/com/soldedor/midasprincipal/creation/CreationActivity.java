package com.soldedor.midasprincipal.creation;

/**
 * Holds whether a parent is acting as himself (true) or for the selected child (false) in the
 * student-creation screens; comment.CommentActivity posts with it. Nothing in the app opens a
 * creation screen that sets it, so it keeps its starting value.
 */
public class CreationActivity {

    public static Boolean asparent = false;
}
