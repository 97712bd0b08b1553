/*
 * Lists the chapters of a course and lets the user record when a chapter was used in class. Each
 * bound row shows the chapter name and, once its usage record is marked used, the stored date and
 * time range. Tapping a row opens the chapter's usage history. Tapping its start label opens a
 * dialog to pick a date, a from-time and a to-time. Saving writes the record to the local database
 * first, refreshes the list, and then sends it to the server. The adapter-level fields carry the
 * dialog's choices between its listeners, so only one dialog's values are held at a time.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.biddu.com.adbs.utils.DateUtils;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.detail.MEUDetailActivity;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.timepicker.OnTimeSelect;
import com.soldedor.midasprincipal.util.timepicker.TPickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter class to represent chapter list.
 */
public class MEUChaplistAdapter extends BaseAdapter<CourseTable> {
    /**
     * The day picked in the dialog as yyyy-MM-dd. It is reset to today each time a dialog opens
     * and overwritten by the date picker.
     */
    String selecteddate = "";
    /**
     * Held on the adapter rather than per dialog, and cleared each time a dialog opens.
     */
    String fromtime = null, totime = null;
    /**
     * Needed by CustomDatePicker to show its picker.
     */
    FragmentManager fm;

    /**
     * The list is held by reference, so the caller and the adapter share the same rows.
     */
    public MEUChaplistAdapter(Activity a, List<CourseTable> mItemList, FragmentManager fm) {
        this.a = a;
        this.mItemList = mItemList;
        this.fm = fm;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_meu_chaplist, parent, false);
        return new MEUChaplistView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MEUChaplistView myView = (MEUChaplistView) holder;
        myView.title.setText(mItemList.get(position).getChaptername());

        // The date line is shown only when isused, trimmed and lowercased, is "y", so "Y " also
        // counts. Example: times "10:30 AM" and "11:30 AM" show as "<useddate> (10:30 AM - 11:30
        // AM)".
        if (mItemList.get(position).getEval().getIsused().trim().toLowerCase().equals("y")) {
            myView.date.setText(mItemList.get(position).getEval().getUseddate() + " (" + mItemList.get(position).getEval().getUsedfromtime() + " - " + mItemList.get(position).getEval().getUsedtotime() + ")");
            myView.date.setVisibility(View.VISIBLE);
        } else {
            myView.date.setVisibility(View.GONE);
        }
        myView.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string with + "". MEUDetailActivity reads both extras,
                // "chapterid" and "chapter".
                a.startActivity(new Intent(a, MEUDetailActivity.class).putExtra("chapterid", mItemList.get(position).getChapterid() + "").putExtra("chapter", mItemList.get(position).getChaptername()));
            }
        });
        // Every listener in this dialog captures the position that was current at bind time.
        // notifyDataSetChanged rebinds the rows and installs fresh listeners.
        myView.txt_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(a, R.style.AppTheme_PopTheme);
                dialog.setContentView(R.layout.dialog_meu);
                TextView date = dialog.findViewById(R.id.date);
                final TextView from_time = dialog.findViewById(R.id.from_time);
                final TextView to_time = dialog.findViewById(R.id.to_time);
                TextView btn_save = dialog.findViewById(R.id.btn_save);
                TextView tv_error = dialog.findViewById(R.id.tv_error);

                // default to today's date
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                selecteddate = sdf.format(currentTime);
                // Clearing both times makes the save check fail until both are picked again in
                // this dialog.
                fromtime = null;
                totime = null;
                final String condition;

                // With language "np", the label shows today's Nepali date and the picker gets
                // condition "bs". Otherwise it shows yyyy-MM-dd and the picker gets "ad". The
                // label text, not selecteddate, is what gets saved.
                if (SplashActivity.sl.equals("np")) {
                    condition = "bs";
                    date.setText(DateUtils.getNepaliDate(new com.biddu.com.adbs.utils.Date(Calendar.getInstance())).toString());
                } else {
                    condition = "ad";
                    date.setText(sdf.format(currentTime));
                }

                date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A picked date replaces the label text, so after picking, the label holds
                        // whatever string the picker returned.
                        new CustomDatePicker(fm, a, "to", null, condition, new OnDateSelect() {
                            @Override
                            public void onSelect(String date_selected, String day) {
                                selecteddate = date_selected;
                                date.setText(selecteddate);
                            }
                        }).show();
                    }
                });


                from_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This picker gets null for its four trailing arguments. The to-time
                        // picker below passes a starting hour and minute instead.
                        TPickerDialog tPickerDialog = new TPickerDialog(a, new OnTimeSelect() {
                            @Override
                            public void onSuccess(String time) {
                                fromtime = time;
                                from_time.setText(time);
                            }

                            @Override
                            public void onCancel() {

                            }

                        }, null, null, null, null);
                        tPickerDialog.show();

                    }
                });
                to_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A to-time can be chosen only after a from-time. Otherwise a toast asks
                        // for the from-time.
                        if (fromtime != null) {
                            // The "hh:mm a" pattern reads a 12-hour time with AM/PM. getHours then
                            // yields the 24-hour value, so "02:15 PM" gives hour 14 and minute 15.
                            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
                            Integer hour = null, minute = null;
                            try {
                                Date d = timeFormat.parse(fromtime);
                                hour = d.getHours();
                                minute = d.getMinutes();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                            // The to-time picker opens one hour after the from-time, at the same
                            // minute. Example: "10:30 AM" opens at 11:30. Hour 23 is left
                            // unchanged, so "11:15 PM" opens at 23:15.
                            if (hour != 23) hour = hour + 1;
                            TPickerDialog tPickerDialog = new TPickerDialog(a, new OnTimeSelect() {
                                @Override
                                public void onSuccess(String time) {
                                    totime = time;
                                    to_time.setText(time);
                                }

                                @Override
                                public void onCancel() {

                                }

                            }, hour, minute, null, null);
                            tPickerDialog.show();
                        } else {
                            Toast.makeText(a, a.getResources().getString(R.string.select_from_time), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                btn_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving needs both times. It does not check that the to-time is later
                        // than the from-time.
                        if (fromtime != null && totime != null) {
                            // The record keeps the label text, so in "np" mode the local database
                            // stores the Nepali-form date.
                            mItemList.get(position).getEval().setUseddate(date.getText().toString());
                            mItemList.get(position).getEval().setUsedfromtime(fromtime);
                            mItemList.get(position).getEval().setUsedtotime(totime);
                            mItemList.get(position).getEval().setIsused("y");
                            // The record is flagged as not uploaded before the request. The
                            // server's reply, when it succeeds, replaces it.
                            mItemList.get(position).getEval().setUploadstatus(false);
                            AppController.getDaoSession().getEclassUsagesTableDao().insertOrReplaceInTx(mItemList.get(position).getEval());
                            // The row is rebound at once from the updated record, before the
                            // server answers.
                            notifyDataSetChanged();
                            dialog.dismiss();
                            String date_to_send;

                            if (SplashActivity.sl.equals("np")) {
                                // The label text is split on "-". Its three parts are passed to
                                // convertToEnglish in reverse order.
                                String[] parts = date.getText().toString().split("-");
                                date_to_send = CustomDatePicker.convertToEnglish(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));

                            } else {
                                date_to_send = date.getText().toString();
                            }

                            // The server gets the chapter id, the converted date and both times.
                            // On success, the record it returns is upserted over the local one.
                            new SetRequest()
                                    .get(a)
                                    .set(AppController.getService1(a).updateEclassuseStatus(mItemList.get(position).getChapterid() + "", date_to_send, fromtime, totime))
                                    .start(new OnResponse() {
                                        @Override
                                        public void OnSuccess(JsonObject result) {
                                            ResponseClass.EclassUsagesResponseObj responseClass = AppController.get(a)
                                                    .getGson()
                                                    .fromJson(result.toString(), ResponseClass.EclassUsagesResponseObj.class);
                                            AppController.getDaoSession().getEclassUsagesTableDao().insertOrReplaceInTx(responseClass.getResponse());

                                        }

                                        // When the request fails, the local record keeps upload
                                        // status false.
                                        @Override
                                        public void OnError(String result, String origin, int code) {

                                        }
                                    });

                        } else {
                            Toast.makeText(a, "Please select duration.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Counts the shared list, so rows added or removed through the caller's reference show after a
     * notify.
     */
    @Override
    public int getItemCount() {

        return mItemList.size();
    }


}
