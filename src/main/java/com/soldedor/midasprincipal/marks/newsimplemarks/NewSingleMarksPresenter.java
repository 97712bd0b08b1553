/*
 * Exports a list of marks to a CSV file in the background and also sends the same marks to the
 * server as one JSON payload, reporting each outcome to the view. exportMarksheet runs
 * exportProcess on an AsyncTask. exportProcess names the file through getFilename, writes header
 * rows and then one row per student, and returns the path that onPostExecute hands to the view's
 * export dialog. saveMarkSheets splits the list into four index-aligned columns, wraps them with
 * the marks settings in a MassStudentObject, and posts it through the shared request helper. The
 * view and activity are set once in the constructor and are later used from callbacks.
 */
package com.soldedor.midasprincipal.marks.newsimplemarks;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.sugarrecord.MarksObject;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewSingleMarksPresenter implements NewSingleMarksContractor.Presenter{
    NewSingleMarksContractor.View mview;
    Activity activity;

    public NewSingleMarksPresenter(NewSingleMarksContractor.View view, Activity activity){
        this.mview = view;
        this.activity = activity;
    }

    /**
     * Set on the background thread and read in onPostExecute. If exportProcess throws, it keeps
     * its previous value (null before any success), and the dialog is not opened.
     */
    String new_filename;
    @Override
    public void exportMarksheet(String theory_full_marks, String theory_pass_marks, String practical_full_marks, String practical_pass_marks, ArrayList<MarksObject> att_list, String classname, String testname) {
        // Because this is a raw AsyncTask, doInBackground takes and returns Object; its result is
        // the file path, or null when writing failed.
        AsyncTask<String,String,String> s = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                try {
                    new_filename = exportProcess(att_list, "marksheet", theory_full_marks, theory_pass_marks, practical_full_marks, practical_pass_marks, classname, testname);
                    return new_filename;
                } catch (IOException e) {
                    // Only IOException is caught; its message is logged and the method falls
                    // through to return null.
                    L.d("check_error" + e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                // onPostExecute runs on the main thread, which is why the view is touched here and
                // not in doInBackground.
                super.onPostExecute(o);
                if (o != null) {
                    mview.showExportedDialog(new_filename);
                }
            }
        };
        s.execute();
    }

    private String exportProcess(ArrayList<MarksObject> marks, String type, String full_marks, String pass_marks, String practical_full_marks, String practical_pass_marks, String classname, String testname) throws IOException {
        String filename = getFilename(type);
        CSVWriter writer = new CSVWriter(new FileWriter(filename));
        List<String[]> data = new ArrayList<String[]>();
        // This row has one empty cell and is written as a blank separator line between the
        // settings block and the column headings.
        String[] str = {""};

        // Class and test names go in the third of five cells, so they appear as titles roughly
        // centred above the table.
        data.add(new String[]{""," ",classname," "," "});
        data.add(new String[]{""," ",testname," ", " "});
        data.add(new String[]{"Theory Full Marks",full_marks,"    " ,"Practical Full Marks",practical_full_marks});
        data.add(new String[]{"Theory Pass Marks",pass_marks ,"    " ,"Practical Pass Marks",practical_pass_marks});
        data.add(str);
        String statusStr = "";
        statusStr += "Student Name" + "," + "Roll Number" + ","+ "Theory" +","+"Practical"+ ",";
        // Splitting "Student Name,Roll Number,Theory,Practical," on commas drops the trailing
        // empty string, giving four headings that line up with the four cells of each student row.
        String str1[] = statusStr.split(",");
        data.add(str1);
        // Student rows keep the list's order; an empty list writes only the six header rows.
        for(int i = 0; i< marks.size(); i++){
            data.add(new String[]{marks.get(i).getName(), marks.get(i).getRollno(), marks.get(i).getTheory(),marks.get(i).getPractical()});
        }
        // Nothing is written to the file until writeAll runs; close then flushes the writer, so
        // the returned path names a complete file.
        writer.writeAll(data);
        writer.close();
        return filename;
    }

    private String getFilename(String type){
        // Slashes in the type become dashes, so the value cannot add extra path segments.
        type = type.replaceAll("/","-");
        File dir = new File(Checker.getFileLocation() + "/Download/Midas/marksheet");
        // The directory, including any missing parents, is created before any file is opened in
        // it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond suffix gives each export its own name, for example "marksheet" + millis
        // + ".csv", so earlier exports are not overwritten.
        return Checker.getFileLocation() + "/Download/Midas/marksheet/" + type + System.currentTimeMillis() + ".csv";
    }

    @Override
    public void saveMarkSheets(List<MarksObject> list, String theory_fullmarks, String theory_passmarks, String practicalfullmarks, String practicalpassmarks, String classname, String testname, String marksheet_name) {
        List<String> student_id = new ArrayList<>();
        List<String> record_number = new ArrayList<>();
        List<String> theor = new ArrayList<>();
        List<String> pract = new ArrayList<>();
        // The four lists stay index-aligned: entry i of each comes from list element i. An empty
        // list sends four empty lists.
        if (list.size()  != 0) {
            for (int i = 0; i < list.size(); i++) {
                student_id.add(list.get(i).getStudentid());
                record_number.add(list.get(i).getRecno());
                theor.add(list.get(i).getTheory());
                pract.add(list.get(i).getPractical());
            }
        }
        MassStudentObject massStudentObject = new MassStudentObject(student_id, record_number, theor, pract, theory_fullmarks, theory_passmarks, practicalfullmarks, practicalpassmarks, classname, testname, marksheet_name);
        Gson gson = new Gson();
        // Gson turns the whole object into one JSON string, which the service call sends as its
        // single argument; the log line prints that payload.
        String json = gson.toJson(massStudentObject);
        Log.d("check_error", "saveMarkSheets: " + json);
        // The request helper is bound to the activity. Success reports a fixed message, while
        // errors pass the helper's message through to the view.
        new SetRequest().get(activity).set(AppController.get(activity).getService1().saveMassStudentMarks(json)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                mview.onMarksSaveSuccess("Marks has been successfully saved!");
            }

            @Override
            public void OnError(String message, String details, int errorCode) {
                mview.onMarksSaveError(message);
            }
        });
    }
}
