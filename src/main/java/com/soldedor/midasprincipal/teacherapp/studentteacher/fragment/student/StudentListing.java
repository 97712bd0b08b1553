/*
 * Shows the students of one class and section in a pull-to-refresh list. The fragment arguments
 * supply the class and section IDs, which are copied into an Intent used as the query both for the
 * SyncDb download and for the later local read. When the download completes, the rows are reread
 * with SyncDb.getStudents and the returned string is used only as the empty-list message. A swipe
 * refreshes in "Update" mode, while the first load and a return from adding a student use "" mode.
 * The add button is hidden when the TeacherIsManagement preference is "n".
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.addstudent.AddstudentActivity;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.StudentDownload;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.StudentAdapter;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;

import java.util.ArrayList;

public class StudentListing extends BaseFragment {

	@BindView(R.id.attListView) RecyclerView mListView;
	@BindView(R.id.reload) SwipeRefreshLayout reload;
	@BindView(R.id.error_msg) TextView error_msg;
	@BindView(R.id.save_btn) FloatingActionButton add_btn;

	StudentAdapter mAdapter;
	/**
	 * The same list object is handed to StudentAdapter, and every reload refills it in place with
	 * clear and addAll, so notifyDataSetChanged reflects the new rows.
	 */
	ArrayList<StudentTable> mlist = null;
	Bundle bundle;
	/**
	 * Not a result Intent: it carries the "classid" and "section_id" extras that select which
	 * students SyncDb downloads and returns.
	 */
	Intent data;

	@Override
	public Activity getActivityContext() {
		return getActivity();
	}
	@Override
	public int myLayout() {
		return R.layout.fragment_studentlist;
	}

	@Override
	public void activityCreated() {
		// Arguments must be set before this runs. The class ID is read from "class_id" but passed
		// on under the key "classid".
		bundle = getArguments();
		data = new Intent();
		data.putExtra("classid",bundle.getString("class_id"));
		data.putExtra("section_id",bundle.getString("section_id"));
		L.d("ci:::"+bundle.getString("class_id")+"___"+bundle.getString("section_id"));
		initialize(rootView);

		add_btn.setImageResource(R.drawable.ic_add);
		// Lowercasing means both "N" and "n" hide the button; any other value leaves it visible.
		if(getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("n")){
			add_btn.hide();
		}
	}

	private void initialize(View v) {
		mlist = new ArrayList<>();
		mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new StudentAdapter(this, mlist);
		mListView.setAdapter(mAdapter);
		reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadData("Update");
			}
		});
		// Posting defers the first load until setup has finished, so setRefreshing(true) in
		// loadData acts on a laid-out view.
		reload.post(new Runnable() {
			@Override
			public void run() {
				loadData("");
			}
		});
	}

	/**
	 * The mode string goes unchanged to downloadStudentList: "Update" from a swipe or request code
	 * 11, "" otherwise.
	 */
	public void loadData(String mode) {
		reload.setRefreshing(true);
		new SyncDb().downloadStudentList(false, getActivityContext(), mode, data, new StudentDownload() {
			@Override
			public void onCompleted(String json) {
				reload.setRefreshing(false);
				filldata(json);
			}

			@Override
			public void onError(String error) {
				reload.setRefreshing(false);
				showerror(error);
			}
		});
	}

	/**
	 * The message appears only when nothing is listed, so a failed refresh keeps the old rows and
	 * shows no error text.
	 */
	private void showerror(String msg) {
		if (mlist.isEmpty()) {
			error_msg.setText(msg);
			error_msg.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The callback can arrive after the fragment has left its activity; getActivity() is then null
	 * and nothing is touched.
	 */
	private void filldata(String json) {
		if (getActivityContext() != null) {
			error_msg.setVisibility(View.GONE);
			reload.setRefreshing(false);
			mlist.clear();
			// The rows come from SyncDb with the same query Intent; the json text is not parsed
			// here and is shown only if this read returns nothing.
			mlist.addAll(new SyncDb().getStudents(data,getActivityContext()));
			mAdapter.notifyDataSetChanged();
			if (mlist.isEmpty()) {
				showerror(json);
			}
		}
	}

	@OnClick({R.id.save_btn})
	public void onAddStudent() {
		startActivityForResult(new Intent(getActivityContext(),AddstudentActivity.class), 10);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Non-OK results are ignored. Code 10 is the add-student screen started below, and code 11
		// reloads in "Update" mode.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 10:
					loadData("");
					break;
				case 11:
					loadData("Update");
					break;
				default:
					break;
			}
		}
	}
}
