/*
 * Shows one task in a swipe-to-refresh screen: three collapsible sections (objectives, required
 * materials, homework) rendered as HTML in web views, a list of activities, and a button to mark
 * the task complete. activityCreated wires the collapse toggles, reads the task id, sets up the
 * list and then asks TaskSliderPresenter for data. The presenter answers through the on*Response,
 * onDataLoaded and onDataLoadError callbacks, which fill the views and switch between the progress
 * bar, the content and the error view. onDataLoaded stores the task master id that confirmDialog
 * later sends, and a successful submission or a result with request code 10 reloads the data.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskActivitiesObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderContractor;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderPresenter;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.suggestion.SuggestedAnswerActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

public class TaskSliderFragment extends BaseFragment implements TaskSliderContractor.FragmentView {

    @BindView(R.id.parentcnt)
    RelativeLayout parentcnt;
    /**
     * Each section has a collapsed card (card_*) and an expanded content card (*_content);
     * showHideTweaks makes each tap show one of the pair and hide the other.
     */
    @BindView(R.id.card_objectives)
    CardView card_objectives;
    @BindView(R.id.card_required_materials)
    CardView card_required_materials;
    @BindView(R.id.card_homework)
    CardView card_homework;
    @BindView(R.id.btn_fab)
    FloatingActionButton btn_fab;
    @BindView(R.id.objectives_close)
    ImageView objectives_close;
    @BindView(R.id.required_material_close)
    ImageView required_material_close;
    @BindView(R.id.homework_close)
    ImageView homework_close;
    @BindView(R.id.objectives_content)
    CardView objectives_content;
    @BindView(R.id.required_materials_content)
    CardView required_materials_content;
    @BindView(R.id.homework_content)
    CardView homework_content;
    @BindView(R.id.awv_description)
    AdvancedWebView webview_description;
    @BindView(R.id.awv_required_material)
    AdvancedWebView webview_required_material;
    @BindView(R.id.awv_homework)
    AdvancedWebView awv_homework;

    @BindView(R.id.activity_recyclerview)
    RecyclerView activity_recyclerview;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    /**
     * taskid comes from the "id" argument in setupViews; taskmasterid stays null until
     * onDataLoaded sets it, and confirmDialog sends whatever value it holds at the time.
     */
    String taskid, taskmasterid;
    @BindView(R.id.img_bulb)
    ImageView img_bulb;

    @BindView(R.id.tv_objective1)
    TextView tv_objective1;
    @BindView(R.id.tv_objective2)
    TextView tv_objective2;
    @BindView(R.id.tv_show_objective)
    TextView tv_show_objective;
    @BindView(R.id.tv_req_material1)
    TextView tv_req_material1;
    @BindView(R.id.tv_req_material2)
    TextView tv_req_material2;
    @BindView(R.id.tv_show_material) TextView tv_show_material;
    @BindView(R.id.tv_homework1)
    TextView tv_homework1;
    @BindView(R.id.tv_homework2)
    TextView tv_homework2;
    @BindView(R.id.tv_show_homework)
    TextView tv_show_homework;

    /**
     * Mode string handed to TaskSliderAdapter; only activityCreated assigns it.
     */
    String condition;
    TaskSliderPresenter presenter;
    /**
     * The adapter holds this same list instance, so onActivitiesResponse refills it in place
     * rather than replacing it.
     */
    List<TaskActivitiesObject> activities_list = new ArrayList<>();
    TaskSliderAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.fragment_task_secondary;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        showHideTweaks();
        // Must be set before setupViews, which passes it into the adapter constructor.
        condition = "primary1";
        setupViews();
        // Created after setupViews, so taskid is already read when the requests below run.
        presenter = new TaskSliderPresenter(this, getActivityContext());
        // Starts in the loading state: only the progress bar shows until a callback swaps it out.
        error_view.setVisibility(View.GONE);
        nested_scroll.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // Posting defers the first load until the swipe layout's message queue runs it, after
        // activityCreated returns; this first load passes false, and every later reload (swipe,
        // completion, result code 10) passes true.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                presenter.requestTaskDatas(taskid, false);
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.requestTaskDatas(taskid, true);
            }
        });
    }

    private void setupViews() {
        // The fragment must be created with an arguments bundle carrying "id"; this value is what
        // every requestTaskDatas call sends.
        taskid = getArguments().getString("id");
        activity_recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TaskSliderAdapter(activities_list, getActivity(), condition);
        activity_recyclerview.setAdapter(adapter);
    }

    /**
     * Makes each section's close icon and collapsed card opposite toggles: tapping the card hides
     * it and reveals the content, and tapping the close icon hides the content and shows the card
     * again.
     */
    private void showHideTweaks() {

        objectives_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectives_content.setVisibility(View.GONE);
                card_objectives.setVisibility(View.VISIBLE);
            }
        });

        required_material_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                required_materials_content.setVisibility(View.GONE);
                card_required_materials.setVisibility(View.VISIBLE);
            }
        });
        homework_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homework_content.setVisibility(View.GONE);
                card_homework.setVisibility(View.VISIBLE);
            }
        });
        card_objectives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card_objectives.setVisibility(View.GONE);
                objectives_content.setVisibility(View.VISIBLE);
            }
        });
        card_required_materials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card_required_materials.setVisibility(View.GONE);
                required_materials_content.setVisibility(View.VISIBLE);
            }
        });
        card_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card_homework.setVisibility(View.GONE);
                homework_content.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDescriptionResponse(String description) {
        objectives_content.setVisibility(View.VISIBLE);
        // LOAD_NO_CACHE makes the web view skip its cache, so each load reflects the content just
        // passed in.
        webview_description.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Hardware layers from KitKat (API 19) on, and software layers on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview_description.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webview_description.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webview_description.loadDataWithBaseURL("file:///android_asset/", Checker.addNepaliFont(description), "text/html", "utf-8", "");
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webview_description.getSettings().setBuiltInZoomControls(true);
        webview_description.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void onMaterialsResponse(String materials) {
        required_materials_content.setVisibility(View.VISIBLE);
        webview_required_material.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview_required_material.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webview_required_material.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webview_required_material.loadDataWithBaseURL("file:///android_asset/", Checker.addNepaliFont(materials), "text/html", "utf-8", "");
        webview_required_material.getSettings().setBuiltInZoomControls(true);
        webview_required_material.getSettings().setDisplayZoomControls(false);

    }

    @Override
    public void onHomeworkResponse(String homework, String hw_ans) {
        homework_content.setVisibility(View.VISIBLE);
        awv_homework.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            awv_homework.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            awv_homework.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        awv_homework.loadDataWithBaseURL("file:///android_asset/", Checker.addNepaliFont(homework), "text/html", "utf-8", "");
        awv_homework.getSettings().setBuiltInZoomControls(true);
        awv_homework.getSettings().setDisplayZoomControls(false);
        // A null or empty answer hides the bulb; any other text is passed to
        // SuggestedAnswerActivity under the "content" extra.
        if (hw_ans != null && !hw_ans.equals("")) {
            img_bulb.setVisibility(View.VISIBLE);
            // the bulb opens the suggested answer for the homework
            img_bulb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivityContext(), SuggestedAnswerActivity.class);
                    intent.putExtra("content", hw_ans);
                    getActivityContext().startActivity(intent);
                }
            });
        } else {
            img_bulb.setVisibility(View.GONE);
        }


        // Overrides the VISIBLE set at the top: a null or zero-length homework string hides the
        // homework content card, even though the web view was already loaded.
        if (homework == null || homework.length() == 0) {
            homework_content.setVisibility(View.GONE);
        } else {
            homework_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivitiesResponse(List<TaskActivitiesObject> activities) {
        swiper.setRefreshing(false);
        error_view.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        nested_scroll.setVisibility(View.VISIBLE);
        // Clear followed by addAll keeps the list object the adapter was given; assigning a new
        // list would leave the adapter showing the old one.
        activities_list.clear();
        activities_list.addAll(activities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTitleResponse(String title) {

    }

    @Override
    public void onGetLangResponse(String lang) {

        tv_objective1.setText(Titles.getObjectives(lang));
        tv_objective2.setText(Titles.getObjectives(lang));
        tv_show_objective.setText(Titles.getShowObjectives(lang));
        tv_req_material1.setText(Titles.getRequiredMaterials(lang));
        tv_req_material2.setText(Titles.getRequiredMaterials(lang));
        tv_show_material.setText(Titles.getShowRequiredMaterials(lang));
        tv_homework1.setText(Titles.getHomeworks(lang));
        tv_homework2.setText(Titles.getHomeworks(lang));
        tv_show_homework.setText(Titles.getShowHomeworks(lang));

    }

    @Override
    public void onDataLoaded(String status, String taskmasterid) {
        swiper.setRefreshing(false);
        error_view.setVisibility(View.GONE);
        nested_scroll.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        // Hides the complete button when the status is "y" in any letter case (e.g. "Y"), or when
        // the host activity's "durationtype" extra equals "dlp"; otherwise it shows the button.
        if (status.toLowerCase().equals("y") || getActivity().getIntent().getStringExtra("durationtype").equals("dlp")) {
            btn_fab.setVisibility(View.GONE);
        } else {
            btn_fab.setVisibility(View.VISIBLE);
        }
        // Kept for confirmDialog, which passes it as the first argument of submitTaskOutCome.
        this.taskmasterid = taskmasterid;


    }

    @Override
    public void onToDoActivitiesResponse(List<TaskSliderObject> toDoActivities) {

    }

    @Override
    public void onDataLoadError(String error, int errorCode) {
        // Stops the refresh spinner and shows the message in the error view; the content container
        // keeps whatever visibility it had.
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error);
        progress.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_fab)
    public void onMarkAsTaskComplete() {
        confirmDialog();
    }

    public void confirmDialog() {
        // Builds a title-less confirm dialog from dialog_confirm; its text and both buttons are
        // looked up by id in that layout.
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(getActivityContext().getResources().getString(R.string.complete_task));
        Button dialogButton_ok = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request is sent.
                dialog.dismiss();
                // Submits the stored taskmasterid with "text" as the third argument, the
                // otherusertype preference (default "") as the fourth, "task" as the eighth,
                // blanks in the other string slots and null last.
                new SetRequest().get(getActivityContext())
                        .pdialog()
                        .set(AppController.get(getActivityContext()).getService1().submitTaskOutCome(taskmasterid,
                                "",
                                "text",
                                SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "otherusertype", ""),
                                "",
                                "",
                                "",
                                "task",
                                null))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                // On success, reloads with the refresh flag so onDataLoaded
                                // re-evaluates the button from the new status.
                                swiper.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.requestTaskDatas(taskid, true);
                                    }
                                });

                            }

                            @Override
                            public void OnError(String e, String message, int status) {
                                // Only the first error string is shown; message and status go
                                // unused here.
                                Toast.makeText(getActivityContext(), e, Toast.LENGTH_SHORT).show();
                            }

                        });
            }
        });
        Button dialogButton_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButton_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogButton_ok.setText(getActivityContext().getResources().getString(R.string.yes1));
        dialogButton_cancel.setText(getActivityContext().getResources().getString(R.string.no1));
        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == 10) {
                swiper.post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.requestTaskDatas(taskid, true);
                    }
                });
            }
        }
    }
}
