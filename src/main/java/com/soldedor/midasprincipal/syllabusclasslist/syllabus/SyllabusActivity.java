/*
 * Shows a syllabus PDF from device storage in a swipeable pager with a page counter. The intent
 * supplies the title, class, subject and file name. The pager is built from that file and added to
 * the layout container, and its adapter is closed when the activity is destroyed. The left and
 * right buttons each move one page with animation.
 */
package com.soldedor.midasprincipal.syllabusclasslist.syllabus;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.TypefaceHelper;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;

public class SyllabusActivity extends BaseActivity {

    /**
     * Created in activityCreated rather than bound from the layout. The listener, the arrow
     * handlers and onDestroy all dereference it, so they rely on activityCreated having run first.
     */
    PDFViewPager remotePDFViewPager;

    @BindView(R.id.msubject)
    TextView msubject;
    @BindView(R.id.mclass)
    TextView mclass;
    @BindView(R.id.pdf)
    LinearLayout root;
    @BindView(R.id.mcount)
    TextView mcount;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null , true);
        mclass.setText(getIntent().getStringExtra("class"));
        msubject.setText(getIntent().getStringExtra("subject"));
        L.d("nm-->"+getIntent().getStringExtra("file"));

        // The file name from the intent is resolved under Checker.getFileLocation() plus
        // "/madata/syl/", and the pager receives that file's absolute path.
        remotePDFViewPager =
                new PDFViewPager(SyllabusActivity.this,
                        new File(Checker.getFileLocation() + "/madata/syl/", getIntent().getStringExtra("file")).getAbsolutePath());

        root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        remotePDFViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so index 0 of a 12-page document shows "1 / 12".
                mcount.setText((position + 1) + " / " + remotePDFViewPager.getAdapter().getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set once here because onPageSelected fires only on later page changes, not for the page
        // shown at start.
        mcount.setText((remotePDFViewPager.getCurrentItem() + 1) + " / " + remotePDFViewPager.getAdapter().getCount());
        mcount.setTypeface(TypefaceHelper.getRegular(SyllabusActivity.this));
    }

    @OnClick(R.id.mleft)
    public void slideleft() {
        // On the first page this asks for item -1; ViewPager clamps it to 0, so the pager stays
        // put.
        remotePDFViewPager.setCurrentItem(remotePDFViewPager.getCurrentItem() - 1, true);
    }

    @OnClick(R.id.mright)
    public void slideright() {
        // On the last page the index goes past the end; ViewPager clamps it to the last item.
        remotePDFViewPager.setCurrentItem(remotePDFViewPager.getCurrentItem() + 1, true);
    }

    @Override
    protected void onDestroy() {
        // The cast expects the adapter that the path constructor installed; close releases what
        // that adapter holds for the open document.
        super.onDestroy();
        ((PDFPagerAdapter) remotePDFViewPager.getAdapter()).close();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_syllabus;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
