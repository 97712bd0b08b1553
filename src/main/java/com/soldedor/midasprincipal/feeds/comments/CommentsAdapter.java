/*
 * Displays each CommentsObject as a row and lets the author of a comment edit or delete it. The
 * list given to the constructor is kept by reference, so the owner's updates and this adapter's
 * edits and removals act on the same list. A row's menu icon opens a bottom sheet: edit opens a
 * dialog whose OK sends the new text and replaces that item with the server's reply, and delete
 * asks for confirmation and removes the item once the server call succeeds. The forum id for edits
 * comes from the activity's "froumid" intent extra.
 */
package com.soldedor.midasprincipal.feeds.comments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

@SuppressWarnings("unchecked")
public class CommentsAdapter extends BaseAdapter<CommentsObject>  {
    Spannable sb;

    /**
     * Stores the caller's list itself, not a copy, so items edited or removed here also change the
     * caller's list.
     */
    public CommentsAdapter(Activity activity, List<CommentsObject> itemList) {
        this.mItemList = itemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comments, parent, false);
        return new FeedsCommentsView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommentsObject comment = mItemList.get(position);
        FeedsCommentsView rview = (FeedsCommentsView) holder;
        // createFromAsset throws if the font file is not found under assets/fonts.
        Typeface mFont1 = Typeface.createFromAsset(a.getAssets(), "fonts/OpenSans-Regular.ttf");
        rview.user_name.setTypeface(mFont1);
        Typeface mFont = Typeface.createFromAsset(a.getAssets(), "fonts/OpenSans-Light.ttf");
        rview.user_comment.setTypeface(mFont);

        // A null first or last name appears as the text null, because Java string concatenation
        // renders null that way.
        rview.user_name.setText(mItemList.get(position).getFirstname() +" "+
                mItemList.get(position).getLastname());

        rview.user_comment.setText(mItemList.get(position).getComment());
        rview.comments_posted_time.setText(mItemList.get(position).getCommenteddatetime());
        // Without an image URL the default drawable is set explicitly, which also replaces any
        // picture left over from a recycled row.
        if (mItemList.get(position).getProfileimage() == null)
            rview.user_image.setImageDrawable(rview.rView.getResources().getDrawable(R.drawable.default_user));
        else
            rview.setUser_image(mItemList.get(position).getProfileimage());
        // only the author of a comment gets the edit/delete menu
        if (mItemList.get(position).getCommentedbyuserid().equals(getPref(a, "userId")))
            rview.img_down.setVisibility(View.VISIBLE);
        else
            rview.img_down.setVisibility(View.GONE);
        // The position captured here is the index that the edit and delete paths later use in
        // mItemList.
        rview.img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewMenu(position, mItemList.get(position).getComment());
            }
        });
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Builds level * 2 + 2 spaces; for example level 0 gives 2 spaces and level 1 gives 4.
     */
    public String getSpaces(int level) {
        String spaces = "";

        for (int j = 0; j < level * 2 + 2; j++) {
            spaces += " ";
        }

        return spaces;
    }

    /**
     * The id of the chosen item from R.menu.editmenu arrives as i; any id other than edit or
     * delete does nothing. The current comment text is copied into the edit dialog so the user
     * starts from the existing wording.
     */
    private void viewMenu(final int pos, final String userComment) {
        new BottomSheet.Builder(a)
                .title(null)
                .sheet(R.menu.editmenu)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case R.id.edit:
                                final Dialog dialog = new Dialog(a);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.dialog_edit_answer);
                                TextView title_dialog = (TextView) dialog.findViewById(R.id.title_answer);
                                final EditText ans_area = (EditText) dialog.findViewById(R.id.ans_area);
                                title_dialog.setText("Edit your comment.");
                                ans_area.setText(userComment);
                                final Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                                Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
                                dialogButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // String.valueOf turns the Editable into plain text; the
                                        // dialog closes as soon as the request is started, without
                                        // waiting for its result.
                                        editPost(pos, String.valueOf(ans_area.getText()));
                                        dialog.dismiss();
                                    }
                                });
                                dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                break;
                            case R.id.delete:
                                confirmDialog(pos);
                                break;
                        }
                    }
                }).show();

    }

    /**
     * Deletion runs only after OK in this dialog; cancel just closes it and leaves the list
     * unchanged.
     */
    public void confirmDialog(final int pos) {
        final Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        Button dialogCancel = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePost(pos);
                dialog.dismiss();
            }
        });
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sends the edited text with the item's forum comment id. On success the comment returned by
     * the server replaces the item at position, so the row shows what the server stored; on error
     * the list is left as it was and a toast is shown. The presenter uses the same service call to
     * post a new comment, with null in place of the id.
     */
    private void editPost(final int position, final String s) {
        new SetRequest().get(a)
                .pdialog("Editing comment ...", false)
                .set(AppController.getService1(a).comments(a.getIntent()
                        .getStringExtra("froumid"), s, "text",
                        mItemList.get(position).getMforumcommentid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        OZobjResponse response = AppController.get(a)
                                .getGson().fromJson(result.toString(), OZobjResponse.class);
                        mItemList.set(position, response.getResponse());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String errorMessage, String type, int err_code) {
                        Toast.makeText(a, "Could not edit comment.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Gson fills this from the edit reply; getResponse yields the single updated CommentsObject.
     */
    public class OZobjResponse extends ResponseObject<CommentsObject> {
    }
    /**
     * The item is removed only after the server confirms, so a failed delete leaves the row in
     * place.
     */
    private void deletePost(final int position) {
        new SetRequest().get(a)
                .pdialog("Removing comment ...", false)
                .set(AppController.getService1(a).deleteComment(mItemList.get(position).getMforumcommentid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // Removing position 1 from [A, B, C] leaves [A, C], and every later item
                        // moves up one index.
                        mItemList.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String errorMessage, String type, int err_code) {
                        Toast.makeText(a, "Comment was not deleted.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
