/*
 * The screen asks the presenter for data, and the presenter answers through one of the two View
 * callbacks.
 */
package com.soldedor.midasprincipal.informationactivity;

import java.util.List;

public interface InformationContractor {
    interface Presenter {
        void requestData(Boolean isrefresh);
    }
    interface View {
        void onInformationResponse(List<InformationObject> informationObject);
        void onInformationError(String message,String error_type);
    }
}
