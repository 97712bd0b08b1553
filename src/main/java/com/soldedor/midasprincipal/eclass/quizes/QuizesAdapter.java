/*
 * Shows a chapter's study items in a RecyclerView and turns a tap on a row into the matching
 * screen. getItemViewType marks an item whose uid is "load" as a spinner row, and
 * onCreateViewHolder inflates either that spinner or a quiz row. onBindViewHolder sets each row's
 * title, progress or image, and its offline icon state. That state comes from the item's flags, an
 * app preference and a count of files on storage (fileexist, getloc). The click listener switches
 * on the item's type string, using the static chapter name and ids that QuizesActivity holds at
 * tap time. Online rows start eclass, forum or teacher-online activities; offline rows open either
 * an offline player or the offline download screen.
 */
package com.soldedor.midasprincipal.eclass.quizes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankActivity;
import com.soldedor.midasprincipal.eclass.keypoint.KeyPointActivity;
import com.soldedor.midasprincipal.eclass.multiplechoice.MultipleChoiceActivity;
import com.soldedor.midasprincipal.eclass.questionandanswer.QuestionAnswerActivity;
import com.soldedor.midasprincipal.eclass.reference.list.ReferenceListActivity;
import com.soldedor.midasprincipal.eclass.summary.SummeryActivity;
import com.soldedor.midasprincipal.eclass.truefalse.TrueFalseActivity;
import com.soldedor.midasprincipal.forum.ForumActivity;
import com.soldedor.midasprincipal.offlineeclass.OfflineModeActivity;
import com.soldedor.midasprincipal.offlineeclass.fillintheblank.OfflineFillBlankActivity;
import com.soldedor.midasprincipal.offlineeclass.mcq.OfflineMCQ;
import com.soldedor.midasprincipal.offlineeclass.questionanswer.OfflineQuestionAnswerActivity;
import com.soldedor.midasprincipal.offlineeclass.truefalse.OfflineTrueFalseActivity;
import com.soldedor.midasprincipal.teacheronline.TeacheOnlineSearchActivity;
import com.soldedor.midasprincipal.teacheronline.askteacher.AskTeacherActivity;
import com.soldedor.midasprincipal.util.ChapInfoFile;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.io.File;
import java.util.List;

/**
 * Items live in mItemList from BaseAdapter; the constructor assigns the caller's list itself, so
 * the adapter reads whatever that list holds at bind and tap time.
 */
public class QuizesAdapter extends BaseAdapter<QuizesObject> {
    /**
     * The two view types getItemViewType can return; onCreateViewHolder maps 0 to a quiz row and 1
     * to a LoadingHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    Activity activity;
    ProgressDialog pd;

    public QuizesAdapter(Activity act, List<QuizesObject> movieResults) {
        mItemList = movieResults;
        activity = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_quiz_progress, parent, false);
            return new QuizesViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(itemView);
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal means an item with a null uid is a normal row rather than
        // throwing; only an exact "load" gives the spinner.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        pd = new ProgressDialog(activity);

        if (viewHolder instanceof QuizesViewHolder) {
            final QuizesViewHolder holder = (QuizesViewHolder) viewHolder;
            // Rows are numbered from one, so position 0 titled "Algebra" shows "1. Algebra".
            holder.setName((position + 1) + ". " + mItemList.get(position).getTitle());
            holder.setProgress(mItemList.get(position).getTotal(), mItemList.get(position).getCompleted());

            // Any exception in this check, such as a null isoffline flag or a failure while
            // counting the offline folder, ends with the icon hidden.
            try {
                // The offline icon appears only when the item's flag is "y" in any case and the
                // app-wide "enableofflinemode" preference is "y" after trimming.
                if ((mItemList.get(position).getIsoffline().toLowerCase().equals("y")) && (getPref(activity, "enableofflinemode").toLowerCase().trim().equals("y"))) {
                    holder.showic();
                    // Files are present only when the folder holds exactly filecount files. The
                    // row is complete only when the getofflinetag preference is also exactly "Y",
                    // which is case-sensitive unlike the checks above.
                    if (fileexist(position)) {
                        if (getPref(activity, getofflinetag(position)).equals("Y")
                                ) {
                            holder.setcomplete();
                        } else
                            holder.setdownload();

                        // Runs whenever the file count matches, whether or not the preference
                        // marks the content as present.
                        holder.setcomp();
                    } else
                        holder.setdownload();
                } else {
                    holder.hideic();
                }
            } catch (Exception e) {
                holder.hideic();

            }

            // The type chooses the row style. The listed types hide the progress bar and show the
            // plain, unnumbered title, and all but "help" also load the item's image. Every other
            // type, such as mcq, tf, fitb or qa, keeps the progress bar.
            switch (mItemList.get(position).getType().toString()) {
                case "vt":
                    holder.hideprogress(mItemList.get(position).getTitle());
                    holder.setImage(mItemList.get(position).getSetImage());
                    break;
                case "help":
                    holder.hideprogress(mItemList.get(position).getTitle());
                    break;
                case "su":
                    holder.hideprogress(mItemList.get(position).getTitle());
                    holder.setImage(mItemList.get(position).getSetImage());
                    break;
                case "homeworklive":
                    holder.hideprogress(mItemList.get(position).getTitle());
                    holder.setImage(mItemList.get(position).getSetImage());
                    break;
                case "references":
                    holder.hideprogress(mItemList.get(position).getTitle());
                    holder.setImage(mItemList.get(position).getSetImage());
                    break;

                case "keypoints":
                    holder.hideprogress(mItemList.get(position).getTitle());
                    holder.setImage(mItemList.get(position).getSetImage());
                    break;


                default:
                    // Passes the numbered title again, matching what setName set above.
                    holder.showprogress((position + 1) + ". " + mItemList.get(position).getTitle());
                    break;
            }

            // The listener uses the position captured when this row was bound, so it reads
            // whichever item sits at that index in mItemList when tapped.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    // Every launch built on this intent carries the chapter name from
                    // QuizesActivity as "title".
                    i.putExtra("title", QuizesActivity.chapname);
                    // The holder's offline state chooses between the online switch on the raw type
                    // string and the offline branch further down.
                    if (!holder.isoffline()) {
                        switch (mItemList.get(position).getType().toString()) {

                            case "mcq":
                                // Each quiz type resets its own tracking preference before launch:
                                // "[]" for mcq, tf and fitb, and an empty string for qa, vt and
                                // references.
                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "mcqTrack", "[]");
                                i.setClass(holder.rview.getContext(), MultipleChoiceActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            case "tf":
                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "truefalseTrack", "[]");
                                i.setClass(holder.rview.getContext(), TrueFalseActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            case "fitb":
                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "fillinblankTrack", "[]");
                                i.setClass(holder.rview.getContext(), FillBlankActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            case "qa":
                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "questionAnswerTrack", "");
                                i.setClass(holder.rview.getContext(), QuestionAnswerActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            // "qato" and "tto" open the same search screen with an empty
                            // Subjectid; only the "teacheronlinetype" preference value, "QATO" or
                            // "TTO", tells them apart.
                            case "qato":

                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "teacheronlinetype", "QATO");

                                i.setClass(holder.rview.getContext(), TeacheOnlineSearchActivity.class);
                                i.putExtra("Subjectid", "");
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            // No intent is started here; ChapInfoFile opens the topics from a hash
                            // of the chapter id, subject id and class id. The blank test matches a
                            // single space only, so an empty "tempclassId" is still used in place
                            // of "childclassid".
                            case "vt":
                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "questionAnswerTrack", "");

                                // prefer the temporary class id unless it is blank
                                ChapInfoFile.openTopics(activity,
                                        Checker.generateStarHash(QuizesActivity.chapid,
                                                QuizesActivity.subid, (!getPref(v.getContext(), "tempclassId").equals(" ") ?
                                                        getPref(v.getContext(), "tempclassId") :
                                                        getPref(v.getContext(), "childclassid"))));
                                break;

                            case "tto":

                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "teacheronlinetype", "TTO");


                                i.setClass(holder.rview.getContext(), TeacheOnlineSearchActivity.class);
                                i.putExtra("Subjectid", "");
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            // Builds its own intent, so the only extra is "title" and no chapterid
                            // is sent.
                            case "help":
                                holder.rview.getContext().startActivity(new Intent(holder.rview.getContext(), AskTeacherActivity.class)
                                        .putExtra("title", QuizesActivity.chapname));
                                break;

                            case "keypoints":
                                i.setClass(holder.rview.getContext(), KeyPointActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            case "references":
                                SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                        "referenceTrack", "");
                                i.setClass(holder.rview.getContext(), ReferenceListActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            case "su":
                                i.setClass(holder.rview.getContext(), SummeryActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            // "discussion" and "homeworklive" open ForumActivity with identical
                            // extras.
                            case "discussion":
                                i.setClass(holder.rview.getContext(), ForumActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);
                                break;

                            case "homeworklive":
                                i.setClass(holder.rview.getContext(), ForumActivity.class);
                                i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                holder.rview.getContext().startActivity(i);

                                break;
                            // Any type without a case here, for example a new server type, only
                            // shows a toast.
                            default:
                                Toast.makeText(activity, "This feature is not available.", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        // The player opens only if the row was bound as complete and the
                        // "ispresent" preference is still "Y" when tapped. Otherwise the download
                        // screen opens. The type is lowercased here, unlike the online switch, and
                        // a type outside these four cases does nothing.
                        if (holder.iscomplete() && getPref(activity, getofflinetag(position)).equals("Y")) {
                            switch (mItemList.get(position).getType().toString().toLowerCase()) {
                                case "fitb":
                                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                            "fillinblankTrack", "[]");
                                    i.setClass(holder.rview.getContext(), OfflineFillBlankActivity.class);
                                    i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                    // For chaptercode "C12" and type "fitb", Chaptercode is
                                    // "C12fitb" and offlocation is "MaOff/C12fitb/". Calling
                                    // getloc also creates those folders under the offline root.
                                    i.putExtra("Chaptercode", mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString());
                                    i.putExtra("offlocation", getloc(mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString() + "/"));
                                    holder.rview.getContext().startActivity(i);
                                    break;

                                case "mcq":
                                    // Unlike the other offline cases, mcq uses the activity as
                                    // context and also passes an empty Subjectid and the type as
                                    // "Mtype".
                                    SharedPreferencesHelper.setSharedPreferences(activity,
                                            "mcqTrack", "[]");
                                    i.setClass(activity, OfflineMCQ.class);
                                    i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                    i.putExtra("Subjectid", "");
                                    i.putExtra("offlocation", getloc(mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString() + "/"));
                                    i.putExtra("Chaptercode", mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString());
                                    i.putExtra("Mtype", mItemList.get(position).getType().toString());
                                    activity.startActivity(i);
                                    break;

                                case "tf":
                                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                            "truefalseTrack", "[]");
                                    i.setClass(holder.rview.getContext(), OfflineTrueFalseActivity.class);
                                    i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                    i.putExtra("Chaptercode", mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString());
                                    i.putExtra("offlocation", getloc(mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString() + "/"));
                                    holder.rview.getContext().startActivity(i);
                                    break;

                                case "qa":
                                    SharedPreferencesHelper.setSharedPreferences(v.getContext(),
                                            "questionAnswerTrack", "");
                                    i.setClass(holder.rview.getContext(), OfflineQuestionAnswerActivity.class);
                                    i.putExtra("chapterid", mItemList.get(position).getChapterid());
                                    i.putExtra("Chaptercode", mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString());
                                    i.putExtra("offlocation", getloc(mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString() + "/"));
                                    holder.rview.getContext().startActivity(i);
                                    break;

                            }
                        } else {
                            L.d("first-->" + holder.iscomplete());
                            // Not downloaded, or not marked present, so the offline screen gets
                            // the completion state, "Mtype" and the combined chapter code.
                            i.setClass(holder.rview.getContext(), OfflineModeActivity.class);
                            i.putExtra("Subjectid", "");
                            i.putExtra("iscomplete", holder.iscomplete());
                            i.putExtra("Chaptercode", mItemList.get(position).getChaptercode() + mItemList.get(position).getType().toString());
                            i.putExtra("Mtype", mItemList.get(position).getType().toString());
                            i.putExtra("chapterid", mItemList.get(position).getChapterid());
                            holder.rview.getContext().startActivity(i);
                        }
                    }
                }
            });
        } else if (viewHolder instanceof LoadingHolder) {
            ((LoadingHolder) viewHolder).progressBar.setIndeterminate(true);
        }

    }

    /**
     * Builds offline root + "/MaOff/" + chaptercode + type and compares its entry count with the
     * item's filecount. getloc creates the folder first, so a fresh item yields an empty folder.
     * For example, filecount 5 gives true only with exactly 5 entries. An empty folder with
     * filecount 0 also gives true.
     */
    private boolean fileexist(int pos) {

        File path = new File(SDCardConfig.getUriOffline(activity) +
                "/" + getloc(mItemList.get(pos).getChaptercode() + mItemList.get(pos).getType().toString()));
        File[] files = path.listFiles();
        if (files.length == mItemList.get(pos).getFilecount()) {
            return true;
        } else
            return false;

    }


    /**
     * Returns a path relative to SDCardConfig.getUriOffline, making "MaOff" before "MaOff/sub"
     * because makedir creates one level at a time. Passing "C12mcq" returns "MaOff/C12mcq", and a
     * trailing slash in sub is kept in the result.
     */
    public String getloc(String sub) {
        String loc;
        makedir("MaOff");
        makedir("MaOff/" + sub);
        loc = "MaOff/" + sub;
        L.d("Folder location ===> " + loc);
        return loc;
    }

    /**
     * Uses mkdir rather than mkdirs, so the parent must already exist; the boolean result is not
     * checked.
     */
    private void makedir(String location) {
        File f = new File(SDCardConfig.getUriOffline(activity) + "/" + location);
        if (!f.exists()) {
            f.mkdir();
        }
    }

    /**
     * Preference key that marks a download as present; chaptercode "C12" with type "mcq" gives
     * "C12mcqispresent", which the adapter compares with "Y".
     */
    public String getofflinetag(int pos) {
        return mItemList.get(pos).getChaptercode() + mItemList.get(pos).getType().toString() + "ispresent";
    }

}
