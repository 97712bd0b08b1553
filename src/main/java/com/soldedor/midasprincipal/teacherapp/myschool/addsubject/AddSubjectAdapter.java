/*
 * Shows a teacher's subject and class pairs in a RecyclerView and lets the user delete any row on
 * the server after confirming. onBindViewHolder fills an AddSubjectView row with the class and
 * subject name. It wires that row's delete icon to confirmDialog, whose OK button passes the bound
 * position to deletePost. deletePost asks the server to delete that item's teacher-teaches id, and
 * only on success removes the item from the shared list and rebinds all rows. Items that
 * getItemViewType marks as loading get a LoadingHolder with a spinning bar instead of a subject
 * row.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

import retrofit2.Call;

public class AddSubjectAdapter extends BaseAdapter<SubjectClassObject> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the two
     * values must differ or loading rows would be inflated as subject rows.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    public class OZResponse extends ResponseObject<String> {}
    Activity activity;
    ProgressDialog pDialog;
    Call<JsonObject> delete;

    /**
     * The list is stored as given, not copied, so it is the same object the fragment clears and
     * refills, and removals made here also change the fragment's list.
     */
    public AddSubjectAdapter(Activity activity, List<SubjectClassObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_subject, parent, false);
            return new AddSubjectView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // getItemViewType only returns the two codes above, so this branch is reached only if a
        // new view type is added without a layout for it.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        pDialog=new ProgressDialog(activity);
        if (holder instanceof AddSubjectView) {
            final AddSubjectView itemHolder = (AddSubjectView) holder;
            itemHolder.setClassName(mItemList.get(position).getClasssection());
            itemHolder.setSubjectName(mItemList.get(position).getSubjectname());
            // The listener keeps the position from bind time, and deletePost uses it as the list
            // index.
            itemHolder.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog(position);
                }
            });
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            // Indeterminate mode makes the bar animate without any progress value.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * id is a list index, not a server id; the teacher-teaches id sent to the server is read from
     * the item at that index when the request is built. While the request runs, a progress dialog
     * shows the removing message. On success the item at the same index is removed and every row
     * is rebound. On error the list is left as it was and the server message appears as a short
     * toast.
     */
    private void deletePost(final int id)
    {
        new SetRequest().get(activity)
                .pdialog("Removing subject ...", false)
                .set(AppController.getService1(activity).subjectdelete(mItemList.get(id).getTeacherteachesid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        mItemList.remove(id);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String message, String data, int code) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds a title-less dialog from dialog_confirm, where OK deletes the row at pos and cancel
     * only closes. The text view is looked up but keeps whatever text the layout gives it.
     */
    public void confirmDialog(final int pos)
    {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is started before the dialog closes, and the dialog does not
                // wait for the reply.
                deletePost(pos);
                dialog.dismiss();
            }
        });

        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
// if decline button is clicked, close the custom dialog
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dialog
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
