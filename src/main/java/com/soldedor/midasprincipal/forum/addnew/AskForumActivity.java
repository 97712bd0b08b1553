/*
 * Configures the shared post screen in NewForum for asking a new question. It supplies the post
 * menu and the ask title, and sends "true" as the first addQuestion argument. When it ends, it
 * clears the stored chapter preference if it was launched with clear=yes.
 */
package com.soldedor.midasprincipal.forum.addnew;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.Titles;

public class AskForumActivity extends NewForum {
    @Override
    public String getCreationId() {
        return " ";
    }

    @Override
    public int getmenu() {
        return R.menu.postmenu;
    }

    @Override
    public void settitle() {
        pageTitle(Titles.getPostQuestion(this), null, true);
    }

    @Override
    public String getsimilar() {
        return "true";
    }


    /**
     * If the "clear" extra is absent, equals throws; the catch swallows that, so finish still runs
     * either way.
     */
    @Override
    public void endActivity() {
        try {
            if (getIntent().getStringExtra("clear").equals("yes")) {
                SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "tempChapter", "");
            }
        } catch (Exception e) {

        }
        finish();
    }
}
