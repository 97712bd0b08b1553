/*
 * Loads billing months into a slider that is set up with a NewTBillingFragment instance. Month
 * data is cache-first: cached month slides show at once, then the month filter is fetched. Each
 * fetched month is stored both as a MonthObject and as a SliderObject of type "month", and the
 * slider is rebuilt from the database at the requested position. Tapping the slider title opens
 * the report filter, and an OK result reloads from the position it returns. Tapping the error view
 * retries from position 0.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.ReportFilter;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;
import com.soldedor.midasprincipal.util.slider.SliderObjectDao;

import java.util.ArrayList;
import java.util.List;

public class TBillingFragment extends BaseFragment {
    @BindView(R.id.slider) Slider slider;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.error_view) ErrorView error_view;
    /**
     * Request code that ties the report-filter launch to its result in onActivityResult.
     */
    public final int YEAR = 100;
    ArrayList<SliderObject> CONTENT = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_tbilling;
    }

    @Override
    public void activityCreated() {
        requestForMonths(0);
        slider.slider_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivityContext(), ReportFilter.class), YEAR);
            }
        });
    }

    private void requestForMonths(final int pos) {
        progress.setVisibility(View.VISIBLE);
        slider.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        // When months are cached, the slider is rebuilt now and again after the fetch, at the same
        // position both times.
        displayOfflineData(pos);

        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getReportFilter("month"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            ResponseClass.MonthResponse res = AppController.get(getActivityContext()).getGson()
                                    .fromJson(object, ResponseClass.MonthResponse.class);
                            setOfflineData(res.getResponse(), pos);
                        }
                    }

                    @Override
                    public void OnError(String error, String type, int code) {
                        // A failure is shown only when no months are cached. Otherwise the cached
                        // slider stays up unchanged.
                        if (CONTENT.isEmpty()) {
                            progress.setVisibility(View.GONE);
                            error_view.setVisibility(View.VISIBLE);
                            error_view.setError(error);
                            error_view.setType(type);
                        }

                    }
                });
    }

    public void setOfflineData(List<MonthObject> list, int pos) {
        AppController.getDaoSession().getMonthObjectDao().insertOrReplaceInTx(list);

        for (int i = 0; i < list.size(); i++) {
            // Each slide's key is the month id with "5" appended as text, so month id "3" gives
            // "35". Its title joins the saved academic year name and the month name with a comma,
            // and insertOrReplace overwrites any slide with that key.
            AppController.getDaoSession().getSliderObjectDao().insertOrReplace(new SliderObject(list.get(i)
                    .getMonthid() + "5", getPref("billingacademicyear") + ", " + list.get(i).getMonthname(), "month", list.get(i).getMonthid()));
        }
        displayOfflineData(pos);
    }

    private void displayOfflineData(int pos) {
        CONTENT.clear();

        CONTENT.addAll(AppController.getQuery(SliderObject.class)
                .where(SliderObjectDao.Properties.Type.eq("month")).build().list());
        L.d(new Gson().toJson(CONTENT));

        // With nothing cached, the progress bar stays visible and the slider stays hidden until
        // the fetch stores months or the error view replaces it.
        if (CONTENT.size() > 0) {
            progress.setVisibility(View.GONE);
            slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new NewTBillingFragment());
            slider.startFrom(pos);
            slider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case YEAR:
                    // The filter screen returns the slide position under "pos", and a result
                    // without it starts from 0. Other request codes or a cancelled result do
                    // nothing.
                    requestForMonths(data.getIntExtra("pos", 0));
                    break;
            }
        }
    }

    @OnClick(R.id.error_view) public void error_view() {
        requestForMonths(0);
    }
}
