/*
 * Lists, page by page, the questions that can go into a new homework, lets the teacher tick any of
 * them, and posts the ticked ids with a title to the server. Rows come from getNewHomework through
 * loadData. Pull-to-refresh and the first load reset the paging cursor, and scrolling to the end
 * fetches the next page behind a footer row. Ticks live in the static selected list, which
 * isSelected and setselected read and change, and which activityCreated empties on each launch.
 * The Create button opens askTitle, which leads to createHomework.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questionselection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

/**
 * Teacher picks the questions of a new homework for one chapter (extras "classid", "Subjectid",
 * "chapterid", "title"), gives it a title and creates it; RESULT_OK tells MHWChapterActivity that
 * a homework was made.
 */
public class QuestionSelectionActivity extends BaseActivity {

    SwipeRefreshLayout reload;
    RecyclerView recyclerview;
    ErrorView err_msg;
    /**
     * Static so setselected can show the count; valid while this screen exists.
     */
    static Button createbtn;

    /**
     * Static so QueSelectAdapter can read them; every launch overwrites them.
     */
    public static String classid, subjectid, chapterid;
    /**
     * Ids of the chosen questions, in the order they were chosen.
     */
    static ArrayList<String> selected = new ArrayList<>();

    /**
     * Rows shown by the adapter; the last one may be the "load" footer, which showloading and
     * hideloading add and remove.
     */
    ArrayList<QuestionObject> mlist = new ArrayList<>();
    QueSelectAdapter adapter;
    /**
     * Paging cursor sent as "next"; "" asks for the first page. Null after the last page.
     */
    String page = "";
    /**
     * True while a list request is out, so the scroll listener does not start a second one.
     */
    Boolean pending = false;
    /**
     * Counts list requests; only the reply to the latest one is used.
     */
    int requestSeq = 0;

    /**
     * Tests whether the id is in selected; the list holds no duplicates, since setselected adds an
     * id only when it is absent.
     */
    public static boolean isSelected(String questionid) {
        return selected.contains(questionid);
    }

    /**
     * Adds the question to the homework, or takes it out when it is already in.
     */
    public static void setselected(QuestionObject question) {
        if (selected.contains(question.getQuestionid())) {
            selected.remove(question.getQuestionid());
        } else {
            selected.add(question.getQuestionid());
        }
        // createbtn is null until activityCreated has run; otherwise the label shows the count,
        // e.g. two ticks give "Create (2)".
        if (createbtn != null) {
            createbtn.setText("Create (" + selected.size() + ")");
        }
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title") == null ? "Select Questions" : getIntent().getStringExtra("title"), null, true);
        classid = getIntent().getStringExtra("classid");
        subjectid = getIntent().getStringExtra("Subjectid");
        chapterid = getIntent().getStringExtra("chapterid");
        // selected is static and outlives the previous screen, so without this the ticks from an
        // earlier homework would carry over.
        selected.clear();

        reload = findViewById(R.id.swipe_refresh_layout);
        recyclerview = findViewById(R.id.recyclerview);
        err_msg = findViewById(R.id.err_msg);
        createbtn = findViewById(R.id.createbtn);
        createbtn.setText("Create (0)");
        createbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askTitle();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new QueSelectAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = "";
                loadData();
            }
        });
        // Runs the first load once the layout is attached to the window, so setRefreshing acts on
        // a laid-out view.
        reload.post(new Runnable() {
            @Override
            public void run() {
                page = "";
                loadData();
            }
        });
        recyclerview.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page only when the list cannot scroll further down, nothing is
                // loading and the server gave a cursor; a null or blank page means there is
                // nothing more to fetch.
                if (!recyclerView.canScrollVertically(1) && !pending && page != null && !page.trim().isEmpty()) {
                    showloading();
                    loadData();
                }
            }
        });
    }

    public void showloading() {
        // Adds the footer at most once: nothing is added when the last row already is the footer.
        if (mlist.isEmpty() || !mlist.get(mlist.size() - 1).getUid().equals("load")) {
            mlist.add(new QuestionObject("load"));
            adapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    public void hideloading() {
        if (!mlist.isEmpty() && mlist.get(mlist.size() - 1).getUid().equals("load")) {
            mlist.remove(mlist.size() - 1);
            // After the removal mlist.size() equals the footer's old index, e.g. 11 rows with the
            // footer at index 10 leave a size of 10.
            adapter.notifyItemRemoved(mlist.size());
        }
    }

    private void loadData() {
        // Each call takes a new number. A reply whose seq no longer matches requestSeq belongs to
        // an older request and is dropped, e.g. a refresh (seq 3) made while page 2 (seq 2) was
        // loading wins.
        final int seq = ++requestSeq;
        pending = true;
        // The spinner shows for a first page only; later pages use the footer row instead.
        reload.setRefreshing(page.trim().isEmpty());
        err_msg.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getNewHomework(page, classid, subjectid, chapterid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null || seq != requestSeq)
                            return;
                        pending = false;
                        reload.setRefreshing(false);
                        // The footer is removed before the new rows are added, so it never ends up
                        // between two pages.
                        hideloading();
                        ResponseClass.QuestionResponse response = AppController.get(getActivityContext())
                                .getGson().fromJson(object, ResponseClass.QuestionResponse.class);
                        // a first page replaces the rows
                        if (page.trim().isEmpty()) {
                            mlist.clear();
                        }
                        if (response.getResponse() != null) {
                            mlist.addAll(response.getResponse());
                        }
                        // Cursor for the next scroll load; a null here stops further paging until
                        // a refresh sets it back to "".
                        page = response.getPage();
                        adapter.notifyDataSetChanged();
                        // The error view shows the server's message with type "S" only when there
                        // are no rows at all.
                        if (mlist.isEmpty()) {
                            err_msg.setType("S");
                            err_msg.setError(response.getMessage());
                            err_msg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() == null || seq != requestSeq)
                            return;
                        pending = false;
                        reload.setRefreshing(false);
                        hideloading();
                        // A failed later page keeps the rows already shown and only stops the
                        // loading indicators; the error view shows only when the list is empty.
                        if (mlist.isEmpty()) {
                            err_msg.setType(type);
                            err_msg.setError(message);
                            err_msg.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void askTitle() {
        // Without at least one ticked question, the title dialog is not opened.
        if (selected.isEmpty()) {
            Toast.makeText(getActivityContext(), "Please select questions.", Toast.LENGTH_SHORT).show();
            return;
        }
        final EditText title = new EditText(getActivityContext());
        title.setHint("Homework title");
        new AlertDialog.Builder(getActivityContext())
                .setTitle("Create Homework")
                .setView(title)
                .setPositiveButton("Create", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes either way, so after a blank title the teacher has to
                        // press Create again.
                        if (title.getText().toString().trim().isEmpty()) {
                            Toast.makeText(getActivityContext(), "Title should not be empty.", Toast.LENGTH_SHORT).show();
                        } else {
                            createHomework(title.getText().toString().trim());
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The chosen ids travel as one comma-joined string, e.g. "12,15,20".
     */
    private void createHomework(String title) {
        // Ids go in tick order, with a comma only between two ids, so a single id is sent as just
        // "12"; askTitle has already made sure the list is not empty.
        StringBuilder ids = new StringBuilder();
        for (String id : selected) {
            if (ids.length() > 0)
                ids.append(",");
            ids.append(id);
        }
        new SetRequest().get(getActivityContext())
                .pdialog("Loading...", false)
                .set(AppController.getService1(getActivityContext()).createHomework(ids.toString(), title, classid, subjectid, chapterid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null)
                            return;
                        Toast.makeText(getActivityContext(), "Homework Created.", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() == null)
                            return;
                        // On failure the screen and its ticks stay as they are, so Create can be
                        // tried again.
                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_question_selection;
    }
}
