/*
 * Exposes a single permission-name string as a constant on a nested class.
 */
package com.milerex;

public final class Manifest {
  public static final class permission {
    public static final String milerex = "getui.permission.GetuiService.com.milerex";
  }
}
