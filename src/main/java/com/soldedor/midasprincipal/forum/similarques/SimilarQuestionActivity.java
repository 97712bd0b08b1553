/*
 * Lets the user either post their drafted question or merge it into one of the similar questions
 * found for it, then returns the resulting forum item to the caller. The draft text, image flags,
 * question id and similar-question JSON all arrive as intent extras. The own-question checkbox and
 * the row checkboxes in SimilarQuesAdapter exclude each other, and next() picks the path from
 * them: addQuestion uploads the draft, while mergeQuestion links it to the chosen question's id.
 * Either success puts the caller's position and the first returned ForumObject into the result
 * intent, sets RESULT_OK and finishes.
 */
package com.soldedor.midasprincipal.forum.similarques;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.Toaster;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SimilarQuestionActivity extends BaseActivity {

    @BindView(R.id.rv_similar_ques)
    RecyclerView rv_similar_ques;

    @BindView(R.id.check_boxs)
    public CheckBox check_boxs;

    @BindView(R.id.contents)
    CardView contents;

    @BindView(R.id.scrollcontent)
    NestedScrollView scrollcontent;

    @BindView(R.id.postque)
    TextView postque;

    @BindView(R.id.mmsg)
    TextView mmsg;

    @BindView(R.id.post_image)
    SimpleDraweeView post_image;

    ProgressDialog pDialog;
    Call<ResponseArray<ForumObject>> call;

    /**
     * Draft state copied from the intent extras in activityCreated and sent to the server by
     * postData.
     */
    String post_text = "";
    String qid = "";
    String filepath = "";
    String imageurl = "";
    /**
     * isfile means a new local image at selectedFilePath is uploaded; imagedeleted becomes the
     * "Y"/"N" flag in the request.
     */
    Boolean isfile = false;
    Boolean isfileedit = false;
    Boolean imagedeleted = false;
    /**
     * Filled from the resp extra and shared with the adapter, which flips each item's checked
     * flag.
     */
    ArrayList<ForumObject> mlist = new ArrayList<ForumObject>();
    SimilarQuesAdapter adapter;
    /**
     * The starting intent is reused as the result intent, so extras added on success are returned
     * together with the original ones.
     */
    Intent returnIntent;

    @Override
    public void activityCreated() {
        pageTitle("Select your question", null, true);
        pDialog = new ProgressDialog(this);

        returnIntent = getIntent();

        qid = getIntent().getStringExtra("qid");
        post_text = getIntent().getStringExtra("msg");
        filepath = getIntent().getStringExtra("filepath");
        imageurl = getIntent().getStringExtra("imageurl");
        isfile = getIntent().getBooleanExtra("isfile", false);
        isfileedit = getIntent().getBooleanExtra("isfileedit", false);
        imagedeleted = getIntent().getBooleanExtra("imagedeleted", false);

        // The selectedFilePath extra must be present. A value shorter than three characters, such
        // as an empty one, hides the preview; otherwise it is shown as a local file.
        if (getIntent().getStringExtra("selectedFilePath").length() < 3) {
            post_image.setVisibility(View.GONE);
        } else {
            post_image.setImageURI(Uri.fromFile(new File(getIntent().getStringExtra("selectedFilePath"))));
        }
        mmsg.setText(getIntent().getStringExtra("msg"));

        // The resp extra holds a JSON response with the similar questions. Each item is copied
        // into mlist before the adapter is built on it.
        Res res = AppController.get(getActivityContext()).getGson().fromJson(getIntent().getStringExtra("resp"), Res.class);
        for (int i = 0; i < res.getResponse().size(); i++) {
            mlist.add(res.getResponse().get(i));
        }

        rv_similar_ques.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SimilarQuesAdapter(this, mlist);
        rv_similar_ques.setAdapter(adapter);

        // Checked before the listener is attached, so posting the user's own question is the
        // default and no clearing runs at start.
        check_boxs.setChecked(true);
        check_boxs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               // Only a check clears the rows; unchecking this box leaves the row choices alone.
               if(b) {
                   disselectAll();
               }
            }
        });

        // Posted so the scroll to the top runs after layout, keeping the draft card in view first.
        scrollcontent.post(new Runnable() {
            public void run() {
                scrollcontent.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Tapping the draft card toggles the checkbox and so runs its listener.
     */
    @OnClick(R.id.contents)
    public void selectCurrent() {
        check_boxs.setChecked(!check_boxs.isChecked());
    }

    /**
     * Clears each checked similar question and redraws only the rows that changed.
     */
    public void disselectAll() {
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getChecked()) {
                mlist.get(i).setChecked(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @OnClick(R.id.postque)
    public void next() {
        // With the own-question box checked, the draft is posted. Otherwise each checked row in
        // the adapter's list starts a merge with that question's id, and if none is checked
        // nothing happens.
        if(check_boxs.isChecked()) {
            postData();
        } else {
            for (int i = 0; i < adapter.getModifyList().size(); i++) {
                if(adapter.getModifyList().get(i).getChecked()) {
                    setQuestion(adapter.getModifyList().get(i).getQuestionsofstudentsid());
                }
            }
        }
    }

    public void postData() {
        // A post needs a new file, non-empty text or an edited file; otherwise only an "Empty
        // Post" toast is shown.
        if (isfile || post_text.length() > 0 || isfileedit) {
            if (NetworkChecker.isAvailable(getActivityContext())) {
                pDialog.setMessage("Loading ...");
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();
                // Stays null when no new file is sent, so the request goes without a file part.
                MultipartBody.Part fileData = null;

                if (isfile) {
                    // The extra is parsed as a Uri and its path is used, so either a plain path or
                    // a file URI yields the file. It is sent under the form field "file" with its
                    // own name.
                    File file = new File(Uri.parse(getIntent().getStringExtra("selectedFilePath")).getPath());

                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    // MultipartBody.Part is used to send also the actual file name
                    fileData = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                }

                String imgdel = "";
                // The server receives the image-deleted flag as "Y" or "N".
                if (imagedeleted) {
                    imgdel = "Y";
                } else {
                    imgdel = "N";
                }

                // The class, section, chapter and subject ids come from preferences; tempChapter
                // and tempSubject are the keys ForumEclassChapAdapter writes on a row tap.
                new SetRequest().
                        get(getActivityContext()).
                        set(AppController.getService1(getActivityContext()).addQuestion(
                                "false",
                                imageurl,
                                getPref("temsectionid"),
                                getPref("tempChapter"),
                                getPref("tempSubject"),
                                getPref("schoolclassid"),
                                getPref("tempclassId"),
                                imgdel,
                                qid,
                                "image",
                                post_text,
                                fileData
                        )).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            pDialog.dismiss();
                            // The first item of the parsed response list is returned as the posted
                            // question, so that list must not be empty.
                            ResponseClass.ForumObjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.ForumObjectResponse.class);
                            Toast.makeText(getActivityContext(), "Question Posted Succesfully.", Toast.LENGTH_SHORT).show();
                            // The caller's position extra is echoed back, defaulting to 0.
                            returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
                            // Users without the isPaidUser flag also get a long purchase-reminder
                            // toast.
                            if (!getisPref("isPaidUser")) {
                                Toaster.makeLongToast(getActivityContext(), "Please purchase this course now to get your answer immediately.", 13000L);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("forumobj", response.getResponse().get(0));
                            returnIntent.putExtras(bundle);

                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() != null) {
                            pDialog.dismiss();
                            // On failure the dialog closes and the screen stays open for another
                            // try.
                            Toast.makeText(getActivityContext(), "Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                Toast.makeText(SimilarQuestionActivity.this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivityContext(), "Empty Post", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter is the chosen similar question's id, and it shadows the draft's qid field.
     */
    void setQuestion(String qid) {
        new SetRequest().
                get(getActivityContext()).pdialog().
                set(AppController.getService1(getActivityContext()).mergeQuestion(
                        qid,
                        getPref("temsectionid"),
                        getPref("tempChapter"),
                        getPref("tempSubject"),
                        getPref("schoolclassid"),
                        getPref("tempclassId")
                )).start(new OnResponse() {
            // Builds the same result as postData's success path: a toast, the echoed position and
            // the first returned item, then RESULT_OK and finish.
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    ResponseClass.ForumObjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.ForumObjectResponse.class);
                    Toast.makeText(getActivityContext(), "Question Posted Succesfully.", Toast.LENGTH_SHORT).show();
                    returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
                    if (!getisPref("isPaidUser")) {
                        Toaster.makeLongToast(getActivityContext(), "Please purchase this course now to get your answer immediately.", 13000L);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("forumobj", response.getResponse().get(0));
                    returnIntent.putExtras(bundle);

                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }

            @Override
            public void OnError(String message, String type, int code) {
                // The server's message is shown and the screen stays open.
                if (getActivityContext() != null) {
                    Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public class Res extends ResponseArray<ForumObject> {
    }

    @Override
    public int myLayout() {
        return R.layout.activity_similar_question;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
