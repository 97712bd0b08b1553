/*
 * Declares a BaseAdapter specialised for MClassTable items, with no members of its own.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classlist;

import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;

public class ClassListAdapter extends BaseAdapter<MClassTable> {
}
