/*
 * Declares the view callback for a chapter list and the presenter request that takes a subject id.
 */
package com.soldedor.midasprincipal.evaluation.chapterlisting;

import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;

import java.util.List;

public interface ChapterListingContractor {
    interface View {
        void onChaptersResponse(List<EclassChapterObject> list);
    }

    interface Presenter {
        void requestData(String subjectid);
    }
}
