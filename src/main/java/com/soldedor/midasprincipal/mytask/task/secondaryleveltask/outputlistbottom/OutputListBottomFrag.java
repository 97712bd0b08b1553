/*
 * Bottom sheet that shows an HTML task description in a web view above a list of outcome options,
 * both taken from the fragment arguments. onCreateView binds the views first and then calls
 * setupViews, which reads the arguments, loads the description and hands the outcome list and this
 * fragment to the adapter. The adapter then owns the row clicks, and each click removes this
 * sheet.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.outputlistbottom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities.OutcomeObject;
import com.soldedor.midasprincipal.util.Checker;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

public class OutputListBottomFrag extends BottomSheetDialogFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    OutputListBottomAdapter adapter;
    List<OutcomeObject> mitemlist = new ArrayList<>();
    List<OutcomeObject> outcomeObjects = new ArrayList<>();

    String outcomes;
    Bundle bundle;

    @BindView(R.id.tv_activity_description)
    AdvancedWebView tv_activity_description;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outputlist, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        // The arguments must hold a "description" string and an "outcomes" Serializable list of
        // OutcomeObject; if no arguments were set, getArguments returns null and the next line
        // throws.
        bundle = getArguments();
        // The asset base URL makes relative references in the HTML resolve against the app's
        // assets folder.
        tv_activity_description.loadDataWithBaseURL("file:///android_asset/", Checker.addNepaliFont(bundle.getString("description")), "text/html", "utf-8", "");
        mitemlist.clear();
        mitemlist = (List<OutcomeObject>) bundle.getSerializable("outcomes");
        outcomes = bundle.getString("outcomes");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this fragment lets a row click remove the sheet before the task screen opens.
        adapter = new OutputListBottomAdapter(mitemlist, getActivity(), this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
