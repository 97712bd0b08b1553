/*
 * Binds subject rows, plus a spinner row for any item whose uid is "load", and routes a tapped
 * subject to its next screen. Binding fills each row from its EclassSubjectObject and, when the
 * stored section code "tempSel" is "LC", swaps the progress widgets for a live badge or tagline. A
 * tap stores the item's paid flags and checks its subscriptions against tempSel. An expired match
 * opens Expire's purchase dialog, a nearly expired one opens nearExpire's purchase-or-trial
 * dialog, and otherwise callNext picks the activity from the subject type and tempSel, saves the
 * chosen subject and class to preferences and starts it.
 */
package com.soldedor.midasprincipal.eclass.subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.andreilisun.swipedismissdialog.SwipeDismissDialog;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.download.chapter.DownloadChapterActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;
import com.soldedor.midasprincipal.eclass.eclassterms.EclassTermsActivity;
import com.soldedor.midasprincipal.forum.searchland.SearchLandActivity;
import com.soldedor.midasprincipal.liveclass.LiveSubjectActivity;
import com.soldedor.midasprincipal.practiceexam.list.PracticeListActivity;
import com.soldedor.midasprincipal.teacheronline.TeacheOnlineSearchActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class EclassSubjectAdapter extends BaseAdapter<EclassSubjectObject> {
    /**
     * The two view type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    Activity activity;
    /**
     * Set on every bind of a subject row, so it holds the most recently bound row; callNext uses
     * it only to get a Context.
     */
    EsubjectViewHolder holder;

    /**
     * Keeps the caller's list itself, not a copy, so the owning screen can change it and call
     * notifyDataSetChanged.
     */
    public EclassSubjectAdapter(Activity activity, List<EclassSubjectObject> Item) {
        this.mItemList = Item;
        this.activity = activity;
    }

    /**
     * Inflates the subject row layout or the loading layout, matching the code chosen by
     * getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == VIEW_TYPE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eclass_subject, parent, false);
            return new EsubjectViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(itemView);
        }
        return null;
    }

    /**
     * A placeholder item whose uid is exactly "load" becomes a spinner row; every other item,
     * including one with a null uid, is a subject row.
     */
    @Override
    public int getItemViewType(int position) {
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * Spinner rows only get their indeterminate progress bar. Subject rows are filled and given a
     * click listener that captures the position at bind time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof EsubjectViewHolder) {
            holder = (EsubjectViewHolder) holder1;
            holder.setName(mItemList.get(position).getSubjectname());
            holder.setImage(mItemList.get(position).getImage());
            SharedPreferencesHelper.getSharedPreferences(holder.rview.getContext(), "className", "");
            holder.setGrade(mItemList.get(position).getQaprogress());
            holder.setProgress(mItemList.get(position).getProgress());
            // In the "LC" section, the name, progress bar, tagline and progress text are hidden,
            // and only the live badge or the tagline is shown again.
            if (SharedPreferencesHelper.getSharedPreferences(holder.rview.getContext(), "tempSel", "").equals("LC")) {
                holder.msubname.setVisibility(View.GONE);
                holder.progress_bar.setVisibility(View.GONE);
                holder.tagline.setVisibility(View.GONE);
                holder.progress_txt.setVisibility(View.GONE);
                try {
                    // toLowerCase plus equals makes "Y" and "y" both count as live; a non-live
                    // subject shows its qaprogress text as the tagline instead.
                    if (mItemList.get(position).getIslive().toLowerCase().equals("y")) {
                        holder.mlive.setVisibility(View.VISIBLE);
                    } else {
                        holder.mlive.setVisibility(View.GONE);
                        holder.tagline.setVisibility(View.VISIBLE);
                        holder.tagline.setText(mItemList.get(position).getQaprogress());
                    }
                } catch (Exception e) {
                    holder.mlive.setVisibility(View.GONE);
                    holder.tagline.setVisibility(View.GONE);
                }
            } else {
                // Outside "LC" the live badge is always hidden, so a recycled row that was live
                // does not keep the badge.
                holder.mlive.setVisibility(View.GONE);
            }

            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    synchronized (activity) {
                        // These flags are written before any dialog or navigation, so they are
                        // already stored when a purchase screen or callNext starts.
                        SharedPreferencesHelper.setSharedPreferences(activity, "isPaidUser", mItemList.get(position).getIspaiduser());
                        SharedPreferencesHelper.setSharedPreferences(activity, "isfullPaidUser", mItemList.get(position).getFullpaid());
                        String temp = SharedPreferencesHelper.getSharedPreferences(activity, "tempSel", "");
                        // Stays true only if no subscription's type matches the current tempSel.
                        Boolean flag = true;
                        long milliSeconds = System.currentTimeMillis();
                        // Only subject type "0" is checked against subscriptions; any other type
                        // goes straight to callNext.
                        if (mItemList.get(position).getSubjecttype().equals("0")) {
                            for (int ss = 0; ss < mItemList.get(position).getSubscription().size(); ss++) {
                                // Both sides are trimmed, so a subscription type "T " matches
                                // tempSel "T". Every matching subscription is handled, so two
                                // matches lead to two actions.
                                if (temp.trim().equals(mItemList.get(position).getSubscription().get(ss).getSubscriptiontype().trim())) {
                                    flag = false;

                                    // An expiry of 0 means no expiry. For example, expirydate 1000
                                    // with a current time of 2000 counts as expired, while
                                    // expirydate 0 never does.
                                    if (mItemList.get(position).getSubscription().get(ss).getExpirydate() < milliSeconds && mItemList.get(position).getSubscription().get(ss).getExpirydate() != 0) {
                                        Expire(mItemList.get(position).getSubscription().get(ss).getExpirydatemsg(), position);
                                    } else if (mItemList.get(position).getSubscription().get(ss).getNearexpirydate() < milliSeconds && mItemList.get(position).getSubscription().get(ss).getNearexpirydate() != 0) {
                                        nearExpire(mItemList.get(position).getSubscription().get(ss).getNearexpirydatemsg(), position);
                                    } else {
                                        callNext(position);
                                    }
                                }
                            }
                        } else {
                            flag = false;
                            callNext(position);
                        }
                        // No subscription matched the current section
                        if (flag) {
                            // Marking the item "-1" sends callNext to its last branch, the
                            // ReturnActivity.getC() screen. The change stays on the item for later
                            // taps.
                            mItemList.get(position).setSubjecttype("-1");
                            callNext(position);
                        }
                    }

                }
            });

        } else if (holder1 instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder1;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Shows the expiry message in a swipe-dismissable dialog. Purchase opens the
     * ReturnActivity.getC() screen with the subject's id and title; cancel only closes the dialog
     * and does not continue to the subject.
     */
    private void Expire(String msgstr, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_expire_confirm, null);
        Button cntn = (Button) view.findViewById(R.id.cntn);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView msg = (TextView) view.findViewById(R.id.msg);
        // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
        // one-argument form.
        msg.setText(Build.VERSION.SDK_INT > 23 ? Html.fromHtml(msgstr,Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(msgstr));
        final SwipeDismissDialog evalDialog = new SwipeDismissDialog.Builder(activity)
                .setView(view)
                .build()
                .show();
        cntn.setText("PURCHASE NOW");
        cntn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackEvent.Tracker(activity, "lockedChapter", "purchasenow");
                Intent intent = new Intent();
                intent.setClass(activity, ReturnActivity.getC());
                intent.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                intent.putExtra("chapterid", "");
                intent.putExtra("title", mItemList.get(position).getSubjectname());
                // A NullPointerException while reading the message falls back to an empty
                // "message" extra instead of failing the click.
                try {
                    intent.putExtra("message", mItemList.get(position).getMessage());
                } catch (NullPointerException e) {
                    intent.putExtra("message", "");
                }
                activity.startActivity(intent);
                evalDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evalDialog.dismiss();
            }
        });
    }

    /**
     * Same dialog layout as Expire, but it still lets the user in: the cancel button, relabelled
     * "CONTINUE TRIAL", proceeds through callNext.
     */
    private void nearExpire(String msgstr, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_expire_confirm, null);
        Button cntn = (Button) view.findViewById(R.id.cntn);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView msg = (TextView) view.findViewById(R.id.msg);
        msg.setText(Build.VERSION.SDK_INT > 23 ? Html.fromHtml(msgstr,Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(msgstr));
        cntn.setText("PURCHASE NOW");
        cancel.setText("CONTINUE TRIAL");
        final SwipeDismissDialog evalDialog = new SwipeDismissDialog.Builder(activity)
                .setView(view)
                .build()
                .show();

        cntn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "nearexpire" event label tells this purchase path apart from the
                // "lockedChapter" one in Expire.
                TrackEvent.Tracker(activity, "nearexpire", "purchasenow");
                Intent intent = new Intent();
                intent.setClass(activity, ReturnActivity.getC());
                intent.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                intent.putExtra("chapterid", "");
                intent.putExtra("title", mItemList.get(position).getSubjectname());
                try {
                    intent.putExtra("message", mItemList.get(position).getMessage());
                } catch (NullPointerException e) {
                    intent.putExtra("message", "");
                }
                activity.startActivity(intent);
                evalDialog.dismiss();
            }
        });

        // Navigation happens first, then the dialog is dismissed; this is the only way nearExpire
        // reaches the subject screen.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(position);
                evalDialog.dismiss();
            }
        });
    }

    /**
     * Chooses the target activity, then attaches the common extras and preferences. Type "0"
     * depends on tempSel, type "1" opens the terms screen, and anything else, including "-1",
     * opens the ReturnActivity.getC() screen.
     */
    private void callNext(int position) {
        Intent intent = new Intent();

        if (mItemList.get(position).getSubjecttype().equals("0")) {
            // Section codes "HH", "TO", "PE", "T" and "LC" each pick a screen; any other code,
            // including the empty default, opens EclassChapterActivity.
            switch (SharedPreferencesHelper.getSharedPreferences(activity, "tempSel", "")) {
                case "HH":
                    intent.putExtra("paidsubject", mItemList.get(position).getPaidsubject());
                    intent.putExtra("subjectmessage", mItemList.get(position).getSubjectmessage());
                    intent.setClass(holder.rview.getContext(), SearchLandActivity.class);
                    break;
                case "TO":
                    intent.setClass(holder.rview.getContext(), TeacheOnlineSearchActivity.class);
                    break;
                case "PE":
                    intent.putExtra("minchap", mItemList.get(position).getMinpechapters());
                    intent.setClass(holder.rview.getContext(), PracticeListActivity.class);
                    break;
                case "T":
                    intent.putExtra("paidsubject", mItemList.get(position).getPaidsubject());
                    intent.putExtra("subjectmessage", mItemList.get(position).getSubjectmessage());
                    intent.setClass(holder.rview.getContext(), DownloadChapterActivity.class);
                    break;
                case "LC":
                    // Unlike the row check, this test is null-tolerant: a null islive falls to the
                    // chapter screen.
                    if ("y".equalsIgnoreCase(mItemList.get(position).getIslive())) {
                        intent.putExtra("minchap", mItemList.get(position).getMinpechapters());
                        intent.putExtra("subjecttype", mItemList.get(position).getSubjecttype());
                        intent.setClass(holder.rview.getContext(), LiveSubjectActivity.class);
                    } else {
                        intent.putExtra("paidsubject", mItemList.get(position).getPaidsubject());
                        intent.putExtra("subjectmessage", mItemList.get(position).getSubjectmessage());
                        intent.setClass(holder.rview.getContext(), EclassChapterActivity.class);
                    }
                    break;
                default:
                    intent.putExtra("paidsubject", mItemList.get(position).getPaidsubject());
                    intent.putExtra("subjectmessage", mItemList.get(position).getSubjectmessage());
                    intent.setClass(holder.rview.getContext(), EclassChapterActivity.class);
                    break;


            }
        } else if (mItemList.get(position).getSubjecttype().equals("1")) {
            intent.putExtra("minchap", mItemList.get(position).getMinpechapters());
            intent.setClass(holder.rview.getContext(), EclassTermsActivity.class);
        } else {
            intent.setClass(holder.rview.getContext(), ReturnActivity.getC());
        }
        // Chapter is reset to a single space, and the class id is stored under two keys, before
        // the next screen starts.
        SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempChapter"," ");
        SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempSubject", mItemList.get(position).getSubjectid());
        SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempclassId", mItemList.get(position).getClassid());
        SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "coursetempclassid", mItemList.get(position).getClassid());
        SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "coursetempclassName", mItemList.get(position).getClassname());
        intent.putExtra("Subjectid", mItemList.get(position).getSubjectid());
        intent.putExtra("chapterid", "");
        intent.putExtra("title", mItemList.get(position).getSubjectname());
        try {
            intent.putExtra("message", mItemList.get(position).getMessage());
        } catch (NullPointerException e) {
            intent.putExtra("message", "");
        }
        // Started from the bound row's Context rather than the adapter's activity field.
        holder.rview.getContext().startActivity(intent);
    }

}
