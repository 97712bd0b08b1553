/*
 * Lists staff in a RecyclerView and records each person's in and out times for the date held in
 * StaffAttFragment.date_filter. A tap on a time button first checks access. It then opens a time
 * picker (management users, on a date other than today), starts the front camera through the
 * fragment (when the record is dated today), or, if a time is already set, opens a dialog that
 * either restamps it with the current time or clears it. Picked and restamped times go through
 * saveAttendance, which upserts the staff member's TeacherAttendanceTable row for that date,
 * attaches it to the list item, refreshes the list and posts it to the server. Clears go through
 * requestAttendance. On success, both requests overwrite the local row with the server's reply.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.teacherlanding.staffatt.attendancecondition.AttendanceConditionDialog;
import com.soldedor.midasprincipal.teacherlanding.staffatt.attendancecondition.OnClearTime;
import com.soldedor.midasprincipal.teacherlanding.staffatt.attendancecondition.OnSetCurrentTime;
import com.soldedor.midasprincipal.teacherlanding.staffatt.camera.FrontCamera;
import com.soldedor.midasprincipal.teacherlanding.staffatt.fragments.StaffAttFragment;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.timepicker.OnTimeSelect;
import com.soldedor.midasprincipal.util.timepicker.TPickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.MultipartBody;

public class StaffAdapter extends BaseAdapter<TeacherTable> {
    Activity activity;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Shared by every saveAttendance call; it holds the record most recently saved from any row.
     */
    TeacherAttendanceTable obj;
    Dialog dialog;
    String sRemarks = "";
    StaffAttFragment staffAttFragment;
    String staffId = "", staffCode = "";

    /**
     * The list is used directly, not copied, so saveAttendance changes the caller's items through
     * setAtts.
     */
    public StaffAdapter(List<TeacherTable> listObject, Activity activity, StaffAttFragment staffAttFragment) {
        this.mItemList = listObject;
        this.activity = activity;
        this.staffAttFragment = staffAttFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1;
        // Every view type gets the staff row layout.
        v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_attendance, parent, false);
        StaffAttView vh = new StaffAttView(v1);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, int position) {
        if (mHolder instanceof StaffAttView) {
            final StaffAttView holder = (StaffAttView) mHolder;
            // Each item must have a non-null attendance record with a non-null date, because the
            // checks below call getAttendancedate() on it directly.
            final TeacherTable obj = mItemList.get(position);
            // Even positions get gray and odd positions white; the shown number is position + 1,
            // so row 0 is numbered 1.
            holder.itemView.setBackgroundResource(position % 2 == 0 ? R.color.bg_gray : android.R.color.white);
            holder.setName(obj.getFirstname() + " " + obj.getLastname(), position + 1);
            holder.staff_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showStaffProfile(obj.getFirstname() + " " + obj.getLastname(), obj.getProfileimage(), obj.getMobileno(), obj.getAtts().getIntime(), obj.getAtts().getOuttime());
                }
            });
            // Binding only ever sets the checked flags to true and the buttons to green, and never
            // resets them. Keeping the holder out of the recycle pool stops one staff member's
            // marked state from showing on another row.
            holder.setIsRecyclable(false);
            // A stored time is shown only if the record's date equals the selected date; otherwise
            // the button keeps its layout default.
            if (obj.getAtts().getIntime() != null && obj.getAtts().getAttendancedate().equals(StaffAttFragment.date_filter)) {
                holder.in_time.setText(obj.getAtts().getIntime());
                holder.in_time.setBackgroundResource(R.drawable.block_button_green);
                holder.checked_in = true;
            }
            if (obj.getAtts().getOuttime() != null && obj.getAtts().getAttendancedate().equals(StaffAttFragment.date_filter)) {
                holder.out_time.setText(obj.getAtts().getOuttime());
                holder.out_time.setBackgroundResource(R.drawable.block_button_green);
                holder.checked_out = true;
            }
            holder.setImage(obj.getProfileimage());
            holder.in_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (UserDetail.allowAccess(activity)) {
                        // Manual entry needs both a date other than today and a management
                        // preference that is "Y" once trimmed and upper-cased, so " y " also
                        // counts.
                        if (!CustomDatePicker.getTodayDate().equals(StaffAttFragment.date_filter) && getPref(activity, SharedValue.TeacherIsManagement).trim().toUpperCase().equals("Y")) {
                        if (!holder.checked_in) {
                            TPickerDialog tPickerDialog = new TPickerDialog(activity, new OnTimeSelect() {
                                @Override
                                public void onSuccess(String time) {
                                    holder.in_time.setText(time);
                                    // The picked time is copied into the current record only if
                                    // that record is for the selected date. saveAttendance then
                                    // looks up or creates the record for the selected date anyway.
                                    if (StaffAttFragment.date_filter.equals(obj.getAtts().getAttendancedate())) {
                                        obj.getAtts().setIntime(holder.in_time.getText().toString());
                                    }
                                    holder.checked_in = true;
                                    holder.in_time.setBackgroundResource(R.drawable.block_button_green);
                                    // Writes the item's current record locally right away.
                                    // saveAttendance then upserts the selected date's record and
                                    // replaces the item's record with it.
                                    AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(obj.getAtts());
                                    saveAttendance(obj.getStaffid(), StaffAttFragment.date_filter, holder.in_time.getText().toString(), null, position);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, 10, 0, activity.getResources().getString(R.string.select_in_time), activity.getResources().getString(R.string.saveattendance));
                            tPickerDialog.show();
                        } else {
                            // Opens the choice between restamping with the current time and
                            // clearing the in time.
                            AttendanceConditionDialog addHolidayDialog = new AttendanceConditionDialog(activity, obj.getFirstname() + " " + obj.getLastname(), new OnSetCurrentTime() {
                                @Override
                                public void onCurrentTime() {
                                    // The time is saved and sent as a picked time is.
                                    holder.in_time.setText(CustomDatePicker.formatCurrentTime(System.currentTimeMillis()));
                                    obj.getAtts().setIntime(holder.in_time.getText().toString());
                                    saveAttendance(obj.getStaffid(), StaffAttFragment.date_filter, holder.in_time.getText().toString(), null, position);
                                }
                            }, new OnClearTime() {
                                @Override
                                public void onClearTime() {
                                    // Clearing goes to the server as the "incancel" field, with no
                                    // file attached.
                                    requestAttendance(holder, obj, "incancel", null);
                                    holder.checked_in = false;
                                }
                            });
                        }
                        } else {
                            // Outside the manual path, a tap does something only when the record
                            // itself is dated today; for any other date it does nothing.
                            if (CustomDatePicker.getTodayDate().equals(obj.getAtts().getAttendancedate().trim())) {
                                if (!holder.checked_in) {
                                    // The photo result comes back to the fragment under this
                                    // request code, so the in time is finished there rather than
                                    // here.
                                    addAttendance(position, StaffAttFragment.CAMERA_REQUEST, holder);
                                } else {
                                    AttendanceConditionDialog addHolidayDialog = new AttendanceConditionDialog(activity, obj.getFirstname() + " " + obj.getLastname(), new OnSetCurrentTime() {
                                        @Override
                                        public void onCurrentTime() {
                                            holder.in_time.setText(CustomDatePicker.formatCurrentTime(System.currentTimeMillis()));
                                            obj.getAtts().setIntime(holder.in_time.getText().toString());
                                            saveAttendance(obj.getStaffid(), StaffAttFragment.date_filter, holder.in_time.getText().toString(), null, position);

                                        }
                                    }, new OnClearTime() {
                                        @Override
                                        public void onClearTime() {
                                            requestAttendance(holder, obj, "incancel", null);
                                            holder.checked_in = false;
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        // Shown when UserDetail.allowAccess denies this user.
                        new SmallDialog(activity, "You are not allowed.", null).setno(activity.getResources().getString(R.string.ok)).hideok().show();
                    }
                }
            });
            holder.out_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserDetail.allowAccess(activity)) {
                        // For any date other than today, the out button opens the manual picker
                        // only for management users, as the in button does.
                        if (!CustomDatePicker.getTodayDate().equals(StaffAttFragment.date_filter) && getPref(activity, SharedValue.TeacherIsManagement).trim().toUpperCase().equals("Y")) {
                        if (!holder.checked_out) {
                            TPickerDialog tPickerDialog = new TPickerDialog(activity, new OnTimeSelect() {
                                @Override
                                public void onSuccess(String time) {
                                    holder.out_time.setText(time);
                                    if (StaffAttFragment.date_filter.equals(obj.getAtts().getAttendancedate())) {
                                        obj.getAtts().setOuttime(holder.out_time.getText().toString());
                                    }
                                    holder.out_time.setBackgroundResource(R.drawable.block_button_green);
                                    holder.checked_out = true;
                                    AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(obj.getAtts());
                                    saveAttendance(obj.getStaffid(), StaffAttFragment.date_filter, null, holder.out_time.getText().toString(), position);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, 16, 0, activity.getResources().getString(R.string.select_out_time), activity.getResources().getString(R.string.saveattendance));
                            tPickerDialog.show();
                        } else {
                            // Same choice dialog as for the in time, labelled with the first name
                            // only.
                            AttendanceConditionDialog addHolidayDialog = new AttendanceConditionDialog(activity, obj.getFirstname(), new OnSetCurrentTime() {
                                @Override
                                public void onCurrentTime() {
                                    holder.out_time.setText(CustomDatePicker.formatCurrentTime(System.currentTimeMillis()));
                                    obj.getAtts().setOuttime(holder.out_time.getText().toString());
                                    saveAttendance(obj.getStaffid(), StaffAttFragment.date_filter, null, holder.out_time.getText().toString(), position);

                                }
                            }, new OnClearTime() {
                                @Override
                                public void onClearTime() {
                                    // Sent as "outcancel". Only the out time and its timestamp are
                                    // cleared, so an existing in time stays on the record.
                                    requestAttendance(holder, obj, "outcancel", null);
                                    holder.checked_out = false;
                                }
                            });
                        }
                        } else {
                            if (CustomDatePicker.getTodayDate().equals(obj.getAtts().getAttendancedate().trim())) {
                                if (!holder.checked_out) {
                                    // CAMERA_REQUEST_OUT tells the fragment's result handler that
                                    // the photo is for the out time.
                                    addAttendance(position, StaffAttFragment.CAMERA_REQUEST_OUT, holder);
                                } else {
                                    AttendanceConditionDialog addHolidayDialog = new AttendanceConditionDialog(activity, obj.getFirstname(), new OnSetCurrentTime() {
                                        @Override
                                        public void onCurrentTime() {
                                            holder.out_time.setText(CustomDatePicker.formatCurrentTime(System.currentTimeMillis()));
                                            obj.getAtts().setOuttime(holder.out_time.getText().toString());
                                            saveAttendance(obj.getStaffid(), StaffAttFragment.date_filter, null, holder.out_time.getText().toString(), position);

                                        }
                                    }, new OnClearTime() {
                                        @Override
                                        public void onClearTime() {
                                            requestAttendance(holder, obj, "outcancel", null);
                                            holder.checked_out = false;
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        new SmallDialog(activity, "You are not allowed.", null).setno(activity.getResources().getString(R.string.ok)).hideok().show();
                    }
                }
            });
        } else if (mHolder instanceof LoadingHolder) {
            ((LoadingHolder) mHolder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Launches the front camera for one row, once the permission request through the fragment's
     * shared PermissionHelper succeeds. The row index and request code are passed as the "pos" and
     * "which" extras and are also stored in static fields on StaffAttFragment, so the fragment can
     * match the result to the row.
     */
    public void addAttendance(final int position, final int requestCode, final StaffAttView holder) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        // The time is fixed when the button is tapped, not when permission is granted or the photo
        // is taken, in the same "yyyy-MM-dd hh:mm a" pattern that getTimestamp parses.
        final String formattedDate = df.format(c.getTime());
        StaffAttFragment.permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                StaffAttFragment.pos = position;
                Intent intent = new Intent(staffAttFragment.getContext(), FrontCamera.class);
                intent.putExtra("pos", position);
                intent.putExtra("which", requestCode);
                StaffAttFragment.dateTime = formattedDate;
                // Starting from the fragment delivers the result to the fragment's
                // onActivityResult and not to the activity's.
                staffAttFragment.startActivityForResult(intent, requestCode);
            }
            @Override
            public void onPermissionDenied() {
                // Both denial paths show the same toast and start no camera.
                Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onPermissionDeniedBySystem() {
                Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds a one-off profile dialog; in and out times that are null leave the layout's default
     * text in place.
     */
    private void showStaffProfile(String name, String profileImg, String mobileno, String intime, String outtime) {
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_staff_profile);
        TextView name_t = dialog.findViewById(R.id.tv_teacher_name);
        TextView contact_t = dialog.findViewById(R.id.tv_contact);
        TextView intime_t = dialog.findViewById(R.id.tv_in_time);
        TextView outtime_t = dialog.findViewById(R.id.tv_out_time);
        TextView ok_t = dialog.findViewById(R.id.tv_ok);
        ImageView image = dialog.findViewById(R.id.teacher_img);
        name_t.setText(name);
        contact_t.setText(mobileno);
        Glide.with(activity)
                .load(profileImg)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(image);
        if (intime != null) {
            intime_t.setText(intime);
        }
        if (outtime != null) {
            outtime_t.setText(outtime);
        }
        ok_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Clears the in or out half of a staff member's record, chosen by field ("incancel" or
     * "outcancel"), and then sends field and file to the server as a staff-attendance request. The
     * local row is reset and marked not uploaded before the request, so the clear still holds if
     * the request fails. Any other field value skips the local reset but still sends the request.
     */
    private void requestAttendance(final StaffAttView holder, final TeacherTable obj, String field, MultipartBody.Part file) {
        switch (field) {
            case "outcancel":
                holder.out_time.setText(activity.getResources().getString(R.string.out));
                holder.out_time.setBackgroundResource(R.drawable.block_button);
                obj.getAtts().setOuttime(null);
                obj.getAtts().setOuttimestamp(null);
                holder.checked_out = false;
                obj.getAtts().setUploadstatus(false);
                // The in half (time, timestamp and location) is kept; only the out time and its
                // timestamp are set to null.
                AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(obj.getAtts());
                break;

            case "incancel":
                holder.in_time.setText(activity.getResources().getString(R.string.in));
                holder.in_time.setBackgroundResource(R.drawable.block_button);
                obj.getAtts().setIntime(null);
                obj.getAtts().setIntimestamp(null);
                obj.getAtts().setUploadstatus(false);
                holder.checked_in = false;
                AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(obj.getAtts());
                break;
        }

        SetRequest setRequest = new SetRequest();
        setRequest.get(activity).pdialog().set(AppController.get(activity).getService1().saveStaffAttendance(obj.getStaffid().toString(), StaffAttFragment.date_filter, field, file)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // On success the server's record overwrites the local row, which may set the
                // upload status again.
                if (activity != null) {
                    ResponseClass.TeacherAttResponseObj o = AppController.get(activity).getGson().fromJson(response, ResponseClass.TeacherAttResponseObj.class);
                    AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(o.getResponse());
                }
            }

            @Override
            public void OnError(String title, String message, int code) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Upserts the attendance record for one staff member and date, then posts it to the server.
     * Only the non-null time is applied with its timestamp and the current location preferences,
     * so saving an out time keeps the stored in time. Call it with exactly one of intime and
     * outtime set.
     */
    public void saveAttendance(Long staffid, String attendancedate, String intime, String outtime, int position) {
        // Matches on staff id and date together; no match gives null, and a new record is created
        // below.
        obj = AppController.getQuery(TeacherAttendanceTable.class).where(TeacherAttendanceTableDao.Properties.Staffid.eq(staffid), TeacherAttendanceTableDao.Properties.Attendancedate.eq(attendancedate)).build().unique();
        if (obj == null) {
            obj = new TeacherAttendanceTable();
        }
        if (intime != null) {
            // The timestamp is parsed from date plus time. For example, a picked time of "09:30
            // AM" gives the string "<date> 09:30 AM".
            Long val = getTimestamp(attendancedate + " " + intime);
            obj.setInlatitude(getPref(activity, "clat"));
            obj.setInlongitude(getPref(activity, "clong"));
            obj.setIntimestamp(val);
            obj.setIntime(intime);
        }
        if (outtime != null) {
            Long val = getTimestamp(attendancedate + " " + outtime);
            obj.setOutlatitude(getPref(activity, "clat"));
            obj.setOutlongitude(getPref(activity, "clong"));
            obj.setOuttimestamp(val);
            obj.setOuttime(outtime);
        }
        obj.setStaffid(staffid);
        obj.setAttendancedate(attendancedate);
        obj.setOrgid(getPref(activity, "orgId").trim());
        // Marked not uploaded before the request; only the server's reply in OnSuccess replaces
        // the row.
        obj.setUploadstatus(false);
        AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(obj);
        // Puts the saved record on the list item, so the next bind reads it. notifyDataSetChanged
        // then rebinds every row.
        mItemList.get(position).setAtts(obj);
        notifyDataSetChanged();
        SetRequest setRequest = new SetRequest();
        // Sends both halves each time, so after an out save the stored in timestamp and location
        // go to the server again.
        setRequest.get(activity).pdialog().set(AppController.get(activity).getService1().saveOfflineAttendance(obj.getStaffid().toString(), obj.getAttendancedate(), obj.getIntimestamp(),
                obj.getInlatitude(), obj.getInlongitude(), obj.getOuttimestamp(), obj.getOutlatitude(), obj.getOutlongitude(), null, null, null, null)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The reply's record overwrites the local row, and the toast confirms the save
                // only after the server answers.
                ResponseClass.TeacherAttResponseObj o = AppController.get(activity).getGson().fromJson(response, ResponseClass.TeacherAttResponseObj.class);
                AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(o.getResponse());
                Toast.makeText(activity, activity.getResources().getString(R.string.attendance_saved), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnError(String title, String message, int code) {

            }
        });
    }

    /**
     * Parses with the default locale and time zone. For any string that does not match "yyyy-MM-dd
     * hh:mm a", for example one missing the AM/PM marker, it returns 0.
     */
    private long getTimestamp(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        Long val = 0L;
        try {
            val = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return val;
    }
}
