package com.soldedor.midasprincipal.profile.performance.analysis;

import com.soldedor.midasprincipal.eclass.classlist.ClassListObject;

/**
 * A class the child is active in, as listed by getChildActiveClasses. It has the same id, name
 * and image as an e-class class list entry, so it is read as one.
 */
public class ActiveClassObject extends ClassListObject {
}
