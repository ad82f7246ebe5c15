/*
 * Declares named int constants under one final class for other code to read statically. Every
 * value is fixed at its declaration except recyclerViewStyle, which the static block assigns.
 */
package app.resources;

public final class Attr {
  public static final int alpha = 0x7f03002a;
  public static final int fastScrollEnabled = 0x7f03014d;
  public static final int fastScrollHorizontalThumbDrawable = 0x7f03014e;
  public static final int fastScrollHorizontalTrackDrawable = 0x7f03014f;
  public static final int fastScrollVerticalThumbDrawable = 0x7f030150;
  public static final int fastScrollVerticalTrackDrawable = 0x7f030151;
  public static final int font = 0x7f030167;
  public static final int fontProviderAuthority = 0x7f030169;
  public static final int fontProviderCerts = 0x7f03016a;
  public static final int fontProviderFetchStrategy = 0x7f03016b;
  public static final int fontProviderFetchTimeout = 0x7f03016c;
  public static final int fontProviderPackage = 0x7f03016d;
  public static final int fontProviderQuery = 0x7f03016e;
  public static final int fontStyle = 0x7f03016f;
  public static final int fontVariationSettings = 0x7f030170;
  public static final int fontWeight = 0x7f030171;
  public static final int layoutManager = 0x7f0301c7;
  /**
   * This blank final gets its value in the static block, so it is not a compile-time constant:
   * other classes read it at run time after this class initializes, and it cannot serve as a
   * switch case label or annotation value.
   */
  public static final int recyclerViewStyle;
  public static final int reverseLayout = 0x7f0302bc;
  public static final int spanCount = 0x7f0302e1;
  public static final int stackFromEnd = 0x7f030328;
  public static final int ttcIndex = 0x7f0303e1;

  static {
    recyclerViewStyle = 0x7f0302b7;
  }
}
