/*
 * Shows chapter rows in a RecyclerView and sends a tap on a chapter to the next screen. Rows whose
 * uid is "load" become spinner placeholders; every other row shows a numbered name, a study
 * progress value and a download share found by counting files on disk. A tap opens child chapters,
 * shows a purchase dialog for a locked chapter, or picks a screen from the "tempSel" preference
 * and, past its two special values, from the chapter's gotoquiz code. The folder helpers create
 * the topic folders before counting the files in them.
 */
package com.soldedor.midasprincipal.eclass.chapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.andreilisun.swipedismissdialog.SwipeDismissDialog;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankActivity;
import com.soldedor.midasprincipal.eclass.multiplechoice.MultipleChoiceActivity;
import com.soldedor.midasprincipal.eclass.questionandanswer.QuestionAnswerActivity;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.eclass.truefalse.TrueFalseActivity;
import com.soldedor.midasprincipal.forum.ForumActivity;
import com.soldedor.midasprincipal.liveclass.RecordedVideoActivity;
import com.soldedor.midasprincipal.util.ChapInfoFile;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.io.File;
import java.util.List;

public class EclassChapterAdapter extends BaseAdapter<EclassChapterObject> {
    /**
     * The two view types; getItemViewType picks one per row and onCreateViewHolder inflates a
     * layout for each.
     */
    private final int VIEW_TYPE_ITEM=0;
    private final int VIEW_TYPE_LOADING=1;
    /**
     * Assigns the inherited Activity and list; the list is kept by reference, so changes made to
     * it elsewhere show once the adapter is notified.
     */
    public EclassChapterAdapter(Activity a, List<EclassChapterObject> mItemList) {

        this.a=a;
        this.mItemList=mItemList;

    }


    /**
     * Inflates row_chapter for chapter rows and the loading layout for placeholders; any other
     * view type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chapter, parent, false);
            return new EclassChapterViewHolder(view);
        }
        else if(viewType==VIEW_TYPE_LOADING){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a placeholder only when its uid is exactly "load"; objects keep uid "" unless
        // given an id, so ordinary chapters fall to VIEW_TYPE_ITEM.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING: VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof EclassChapterViewHolder) {
            final EclassChapterViewHolder holder = (EclassChapterViewHolder) holder1;
            // Alternates shading by position, so rows 0, 2, 4 get gray and rows 1, 3, 5 get gray2;
            // a recycled holder is recoloured for its new slot every time.
            if (position % 2 == 0) {
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray));
            }
            else{
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray2));
            }

            // The description shows only when tempSel is "LC" and chaptertext has more than two
            // characters, so "Intro" becomes "(Intro)". Both other paths hide it, because a
            // recycled holder may still have it visible.
            if (getPref(a,"tempSel").equals("LC")) {
                //only in the case of live class

                if (mItemList.get(position).getChaptertext().length()>2)
                {
                    holder.desc.setVisibility(View.VISIBLE);
                    holder.desc.setText("("+mItemList.get(position).getChaptertext()+")");

                }
                else {
                    holder.desc.setVisibility(View.GONE);
                }

            } else {

                holder.desc.setVisibility(View.GONE);
            }


            // Numbers rows from one, so position 0 with name "Algebra" reads "1. Algebra".
            holder.setName((position + 1) + ". " + mItemList.get(position).getChaptername());
            holder.setProgress(mItemList.get(position).getProgress());
            // Chapter type "2" marks a locked chapter, shown by the lock icon; the same test
            // chooses the tap path below.
            if (mItemList.get(position).getChaptertype().equals("2"))
            {
                holder.showlock();
            }
            else {
                holder.hidelock();
            }

            // Download share as a percentage: files found under all of the chapter's topic
            // folders, divided by videocount, times 100. With 3 files and a videocount of 4 this
            // is 3f / 4 * 100 = 75, and a videocount of 0 gives 0 instead of a division by zero.
            // Any exception while counting is caught, and the bar gets whatever filecount holds at
            // that moment.
            float filecount = 0;
            try{

                filecount = getfilecount(mItemList.get(position).getSubjectcode(),mItemList.get(position).getChaptertopicarr());
                L.d("File count ===>"+filecount);


                filecount = mItemList.get(position).getVideocount() == 0 ? 0 : (filecount/mItemList.get(position).getVideocount()) * 100;
            }catch (Exception ex){

            }

            holder.setDownloadProgress(filecount);


            // The listener reads mItemList at the bound position when tapped, so it uses whatever
            // item sits at that index at click time.
            holder.rview.setOnClickListener(new View.OnClickListener( ) {

                @Override
                public void onClick(View v) {
                    // haschildchapters is trimmed and upper-cased, so "y" and " Y " both match.
                    // Such a chapter opens another chapter list with this chapter's id as
                    // parentid, and nothing is written to preferences.
                    if (mItemList.get(position).getHaschildchapters().toUpperCase().trim().equals("Y")) {
                        Intent i = new Intent();
                        i.putExtra("title", mItemList.get(position).getChaptername());
                        i.setClass(holder.rview.getContext(), EclassChapterActivity.class);
                        i.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                        i.putExtra("parentid", mItemList.get(position).getChapterid());
                        holder.rview.getContext().startActivity(i);
                    } else {

                        // Records the tapped chapter and subject in preferences before any branch
                        // below runs, the locked branch included.
                        SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempChapter", mItemList.get(position).getChapterid());
                        SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempSubject", mItemList.get(position).getSubjectid());

                        // One Intent serves every branch; in the locked branch it is filled only
                        // inside the purchase handler, once the user confirms.
                        final Intent i = new Intent();
                        if (mItemList.get(position).getChaptertype().equals("2"))
                        {
                            holder.showlock();
                            // To show a dialog pop up with dismiss view
                            LayoutInflater inflater1 = LayoutInflater.from(holder.rview.getContext());
                            //Inflate The View From A Xml File
                            final View view1 =  inflater1.inflate(R.layout.dialog_expire_confirm, null);
                            Button cancel1 = (Button) view1.findViewById(R.id.cancel);
                            Button cntn1= (Button) view1.findViewById(R.id.cntn);
                            TextView txt=(TextView) view1.findViewById(R.id.msg);
                            txt.setText(mItemList.get(position).getMessagetext());
                            cntn1.setText("PURCHASE NOW");
                            // The dialog shows the chapter's messagetext with the confirm button
                            // relabelled. Purchase logs a tracking event, opens the class returned
                            // by ReturnActivity.getC() with subject, chapter and title, then
                            // dismisses; cancel only dismisses.
                            final SwipeDismissDialog builder1 = new SwipeDismissDialog
                                    .Builder(holder.rview.getContext())
                                    .setView(view1)
                                    .build()
                                    .show();

                            cntn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TrackEvent.Tracker(a,"expire","purchasenow");
                                    i.setClass(holder.rview.getContext(), ReturnActivity.getC());
                                    i.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                                    i.putExtra("Chapterid",mItemList.get(position).getChapterid());
                                    i.putExtra("title", mItemList.get(position).getChaptername());
                                    holder.rview.getContext().startActivity(i);
                                    builder1.dismiss();
                                }

                            });
                            cancel1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder1.dismiss();
                                }
                            });

                        }
                        else {
                            holder.hidelock();
                            // Unlocked leaf chapters go by tempSel: "LC" opens the recorded-video
                            // screen with the chapter id, "HH" opens the forum with values read
                            // from static fields of EclassChapterActivity, and any other value
                            // falls to the gotoquiz switch.
                            if (getPref(a, "tempSel").equals("LC")) {
                                // Runs before each launch that passes a title, so the shared
                                // QuizesActivity.isnepali flag matches this chapter's name when
                                // the screen opens.
                                checkNepali(mItemList.get(position).getChaptername());
                                i.putExtra("title", mItemList.get(position).getChaptername());
                                i.setClass(holder.rview.getContext(), RecordedVideoActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());

                                holder.rview.getContext().startActivity(i);


                            } else if (getPref(a, "tempSel").equals("HH")) {
                                //Forum

                                checkNepali(mItemList.get(position).getChaptername());


                                i.putExtra("searchtype", EclassChapterActivity.searchtype);
                                i.putExtra("paidsubject", EclassChapterActivity.paidsubject);
                                i.setClass(holder.rview.getContext(), ForumActivity.class);

                                i.putExtra("subjectmessage", EclassChapterActivity.subjectmsg);
                                holder.rview.getContext().startActivity(i);
                            } else {


                                // Lower-cased so codes match without regard to case, e.g. "MCQ"
                                // takes the mcq case; a null gotoquiz throws here.
                                String st = mItemList.get(position).getGotoquiz().toLowerCase();
                                switch (st) {
                                    //gotoquiz
                                    case "tf":
                                        checkNepali(mItemList.get(position).getChaptername());
                                        i.putExtra("title", mItemList.get(position).getChaptername());
                                        // Each quiz case resets its own tracking preference before
                                        // launching: "[]" for true/false, multiple choice and
                                        // fill-in-the-blank, and an empty string for
                                        // question-answer and "t".
                                        SharedPreferencesHelper.setSharedPreferences(v.getContext(),"truefalseTrack","[]");
                                        i.setClass(holder.rview.getContext(), TrueFalseActivity.class);

                                        i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                        holder.rview.getContext().startActivity(i);
                                        break;
                                    case "qa":
                                        // Unlike the other quiz cases, question-answer passes no
                                        // title and skips checkNepali.
                                        SharedPreferencesHelper.setSharedPreferences(v.getContext(),"questionAnswerTrack","");
                                        i.setClass(holder.rview.getContext(), QuestionAnswerActivity.class);
                                        i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                        holder.rview.getContext().startActivity(i);
                                        break;
                                    case "mcq":
                                        checkNepali(mItemList.get(position).getChaptername());
                                        i.putExtra("title", mItemList.get(position).getChaptername());
                                        SharedPreferencesHelper.setSharedPreferences(v.getContext(),"mcqTrack","[]");
                                        i.setClass(holder.rview.getContext(), MultipleChoiceActivity.class);
                                        i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                        holder.rview.getContext().startActivity(i);
                                        break;
                                    case "fitb":
                                        checkNepali(mItemList.get(position).getChaptername());
                                        i.putExtra("title", mItemList.get(position).getChaptername());
                                        SharedPreferencesHelper.setSharedPreferences(v.getContext(),"fillinblankTrack","[]");
                                        i.setClass(holder.rview.getContext(), FillBlankActivity.class);
                                        i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                        holder.rview.getContext().startActivity(i);
                                        break;
                                    case "t":
                                        SharedPreferencesHelper.setSharedPreferences(v.getContext(),"questionAnswerTrack","");
                                        // Chooses the class id the same way getCurrentClass does:
                                        // tempclassId unless it is a single space, otherwise
                                        // childclassid.
                                        String classId;
                                        if (!getPref(v.getContext(), "tempclassId").equals(" "))
                                            classId = getPref(v.getContext(), "tempclassId");
                                        else
                                            classId = getPref(v.getContext(), "childclassid");

                                        // This case starts no Intent; it hands the Activity and a
                                        // hash of chapter id, subject id and class id to
                                        // ChapInfoFile.openTopics.
                                        ChapInfoFile.openTopics(a, Checker.generateStarHash(mItemList.get(position).getChapterid(), mItemList.get(position).getSubjectid(), classId));
                                        break;
                                    default:
                                        // Any other code, an empty one included, opens
                                        // QuizesActivity; its extras use the capitalised keys
                                        // "Subjectid" and "Chapterid", unlike the lowercase
                                        // "chapterid" of the quiz cases.
                                        i.setClass(holder.rview.getContext(), QuizesActivity.class);
                                        i.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                                        i.putExtra("Chapterid", mItemList.get(position).getChapterid());
                                        i.putExtra("title", mItemList.get(position).getChaptername());
                                        holder.rview.getContext().startActivity(i);
                                }
                            }
                        }
                    }
                }
            }
            );

        }
        else if(holder1 instanceof  LoadingHolder){
            ((LoadingHolder) holder1).progressBar.setIndeterminate(true);
        }


    }

    /**
     * Sets the static QuizesActivity.isnepali flag. The flag is true when any character lies
     * outside the basic Latin block, and false otherwise.
     */
    public void checkNepali(String s)
    {
        int i=0;
        // The flag is static and shared, so it is cleared first or a previous chapter's true value
        // would stay. Once true, later characters cannot clear it: "Unit 1" leaves it false, while
        // "Café" sets it true.
        QuizesActivity.isnepali=false;
        for(i=0;i<s.length();i++)
        {
            if(Character.UnicodeBlock.of(s.charAt(i)) != Character.UnicodeBlock.BASIC_LATIN)
            {
                QuizesActivity.isnepali=true;
            }
        }
    }


    /**
     * Sums the file counts over each comma-separated topic, so "t1,t2" counts under both topic
     * folders of the subject. Counting also creates those folders, through getloc.
     */
    public int getfilecount(String subjectcode, String chaptertopicarr){

        String[] toppicList = chaptertopicarr.split(",");
        int counter = 0;
        for(int i = 0; i < toppicList.length; i++){
            counter = counter + getFilesCount(getloc(subjectcode, toppicList[i]));
        }
        return counter;

    }
    /**
     * Builds a path relative to Checker.getFileLocation() and creates each level on the way, so
     * the count that follows finds an existing folder. Class id "38" uses the fixed "Pla00" data
     * folder in place of the subject code. Levels are made one at a time because makedir creates
     * only the last path element.
     */
    public String getloc(String subjectcode, String topic) {
        String loc = "";
        makedir("MiDas eCLASS");
        if (getCurrentClass().equals("38")) {
            makedir("MiDas eCLASS/Data " + "Pla" + "00/");
            makedir("MiDas eCLASS/Data " + "Pla" + "00" + "/" + topic);
            loc = "MiDas eCLASS/Data " + "Pla" + "00" + "/" + topic;
        } else {
            makedir("MiDas eCLASS/Data " + subjectcode);
            makedir("MiDas eCLASS/Data " + subjectcode + "/" + topic);
            loc = "MiDas eCLASS/Data " + subjectcode + "/" + topic;
        }
        L.d("Folder location ===> "+loc);

        return loc;
    }

    /**
     * Resolves the relative path under the app's file location, then counts recursively.
     */
    public int getFilesCount(String path) {
        File file = new File(Checker.getFileLocation()+"/"+path);
        return getFilesCount(file);
    }

    /**
     * Counts every regular file beneath the folder, going into subfolders but not counting them: a
     * folder with two files and a subfolder holding one file gives 3.
     */
    public int getFilesCount(File file) {
        File[] files = file.listFiles();
        int count = 0;
        for (File f : files)
            if (f.isDirectory())
                count += getFilesCount(f);
            else
                count++;

        return count;
    }
    /**
     * Uses File.mkdir, which creates only the final element and only if it is missing, so the
     * parent must already exist.
     */
    private void makedir(String a){
        File f = new File(Checker.getFileLocation()+"/"+a);
        if(f.exists() == false)
            f.mkdir();
    }

    /**
     * tempclassId overrides childclassid unless it equals a single space.
     */
    public String getCurrentClass() {
        String classId = getPref(a, "childclassid");
        if (!getPref(a, "tempclassId").equals(" "))
            classId = getPref(a, "tempclassId");
        return classId;
    }
}
