/*
 * Landing-grid adapter for the demo screen that only changes where a tapped item leads; gotoclass
 * chooses the destination and everything else comes from NavLandingAdapter.
 */
package com.soldedor.midasprincipal.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.soldedor.midasprincipal.NavLandingAdapter;
import com.soldedor.midasprincipal.auth.updates.UpdatePage;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectList;
import com.soldedor.midasprincipal.landing.FeaturesInfoActivity;
import com.soldedor.midasprincipal.landing.LandingObject;
import com.soldedor.midasprincipal.landing.classdialog.TeacherClassSelectDialog;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.NetworkChecker;

import java.util.List;

public class DemoAdapter extends NavLandingAdapter {


    public DemoAdapter(Activity context, List<LandingObject> itemList) {
        super(context, itemList);
        mItemList = itemList;
        a = context;
    }


    @Override
    public Intent gotoclass(Context con, String txt, String parentClassName) {
        Intent i = new Intent();
        // This check comes first. An "updateurl" pref longer than 5 characters, a
        // "loginvouchercount" pref shorter than 4 and an available network send every tap to
        // UpdatePage, passing parentClassName as "cndn".
        if(getPref("updateurl").length() > 5 && getPref("loginvouchercount").length() <4 && NetworkChecker.isAvailable(a)){

            i = new Intent(con, UpdatePage.class);
            i.putExtra("cndn",parentClassName);
        }else if (parentClassName.equals("0") || parentClassName.equals("6") || !getisPref("isparent")) {
            if (AppType.getType().equals("T")) {
                i.setClass(con, TeacherClassSelectDialog.class);

            } else {
                i.setClass(con, EclassSubjectList.class);
            }

        } else {
            i.setClass(con, FeaturesInfoActivity.class);
            i.putExtra("type", txt);
        }

        return i;
    }

}
