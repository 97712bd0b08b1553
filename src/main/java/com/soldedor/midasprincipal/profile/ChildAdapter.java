/*
 * Recycler adapter for a list of ChildObject entries held in the inherited mItemList. Entries
 * whose uid is "load" are drawn as an indeterminate progress row; every other entry is a child row
 * showing name, image and class. Tapping a row opens ChildProfile with the child's studentcode and
 * userid. The delete button, shown only while Childlist.delete is true, asks for confirmation and
 * sends deleteChild for that studentcode. On success it drops the entry and shows the server's
 * message in a dialog.
 */
package com.soldedor.midasprincipal.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

public class ChildAdapter extends BaseAdapter<ChildObject> {
    /**
     * getItemViewType returns only these two values, and onCreateViewHolder picks the row layout
     * from them.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Context for the confirm dialog, the result dialog, the error toast and the delete request.
     */
    FragmentActivity activity;



    /**
     * Keeps the caller's list object itself as mItemList, so the adapter and the caller work on
     * the same entries.
     */
    public ChildAdapter(List<ChildObject> Item_list, FragmentActivity activity) {
        mItemList = Item_list;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child, parent, false);
            return new ChildView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // "load".equals is written this way round, so a null uid gives an item row instead of a
        // NullPointerException.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChildView) {
            final ChildView childHolder = (ChildView) holder;
            // The static Childlist.delete flag is read on every bind, so switching it takes effect
            // when rows are rebound, for example after notifyDataSetChanged.
            if(Childlist.delete){
                childHolder.delete_btn.setVisibility(View.VISIBLE);
            }else{
                childHolder.delete_btn.setVisibility(View.GONE);
            }
            // First and last name are joined by one space; for example, "A" and "B" give "A B".
            childHolder.setName(mItemList.get(position).getStudentfirstname() + " " + mItemList.get(position).getStudentlastname());
            childHolder.setImage(mItemList.get(position).getStudentimage());
            childHolder.setClassName(mItemList.get(position).getClassname());
            childHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent profile=new Intent(childHolder.rview.getContext(), ChildProfile.class);
                    profile.putExtra("studentcode",mItemList.get(position).getStudentcode());
                    profile.putExtra("userid",mItemList.get(position).getUserid());
                    childHolder.rview.getContext().startActivity(profile);
                }
            });
            childHolder.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is sent until the user picks Yes; No only dismisses the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Your child's existing progress will be lost. Are you sure you want to remove this child?");
                    builder.setPositiveButton("Yes   ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            new SetRequest().get(activity).pdialog("Deleting your child...", false).set(AppController.getService1(activity).deleteChild(mItemList.get(position).getStudentcode())).start(new OnResponse() {
                                @Override
                                public void OnSuccess(JsonObject jsonObject) {
                                    // The reply is parsed again with the app's Gson into a
                                    // StringResponse only to read its message for the result
                                    // dialog.
                                    ResponseClass.StringResponse response = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.StringResponse.class);
                                    removeItem(position);
                                    // Rebinding every row after removeItem makes the positions
                                    // captured by the remaining rows' listeners line up with the
                                    // shortened list.
                                    notifyDataSetChanged();
                                    showDialog(response.getMessage());
                                }

                                @Override
                                public void OnError(String message, String code, int err) {
                                    // On failure the list is left as it was and only the server
                                    // message is shown.
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("No  ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // Indeterminate, so the spinner animates without any progress value.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Message dialog with a single Ok button that only dismisses it; here it shows the delete
     * result.
     */
    public void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setPositiveButton("Ok   ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
