/*
 * Opens a profile screen. It sets the page title, copies the "studentcode" and "userid" intent
 * extras into static fields, and shows StudentOnlineProfile in the frame container.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class ChildProfile extends BaseActivity {

    /**
     * Static, so the values outlive this activity and are overwritten each time another
     * ChildProfile is created. getStringExtra gives null when an extra is missing.
     */
    public static String sc,uid;

    @Override
    public void activityCreated() {
        pageTitle("Profile",null,true);

        sc=getIntent().getStringExtra("studentcode");
        uid=getIntent().getStringExtra("userid");


            openFragment(new StudentOnlineProfile(),0,0);

    }

  /**
   * A null fragment is ignored. 0 for both animation ids means no custom animation, and replace
   * removes any fragment already in R.id.frame before adding f.
   */
  public  void openFragment(Fragment f, int an,int an2){

        if(f==null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(an,an2);
        ft.replace(R.id.frame, f);
        ft.commit();
      }



    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_childprofile;
    }
}
