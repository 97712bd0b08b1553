/*
 * Shows one chat channel, keeping the visible rows in mlist and mirroring them in the SugarRecord
 * ChatObject store, which getOfflinefilter reloads into mlist after every history page, sent
 * message or pushed event. On start a loading row is added and the first history page is
 * requested; fillChatList saves each message plus date separator rows and advances page, and
 * pull-to-refresh requests the next page. Text and camera images are first added as local pending
 * rows and then posted; filldata saves the server's echo, updates the channel's MessagesObject
 * preview and rebuilds the list. Messages from others arrive as Pusher events on the channel named
 * by the intent, and a menu action starts a video call once camera and audio permissions are
 * granted.
 */
package com.soldedor.midasprincipal.messenger.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.CallAnswerActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.VideoBaseActivity;
import com.soldedor.midasprincipal.sugarrecord.ChatObject;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orm.SugarRecord;
import com.pusher.client.Pusher;
import com.pusher.client.channel.SubscriptionEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ChatActivity extends VideoBaseActivity {
  String selectedFilePath = " ";
  private Uri filePath;
  TextView error_msg;
  /**
   * Rows shown by the adapter, in display order; a trailing row whose uid is "load" marks a
   * pending history load, and the send and image buttons do nothing while it is last.
   */
  ArrayList<ChatObject> mlist = null;
  RecyclerView mListView;

  ChatAdapter mAdapter;
  EditText msg;
  ImageView send;
  Pusher pusher;
  SwipeRefreshLayout reload;
  /**
   * Page token for the next history request: it starts at "0" and then holds the server's nextpage
   * value; onRefresh sends no request while it is an empty string.
   */
  String page = "0";
  /**
   * When false, the next getOfflinefilter keeps the scroll position instead of jumping to the
   * newest row; it is set false before an older page is loaded and reset to true after every
   * reload.
   */
  Boolean scorllbtn = true;
  ImageView image_upload;
  /**
   * Request code of the capture started from the image button; onActivityResult acts only on this
   * code.
   */
  private static final int CAMERA_REQUEST = 1;
  Call<JsonObject> call;
  Call<JsonObject> getcall;
  /**
   * At most one of these helpers is set at a time, because the image and call paths each null the
   * other before asking.
   */
  PermissionHelper apermissionHelper, permissionHelper;
  Typeface regular, light;
  /**
   * MediaStore row the camera writes into; onActivityResult resolves it to a file path, so it must
   * be set before the capture returns.
   */
  Uri mCapturedImageURI;
  @Override
  public void activityCreated() {
    // The title extra names the conversation and is also sent as a field with messages; the
    // channel extra keys requests, storage and the Pusher subscription.
    pageTitle(getIntent().getStringExtra("title"),null,true);

    initialize();
  }

  private void initialize() {
    error_msg = (TextView) findViewById(R.id.error_msg);
    msg = (EditText) findViewById(R.id.message);
    send = (ImageView) findViewById(R.id.send_btn);
    image_upload = (ImageView) findViewById(R.id.image_upload);

    regular = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Regular.ttf");
    light = Typeface.createFromAsset(this.getAssets(), "fonts/OpenSans-Light.ttf");
    // initlist must run first, because showloading and loadChatList use the mlist, adapter and
    // refresh layout it creates.
    initlist();
    showloading();
    loadChatList();

    send.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // do nothing while the list is still loading
        Boolean f = (mlist.isEmpty()) ? true : !mlist.get(mlist.size() - 1).getUid().equals("load") ? true : false;
        // f is true when the list is empty or its last row is not the loading row; blank or
        // whitespace-only text is never sent.
        if (!msg.getText().toString().trim().equals("") && f) {
          senddata();
        }

      }
    });

    image_upload.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same loading check as the send button; the camera and storage permissions are then
        // requested before any capture.
        Boolean f = (mlist.isEmpty()) ? true : !mlist.get(mlist.size() - 1).getUid().equals("load") ? true : false;
        if (f) {
          apermissionHelper = null;
          permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
          permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
              // A MediaStore entry is created first and passed as EXTRA_OUTPUT, so the camera
              // writes the full-size photo into that entry instead of returning only a thumbnail
              // in the result intent.
              ContentValues values = new ContentValues();
              values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
              mCapturedImageURI = getContentResolver().insert(
                      MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
              L.d("camera-->"+mCapturedImageURI);
              Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
              intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
              intent.putExtra("outputX", 500);
              intent.putExtra("outputY", 500);
              intent.putExtra("aspectX", 1);
              intent.putExtra("aspectY", 1);
              intent.putExtra("scale", false);
              startActivityForResult(intent, CAMERA_REQUEST);
            }

            @Override
            public void onPermissionDenied() {
              Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
              Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
          });
        }

      }
    });

    // The Pusher key comes from resources; the connection is opened at the end of initialize and
    // closed in onDestroy.
    pusher = new Pusher(getString(R.string.pusherid));
    // Each my_event payload has a message field that is itself a JSON string carrying senderid and
    // the fields filldata reads, so it is parsed twice.
    pusher.subscribe(getIntent().getStringExtra("channel")).bind("my_event", new SubscriptionEventListener() {
      @Override
      public void onEvent(String channel, String event, final String data) {
        // The work is posted to the UI thread because filldata changes mlist, the adapter and the
        // input field.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {

            try {
              JSONObject jsonObj = new JSONObject(data);
              String message = jsonObj.getString("message");
              JSONObject jsonObj1 = new JSONObject(message);

              // own messages are already handled by the send response
              if (!jsonObj1.getString("senderid").equals(SharedPreferencesHelper.getSharedPreferences(ChatActivity.this, "userId", ""))) {
                // pos -1 marks a pushed message with no pending local row, so filldata never
                // clears the input for it.
                filldata(message, -1);
              }

            } catch (JSONException e) {
              e.printStackTrace();
            }

          }

        });


      }
    });
    pusher.connect();
  }
  /**
   * Creates a MediaStore entry as the image button does, but starts the capture with
   * REQUEST_CAMERA and passes no EXTRA_OUTPUT.
   */
  private void TakePhoto(){
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
    mCapturedImageURI = getContentResolver().insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The call menu is inflated only when AppType.videoCall() is true; returning true shows the
    // menu in either case.
    if(AppType.videoCall()){
      getMenuInflater().inflate(R.menu.call_menu, menu);
    }

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;

      case R.id.action_call:
        permissionHelper = null;
        apermissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 100);
        apermissionHelper.request(new PermissionHelper.PermissionCallback() {
          @Override
          public void onPermissionGranted() {
            // The video call goes to the user named by the usercode extra, and its call id is
            // passed to CallAnswerActivity under the midas1 extra.
            String callId = getSinchServiceInterface().callUserVideo(getIntent().getStringExtra("usercode")).getCallId();
            Intent callScreen = new Intent(ChatActivity.this, CallAnswerActivity.class);
            callScreen.putExtra("midas1", callId);
            startActivity(callScreen);
          }

          @Override
          public void onPermissionDenied() {
            Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onPermissionDeniedBySystem() {
            Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
          }
        });
        break;
    }
    // Every item, home and call included, also reaches the superclass handler.
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onServiceConnected() {

    // Logs the user name of the call service once it is connected.
    L.d("idd--->" + getSinchServiceInterface().getUserName());
  }

  @Override
  public void onDestroy() {
    // Pusher events stop before the activity is destroyed; the call client is stopped only when
    // the service interface is available.
    pusher.disconnect();
    if (getSinchServiceInterface() != null) {
      getSinchServiceInterface().stopClient();
    }
    super.onDestroy();
  }
  /**
   * Request code used only by TakePhoto.
   */
  int REQUEST_CAMERA = 3;
  int REQUEST_SMS = 2;
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful capture started by the image button is handled.
    if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {


      try {
        // Resolves the MediaStore entry to its file path; any exception here or below, such as a
        // missing row, ends in the failure toast of the catch.
        File f1 = new File(getRealPathFromURI(mCapturedImageURI));

          if(f1.toString()!=null && !f1.toString().equals("")){
            selectedFilePath = f1.toString();
            filePath = Uri.parse(f1.toString());
            String f = "n";
            // Same separator rule as senddata: f becomes "y" when the last row's username is "me",
            // and a "Today" row is added with f reset to "n" when the last row's date differs from
            // today's formatted date. For example, a last row dated yesterday gets a separator
            // before the placeholder, which then starts a new group.
            if (mlist.size() >= 1) {
              final Calendar calendar = Calendar.getInstance();

              if (mlist.get(mlist.size() - 1).getUsername().equals("me"))
                f = "y";
              if (!mlist.get(mlist.size() - 1).getDate().equals(DateFormat.getDateInstance().format(calendar.getTime()))) {
                ChatObject o = new ChatObject("date", "Today");

                mlist.add(o);
                f = "n";
              }

            } else {
              ChatObject o = new ChatObject("date", "Today");

              mlist.add(o);
            }
            final Calendar calendar = Calendar.getInstance();
            String time = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar.getTime());


            // placeholder entry shown while the image uploads
            ChatObject o = new ChatObject("me", msg.getText().toString(), "", "me", f);
            o.setDate(DateFormat.getDateInstance().format(calendar.getTime()));
            o.setTime(time);
            o.setStatus("y");
            // Message type "load" marks the pending image; it and the unsaved separator stay only
            // until getOfflinefilter rebuilds mlist from the store.
            o.setMessage_type("load");

            mlist.add(o);
            mAdapter.notifyDataSetChanged();
            mListView.scrollToPosition(mlist.size() - 1);
            // pos is the placeholder's index at this moment; sendImageChat reads the row object at
            // that index before the request starts.
            sendImageChat("image", "", mlist.size() - 1, Uri.parse(f1.toString()));

          } else{
            Toast.makeText(getActivityContext(), "Cannot upload file to server",Toast.LENGTH_SHORT).show();
          }

      } catch (Exception e) {
        Toast.makeText(getActivityContext(), "Cannot upload file to server",Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Inserts the bitmap into the shared image store with the title "Title" and turns the returned
   * location string into a Uri.
   */
  public Uri getImageUri(Context inContext, Bitmap inImage) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
    String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
    return Uri.parse(path);
  }

  /**
   * Reads the DATA column of the first row of the query; an empty result makes getString throw and
   * a null cursor fails on moveToFirst, both of which onActivityResult catches.
   */
  public String getRealPathFromURI(final Uri contentURI) {
    final String result;
    final Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);
    cursor.moveToFirst();
    final int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
    result = cursor.getString(idx);
    cursor.close();
    return result;
  }

  /**
   * Posts the image as a multipart part named "file", together with the current input text, the
   * sender fields read from the teacher_ preference keys, and the Pusher socket id of this
   * connection.
   */
  private void sendImageChat(final String type, final String message, final int pos, Uri uri) {
    File file = new File(uri.getPath());
    final ChatObject sent = mlist.get(pos);
    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    String orgId = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "teacher_org_id", "");
    String senderid = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "teacher_userId", "");
    String sendername = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "teacher_Login_User", "");
    String senderimage = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "teacher_image", "");
    new SetRequest().get(getActivityContext())
            .set(AppController.getService1(getActivityContext())
                    .sendImageData(type, message, senderimage, sendername, getIntent().getStringExtra("title"), getIntent().getStringExtra("channel"),
                            orgId, senderid, pusher.getConnection().getSocketId(), msg.getText().toString(), body))
            .start(new OnResponse() {
              @Override
              public void OnSuccess(JsonObject object) {
                if (getActivityContext() == null)
                  return;
                // On success the server's echo is saved and the list rebuilt; because pos is not
                // negative, an image echo also clears the input.
                filldata(object.toString(), pos);
              }

              @Override
              public void OnError(String message, String more, int code) {
                if (getActivityContext() == null)
                  return;
                // The list may have been rebuilt from the store since the send started, so the row
                // object itself is marked and the user is told the upload failed.
                try {
                  sent.setStatus("n");
                  mAdapter.notifyDataSetChanged();
                  Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }
              }
            });
  }

  /**
   * Called when the server reports failure, or when the list is still empty after a history page.
   */
  private void showerror(String errorstring) {
      error_msg.setText(errorstring);
      error_msg.setVisibility(View.VISIBLE);
  }

  /**
   * Removes the trailing loading row if present. The index notified is the size after removal,
   * which equals the removed position: with five rows and the loader at index 4, removal leaves
   * size 4 and item 4 is notified.
   */
  public void hideloading() {
    if (mlist.size() > 0) {
      if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
        mlist.remove(mlist.size() - 1);
        mAdapter.notifyItemRemoved(mlist.size());
      }
    }
  }

  /**
   * Appends a loading row unless one is already last, so repeated calls never stack loaders; an
   * empty list always gets one.
   */
  public void showloading() {
    if (mlist.size() > 0) {
      if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
        final ChatObject lo = new ChatObject("load");
        mlist.add(lo);
        mAdapter.notifyItemInserted(mlist.size() - 1);
      }
    } else {
      final ChatObject lo = new ChatObject("load");
      mlist.add(lo);
      mAdapter.notifyItemInserted(mlist.size() - 1);
    }
  }

  private void loadChatList() {
    requestChatList();
  }

  /**
   * Requests the current page of the channel's history; every outcome stops whichever indicator is
   * showing, the refresh spinner or the loading row.
   */
  private void requestChatList() {
    new SetRequest().get(getActivityContext())
            .set(AppController.getService1(getActivityContext())
                    .getMessage(getIntent().getStringExtra("channel"), page))
            .start(new OnResponse() {
              @Override
              public void OnSuccess(JsonObject object) {
                if (getActivityContext() == null)
                  return;

                fillChatList(object.toString());
              }

              @Override
              public void OnError(String message, String more, int code) {
                if (getActivityContext() == null)
                  return;
                // Only error code 1 reloads the stored messages and shows the server's message in
                // a snackbar; any other code just stops the indicators.
                if (code == 1) {
                  if (reload.isRefreshing()) {
                    reload.setRefreshing(false);
                  } else {
                    hideloading();
                  }
                  getOfflinefilter();
                  SnackBar.View(ChatActivity.this, findViewById(R.id.chat_container), message);

                } else {
                  if (!reload.isRefreshing()) {
                    hideloading();
                  } else {
                    reload.setRefreshing(false);
                  }
                }
              }
            });
  }

  /**
   * Parses one history page. Each message is saved with a same-sender flag and date separators
   * computed against the previous message of this batch only, held in the local message list, and
   * the visible rows then come from the store through getOfflinefilter.
   */
  private void fillChatList(String myResponse) {
    String userid = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", "");
    if (!reload.isRefreshing()) {
      hideloading();
    } else {
      reload.setRefreshing(false);
    }

    try {
      ArrayList<ChatObject> message = new ArrayList<>();
      JSONObject jsonObj = new JSONObject(myResponse);


      if (jsonObj.getString("type").toLowerCase().equals("success")) {
        JSONArray jsonArray = jsonObj.getJSONArray("response");

          // A response whose nextpage equals the current page saves nothing, so a repeated page
          // adds no rows.
          if (!page.equals(jsonObj.getString("nextpage"))) {
            // first page replaces the stored messages of this channel
            if (page.equals("0")) {
              deleteprevious();
            }


            for (int i = 0; i < jsonArray.length(); i++) {
              JSONObject jsonObject = jsonArray.getJSONObject(i);

              ChatObject co = new ChatObject();
              co.setMessage_id(jsonObject.getString("messageid"));
              co.setUsername(jsonObject.getString("sender"));
              co.setMessage(jsonObject.getString("message"));
              co.setDate(jsonObject.getString("date"));
              co.setTime(jsonObject.getString("time"));
              co.setChannelid(getIntent().getStringExtra("channel"));
              co.setSenderid(jsonObject.getString("senderuserid"));
              co.setMessage_type(jsonObject.getString("messagetype"));
              co.setSenderimage(jsonObject.getString("senderimage"));
              co.setPostdate(jsonObject.getString("datapostdatetime"));
              co.setAproved(jsonObject.getString("approved"));
              co.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", null));
              if (jsonObject.getString("senderuserid").equals(userid))
                co.setUid("me");
              else {
                co.setUid("u");
              }
              // f is "y" when this message has the same sender as the previous one in the batch
              // and is reset to "n" after a new date separator; for A, A, B on one day the flags
              // are n, y, n, and the first message of a batch always gets a separator.
              String f = "n";
              if (message.size() >= 1) {

                if (message.get(message.size() - 1).getSenderid().equals(jsonObject.getString("senderuserid")))
                  f = "y";
                if (!message.get(message.size() - 1).getDate().equals(jsonObject.getString("date"))) {
                  ChatObject o = new ChatObject("date", jsonObject.getString("date"));
                  o.setMessage_id(jsonObject.getString("date"));
                  o.setChannelid(getIntent().getStringExtra("channel"));
                  // The separator's postdate is derived by Checker.ReduceSec from the message's
                  // post time, which sets where it falls when the store is sorted by postdate; its
                  // message_id is the date string.
                  o.setPostdate(Checker.ReduceSec(jsonObject.getString("datapostdatetime")));
                  o.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", null));
                  o.save();
                  message.add(o);
                  f = "n";
                }

              } else {
                ChatObject o = new ChatObject("date", jsonObject.getString("date"));
                o.setMessage_id(jsonObject.getString("date"));
                o.setChannelid(getIntent().getStringExtra("channel"));
                o.setPostdate(Checker.ReduceSec(jsonObject.getString("datapostdatetime")));
                o.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", null));
                o.save();
                message.add(o);
              }
              co.setSame(f);
              co.save();
              message.add(co);
            }

            // The visible list is rebuilt from the store first, and page advances only after all
            // rows of this batch are saved.
            getOfflinefilter();

            page = jsonObj.getString("nextpage");


          }
          // The server's message is shown only when nothing, stored or new, is visible.
          if (mlist.isEmpty()) {
            showerror(jsonObj.getString("message"));
          }

      } else {

        showerror(jsonObj.getString("message"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void endActivity() {
    finish();
  }

  /**
   * Adds the typed text as a local "me" row before the request so it appears at once, and hands
   * that row's index to requestRetroFit; the separator and same-sender rule matches
   * onActivityResult.
   */
  private void senddata() {

    if (NetworkChecker.isAvailable(this)) {
      String f = "n";
      if (mlist.size() >= 1) {
        final Calendar calendar = Calendar.getInstance();
        if (mlist.get(mlist.size() - 1).getUsername().equals("me"))
          f = "y";
        if (!mlist.get(mlist.size() - 1).getDate().equals(DateFormat.getDateInstance().format(calendar.getTime()).toString())) {
          ChatObject o = new ChatObject("date", "Today");

          mlist.add(o);
          f = "n";
        }

      } else {
        ChatObject o = new ChatObject("date", "Today");

        mlist.add(o);
      }
      final Calendar calendar = Calendar.getInstance();
      // Time uses the default-locale pattern h:mm a, for example 3:05 PM, while the date uses the
      // default DateFormat instance so it can be compared with the last row's date.
      String time = new SimpleDateFormat("h:mm a").format(calendar.getTime());


      ChatObject o = new ChatObject("me", msg.getText().toString(), "", "me", f);
      o.setDate(DateFormat.getDateInstance().format(calendar.getTime()));
      o.setTime(time);
      // Status "y" is the normal state of the row; requestRetroFit sets it to "n" when the request
      // fails.
      o.setStatus("y");
      o.setMessage_type("text");

        mlist.add(o);
        mAdapter.notifyDataSetChanged();
        mListView.scrollToPosition(mlist.size() - 1);

      requestRetroFit(mlist.size() - 1);
    } else {
      SnackBar.View(this, findViewById(R.id.chat_container), getResources().getString(R.string.no_connection));
    }


  }

  /**
   * The adapter receives this same list object, which every other method then changes in place, so
   * each change is followed by a notify call.
   */
  private void initlist() {
    mlist = new ArrayList<>();
    mListView = (RecyclerView) findViewById(R.id.attListView);
    LinearLayoutManager l = new LinearLayoutManager(this);
    // Stacking from the end keeps a short conversation anchored at the bottom, next to the input.
    l.setStackFromEnd(true);
    mListView.setLayoutManager(l);
    mAdapter = new ChatAdapter(this, mlist);
    mListView.setAdapter(mAdapter);
    reload = (SwipeRefreshLayout) findViewById(R.id.reload);

    reload.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
              @Override
              public void onRefresh() {

                // pull to refresh loads the next (older) page, if any
                if (NetworkChecker.isAvailable(ChatActivity.this)) {
                  // An empty page token means there is nothing more to load, so the spinner stops
                  // without a request; scorllbtn false keeps the view in place after the older
                  // rows arrive.
                  if (!page.equals("")) {
                    scorllbtn = false;
                    loadChatList();
                  } else {
                    reload.setRefreshing(false);
                  }
                } else {
                  reload.setRefreshing(false);
                }
              }
            }
    );


  }

  /**
   * The text is read and the input cleared before the request, so typing can go on; sender fields
   * come from getPref, and for a parent the title becomes "Parent of <child> - <class>" built from
   * stored preferences.
   */
  private void requestRetroFit(final int pos) {
    String messageText = msg.getText().toString();
    final ChatObject sent = mlist.get(pos);
    msg.setText(null);

    String orgId = getPref("orgId");
    String userId = getPref("userId");
    String fullName = getPref("fullName");
    String userImage = getPref("userImage");
    String childTempClassName = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "childtempclassName", "");
    String pchild_name = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "childname", "");
    String title = getIntent().getStringExtra("title");
    if (SharedPreferencesHelper.getisSharedPreferences(this, "isparent", false)) {
      title = "Parent of " + pchild_name + " - " + childTempClassName;
    }
    new SetRequest().get(getActivityContext())
            .set(AppController.getService1(getActivityContext())
                    .sendData("text", userImage, fullName, title, getIntent().getStringExtra("channel"), orgId, userId, pusher.getConnection().getSocketId(), messageText))
            .start(new OnResponse() {
              @Override
              public void OnSuccess(JsonObject object) {
                if (getActivityContext() == null)
                  return;
                filldata(object.toString(), pos);
              }

              @Override
              public void OnError(String message, String more, int code) {
                if (getActivityContext() == null)
                  return;
                try {
                  // Status "n" flags the row as failed; text already cleared from the input is not
                  // restored.
                  sent.setStatus("n");
                  mAdapter.notifyDataSetChanged();
                  Toast.makeText(getActivityContext(), "Message not sent", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }
              }
            });

  }

  /**
   * Saves one message returned by a send or delivered by Pusher. Rows added to mlist here are not
   * saved, so once getOfflinefilter rebuilds the list only stored rows remain, with the saved
   * message in place of the pending one.
   */
  private void filldata(String apistring, int pos) {
    try {
      JSONObject jsonObj = new JSONObject(apistring);

      if (jsonObj.getString("type").toLowerCase().equals("success")) {

        // update the conversation preview in the message list
        if ((int) MessagesObject.count(MessagesObject.class, "channelid = ?", new String[]{getIntent().getStringExtra("channel")}) > 0) {
          // Only the first matching preview row is updated: seen becomes "R", and an image shows
          // as the word Image.
          MessagesObject mo = MessagesObject.find(MessagesObject.class, "channelid = ?", new String[]{getIntent().getStringExtra("channel")}, null, null, "0,1").get(0);
          mo.setSeen("R");
          if (jsonObj.getString("messagetype").toLowerCase().equals("image"))
            mo.setMessage("Image");
          else
            mo.setMessage(jsonObj.getString("messagetext"));
          mo.setPostdate(jsonObj.getString("datapostdatetime"));
          mo.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", null));
          mo.save();
        }
        String userid = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", "");
        ChatObject co = new ChatObject();
        co.setMessage_id(jsonObj.getString("messageid"));
        co.setUsername(jsonObj.getString("sender"));
        co.setMessage(jsonObj.getString("messagetext"));
        co.setDate(jsonObj.getString("date"));
        co.setTime(jsonObj.getString("time"));
        co.setSenderid(jsonObj.getString("senderid"));
        co.setChannelid(getIntent().getStringExtra("channel"));
        co.setMessage_type(jsonObj.getString("messagetype"));
        co.setSenderimage(jsonObj.getString("senderimage"));
        co.setPostdate(jsonObj.getString("datapostdatetime"));
        co.setStatus("y");
        co.setAproved(jsonObj.getString("approved"));
        co.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", null));

        if (jsonObj.getString("senderid").equals(userid))
          co.setUid("me");
        else
          co.setUid("u");

        // The same-sender flag and the date separator are decided against the last row of mlist,
        // which is a pending local row when this call follows a send.
        String f = "n";
        if (mlist.size() >= 1) {
          if (jsonObj.getString("senderid").equals(mlist.get(mlist.size() - 1).getSenderid()))
            f = "y";
          if (!mlist.get(mlist.size() - 1).getDate().equals(jsonObj.getString("date"))) {
            ChatObject o = new ChatObject("date", jsonObj.getString("date"));

            mlist.add(o);
            f = "n";
          }

        } else {
          ChatObject o = new ChatObject("date", jsonObj.getString("date"));

          mlist.add(o);
        }

        co.setSame(f);

        co.save();

        // Only a send that owns a pending row (pos 0 or more) clears the input for an image;
        // pushed messages pass -1 and leave the typed text alone.
        if (pos >= 0 && jsonObj.getString("messagetype").toLowerCase().equals("image"))
          msg.setText("");

        getOfflinefilter();


      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  // reload the stored messages of this channel, oldest first
  private void getOfflinefilter() {

    // Clearing and refilling keeps the same list object the adapter was given.
    mlist.clear();

    // Rows are limited to this channel and the current userId; the query returns newest first, and
    // the reverse puts the newest row last, at the bottom.
    List<ChatObject> objectlist = SugarRecord.find(ChatObject.class, "channelid= ? and userid = ?", new String[]{getIntent().getStringExtra("channel"), SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", null)}, null, "postdate DESC", null);
    Collections.reverse(objectlist);
    mlist.addAll(objectlist);
    mAdapter.notifyDataSetChanged();
    if (!mlist.isEmpty())
      if (scorllbtn)
        mListView.scrollToPosition(mlist.size() - 1);
    // Reset so that only the reload right after a pull-to-refresh skips the jump to the end.
    scorllbtn = true;

  }

  /**
   * Runs only for page "0", so a fresh first page replaces everything stored for this channel and
   * user, separator rows included.
   */
  private void deleteprevious() {
    ChatObject.deleteAll(ChatObject.class, "channelid= ? and userid = ?", getIntent().getStringExtra("channel"),
            SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), "userId", null));
  }

  @Override
  public int myLayout() {
    return R.layout.activity_chat;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Results go to whichever helper is non-null; both paths ask with request code 100, so nulling
    // the other helper keeps a result from reaching the wrong callback.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (permissionHelper != null) {
      permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    if (apermissionHelper != null) {
      apermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public Activity getActivityContext() {
    return ChatActivity.this;

  }
}
