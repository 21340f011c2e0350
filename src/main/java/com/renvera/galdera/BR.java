/*
 * Gives each bindable property name a fixed small integer id from 0 to 13, with _all at 0; the
 * mapper's InnerBrLookup table turns these same ids back into the same names.
 */
package com.renvera.galdera;

public class BR {
  public static final int _all = 0;
  public static final int assigments = 1;
  public static final int dateInfo = 2;
  public static final int email = 3;
  public static final int emp = 4;
  public static final int employee = 5;
  public static final int orderInt = 6;
  public static final int percent = 7;
  public static final int productivity = 8;
  public static final int sharedViewModel = 9;
  public static final int userAvatar = 10;
  public static final int userName = 11;
  public static final int viewModel = 12;
  public static final int viewmodel = 13;
}
