/*
 * Shows one chat channel and lets the user send text, SMS broadcasts and camera photos to it.
 * Pages fetched from the server are saved as TeacherChatObject rows, and getOfflinefilter rebuilds
 * the visible list mlist from those rows, so the local table is what the screen is redrawn from.
 * Outgoing messages are first appended to mlist as provisional rows, then posted through retrofit;
 * a success response goes to filldata, which saves the server's copy and reloads. Other users'
 * messages arrive live from a Pusher channel and take the same filldata path. SMS written while
 * offline are queued as JSON in shared preferences and stored locally as txtsms rows, which
 * deleteprevious keeps until the queue is marked up to date.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.CallAnswerActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.VideoBaseActivity;
import com.soldedor.midasprincipal.sugarrecord.TeacherChatObject;
import com.soldedor.midasprincipal.sugarrecord.TeacherMessagesObject;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.SmsService;
import com.soldedor.midasprincipal.util.SmsSyncService;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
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

/**
 * Entry point is activityCreated, the layout comes from myLayout, and video calls go through the
 * base class's call service interface.
 */
public class ChatActivity extends VideoBaseActivity {
    /**
     * REQUEST_SMS and REQUEST_CAMERA are permission request codes checked in
     * onRequestPermissionsResult, while CAMERA_REQUEST (1) is the activity result code for the
     * capture intent, so these codes must stay distinct.
     */
    int REQUEST_SMS = 2;
    int REQUEST_CAMERA = 3;
    /**
     * Set to the captured photo's filesystem path in onActivityResult.
     */
    String selectedFilePath = " ";
    @BindView(R.id.message)
    TextField msg;
    @BindView(R.id.sms_btn)
    TextView sms_btn;
    @BindView(R.id.send_btn)
    ImageView send;
    @BindView(R.id.image_upload)
    ImageView image_upload;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    /**
     * Backing list for ChatAdapter. It holds message rows, "date" separator rows and possibly one
     * trailing row whose uid is "load" that marks a request in flight. getOfflinefilter replaces
     * its contents wholesale.
     */
    ArrayList<TeacherChatObject> mlist = null;
    ChatAdapter mAdapter;
    Call<JsonObject> call;
    /**
     * Paging cursor sent with each history request. "0" asks for the newest page and makes
     * fillChatList clear cached rows first; afterwards it takes the response's "nextpage", and an
     * empty value makes a top pull just stop the spinner.
     */
    String page = "0";
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    Pusher pusher;
    @BindView(R.id.error_msg)
    TextView error_msg;
    /**
     * Display name sent with every outgoing text, image and offline SMS entry.
     */
    String maintitle = " ";
    /**
     * While true, getOfflinefilter scrolls to the newest row. The top pull sets it false so
     * loading older history keeps the user's place; getOfflinefilter sets it back to true after
     * each reload.
     */
    Boolean scorllbtn = true;
    private static final int CAMERA_REQUEST = 1;
    /**
     * MediaStore row the camera app writes the photo into; onActivityResult resolves it to a file
     * path.
     */
    Uri mCapturedImageURI;
    private Uri filePath;
    Call<JsonObject> getcall;

    /**
     * True when the screen was opened with title "Check"; in that case filldata leaves the
     * channel's TeacherMessagesObject summary row untouched.
     */
    Boolean multi = false;

    @Override
    public void activityCreated() {

        // The "title" extra is required here, because equals is called on it. The value "Check"
        // means the intent carries "mtitle" for the bar and "displayname" for outgoing messages;
        // any other title serves as both.
        maintitle = getIntent().getStringExtra("title");
        String title;
        if (maintitle.equals("Check")) {
            title = getIntent().getStringExtra("mtitle");
            maintitle = getIntent().getStringExtra("displayname");
            multi = true;
        } else {
            multi = false;
            title = maintitle;
        }
        pageTitle(title, null, true);

        initialize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The call item is inflated only when video calls are enabled. Returning true shows the
        // menu in both cases, even when it is empty.
        if (AppType.videoCall()) {
            getMenuInflater().inflate(R.menu.call_menu, menu);
        }
        return true;
    }

    private void initialize() {

        String mNumber = getPref(SharedValue.TeacherIsManagement);

        if (mNumber.toLowerCase().equals("y")) {
            String mobile = getIntent().getStringExtra("mobile").trim();
            int size = mobile.length();
        }


        mlist = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation anchored at the bottom, as a chat
        // screen expects.
        mLayoutManager.setStackFromEnd(true);
        mListView.setLayoutManager(mLayoutManager);

        mAdapter = new ChatAdapter(this, mlist);
        mListView.setAdapter(mAdapter);
        // The "load" marker added before the first fetch also blocks the send buttons until
        // hideloading or getOfflinefilter removes it.
        showloading();
        loadChatList();

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull at the top loads a page, and that page is older history. An empty
                // page value means the oldest page was already reached, and without a network the
                // spinner is just stopped.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    if (NetworkChecker.isAvailable(ChatActivity.this)) {
                        if (!page.equals("")) {
                            // Keeps the scroll position while older rows are prepended by the
                            // reload.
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
        });

        pusher = new Pusher("PUSHER_APP_KEY");

        // The channel name comes from the "channel" intent extra, the same value used to key
        // requests and stored rows.
        Channel channel = pusher.subscribe(getIntent().getStringExtra("channel"));
        // The "message" field of the event payload is itself a JSON string, so it is parsed a
        // second time. Events whose senderid is this user are skipped, because the user's own
        // sends are added from the response of the request that posted them. filldata does not
        // read the -1 position.
        channel.bind("my_event", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channel, String event, final String data) {

                // mlist and the adapter are UI state, so the event is handled on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject obj = new JSONObject(data);
                            String message = obj.getString("message");
                            JSONObject jsonObject1 = new JSONObject(message);
                            if (!jsonObject1.getString("senderid").equals(getPref(SharedValue.TeacherUserId))) {
                                filldata(message, -1);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Connecting after the listener is bound means no event arrives before there is a handler
        // for it.
        pusher.connect();
    }

    @OnClick(R.id.sms_btn)
    public void sms_btn() {
        // ispending is true when no request is in flight. It turns false only when the last row is
        // the "load" marker, and an empty list counts as free.
        Boolean ispending = true;
        L.d("phase-->1");
        if (!mlist.isEmpty()) {
            L.d("phase-->2");
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                ispending = true;
                L.d("phase-->3");
            } else {
                ispending = false;
                L.d("phase-->4");
            }
        }

        // Blank text is ignored. Without SEND_SMS permission the request is made with REQUEST_SMS,
        // and onRequestPermissionsResult resumes with sendSms once it is granted.
        if (msg.getText().toString().trim().length() > 0 && ispending) {
            L.d("phase-->5");
            if (Checker.checkPermission(this, android.Manifest.permission.SEND_SMS)) {
                sendSms();
                L.d("phase-->6");
            } else {
                L.d("phase-->7");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.SEND_SMS}, REQUEST_SMS);
            }
        }
    }

    @OnClick(R.id.image_upload)
    public void image_upload() {
        Boolean ispending = true;
        if (!mlist.isEmpty()) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                ispending = true;
            } else {
                ispending = false;
            }
        }

        // The same in-flight check as sms_btn applies. Storage and camera permissions are both
        // needed, because a new MediaStore row is created for the camera app to write the
        // full-size photo into.
        if (ispending) {
            boolean internal = Checker.checkPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean camera = Checker.checkPermission(this, android.Manifest.permission.CAMERA);
            if (internal && camera) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                L.d("camera-->" + mCapturedImageURI);
                // The result comes back to onActivityResult under CAMERA_REQUEST. The size, aspect
                // and scale extras are passed to the camera app only as hints.
                final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                intent.putExtra("outputX", 500);
                intent.putExtra("outputY", 500);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", false);
                startActivityForResult(intent, CAMERA_REQUEST);
            } else {
                // Both permissions are requested together; the REQUEST_CAMERA branch of
                // onRequestPermissionsResult retries the capture.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, REQUEST_CAMERA);

            }

        }

    }

    @OnClick(R.id.send_btn)
    public void send_btn() {
        Boolean ispending = true;
        if (!mlist.isEmpty()) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                ispending = true;
            } else {
                ispending = false;
            }
        }

        // Whitespace-only text is not sent, and a pending "load" marker blocks sending.
        if (!msg.getText().toString().trim().equals("") && ispending)
            senddata();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == REQUEST_SMS) {
            // sendSms runs once for each granted entry. Only SEND_SMS is requested under this
            // code, so it runs at most once.
            for (int r : grantResults) {
                if (r == PackageManager.PERMISSION_GRANTED) {
                    sendSms();
                }
            }
        } else if (requestCode == REQUEST_CAMERA) {
            // Both permissions are checked again instead of reading grantResults, so the capture
            // starts only when both are held; otherwise nothing happens.
            boolean internal = Checker.checkPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean camera = Checker.checkPermission(this, android.Manifest.permission.CAMERA);
            if (internal && camera) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                L.d("camera-->" + mCapturedImageURI);
                final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                intent.putExtra("outputX", 500);
                intent.putExtra("outputY", 500);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", false);
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Creates a MediaStore row and starts the capture intent under REQUEST_CAMERA, without passing
     * the row's URI to the camera app.
     */
    private void TakePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        mCapturedImageURI = getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is handled. Any failure while resolving the path or building
        // the request, such as an empty cursor, ends in the toast from the catch block.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

            try {
                File file = new File(getRealPathFromURI(mCapturedImageURI));

                if (file.toString() != null && !file.toString().equals("")) {
                    selectedFilePath = file.toString();
                    filePath = Uri.parse(file.toString());

                    String update = "n";
                    // update "y" tells the adapter this row continues a run from the same sender,
                    // here judged by the previous row's username "me". When the previous row's
                    // date differs from today's default-format date, a "Today" separator is added
                    // and the run restarts with "n".
                    if (mlist.size() >= 1) {
                        Calendar calendar = Calendar.getInstance();
                        if (mlist.get(mlist.size() - 1).getUsername().equals("me"))
                            update = "y";

                        if (!mlist.get(mlist.size() - 1).getDate().equals(DateFormat.getDateInstance().format(calendar.getTime()).toString())) {
                            mlist.add(new TeacherChatObject("date", "Today"));

                            update = "n";
                        }
                    } else {
                        mlist.add(new TeacherChatObject("date", "Today"));

                    }
                    Calendar calendar = Calendar.getInstance();
                    String time = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar.getTime());

                    // Provisional row with message_type "load", shown while the upload runs. Its
                    // index (mlist.size() - 1) is handed to sendImageChat so a failure can mark
                    // that row.
                    TeacherChatObject obj = new TeacherChatObject("me", msg.getText().toString(), "", "me", update);
                    obj.setDate(DateFormat.getDateInstance().format(calendar.getTime()));
                    obj.setTime(time);
                    obj.setStatus("y");
                    obj.setMessage_type("load");
                    mlist.add(obj);
                    mAdapter.notifyDataSetChanged();
                    mListView.scrollToPosition(mlist.size() - 1);
                    sendImageChat("image", "", (mlist.size() - 1), Uri.parse(file.toString()));
                } else {
                    Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();

            }

        }
    }


    /**
     * Compresses the bitmap to JPEG at quality 100 and inserts it into the MediaStore image table
     * titled "Title", returning the new row's URI parsed from the string insertImage gives back.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column, the filesystem path, from the first row of the query. The cursor
        // is closed in finally even when reading throws, and an empty or missing result throws to
        // the caller.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    private void sendSms() {

        // The "mobile" extra is a semicolon-separated list of numbers, so the recipient count is
        // the number of pieces.
        String mobile = getIntent().getStringExtra("mobile");
        String[] nos = mobile.split(";");

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        ((TextView) dialog.findViewById(R.id.text)).setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        ((TextView) dialog.findViewById(R.id.textq)).setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        ((TextView) dialog.findViewById(R.id.warning_txt)).setTypeface(TypefaceHelper.getLight(getActivityContext()));
        ((TextView) dialog.findViewById(R.id.msgdetail)).setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        TextView msg_txt = ((TextView) dialog.findViewById(R.id.msglength));
        msg_txt.setText("Total length of message: " + msg.getText().toString().length());
        msg_txt.setTypeface(TypefaceHelper.getLight(getActivityContext()));

        // divideMessage splits the text into SMS-sized parts. The dialog shows parts times
        // recipients, so a two-part text to numbers "a;b;c" is reported as 6 SMS.
        ArrayList<String> parts = SmsManager.getDefault().divideMessage(msg.getText().toString());
        TextView msg_length = ((TextView) dialog.findViewById(R.id.msglength_single));
        if (parts.size() == 1) msg_length.setText("This message is count as: " + parts.size() + " message");
        else msg_length.setText("This message is count as: " + parts.size() + " messages");
        msg_length.setTypeface(TypefaceHelper.getLight(getActivityContext()));
        TextView msg_count = ((TextView) dialog.findViewById(R.id.msgcount));
        msg_count.setText("Total recipients: " + nos.length);
        msg_count.setTypeface(TypefaceHelper.getLight(getActivityContext()));
        TextView msg_single = ((TextView) dialog.findViewById(R.id.msgcount_single));
        msg_single.setText("Total number of SMS: " + (parts.size() * nos.length));
        msg_single.setTypeface(TypefaceHelper.getLight(getActivityContext()));
        ((Button) dialog.findViewById(R.id.dialogButtonOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The whole number list and the text go to SmsService whether or not the network
                // is up; the branches below only decide how the message is recorded.
                startService(new Intent(ChatActivity.this, SmsService.class)
                        .putExtra("mobile", mobile)
                        .putExtra("msg", msg.getText().toString()));
                String update = "n";

                Calendar calendar = Calendar.getInstance();
                // The post date in yyyy/MM/dd HH:mm:ss form is the id sent to the server online
                // and the messagepostdate stored in the offline queue.
                SimpleDateFormat postdate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String postdatet = postdate.format(calendar.getTime());

                // Online, the SMS is recorded like a text message: a provisional txtsms row, then
                // requestChatMessage with the post date as id.
                if (NetworkChecker.isAvailable(ChatActivity.this)) {
                    if (mlist.size() >= 1) {
                        calendar = Calendar.getInstance();
                        if (mlist.get(mlist.size() - 1).getUsername().equals("me"))
                            update = "y";

                        if (!mlist.get(mlist.size() - 1).getDate().equals(DateFormat.getDateInstance().format(calendar.getTime()).toString())) {
                            mlist.add(new TeacherChatObject("date", "Today"));

                            update = "n";
                        }
                    } else {
                        mlist.add(new TeacherChatObject("date", "Today"));

                    }

                    calendar = Calendar.getInstance();
                    String time = new SimpleDateFormat("h:mm a").format(calendar.getTime());

                    TeacherChatObject obj = new TeacherChatObject("me", msg.getText().toString(), "", "me", update);
                    obj.setDate(DateFormat.getDateInstance().format(calendar.getTime()));
                    obj.setTime(time);
                    obj.setStatus("y");
                    obj.setMessage_type("txtsms");
                    mlist.add(obj);
                    mAdapter.notifyDataSetChanged();
                    mListView.scrollToPosition(mlist.size() - 1);
                    requestChatMessage("txtsms", postdatet, mlist.size() - 1);

                } else {
                    // Offline, the entry is appended to the JSON array queued in
                    // TeacherChatOfflineData. An empty or unparseable stored value starts a new
                    // array, and smsData then writes the matching local row.
                    String data = getPref(SharedValue.TeacherChatOfflineData);
                    String orgid = getPref(SharedValue.TeacherOrgId);
                    String userid = getPref(SharedValue.TeacherUserId);
                    JSONArray array;
                    if (!data.equals("")) {
                        try {
                            array = new JSONArray(data);
                        } catch (Exception e) {
                            array = new JSONArray();
                        }
                    } else
                        array = new JSONArray();

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("messagetype", "txtsms");
                        jsonObject.put("messagepostdate", postdatet);
                        jsonObject.put("channel", getIntent().getStringExtra("channel"));
                        jsonObject.put("orgid", orgid);
                        jsonObject.put("senderid", userid);
                        jsonObject.put("displayname", maintitle);
                        jsonObject.put("message", msg.getText().toString());
                        array.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setPref(SharedValue.TeacherChatOfflineData, array.toString());
                    smsData();
                }
                // The dialog closes whichever branch ran; Cancel only closes it.
                dialog.dismiss();
            }
        });
        ((Button) dialog.findViewById(R.id.dialogButtonCancle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void syncSmsData() {
        if (NetworkChecker.isAvailable(this)) {
            // A TeacherChatOfflineData value of "uptodate" (also the default) means nothing is
            // queued. TeacherChatOfflinePending works as a flag: it is set to "pending" before
            // SmsSyncService starts, so another call while it is set does not start a second sync.
            String needToSync = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherChatOfflineData, "uptodate");
            String hasPendingTask = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherChatOfflinePending, "empty");

            if (!needToSync.equals("uptodate") && hasPendingTask.equals("empty")) {
                SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), SharedValue.TeacherChatOfflinePending, "pending");
                startService(new Intent(this, SmsSyncService.class));
            }
        }
    }

    /**
     * 11, 12 and 13 take "th"; other days go by their last digit, so 1, 21 and 31 give "st", 22
     * gives "nd", 23 gives "rd", and 12 or 25 give "th".
     */
    private String getDayNumberSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Stores an offline SMS as a local txtsms row for this channel and user, using the send time
     * as its message id and post date, and then reloads the list from the table.
     */
    public void smsData() {
        Calendar calendar = Calendar.getInstance();
        String dateNumberSuffix = getDayNumberSuffix(calendar.get(Calendar.DAY_OF_MONTH));
        SimpleDateFormat postdate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String postdatet = postdate.format(calendar.getTime());
        // The suffix is quoted so SimpleDateFormat copies it as literal text; the date string
        // starts with a space.
        String date = new SimpleDateFormat(" d'" + dateNumberSuffix + "' MMMM yyyy").format(calendar.getTime());
        String time = new SimpleDateFormat("hh:mm aa").format(calendar.getTime());
        String myid = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, "");

        TeacherChatObject obj = new TeacherChatObject();
        obj.setMessage_id(postdatet);
        obj.setUsername(" ");
        obj.setMessage(msg.getText().toString());
        obj.setDate(date);
        obj.setTime(time);
        obj.setSenderid(myid);
        obj.setChannelid(getIntent().getStringExtra("channel"));
        obj.setMessage_type("txtsms");
        obj.setSenderimage(" ");
        obj.setPostdate(postdatet);
        obj.setStatus("y");
        obj.setAproved("");
        obj.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, null));
        obj.setUid("me");


        // Grouping here compares sender ids rather than usernames; a change of date adds a
        // separator and resets update to "n".
        String update = "n";
        if (mlist.size() >= 1) {
            if (mlist.get(mlist.size() - 1).getSenderid().equals(myid))
                update = "y";

            if (!mlist.get(mlist.size() - 1).getDate().equals(date)) {
                mlist.add(new TeacherChatObject("date", date));

                update = "n";
            }
        } else {
            mlist.add(new TeacherChatObject("date", date));
        }

        obj.setSame(update);
        // The row is saved before the input is cleared, and getOfflinefilter then rebuilds mlist
        // from the table so the new row appears.
        obj.save();
        msg.setText(null);
        getOfflinefilter();
    }


    private void showerror(String error) {
        error_msg.setText(error);
        error_msg.setVisibility(View.VISIBLE);
    }

    public void hideloading() {

        // Only a trailing "load" marker is removed. After the removal, mlist.size() equals the
        // removed row's former index, which is what notifyItemRemoved needs.
        if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getUid().equals("load")) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    public void showloading() {

        // Adds the marker only when it is not already the last row, so repeated calls leave a
        // single marker.
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new TeacherChatObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new TeacherChatObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }

    }

    private void loadChatList() {
        // Offline, the indicator that is showing (spinner or marker) is cleared, the cached rows
        // are shown from the table, and a snack bar reports the missing connection.
        if (NetworkChecker.isAvailable(this)) {

            requestChatList();

        } else {
            if (reload.isRefreshing()) reload.setRefreshing(false);
            else hideloading();

            getOfflinefilter();

            SnackBar.View(this, findViewById(R.id.chat_container), "No internet connection.");
        }
    }


    private void requestChatList() {

        // Both callbacks check for a live context. On error only the loading indicators are
        // cleared and page is left unchanged, so the same page can be asked for again.
        OnResponse onResponse = new OnResponse() {
            @Override
            public void OnSuccess(JsonObject body) {
                if (getActivityContext() != null) {
                    fillChatList(body.toString());
                }
            }

            @Override
            public void OnError(String errorType, String errorMessage, int code) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    hideloading();
                }
            }
        };


        // Asks for the channel's history at the current page cursor.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getTeacherMessage(
                        getIntent().getStringExtra("channel"), page
                )).start(onResponse);
    }


    private void fillChatList(String body) {
        String uid = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, "");
        // A pull-to-refresh shows the spinner while the initial load shows the marker, so
        // whichever one is active is cleared.
        if (!reload.isRefreshing()) hideloading();
        else reload.setRefreshing(false);

        try {

            ArrayList<TeacherChatObject> temp = new ArrayList<>();
            JSONObject object = new JSONObject(body);
            String checker = object.getString("type");
            if (checker.toLowerCase().equals("success")) {
                JSONArray jsonArray = object.getJSONArray("response");

                // When nextpage equals the page just requested, nothing is stored and page stays
                // the same. On page "0", cached rows for this channel are deleted before the new
                // ones are saved.
                if (!page.equals(object.getString("nextpage"))) {
                    if (page.equals("0")) deleteprevious();
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        TeacherChatObject obj = new TeacherChatObject();
                        obj.setMessage_id(jsonObject1.getString("messageid"));
                        obj.setUsername(jsonObject1.getString("sender"));
                        obj.setMessage(jsonObject1.getString("message"));
                        obj.setDate(jsonObject1.getString("date"));
                        obj.setTime(jsonObject1.getString("time"));
                        obj.setChannelid(getIntent().getStringExtra("channel"));
                        obj.setSenderid(jsonObject1.getString("senderuserid"));
                        obj.setMessage_type(jsonObject1.getString("messagetype"));
                        obj.setSenderimage(jsonObject1.getString("senderimage"));
                        obj.setPostdate(jsonObject1.getString("datapostdatetime"));
                        obj.setAproved(jsonObject1.getString("approved"));
                        obj.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, null));

                        if (jsonObject1.getString("senderuserid").equals(uid))
                            obj.setUid("me");
                        else {
                            obj.setUid("u");
                        }

                        String update = "n";
                        // temp holds the rows saved in this batch, so grouping and separators
                        // follow the previous server row. The first row of every batch gets a
                        // separator.
                        if (temp.size() >= 1) {
                            if (temp.get(temp.size() - 1).getSenderid().equals(jsonObject1.getString("senderuserid")))
                                update = "y";

                            if (!temp.get(temp.size() - 1).getDate().equals(jsonObject1.getString("date"))) {
                                // Separator rows are saved with the date as their message id and a
                                // post date derived by Checker.ReduceSec from the message's post
                                // time, which decides where getOfflinefilter's postdate ordering
                                // places them.
                                TeacherChatObject date = new TeacherChatObject("date", jsonObject1.getString("date"));
                                date.setMessage_id(jsonObject1.getString("date"));
                                date.setChannelid(getIntent().getStringExtra("channel"));
                                date.setPostdate(Checker.ReduceSec(jsonObject1.getString("datapostdatetime")));
                                date.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, null));
                                date.save();
                                temp.add(date);

                                update = "n";
                            }
                        } else {
                            TeacherChatObject date = new TeacherChatObject("date", jsonObject1.getString("date"));
                            date.setMessage_id(jsonObject1.getString("date"));
                            date.setChannelid(getIntent().getStringExtra("channel"));
                            date.setPostdate(Checker.ReduceSec(jsonObject1.getString("datapostdatetime")));
                            date.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, null));
                            date.save();
                            temp.add(date);
                        }

                        obj.setSame(update);
                        obj.save();
                        temp.add(obj);
                    }
                    // The list is rebuilt from the table before page advances to the server's
                    // nextpage.
                    getOfflinefilter();
                    page = object.getString("nextpage");
                }

                // If nothing at all is shown after a successful load, the server's message is
                // displayed as the empty-state text.
                if (mlist.isEmpty()){
                    showerror(object.getString("message"));
                }
            } else {
                showerror(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void senddata() {
        // Offline, only a snack bar is shown and the typed text stays in the input.
        if (NetworkChecker.isAvailable(this)) {
            String update = "n";
            if (mlist.size() >= 1) {
                Calendar calendar = Calendar.getInstance();
                if (mlist.get(mlist.size() - 1).getUsername().equals("me"))
                    update = "y";

                // A separator labelled "Today" is added when the last row's date differs from
                // today's default-format date; update marks a run of the user's own messages,
                // judged by username "me".
                if (!mlist.get(mlist.size() - 1).getDate().equals(DateFormat.getDateInstance().format(calendar.getTime()).toString())) {
                    mlist.add(new TeacherChatObject("date", "Today"));

                    update = "n";
                }
            } else {
                mlist.add(new TeacherChatObject("date", "Today"));

            }
            Calendar calendar = Calendar.getInstance();
            String time = new SimpleDateFormat("h:mm a").format(calendar.getTime());

            TeacherChatObject obj = new TeacherChatObject("me", msg.getText().toString(), "", "me", update);
            obj.setDate(DateFormat.getDateInstance().format(calendar.getTime()));
            obj.setTime(time);
            obj.setStatus("y");
            obj.setMessage_type("text");
            mlist.add(obj);
            mAdapter.notifyDataSetChanged();
            mListView.scrollToPosition(mlist.size() - 1);
            // requestChatMessage posts with an empty id; the index of the provisional row lets its
            // error path mark it failed.
            requestChatMessage("text", "", mlist.size() - 1);

        } else {
            SnackBar.View(this, findViewById(R.id.chat_container), getResources().getString(R.string.no_connection));
        }
    }


    @Override
    protected void onServiceConnected() {
        L.d("idd--->" + getSinchServiceInterface().getUserName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_call) {
            // Places a video call to the "usercode" extra and opens CallAnswerActivity with the
            // call id under "midas1".
            String callId = getSinchServiceInterface().callUserVideo(getIntent().getStringExtra("usercode")).getCallId();

            Intent callScreen = new Intent(this, CallAnswerActivity.class);
            L.d("call id---->" + getIntent().getStringExtra("usercode"));
            callScreen.putExtra("midas1", callId);

            startActivity(callScreen);
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestChatMessage(String type, String id, final int pos) {

        // The text is captured into m and the input cleared before the request, so the user can
        // type again while the send is pending.
        final String m = msg.getText().toString();
        msg.setText(null);

        String orgid = getPref(SharedValue.TeacherOrgId);
        String userid = getPref(SharedValue.TeacherUserId);
        String loginuser = getPref(SharedValue.TeacherLoginUser);
        String image = getPref(SharedValue.TeacherImage);

        OnResponse onResponse = new OnResponse() {
            @Override
            public void OnSuccess(JsonObject body) {
                if (getActivityContext() != null)
                    filldata(body.toString(), pos);
            }

            @Override
            public void OnError(String errorType, String errorMessage, int code) {
                if (getActivityContext() != null) {
                    // Only code 0 marks the provisional row failed with status "n"; other error
                    // codes leave it unchanged. pos refers to mlist as it was at send time, and an
                    // out-of-range index is swallowed by the catch.
                    if (code == 0) {
                        try {
                            mlist.get(pos).setStatus("n");
                            mAdapter.notifyDataSetChanged();

                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        };


        // The current Pusher socket id travels with the message along with the user's org, id,
        // login and image preferences.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).sendTeacherData(
                        type, id, image, loginuser, maintitle,
                        getIntent().getStringExtra("channel"),
                        orgid, userid, pusher.getConnection().getSocketId(),
                        m)).start(onResponse);
    }

    private void sendImageChat(String type, String id, final int pos, Uri uri) {

        // uri was parsed from a plain file path, so getPath returns that path. The file is sent as
        // the multipart part "file" under its own name.
        final File file = new File(uri.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file.getName(), requestBody);


        String orgid = getPref(SharedValue.TeacherOrgId);
        String userid = getPref(SharedValue.TeacherUserId);
        String loginuser = getPref(SharedValue.TeacherLoginUser);
        String image = getPref(SharedValue.TeacherImage);

        OnResponse onResponse = new OnResponse() {
            @Override
            public void OnSuccess(JsonObject body) {
                if (getActivityContext() != null)
                    filldata(body.toString(), pos);
            }

            @Override
            public void OnError(String errorType, String errorMessage, int code) {
                // Any error, whatever its code, marks the provisional image row failed.
                if (getActivityContext() != null) {
                    try {
                        mlist.get(pos).setStatus("n");
                        mAdapter.notifyDataSetChanged();

                    } catch (Exception ignored) {
                    }
                }

            }
        };


        // The input text goes with the image as its message text; this method does not clear the
        // input.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).sendTeacherImageData(
                        type, id, image, loginuser, maintitle,
                        getIntent().getStringExtra("channel"),
                        orgid, userid, pusher.getConnection().getSocketId(),
                        msg.getText().toString(),
                        fileToUpload)).start(onResponse);
    }


    private void filldata(String message, int pos) {
        try {
            JSONObject obj = new JSONObject(message);
            String checker = obj.getString("type");
            if (checker.toLowerCase().equals("success")) {

                // Unless multi is set, the channel's first TeacherMessagesObject summary row is
                // updated: it is marked "R", its preview is set to "Image" for image messages or
                // to the text otherwise, and it takes the new post date.
                if (TeacherMessagesObject.count(TeacherMessagesObject.class, "channelid = ?", new String[]{getIntent().getStringExtra("channel")}) > 0 && !multi) {
                    List<TeacherMessagesObject> fetcho = TeacherMessagesObject.find(TeacherMessagesObject.class, "channelid = ?", new String[]{getIntent().getStringExtra("channel")}, null, null, "0,1");

                    TeacherMessagesObject obo = fetcho.get(0);
                    obo.setSeen("R");
                    if (obj.getString("messagetype").toLowerCase().equals("image"))
                        obo.setMessage("Image");
                    else
                        obo.setMessage(obj.getString("messagetext"));
                    obo.setPostdate(obj.getString("datapostdatetime"));
                    obo.setUserid(getPref(SharedValue.TeacherUserId));
                    obo.save();
                }


                String myid = getPref(SharedValue.TeacherUserId);

                TeacherChatObject tmp = new TeacherChatObject();
                tmp.setMessage_id(obj.getString("messageid"));
                tmp.setUsername(obj.getString("sender"));
                tmp.setMessage(obj.getString("messagetext"));
                tmp.setDate(obj.getString("date"));
                tmp.setTime(obj.getString("time"));
                tmp.setSenderid(obj.getString("senderid"));
                tmp.setChannelid(getIntent().getStringExtra("channel"));
                tmp.setMessage_type(obj.getString("messagetype"));
                tmp.setSenderimage(obj.getString("senderimage"));
                tmp.setPostdate(obj.getString("datapostdatetime"));
                tmp.setStatus("y");
                tmp.setAproved(obj.getString("approved"));
                tmp.setUserid(getPref(SharedValue.TeacherUserId));


                // uid "me" or "u" decides which side the adapter shows the message on, based on
                // whether the sender id matches this user.
                if (obj.getString("senderid").equals(myid))
                    tmp.setUid("me");
                else
                    tmp.setUid("u");

                String update = "n";
                // Grouping and the date separator follow the last row in mlist. The separator is
                // added to mlist only, while tmp is saved to the table.
                if (mlist.size() >= 1) {
                    if (mlist.get(mlist.size() - 1).getSenderid().equals(obj.getString("senderid")))
                        update = "y";

                    if (!mlist.get(mlist.size() - 1).getDate().equals(obj.getString("date"))) {
                        mlist.add(new TeacherChatObject("date", obj.getString("date")));
                        update = "n";
                    }
                } else {
                    mlist.add(new TeacherChatObject("date", obj.getString("date")));
                }

                tmp.setSame(update);
                tmp.save();
                // Reloading from the table replaces mlist, including the provisional row and any
                // "load" marker.
                getOfflinefilter();
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onDestroy() {
        // The Pusher connection is closed and the call client stopped, if bound, before the base
        // class is torn down.
        pusher.disconnect();
        if (getSinchServiceInterface() != null) {
            getSinchServiceInterface().stopClient();
        }
        super.onDestroy();
    }

    private void getOfflinefilter() {

        // Rows for this channel and user are fetched newest first and then reversed, so the list
        // runs oldest to newest for the bottom-anchored layout. Post dates written locally in
        // yyyy/MM/dd HH:mm:ss form sort lexically in time order.
        List<TeacherChatObject> fetch = TeacherChatObject.find(TeacherChatObject.class, "channelid= ? and userid = ?", new String[]{getIntent().getStringExtra("channel"), getPref(SharedValue.TeacherUserId)}, null, "postdate DESC", null);
        mlist.clear();
        mlist.addAll(fetch);
        Collections.reverse(mlist);

        mAdapter.notifyDataSetChanged();
        // The scroll to the newest row is skipped once after a history pull, and the flag is then
        // set back to true.
        if (!mlist.isEmpty() && scorllbtn) mListView.scrollToPosition(mlist.size() - 1);

        scorllbtn = true;
    }


    private void deleteprevious() {
        // With the offline queue "uptodate", every cached row for this channel and user is deleted
        // before page "0" is stored again.
        String needToSync = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherChatOfflineData, "uptodate");
        if (needToSync.equals("uptodate")) {
            TeacherChatObject.deleteAll(TeacherChatObject.class, "channelid= ? and userid = ?", getIntent().getStringExtra("channel"), SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, null));
        } else {
            // keep unsynced offline SMS entries
            TeacherChatObject.deleteAll(TeacherChatObject.class, "channelid= ? and userid = ? and messageType != ?", getIntent().getStringExtra("channel"), SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, null), "txtsms");
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        // The layout must supply every view bound above, including chat_container, which is used
        // for snack bars.
        return R.layout.activity_teacher_chat;
    }
}
