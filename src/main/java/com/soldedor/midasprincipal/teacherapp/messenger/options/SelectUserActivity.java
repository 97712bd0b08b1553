/*
 * Hosts the recipient picker: it opens with OptionParent in option_container, and the filter menu
 * item shows a bottom sheet that swaps in the parent, student or teacher list. Every swap goes
 * through replaceFragment, which adds it to the back stack.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.cocosw.bottomsheet.BottomSheet;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.L;

public class SelectUserActivity extends BaseActivity {


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_select_user;
    }

    @Override
    public void activityCreated() {
        // Sets the page title and shows parents first.
        pageTitle("Select Recipients", null, true);
        replaceFragment(new OptionParent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        L.d("11111111");
        // Home closes the activity and the filter item opens the sheet; super is still called for
        // every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_filter:
                showBottomSheet();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void showBottomSheet() {
        new BottomSheet.Builder(getActivityContext()).title("Filter according to ").sheet(R.menu.chat_bmenu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the id of the tapped item in chat_bmenu; any other id leaves the
                // current list in place.
                switch (which) {
                    case R.id.cb_parent:
                        replaceFragment(new OptionParent());
                        break;
                    case R.id.cb_student:
                        replaceFragment(new OptionStudent());
                        break;
                    case R.id.cb_teacher:
                        replaceFragment(new OptionTeacher());
                        break;
                }
            }
        }).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        L.d("111111112");
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return true;
    }


    @Override
    public void onBackPressed() {
        // super pops a stacked fragment if there is one, but finish then closes the activity
        // anyway, so back always leaves the picker.
        super.onBackPressed();
        finish();

    }

    public void replaceFragment(Fragment f) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each replace is added to the back stack with no name.
        transaction.replace(R.id.option_container, f);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
