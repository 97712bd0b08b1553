/*
 * Shows the subjects of one exam for a class and section, with their dates and times, as a list
 * that is filled from a cached copy first and then refreshed from the server. activityCreated
 * builds a preferences key from the class id, the section id and the stored teacher exam id, and
 * fills the list from any text saved under that key. It then triggers loadData, which starts the
 * request; the swipe-to-refresh gesture follows the same path. The cached text and the network
 * reply both pass through filldata, which saves the raw text under the key and replaces mlist in
 * place. The adapter shares that list, so it sees the change. Any request still pending is
 * cancelled in onStop.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine.examlisting;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ExamListingFragment extends BaseFragment {

  @BindView(R.id.attListView)
  RecyclerView mListView;
  @BindView(R.id.error_msg)
  TextView error_msg;
  @BindView(R.id.add_subject)
  FloatingActionButton add_subject;
  @BindView(R.id.reload)
  SwipeRefreshLayout reload;

  Call<JsonObject> call;
  /**
   * Kept so that onStop can cancel the request while it is in flight.
   */
  SetRequest callreq;
  ExamSubjectAdapter mAdapter;
  /**
   * Shared with mAdapter by reference, so every change to it must be followed by an adapter notify
   * call.
   */
  ArrayList<ExamSubjectObject> mlist = null;
  /**
   * Preferences key for the cached reply; it is set in activityCreated before any filldata call,
   * because filldata writes to it.
   */
  String offlineUrl = "";

  @Override
  public int myLayout() {
    return R.layout.fragment_recycler_button;
  }

  @Override
  public Activity getActivityContext() {
    return getActivity();
  }

  @Override
  public void activityCreated() {
    Bundle bundle = getArguments();

    // Example: class_id "5", exam id "2" and section_id "A" give
    // "exam_routine-class5-examid-2-sectionidA"; no dash is placed before the class or section
    // value.
    offlineUrl = "exam_routine-class" + bundle.getString("class_id") + "-examid-" + getPref(SharedValue.TeacherExamId) + "-sectionid" + bundle.getString("section_id");

    mlist = new ArrayList<>();
    mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new ExamSubjectAdapter(mlist);
    mListView.setAdapter(mAdapter);

    reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadData();
      }
    });

    // show cached data first, then refresh from the server
    String data = getPref(offlineUrl);
    if (!data.equals("")) {
      filldata(data);
    }
    // Queues loadData on the view's message queue, so it runs after activityCreated returns and
    // the cached rows are in place.
    reload.post(new Runnable() {
      @Override
      public void run() {
        loadData();
      }
    });
    final View parent = rootView.findViewById(R.id.subjectlist_parent);

    add_subject.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SnackBar.View(getActivity(), parent, "You are not allowed to add subject.");
      }
    });
  }

  private void loadData() {
    reload.setRefreshing(true);
    requestRetroFit();
  }

  /**
   * The message is shown only when there are no rows; when rows exist, they stay on screen and no
   * message appears.
   */
  private void showerror(String error) {
    if (mlist.isEmpty()) {
      error_msg.setText(error);
      error_msg.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Removes the trailing placeholder row whose id is "load", if there is one; the adapter draws
   * that row as a progress item.
   */
  public void hideloading() {
    if (mlist.size() > 0) {
      if (mlist.get(mlist.size() - 1).getId().equals("load")) {
        mlist.remove(mlist.size() - 1);
        mAdapter.notifyItemRemoved(mlist.size());
      }
    }
  }

  /**
   * Appends a "load" placeholder unless the last row already is one, so at most one placeholder
   * sits at the end.
   */
  public void showloading() {
    if (mlist.size() > 0) {
      if (!mlist.get(mlist.size() - 1).getId().equals("load")) {
        mlist.add(new ExamSubjectObject("load"));
        mAdapter.notifyItemInserted(mlist.size() - 1);
      }
    } else {
      mlist.add(new ExamSubjectObject("load"));
      mAdapter.notifyItemInserted(mlist.size() - 1);
    }
  }

  /**
   * The exam id is read from preferences again on each request, while offlineUrl keeps the id that
   * was read at creation.
   */
  private void requestRetroFit() {
    Bundle bundle = getArguments();
    final String classId = bundle.getString("class_id");
    final String examId = getPref(SharedValue.TeacherExamId);
    final String sectionId = bundle.getString("section_id");

    callreq = new SetRequest().get(getActivityContext())
        .set(AppController.getService1(getActivityContext()).getExamSubjectList(classId,examId,sectionId))
        .start(new OnResponse() {
          @Override
          public void OnSuccess(JsonObject jsonObject) {
            // A null activity means the fragment was detached before the reply arrived, so its
            // views are left untouched.
            if (getActivityContext() != null) {
              error_msg.setVisibility(View.GONE);
              reload.setRefreshing(false);
              filldata(jsonObject.toString());
            }
          }

          @Override
          public void OnError(String error_message, String error_type, int action) {
            if (getActivityContext() != null) {
              reload.setRefreshing(false);
              error_msg.setVisibility(View.GONE);
              // With action 1, the message goes to the error view (only when the list is empty)
              // and to a snackbar anchored on att_parent; for any other action, only the error
              // view is used, and again only when the list is empty.
              if (action == 1) {
                try {
                  reload.setRefreshing(false);
                  showerror(error_message);
                  SnackBar.View(getActivity(), rootView.findViewById(R.id.att_parent), error_message);

                } catch (Exception ex) {
                }

              } else {
                if (mlist.isEmpty()) {
                  error_msg.setText(error_message);
                  error_msg.setVisibility(View.VISIBLE);
                } else {
                  error_msg.setVisibility(View.GONE);
                }
              }
            }
          }
        });
  }

  /**
   * The text is written to the cache before parsing, so whatever reaches this method, including a
   * non-success reply, becomes the next cached copy.
   */
  private void filldata(String jsonObject) {
    SharedPreferencesHelper.setSharedPreferences(getActivity(), offlineUrl, jsonObject);
    reload.setRefreshing(false);
    try {
      ArrayList<ExamSubjectObject> list = new ArrayList<>();
      JSONObject jobj = new JSONObject(jsonObject);
      // Only a "type" equal to success, ignoring case, replaces the rows; otherwise the current
      // rows stay and the message appears only if the list is empty.
      if (jobj.getString("type").toLowerCase().equals("success")) {
        JSONArray arr = jobj.getJSONArray("response");
        for (int i = 0; i < arr.length(); i++) {
          JSONObject obj = arr.getJSONObject(i);
          list.add(new ExamSubjectObject(obj.getString("subjectname"), obj.getString("examdate"), obj.getString("examtime")));
        }
        // The list is cleared and refilled in place, not reassigned, because mAdapter holds this
        // same list object.
        mlist.removeAll(mlist);
        mlist.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (mlist.isEmpty()) {
          showerror(jobj.getString("message"));
        }
      } else {
        showerror(jobj.getString("message"));
      }
    } catch (JSONException e) {
      // A malformed reply or a missing key leaves mlist as it was, and the rows already parsed
      // into list are discarded.
      e.printStackTrace();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (callreq != null) {
      callreq.cancel();
    }
  }
}
