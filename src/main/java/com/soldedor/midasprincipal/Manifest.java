/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.soldedor.midasprincipal;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.soldedor.midasprincipal.parbat.permission.C2D_MESSAGE";
  }
}
