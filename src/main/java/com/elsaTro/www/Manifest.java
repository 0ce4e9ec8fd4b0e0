/*
 * Holds the app's custom permission name as a constant, prefixed with the package name.
 */
package com.elsaTro.www;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.elsaTro.www.permission.C2D_MESSAGE";
  }
}
