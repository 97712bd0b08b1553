/*
 * Shows assigned subjects in a RecyclerView, one row per AssignedSubjectObject, each with edit and
 * delete buttons. Edit opens AddEditAssignedSubjectActivity for a result and passes it the row's
 * object. Delete first asks for confirmation in a SmallDialog, then sends a delete request, and
 * removes the row only after the server reports success. ViewHolder is an inner class, so it
 * shares the adapter's activity field a and list mItemList.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

public class AssignedSubjectAdapter extends BaseAdapter<AssignedSubjectObject> {
    /**
     * Request code that the edit button passes to startActivityForResult, so the host activity's
     * onActivityResult can tell this result apart.
     */
    public static final int REQUEST_EDIT_ASSIGNED_SUBJECT = 23;

    public AssignedSubjectAdapter(Activity activity, List<AssignedSubjectObject> mItemList) {
        // The list is stored by reference, so a removal made here also changes the caller's list.
        this.a = activity;
        this.mItemList = mItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(a).inflate(R.layout.item_assigned_subjects, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvClass.setText(mItemList.get(position).getClassname());
        viewHolder.tvSubject.setText(mItemList.get(position).getSubjectname());
        viewHolder.tvSection.setText(mItemList.get(position).getSectionname());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvClass)
        TextView tvClass;
        @BindView(R.id.tvSection)
        TextView tvSection;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.imgEdit)
        ImageView imgEdit;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(a, AddEditAssignedSubjectActivity.class);
                    // getLayoutPosition is read at click time, not at bind time, so the extra is
                    // the item shown in this row even after earlier rows were removed.
                    intent.putExtra("assignedSubject", mItemList.get(getLayoutPosition()));
                    a.startActivityForResult(intent, REQUEST_EDIT_ASSIGNED_SUBJECT);
                }
            });

            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SmallDialog(a, a.getResources().getString(R.string.remove_subject_msg), new OnDialogSelect() {
                        @Override
                        public void onSuccess() {
                            // The position is read when the user confirms, not when the dialog
                            // opens.
                            deleteAssignedSubjectTask(getLayoutPosition());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).setyes(a.getResources().getString(R.string.yes2))
                            .setno(a.getResources().getString(R.string.no2))
                            .show();
                }
            });
        }
    }

    /**
     * Deletes one assignment on the server, keyed by the item's teacherteachesid and the teacherid
     * extra of the host activity's intent. On success the item leaves mItemList; on error the
     * message is shown as a toast and the list is unchanged.
     */
    private void deleteAssignedSubjectTask(final int position) {
        new SetRequest().get(a)
                .pdialog("Deleting...", false)
                .set(AppController.getService1(a).deleteAssignedSubject(mItemList.get(position).getTeacherteachesid(), a.getIntent().getStringExtra("teacherid")))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // position was fixed when the request started, and the remove and
                // notifyItemRemoved calls must use the same index to keep the list and the adapter
                // in step.
                mItemList.remove(position);
                notifyItemRemoved(position);
            }

            @Override
            public void OnError(String msg, String type, int code) {
                Toast.makeText(a, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
