/*
 * Demo landing screen: it shows the stored course image and name, then fills a two-column grid of
 * feature tiles chosen by the "classcat" extra. fillMenuContent maps the category to a list of
 * tile codes, insert turns each code into a LandingObject, and the adapter is notified once after
 * the list is rebuilt. DemoAdapter decides where each tile leads. The file also holds a standalone
 * main that renames folders on a local disk, separate from the activity's flow.
 */
package com.soldedor.midasprincipal.demo;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.landing.LandingObject;
import com.soldedor.midasprincipal.util.Titles;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DemoLandingActivity extends BaseActivity {
    @BindView(R.id.main_img)
    ImageView main_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rv_new_listings)
    RecyclerView mlistView;
    DemoAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so changes made here appear after notifyDataSetChanged.
     */
    ArrayList<LandingObject> mlist = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_demo_landing;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("MiDas Demo", null, true);
        // Loads the image address saved in prefs, cropped to a circle, with subjectimg shown until
        // it arrives.
        Glide.with(getApplicationContext()).load((getPref("coursetempclassImage"))).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.subjectimg)).into(main_img);
        tv_name.setText((getPref("coursetempclassName")));

        mlistView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter must be set before fillMenuContent, which calls notifyDataSetChanged on it.
        mAdapter = new DemoAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);
        fillMenuContent();

    }

    /** Renames each subdirectory to the first line of the first .txt file inside it. */
    public static void main(String[] args) {


        String directoryName = "C:/Users/devuser/Desktop/testingfiles";
        List<String> toBeRenamed = new ArrayList<String>();
        File file = new File(directoryName);

        // Lists only subdirectories. The order of this array is what later pairs each directory
        // with its new name in toBeRenamed.
        String[] directories = file.list(new FilenameFilter() {
            @Override
            public boolean accept(File current, String name) {
                return new File(current, name).isDirectory();
            }
        });
        System.out.println(Arrays.toString(directories) + "\n");
        for (String senddirectory : directories) {
            File fileread = new File(directoryName + "/" + senddirectory);
            // Only records[0], the first .txt entry File.list returns, is read.
            String[] records = fileread.list(new FilenameFilter() {
                @Override
                public boolean accept(File file, String name) {
                    return name.endsWith(".txt");
                }
            });

            try {
                BufferedReader br = new BufferedReader(new FileReader(fileread + "/" + records[0]));
                String line;
                List<String> strings = new ArrayList<String>();
                while ((line = br.readLine()) != null) {
                    strings.add(line);
                }
                br.close();

                System.out.println(strings.get(0));

                // Only the file's first line becomes the new name; the other lines are read but
                // unused.
                toBeRenamed.add(strings.get(0));


            } catch (IOException e) {
                e.printStackTrace();
                toBeRenamed.add(senddirectory);
            }
        }

        // Names are matched to directories by index. A directory whose file could not be read
        // keeps its own name.
        for (int i = 0; i < directories.length; i++) {
            File f = new File(directoryName + "/" + directories[i]);
            // The target is built from the same parent folder, so each directory is renamed in
            // place rather than moved.
            File dest = new File(f.getParent() + "/" + toBeRenamed.get(i));
            f.renameTo(dest);

        }
    }

    private void fillMenuContent() {
        // Cleared first so a repeat call replaces the tiles rather than appending to them.
        mlist.clear();
        // The category is upper-cased for matching, so "n" and "N" give the same tiles. An
        // unlisted category gets the same six tiles as "N".
        switch (getIntent().getStringExtra("classcat").toUpperCase()) {
            case "N":
                insert(new String[]{"T", "LC", "HH", "QE", "PE","MC"});
                break;
            case "J":
                insert(new String[]{"T", "LC", "QE", "PE","MC"});
                break;
            case "B":
                insert(new String[]{"T", "LC", "HH", "QE", "PE"});
                break;
            case "K":
                insert(new String[]{"T", "HH", "QE"});
                break;
            case "HC":
                insert(new String[]{"LC", "HH","MC"});
                break;
            case "OT":
                insert(new String[]{"T"});
                break;
            case "CC":
                insert(new String[]{"T", "HH", "QE"});
                break;
            case "NK":
                insert(new String[]{"T", "HH", "QE"});
                break;
            default:
                insert(new String[]{"T", "LC", "HH", "QE", "PE", "MC"});
                break;
        }
        // One notify after all inserts refreshes the grid once.
        mAdapter.notifyDataSetChanged();
    }

    public void insert(String[] mn) {
        // Tiles are added in array order, so each array in fillMenuContent sets the grid order; a
        // code with no case adds nothing.
        for (int i = 0; i < mn.length; i++) {
            switch (mn[i]) {
                case "T":
                    // The T, QE, LC and HH titles depend on the class category; the MC, MS and PE
                    // titles do not.
                    mlist.add(new LandingObject("T", Titles.getT(this, getIntent().getStringExtra("classcat")), ContextCompat.getDrawable(this, R.drawable.animated), "This is description"));
                    break;
                case "MC":
                    mlist.add(new LandingObject("MC", Titles.getMC(this), ContextCompat.getDrawable(this, R.drawable.icon_new_creation), "This is description"));
                    break;
                case "MS":
                    mlist.add(new LandingObject("MS", Titles.getMS(this), ContextCompat.getDrawable(this, R.drawable.icon_new_school_contact), "This is description"));
                    break;
                case "QE":
                    mlist.add(new LandingObject("QE", Titles.getQE(this ,getIntent().getStringExtra("classcat")), ContextCompat.getDrawable(this, R.drawable.icon_new_qna), "This is description"));
                    break;
                case "PE":
                    mlist.add(new LandingObject("PE", Titles.getPE(this), ContextCompat.getDrawable(this, R.drawable.icon_new_exam), "This is description"));
                    break;
                case "LC":
                    // LC is added only when "islive", trimmed and lower-cased, equals "y". For
                    // example, category B yields 4 tiles instead of 5 when islive is "n".
                    if(getIntent().getStringExtra("islive").toLowerCase().trim().equals("y")) {
                    mlist.add(new LandingObject("LC", Titles.getLC(this, getIntent().getStringExtra("classcat")), ContextCompat.getDrawable(this, R.drawable.icon_new_onlinetut), "This is description"));
                    }
                    break;
                case "HH":
                    mlist.add(new LandingObject("HH",  Titles.getHH(this ,getIntent().getStringExtra("classcat")), ContextCompat.getDrawable(this, R.drawable.quesans), "This is description"));
                    break;
            }
        }
    }
}
