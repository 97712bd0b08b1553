/*
 * Lets the teacher pick a subject of the currently selected class. The class name and section from
 * preferences label a button that opens ClassSearchActivity; when that screen returns OK, the list
 * is cleared and reloaded for the new class. Subject replies are cached in SharedPreferences under
 * "teacher_subject_list" followed by the class ID. A cached reply is shown at once, then a network
 * request replaces it, and filldata parses both sources the same way. The newest instance is
 * reachable through a static field, and the pending request is cancelled in onStop.
 */
package com.soldedor.midasprincipal.teacherapp.subjectsearch;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.classSearch.ClassSearchActivity;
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

public class SubjectSearchActivity extends BaseActivity {

	@BindView(R.id.attListView) RecyclerView attListView;
	@BindView(R.id.school) Button school;
	@BindView(R.id.error_msg) TextView error_msg;
	@BindView(R.id.reload) SwipeRefreshLayout reload;
	SubjectSearchAdapter attAdapter;
	ArrayList<CommonObject> mlist = null;
	/**
	 * Static, so it is shared by all instances: each creation overwrites it with that intent's
	 * "to" extra, which is then forwarded to ClassSearchActivity.
	 */
	public static String to;

	/**
	 * Set on every creation, so getInstace returns the most recent instance. It is null before the
	 * first one is created and after that instance is destroyed.
	 */
	public static SubjectSearchActivity signupRunningInstance;

	public static SubjectSearchActivity getInstace() {
		return signupRunningInstance;
	}
	@Override
	public int myLayout() {
		return R.layout.activity_subject_search;
	}

	@Override
	public Activity getActivityContext() {
		return this;
	}
	@Override
	public void activityCreated() {
		signupRunningInstance = this;
		to = getIntent().getStringExtra("to");
		pageTitle("Select Subject", null, true);
		initrecycler();
	}

	private void initrecycler() {
		mlist = new ArrayList<>();
		attListView.setLayoutManager(new LinearLayoutManager(this));
		attAdapter = new SubjectSearchAdapter( mlist);
		attListView.setAdapter(attAdapter);

		// With class "5" and section "A" the label reads "5  ( A )"; with an empty section it is
		// just "5".
		if(getPref(SharedValue.TeacherSection).equals("")){
			school.setText(getPref(SharedValue.TeacherClass));
		}
		else{
			school.setText(getPref(SharedValue.TeacherClass) + "  ( " + getPref(SharedValue.TeacherSection)+" )");
		}
		reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadData();
			}
		});
		// The key is per class: class ID "12" gives "teacher_subject_list12". The cached reply
		// fills the list before the network request below.
		String sharedPref = SharedPreferencesHelper.getSharedPreferences(SubjectSearchActivity.this, "teacher_subject_list" + getPref(SharedValue.TeacherClassId),"");
		if(!sharedPref.equals("")){
			filldata(sharedPref);
		}
		reload.post(new Runnable() {
			@Override
			public void run() {
				loadData();
			}
		});
	}

	@OnClick({R.id.school})
	public void school() {
		// Code 1 is sent, but onActivityResult reacts to any OK result whatever the code.
		startActivityForResult(new Intent(this, ClassSearchActivity.class).putExtra("to", to).putExtra("activityresult", "activityresult"), 1);
		overridePendingTransition(R.anim.enter, R.anim.stay);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			school.setText(getPref(SharedValue.TeacherClass) + "  (" + getPref(SharedValue.TeacherSection)+")");
			// The old class's rows are cleared first, so a new class with no cache shows nothing
			// until its request returns.
			mlist.clear();
			attAdapter.notifyDataSetChanged();
			String sharedPref = SharedPreferencesHelper.getSharedPreferences(SubjectSearchActivity.this, "teacher_subject_list" + getPref(SharedValue.TeacherClassId),"");
			if(!sharedPref.equals("")){
				filldata(sharedPref);
			}
			loadData();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				overridePendingTransition(R.anim.stay, R.anim.exit);
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void loadData() {
		reload.setRefreshing(true);
		requestRetroFit();
	}

	private void showerror(String msg) {
		if (mlist.isEmpty()) {
			error_msg.setText(msg);
			error_msg.setVisibility(View.VISIBLE);
		}
	}

	private void hideError() {
		error_msg.setText(null);
		error_msg.setVisibility(View.GONE);
	}

	/**
	 * Removes the trailing row whose ID is "load", if there is one.
	 */
	public void hideloading() {
		if (mlist.size() > 0) {
			if (mlist.get(mlist.size() - 1).getId().equals("load")) {
				mlist.remove(mlist.size() - 1);
				attAdapter.notifyItemRemoved(mlist.size());
			}
		}
	}

	/**
	 * A "load" row is appended only when the last row is not already one, so repeated calls do not
	 * stack placeholders.
	 */
	public void showloading() {
		if (mlist.size() > 0) {
			if (!mlist.get(mlist.size() - 1).getId().equals("load")) {
				mlist.add(new CommonObject("load"));
				attAdapter.notifyItemInserted(mlist.size());
			}
		} else {
			mlist.add(new CommonObject("load"));
			attAdapter.notifyItemInserted(mlist.size());
		}
	}


	Call<JsonObject> call;
	/**
	 * Held so onStop can cancel the request in flight.
	 */
	SetRequest callreq;
	private void requestRetroFit() {
		String classid = SharedPreferencesHelper.getSharedPreferences(SubjectSearchActivity.this, SharedValue.TeacherClassId,"");
		callreq = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getSubjectList(classid)).start(new OnResponse() {
			@Override
			public void OnSuccess(JsonObject response) {
				// The reply can arrive after the activity is gone; the view updates are then
				// skipped.
				if(getActivityContext()!=null) {
					reload.setRefreshing(false);
					filldata(response.toString());
				}
			}

			@Override
			public void OnError(String error, String errorresponse,int code) {
				if(getActivityContext()!=null) {
					reload.setRefreshing(false);
					// Codes 500 and 0 show a generic swipe hint, code 1 shows the no-connection
					// snackbar and then the error text, and any other code shows the error text.
					// showerror only shows text when the list is empty.
					if(code==500||code==0) {
						showerror("Swipe to refresh");
					}else if(code==1) {
						try {
							SnackBar.View(getActivityContext(), findViewById(R.id.att_parent), getString(R.string.no_connection));
							showerror(error);
						} catch (Exception e) {

						}
					}else {
						showerror(error);
					}
				}
			}
		});
	}

	/**
	 * Expects an object with "type", a "response" array of {"subjectid", "subjectname"}, and
	 * "message"; "type" is compared case-insensitively.
	 */
	private void filldata(String resposne) {
		try {
			// Rows are built in temp first, so a JSONException partway through the array leaves
			// both the list and the cache unchanged.
			ArrayList<CommonObject> temp = new ArrayList<>();
			JSONObject j = new JSONObject(resposne);
			if (j.getString("type").toLowerCase().equals("success")) {
				JSONArray response = j.getJSONArray("response");
				hideError();
				for (int i = 0; i < response.length(); i++) {
					JSONObject obj = response.getJSONObject(i);
					temp.add(new CommonObject(obj.getString("subjectid"), obj.getString("subjectname"), "", ""));
				}
				// Only a fully parsed success reply is cached.
				SharedPreferencesHelper.setSharedPreferences(SubjectSearchActivity.this,"teacher_subject_list"+ getPref(SharedValue.TeacherClassId),resposne);
				mlist.removeAll(mlist);
				mlist.addAll(temp);
				attAdapter.notifyDataSetChanged();
				// A success reply with an empty array shows the server's message.
				if (mlist.isEmpty()) {
					showerror(j.getString("message"));
				}
			} else {
				// On a non-success type the cache is left as it was, and the message shows only if
				// no rows are listed.
				showerror(j.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onStop() {
		super.onStop();
		if(callreq!=null)
			callreq.cancel();
	}

	@Override
	protected void onDestroy() {
		// Clears the static only if it still points here, so destroying an older instance after a
		// newer one was created keeps the newer reference.
		if (signupRunningInstance == this)
			signupRunningInstance = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the label on every resume from the current preferences, in the same format as
		// initrecycler.
		if(getPref(SharedValue.TeacherSection).equals("")){
			school.setText(getPref(SharedValue.TeacherClass));
		}
		else{
			school.setText(getPref(SharedValue.TeacherClass) + "  ( " + getPref(SharedValue.TeacherSection)+" )");
		}
	}
}
