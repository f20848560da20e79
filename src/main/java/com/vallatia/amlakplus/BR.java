/*
 * Holds constants only. Each int names one binding variable.
 */
package com.vallatia.amlakplus;

/**
 * The binding variable ids, as the data binding compiler generates them. The numbers are the ones
 * the bindings in app/databinding pass to notifyPropertyChanged: contract 1, customer 2,
 * builderProject 3, the offline home's fragment 4, title 5, the user account's fragment 6,
 * viewModel 7. Two layouts name a fragment variable under different ids, so the user account's
 * one is named after its layout here.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once. Passing it to notifyPropertyChanged refreshes all of a
   * binding's expressions.
   */
  public static final int _all = 0;
  public static final int contract = 1;
  public static final int customer = 2;
  public static final int builderProject = 3;
  public static final int fragment = 4;
  public static final int title = 5;
  public static final int userAccountFragment = 6;
  public static final int viewModel = 7;
}
