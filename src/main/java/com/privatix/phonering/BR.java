/*
 * Integer ids of the layouts' binding variables; a binding's setVariable compares its argument
 * against these, as the Impl classes do with BR.vm.
 */
package com.privatix.phonering;

/** Ids of the layouts' binding variables, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  /**
   * Id 0 stands for every property at once in property-change notifications.
   */
  public static final int _all = 0;
  public static final int imgRs = 1;
  public static final int inPlaying = 2;
  public static final int item = 3;
  public static final int labels = 4;
  public static final int loadMoreState = 5;
  public static final int onClickBack = 6;
  public static final int onClickCancel = 7;
  public static final int onClickClose = 8;
  public static final int onClickConfirm = 9;
  public static final int onClickJump = 10;
  public static final int onClickListener = 11;
  public static final int onRankItemClick = 12;
  public static final int page = 13;
  public static final int position = 14;
  public static final int title = 15;
  public static final int url = 16;
  public static final int viewModel = 17;
  /**
   * The id the video sample bindings accept in setVariable.
   */
  public static final int vm = 18;
}
