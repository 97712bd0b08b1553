/*
 * Contract between the user-statistics screen and its presenter: the view asks for data by
 * audience and teacher kind, and the presenter answers with rows, pie chart values or an error.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.fragment;

import com.github.mikephil.charting.data.PieData;
import com.soldedor.midasprincipal.teacherlanding.userstat.PtsObject;

import java.util.List;

public interface PtsContractor {
    interface Presenter {
        void loadData(String type, String teacher_type);
    }
    interface View {
        void recyclerViewDataSuccess(List<PtsObject> pts);
        void setupTeacherPieChart( float used_count, float other_tech, float all_teacher, String teacher_type,
                                   PieData pieData, String type);
        void onError(String message, String module);
    }
}
