/*
 * Contract between the child list screen and its presenter; only the view side declares any
 * callbacks.
 */
package com.soldedor.midasprincipal.childlist;

import com.soldedor.midasprincipal.profile.ChildObject;

import java.util.List;

public interface ChildListInterface {

    interface View{
        void OnError(String type,String msg);
        void OnSuccess(List<ChildObject> response, String message);
    }

    interface Presenter{
    }
}
