/*
 * Fetches attendance summaries for the screen and writes them out as CSV files. requestData sends
 * a network request, parses the JSON reply with Gson and hands the list to the view; failures go
 * to onRequestDataError. exportToCsvFile writes the file on a background thread and reports its
 * path to the view on the main thread, but only when writing succeeded. The new_filename field
 * carries the result from the background step to the main-thread step.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MultipleAttDetailPresenter implements MultipleAttDetailContractor.Presenter {

    MultipleAttDetailContractor.View mview;
    Activity activity;
    /**
     * Set in doInBackground and read in onPostExecute; each export overwrites it.
     */
    String new_filename;

    public MultipleAttDetailPresenter(MultipleAttDetailContractor.View mview, Activity activity) {
        this.mview = mview;
        this.activity = activity;
    }

    @Override
    public void requestData(String sectionid, String startdate, String enddate, String duration, String syear, String smonth, String teacher_class_id, String order,String datetype) {

        // The filter arguments are passed through in the same order, with a final null argument.
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getAttendanceDetail(sectionid, startdate, enddate, duration, syear, smonth, teacher_class_id, order,datetype, null)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {

                // Parses the whole JSON body into MultipleAttResponse and passes its response list
                // to the view unchanged.
                ResponseClass.MultipleAttResponse multipleAttResponse = AppController.get(activity).getGson().fromJson(jsonObject, ResponseClass.MultipleAttResponse.class);
                mview.onRequestDataSuccess(multipleAttResponse.getResponse());
            }

            @Override
            public void OnError(String error, String type, int errorCode) {
                mview.onRequestDataError(error, type);
            }
        });

    }

    @Override
    public void exportToCsvFile(final List<MultipleAttDetailObject> mlist, final String file_name) {

        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                try {
                    new_filename = exportProcess(mlist,file_name);
                } catch (IOException e) {
                    // A null path tells onPostExecute to skip the dialog.
                    new_filename = null;
                    L.d("check_error" + e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // onPostExecute runs on the main thread, so the view can build its dialog from
                // here.
                if (new_filename != null)
                    mview.showExportedDialog(new_filename);


            }
        }.execute();
    }

    private String exportProcess(List<MultipleAttDetailObject> mlist, String file_name) throws IOException {

        String filename = getFilename(file_name);
        CSVWriter writer = new CSVWriter(new FileWriter(filename));
        List<String[]> rows = new ArrayList<>();

            // Title row with the file name in the middle of five cells, matching the width of the
            // header row.
            rows.add(new String[]{"", "",file_name,"", ""});

        // The column order here must match the field order of each data row below.
        rows.add(new String[]{"Student Name", "Roll Number", "Number of present days","Number of late days","Number of absent days"});
        for (int i = 0; i < mlist.size(); i++) {
            rows.add(new String[]{mlist.get(i).getStudent_name(), mlist.get(i).getRollno(), mlist.get(i).getPresent(),mlist.get(i).getLate(),mlist.get(i).getAbsent()});
        }

        // Writes all rows in one call; close flushes them to the file.
        writer.writeAll(rows);
        writer.close();
        return filename;
    }

    private String getFilename(String file_name) {

        // A slash in the title would be read as a directory separator in the path, so every slash
        // becomes a dash. For example, "Class 5/A" becomes "Class 5-A".
        String tutorial_filename = file_name.replaceAll("/","-");
        File file = new File(Checker.getFileLocation() + "/Download/Midas/attendance");

        // Creates the folder tree if it does not exist yet.
        if (!file.exists())
            file.mkdirs();

        // Appending the current time in milliseconds keeps repeated exports of the same title from
        // overwriting each other. For example, "Class 5-A" is followed by the millisecond count
        // and then ".csv".
        String fname = Checker.getFileLocation() + "/Download/Midas/attendance/" + tutorial_filename + System.currentTimeMillis() + ".csv";

        return fname;
    }

}
