/*
 * Reuses the inherited class list screen unchanged under the dlp package, adding no behaviour.
 */
package com.soldedor.midasprincipal.dlp;

import com.soldedor.midasprincipal.syllabusclasslist.classlist.ClasslistActivity;

public class DLPClasslistActivity  extends ClasslistActivity {
}
