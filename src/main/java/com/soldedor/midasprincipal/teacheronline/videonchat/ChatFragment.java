/*
 * Shows and sends chat messages for the subject stored under the "tempSubject" preference, in a
 * RecyclerView stacked from the bottom. When the activity is created it restores the chosen
 * chapter from preferences, wires the list to a VChatAdapter and fetches the first page. Scrolling
 * to the top fetches older pages, keyed by the oldest loaded message's dataposteddatetime. A text
 * send appends a local "me" row; a photo send appends a "loading" row and swaps it for the
 * server's object on success. The shared pending flag stops top-scroll paging while a request
 * runs, and remaning stops it once a page comes back empty.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacheronline.onlinechapter.OnlineChapterActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ChatFragment extends Fragment {

    @BindView(R.id.attListView)
    RecyclerView mListView;
    /**
     * Backing list shared by reference with mAdapter, so every change here needs a notify call.
     * Index 0 holds the oldest loaded row and the last index the newest.
     */
    ArrayList<VChatObject> mlist = null;

    @BindView(R.id.select_chapter)
    TextView select_chapter;
    @BindView(R.id.sel_chapter)
    TextView sel_chapter;
    @BindView(R.id.chattext)
    EditText chattext;
    @BindView(R.id.send_btn)
    ImageView send_btn;
    @BindView(R.id.send_img_btn)
    ImageView send_img_btn;


    /**
     * Set true when any of the three requests starts. Cleared on success, or on an error whose
     * from is not 1, so after a from-1 error it stays true and onScrolledToTop stops paging.
     */
    Boolean pending = false;
    /**
     * Cleared once a fetched page is empty; after that, scrolling to the top never requests again.
     */
    Boolean remaning = true;

    View rootView;
    private Uri filePath;

    /**
     * Cursor passed to getChatMessage: a single space for the first page, then the oldest loaded
     * row's dataposteddatetime.
     */
    String lastdate = " ";
    /**
     * Sent with every message; a single space until a chapter is restored in activityCreated or
     * picked in onActivityResult.
     */
    String chapterid = " ";

    Call<JsonObject> getlist, sendmsg;

    /**
     * Compared in filldata with each message's senderuserid to tell own rows from others'.
     */
    String userid = "";

    VChatAdapter mAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(myLayout(), container, false);

        ButterKnife.bind(this, rootView);

        // Read here because onCreateView runs before onActivityCreated, so userid is ready before
        // the first filldata.
        userid = getPref("userId").trim();

        return rootView;
    }

    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Empty hooks called around fetches; a subclass may override them and hideloading to show
     * progress.
     */
    public void showloading() {

    }

    public void hideloading() {

    }

    /**
     * With no chapter saved under the subject-specific key, the input row is hidden and only the
     * chapter picker is shown. Otherwise the saved chapter is restored and sending is enabled.
     * Then the list and adapter are wired and the first page is requested.
     */
    public void activityCreated() {

        if (getPref(getChapterTag()).equals("")) {
            hidesendchat();
        } else {
            sel_chapter.setText("C-" + getPref(getChapterNameTag()));
            chapterid = getPref(getChapterTag());
            showsendchat();
        }

        mlist = new ArrayList<>();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivityContext());
        // Keeps the newest rows at the bottom of the screen, which the upward paging relies on.
        mLayoutManager.setStackFromEnd(true);
        mListView.setLayoutManager(mLayoutManager);

        mAdapter = new VChatAdapter(getActivityContext(), mlist);
        mListView.setAdapter(mAdapter);

        mListView.setOnScrollListener(new HidingScrollListener() {

            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list cannot move further up, that
                // is, when it is at the very top.
                if (!recyclerView.canScrollVertically(-1)) {
                    onScrolledToTop();
                }
            }
        });

        showloading();
        getChatData();
    }

    // Loads older messages, starting from the oldest one shown
    private void onScrolledToTop() {
        // If the list is empty, lastdate keeps its earlier value, so the same page is requested
        // again.
        if (!pending && remaning) {
            if (!mlist.isEmpty()) {
                showloading();
                lastdate = mlist.get(0).getDataposteddatetime();
            }

            getChatData();
        }
    }

    public int myLayout() {
        return R.layout.fragment_chat;
    }

    /**
     * Without READ_EXTERNAL_STORAGE this only asks for it, with request code 2, and opens no
     * picker; the user taps again once it is granted. The picker allows one photo, and its result
     * arrives in onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO.
     */
    @OnClick(R.id.send_img_btn)
    public void addphoto() {

        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivityContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            FilePickerBuilder.getInstance().setMaxCount(1)
                    .setSelectedFiles(new ArrayList<>())
                    .setActivityTheme(R.style.PickerAppTheme)
                    .pickPhoto(getActivityContext());

        }
    }

    /**
     * Posts a "text" message with the class and subject from preferences, the current chapterid
     * and no file part. The reply body is not read; sendTextMsg adds the local row itself.
     */
    private void sendData(String message) {
        pending = true;

        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).sendMessage(getPref("tempclassId"),
                        getPref("tempSubject"), chapterid, "text", message, null))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // A null activity means the fragment is detached, so the callback returns
                        // without touching state.
                        if (getActivityContext() == null)
                            return;

                        pending = false;
                    }

                    @Override
                    public void OnError(String code, String detail, int from) {
                        if (getActivityContext() == null)
                            return;

                        if (from != 1) {
                            pending = false;
                        }
                    }
                });


    }

    /**
     * The placeholder object is captured instead of pos because older pages insert rows at index 0
     * while the upload runs. Example: the placeholder sits at 5, a page of 10 arrives, and indexOf
     * then finds it at 15.
     */
    private void sendImageData(final int pos) {
        final VChatObject placeholder = mlist.get(pos);
        File file = new File(filePath.getPath());
        // Uploads the picked file as a multipart part named "file", using the path from filePath.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        pending = true;

        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).sendMessage(getPref("tempclassId"),
                        getPref("tempSubject"), chapterid, "image", " ", body))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null)
                            return;

                        pending = false;

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setPrettyPrinting().serializeNulls();

                        Gson gson = gsonBuilder.create();

                        // The server reply is parsed as the stored message and marked "me" so it
                        // renders on the sender's side in place of the spinner row.
                        VChatObject mVChatme = gson.fromJson(object, VChatObject.class);
                        mVChatme.setUid("me");

                        int index = mlist.indexOf(placeholder);
                        // indexOf gives -1 if the placeholder is no longer in the list; then
                        // nothing is replaced.
                        if (index >= 0) {
                            mlist.set(index, mVChatme);
                            mAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void OnError(String code, String detail, int from) {
                        if (getActivityContext() == null)
                            return;

                        if (from != 1) {
                            pending = false;
                        }
                    }
                });


    }

    /**
     * Fetches one page for lastdate and the current subject. An error with from 1 shows a
     * no-connection toast and leaves pending true.
     */
    private void getChatData() {
        pending = true;

        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getChatMessage(lastdate, getPref("tempSubject")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null)
                            return;

                        hideloading();

                        filldata(object.toString());
                        pending = false;

                    }

                    @Override
                    public void OnError(String code, String detail, int from) {
                        if (getActivityContext() == null)
                            return;

                        hideloading();

                        if (from == 1) {
                            Toast.makeText(getActivityContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                        } else {
                            pending = false;
                        }
                    }
                });
    }

    /**
     * Acts only when the response type equals "success" in any case. Each row is tagged "me" or
     * "u" by sender and inserted at index 0 one by one, so the screen shows the page in reverse of
     * its response order: a page [A, B, C] puts C, B, A at the top of the list.
     */
    private void filldata(String response) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting().serializeNulls();

        Gson gson = gsonBuilder.create();

        ChatListResponse mChatListResponse = gson.fromJson(response, ChatListResponse.class);


        if (mChatListResponse.getType().toLowerCase().equals("success")) {

            for (int j = 0; j < mChatListResponse.getResponse().size(); j++) {
                if (mChatListResponse.getResponse().get(j).getSenderuserid().equals(userid)) {
                    mChatListResponse.getResponse().get(j).setUid("me");
                } else {
                    mChatListResponse.getResponse().get(j).setUid("u");
                }

                mlist.add(0, mChatListResponse.getResponse().get(j));
            }

            mAdapter.notifyDataSetChanged();

            // Scrolls to the bottom only when the list holds just this page, that is, on the first
            // load. Example: empty plus 20 gives 20 == 20 and it scrolls; 20 more on top gives 40
            // and it does not.
            if (mlist.size() == mChatListResponse.getResponse().size()) {
                mListView.scrollToPosition(mlist.size() - 1);
            }

            if (mChatListResponse.getResponse().isEmpty()) {
                remaning = false;
            }
        }
    }

    /**
     * Path of the last photo picked; the first entry of the picker's "SELECTED_PHOTOS" extra.
     */
    String selectedFilePath = "";
    Boolean isfile = false;

    /**
     * Request 3 comes from selectChapter, and result code 1 means a chapter was chosen. The
     * chapter id and name are saved under subject-specific keys so activityCreated can restore
     * them. For a photo, a loading row is appended first and its index is passed to sendImageData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 3:
                if (resultCode == 1) {
                    sel_chapter.setText("C-" + data.getStringExtra("chaptername"));
                    chapterid = data.getStringExtra("chapterid");

                    setPref(getChapterTag(), chapterid);
                    setPref(getChapterNameTag(), data.getStringExtra("chaptername"));

                    showsendchat();
                }
                break;
            case FilePickerConst.REQUEST_CODE_PHOTO:

                if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK && requestCode == FilePickerConst.REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
                    isfile = true;
                    selectedFilePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);

                    if (selectedFilePath != null && !selectedFilePath.equals("")) {
                        filePath = Uri.parse(selectedFilePath);

                        mlist.add(getImageLoadingme());
                        mAdapter.notifyDataSetChanged();
                        mListView.scrollToPosition(mlist.size() - 1);

                        sendImageData(mlist.size() - 1);
                    } else {
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    /**
     * Typed wrapper so Gson fills ResponseArray's response list with VChatObject items; getType
     * and getResponse come from ResponseArray.
     */
    public class ChatListResponse extends ResponseArray<VChatObject> {

    }

    public void setPref(String tag, String pref) {
        SharedPreferencesHelper.setSharedPreferences(getActivity(), tag, pref);
    }

    /**
     * Returns an empty string when the key is absent, which activityCreated tests to decide
     * whether a chapter is set.
     */
    public String getPref(String tag) {
        return SharedPreferencesHelper.getSharedPreferences(getActivity(),
                tag, "");
    }

    /**
     * Both chapter labels open OnlineChapterActivity with request code 3, which onActivityResult
     * handles.
     */
    @OnClick({R.id.select_chapter, R.id.sel_chapter})
    public void selectChapter() {
        Intent interestoption = new Intent(getActivityContext(), OnlineChapterActivity.class);
        startActivityForResult(interestoption, 3);
    }

    /**
     * The key embeds the current tempSubject, so each subject keeps its own chapter; with
     * tempSubject "7" the key is "Chatsubjectid7Chapterid".
     */
    public String getChapterTag() {
        return "Chatsubjectid" + getPref("tempSubject") + "Chapterid";
    }

    public String getChapterNameTag() {
        return "Chatsubjectid" + getPref("tempSubject") + "Chaptername";
    }

    public void showsendchat() {
        chattext.setVisibility(View.VISIBLE);
        send_btn.setVisibility(View.VISIBLE);
        send_img_btn.setVisibility(View.VISIBLE);
        select_chapter.setVisibility(View.GONE);
    }

    /**
     * chattext becomes INVISIBLE and keeps its space, while the buttons become GONE and collapse.
     */
    public void hidesendchat() {
        chattext.setVisibility(View.INVISIBLE);
        send_btn.setVisibility(View.GONE);
        send_img_btn.setVisibility(View.GONE);
        select_chapter.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a bare "u" row holding only the message text.
     */
    private VChatObject getdummyyou(String message) {
        VChatObject mVChatObject = new VChatObject();
        mVChatObject.setMessage(message);
        mVChatObject.setUid("u");
        return mVChatObject;
    }

    /**
     * Local row for a text just sent, shown with "Just Now" until a later fetch returns the real
     * message.
     */
    private VChatObject getdummyme(String message) {
        VChatObject mVChatObject = new VChatObject();
        mVChatObject.setMessage(message);
        mVChatObject.setUid("me");
        mVChatObject.setMessagetype("text");
        mVChatObject.setPostedtime("Just Now");
        return mVChatObject;
    }

    // Placeholder row shown while an image is uploading
    private VChatObject getImageLoadingme() {
        VChatObject mVChatObject = new VChatObject();
        mVChatObject.setMessage("");
        mVChatObject.setUid("me");
        mVChatObject.setMessagetype("loading");
        mVChatObject.setPostedtime("Just Now");
        return mVChatObject;
    }

    /**
     * Blank or whitespace-only input is ignored, and the network is checked before anything else.
     * The request starts before the local row is added, and the field is cleared first so the text
     * is not sent twice.
     */
    @OnClick(R.id.send_btn)
    public void sendTextMsg() {
        String message = chattext.getText().toString();
        if (!message.trim().isEmpty()) {
            if (NetworkChecker.isAvailable(getActivityContext())) {
                chattext.setText(null);
                sendData(message);

                mlist.add(getdummyme(message));
                mAdapter.notifyDataSetChanged();
                mListView.scrollToPosition(mlist.size() - 1);
            } else {
                Toast.makeText(getActivityContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
