/*
 * Shows a day's homework entries in a four-column grid with sticky headers, a date bar and a
 * filter. The date comes from the fragment arguments or defaults to today. requestData then asks
 * the presenter for that day using the current filter_condition. The presenter answers through
 * homeworkResponseSuccess, which keeps the unfiltered copy in alldata, and through
 * getModifiedList, which shows a filtered list. Choosing a filter reruns the presenter's filtering
 * on alldata without a new fetch, while the date arrows, the picker, swipe-to-refresh and a tap on
 * the error view all refetch.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.homework.ClassResponse;
import com.soldedor.midasprincipal.util.DateManager;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;

import java.util.ArrayList;
import java.util.List;

public class HomeworkLandingFragment extends BaseFragment implements HomeworkLandingContractor.View {
  @BindView(R.id.list_filter)
  RelativeLayout list_filter;
  @BindView(R.id.tv_list_filter)
  TextView tv_list_filter;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swiper;
  @BindView(R.id.error_view)
  ErrorView error_view;
  @BindView(R.id.progress)
  ProgressBar progressBar;
  @BindView(R.id.rv_homework_landing)
  RecyclerView recyclerView;
  GridLayoutManager layoutManager;
  HomeworklandingAdapter adapter;
  HomeworkLandingPresenter homeworkLandingPresenter;
  List<ClassResponse> classResponses = new ArrayList<>();
  /**
   * This is the list instance given to the adapter; viewdata refills it in place.
   */
  List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();
  List<HomeworkLandingObject> modified_list = new ArrayList<>();
  List<ScrolltoObject> scrollto = new ArrayList<>();
  /**
   * Latest unfiltered result from the presenter; the filter sheet applies its filters to this
   * copy.
   */
  List<HomeworkLandingObject>alldata = new ArrayList<>();
  /**
   * Sent with every fetch and changed by the filter sheet; this class sets it only to "all",
   * "present" or "absent".
   */
  String filter_condition = "all";
  @BindView(R.id.date_decrease)
  ImageView date_decrease;
  @BindView(R.id.date_increase)
  ImageView date_increase;
  /**
   * Day being shown, as the dash-separated string the date helpers use; because it is static,
   * every instance of the fragment shares it.
   */
  public static String date;
  @BindView(R.id.select_date)
  TextView select_date;
  String[] separate_date;
  String datetype;
  @Override
  public Activity getActivityContext() {
    return getActivity();
  }
   @Override
  public void activityCreated() {
     select_date.setTypeface(TypefaceHelper.getBold(getActivityContext()));
     homeworkLandingPresenter = new HomeworkLandingPresenter(this,getActivityContext());
     setupRecyclerview();
     receivingBundles();
     requestData(false);
     swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
       requestData(true);
      }
    });
  }

  private void receivingBundles() {
    try {
       Bundle bundle = getArguments();
       // If the arguments are null or the flag key is absent, the resulting exception lands in the
       // catch and today's date is used instead.
       if (bundle.getString("from_schooldashboard").equals("true")){
         date = bundle.getString("startdate");
         // The date is split on dashes. For a "bs" date the three parts are passed to
         // convertToEnglish in reverse order, and date then holds the converted value.
         separate_date = date.split("-");
         datetype = bundle.getString("datetype");
         if(datetype.equals("bs")){
           date = CustomDatePicker.convertToEnglish(Integer.parseInt(separate_date[2]),Integer.parseInt(separate_date[1]),Integer.parseInt(separate_date[0]));
         }
         select_date.setText(date);
       // There is no later day to step to from today, so the forward arrow is hidden.
       if (date.equals(CustomDatePicker.getTodayDate())){
         date_increase.setVisibility(android.view.View.GONE);
       }
       }
    }catch (Exception e){
       setupView();
    }
  }

  private void setupRecyclerview() {
    // The grid has four columns. View types 1 and 3 span the full row, while type 0 and any other
    // type take one cell, so four such items share a row.
    layoutManager = new GridLayoutManager(getActivityContext(),4);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {

        switch (adapter.getItemViewType(position)){

          case 0:
            return 1;

          case 1:
            return 4;

          case 3:
            return 4;

          default:
            return 1;

        }
      }
    });
    recyclerView.setLayoutManager(layoutManager);
    adapter = new HomeworklandingAdapter(homeworkLandingObjects,getActivity(),this);
    recyclerView.setAdapter(adapter);
    // The adapter also serves as the sticky header source for the decoration.
    recyclerView.addItemDecoration(new HomeworkHeaderDecor(adapter));
  }

  @Override
  public int myLayout() {
    return R.layout.fragment_homework_landing;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refetches, without the refresh flag, every time the fragment returns to the foreground.
    requestData(false);
  }

  private void requestData(Boolean refresh){
     // Shows the spinner and hides the list and error view until a presenter callback brings one
     // of them back. Only the date, filter and refresh flag vary between calls; the other
     // arguments are fixed, null or empty.
     swiper.setRefreshing(true);
     recyclerView.setVisibility(android.view.View.GONE);
     error_view.setVisibility(android.view.View.GONE);
     homeworkLandingPresenter.requestData("homeworkall","day",date,null,null,null,"","","",filter_condition,refresh);

  }

  private void setupView() {
    // Fallback when no dashboard date arrived: today's date is shown with getTodayNepaliDate
    // beside it, and the forward arrow is hidden.
    date = CustomDatePicker.getTodayDate();
    select_date.setText(date +" / "+ CustomDatePicker.getTodayNepaliDate());
    date_increase.setVisibility(android.view.View.GONE);
  }

  @OnClick(R.id.select_date)
  public void select_date(){
    CustomDatePicker customDatePicker =  new CustomDatePicker(getFragmentManager(),getActivityContext(),"day",null,"ad",new OnDateSelect() {
      @Override
      public void onSelect(String date,String nepaliDate) {
        select_date.setText(date +" / "+ nepaliDate);
        // Qualified with the class name because the callback parameter named date hides the static
        // field.
        HomeworkLandingFragment.date = date;
        requestData(false);
        dateDateIncreaseCondition();
      }

    });
    customDatePicker.show();
  }

  @OnClick(R.id.date_increase)
  public void increaseDate(){
    // For example, stepping forward from yesterday lands on today, and dateDateIncreaseCondition
    // then hides the forward arrow.
    date = DateManager.tomorrowDate( date);
    select_date.setText(date +" / "+ DateManager.convertToNepaliDate(date));
    requestData(false);
    dateDateIncreaseCondition();
  }

  @OnClick(R.id.date_decrease)
  public void decreaseDate(){
    date = DateManager.yesterdayDate( date);
    select_date.setText(date +" / "+ DateManager.convertToNepaliDate(date));
    requestData(false);
    dateDateIncreaseCondition();
  }

  /**
   * The forward arrow is hidden exactly when the shown date string equals today's, so the arrow
   * cannot step past today.
   */
  public void dateDateIncreaseCondition(){
    if (date.equals(CustomDatePicker.getTodayDate())){
      date_increase.setVisibility(android.view.View.GONE);
    }
    else {
      date_increase.setVisibility(android.view.View.VISIBLE);
    }
  }

  public void scrollto(int position){
   // Puts the item 10 pixels below the top edge of the list.
   layoutManager.scrollToPositionWithOffset(position,10);
  }

  @OnClick(R.id.list_filter)
  public void showFilterOptions(){
    // Each choice refilters the stored alldata with refresh set to true, so getModifiedList also
    // stops the spinner. filter_condition is saved so later fetches keep the same filter.
    new BottomSheet.Builder(getActivityContext()).title(getResources().getString(R.string.filter_homework)).sheet(R.menu.homework_list_fitler).listener(new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        switch (which){
          case R.id.filter_hw_present:
            homeworkLandingPresenter.modifyMainData(true,"present", alldata);
            filter_condition = "present";
            break;

          case R.id.filter_hw_absent:
            homeworkLandingPresenter.modifyMainData(true,"absent", alldata);
            filter_condition = "absent";
            break;

          case R.id.filter_all:
            homeworkLandingPresenter.modifyMainData(true,"all", alldata);
            filter_condition = "all";
            break;


        }
      }
    }).show();
  }


  @Override
  public void homeworkResponseSuccess(List<HomeworkLandingObject> homeworkLandingObjects) {
    // Only stores the full result; within this class, only getModifiedList fills the screen.
    alldata.clear();
    alldata.addAll(homeworkLandingObjects);

  }

  @Override
  public void onErrorResponse(String errorType, String error_msg) {
    // Stops the spinner and shows the message; the recycler view stays hidden, as requestData left
    // it.
    swiper.setRefreshing(false);
    error_view.setVisibility(android.view.View.VISIBLE);
    error_view.setError(error_msg);
    error_view.setType(errorType);
  }

  @Override
  public void getModifiedList(Boolean refresh,List<HomeworkLandingObject> homeworkLandingObjects,String filterLabel) {
    // The spinner is stopped here only for calls made with refresh set to true.
    if (refresh){
      swiper.setRefreshing(false);
    }
    viewdata(homeworkLandingObjects);
    tv_list_filter.setText(filterLabel);
  }

  private void viewdata(List<HomeworkLandingObject>homeworkLandingObjects){
    error_view.setVisibility(android.view.View.GONE);
    progressBar.setVisibility(android.view.View.GONE);
    recyclerView.setVisibility(android.view.View.VISIBLE);
    list_filter.setVisibility(android.view.View.VISIBLE);
    // Refilled in place so the list object handed to the adapter in setupRecyclerview stays the
    // same object before the adapter is notified.
    this.homeworkLandingObjects.clear();
    this.homeworkLandingObjects.addAll(homeworkLandingObjects);
    adapter.notifyDataSetChanged();
  }
  @OnClick(R.id.error_view)
  public void error_msg(){
    // Posted to the swipe layout's message queue, so the refresh indicator and the fetch start
    // after the click has been handled.
    swiper.post(new Runnable() {
      @Override
      public void run() {
        swiper.setRefreshing(true);
        requestData(true);
      }
    });
  }
}
