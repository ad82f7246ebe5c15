/*
 * Maps this module's inflated layouts to their binding classes for the androidx data binding
 * runtime, and answers the reverse lookups that runtime asks of a mapper. getDataBinder turns an
 * incoming layout id into a dense local number from 1 to 92 through a static SparseIntArray. That
 * number picks one of two switch methods in blocks of 50, and each case checks the root view's tag
 * string before constructing the binding. getLayoutId and convertBrIdToString answer from two
 * nested tables that are built on first use, and collectDependencies returns the mappers of other
 * modules. Every table is filled once in a static initializer, and the shown code only reads it
 * after that.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityAboutBinding;
import app.ui.binding.ActivityAccountBinding;
import app.ui.binding.ActivityBindPhoneBinding2;
import app.ui.binding.GameListBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ActivityGameDetailsBinding;
import app.ui.binding.RecyclerToolbarBinding;
import app.ui.binding.GameDetailBinding3;
import app.ui.binding.InfoDetailBinding;
import app.ui.binding.ActivityLoginGuideBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityPermissionBinding;
import app.ui.binding.RealNameBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.ContactBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.SplashBindingImpl;
import app.ui.binding.ActivityVoucherBinding;
import app.ui.binding.TopBarBindingImpl;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.UpdateDialogBindingImpl;
import app.ui.binding.ShareListBindingImpl;
import app.ui.binding.GiftCodeBindingImpl;
import app.ui.binding.HomeAdBindingImpl;
import app.ui.binding.ShareItemBinding;
import app.ui.binding.LottieProgressBinding;
import app.ui.binding.ShareDialogBinding;
import app.ui.binding.TipDialogBinding;
import app.ui.binding.UpdateDialogBinding;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.GiftTabBindingImpl;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.WebViewFragmentBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HomePageBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.HomeInfoBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.RegisterBindingImpl;
import app.ui.binding.PhoneResetBindingImpl;
import app.ui.binding.RefreshRecyclerBindingImpl;
import app.ui.binding.HistoryBaseBindingImpl;
import app.ui.binding.SearchHotHistoryBindingImpl;
import app.ui.binding.SearchHistoryBindingImpl;
import app.ui.binding.UserCenterModelBindingImpl;
import app.ui.binding.UserCenterBindingImpl;
import app.ui.binding.PhoneLoginBindingImpl;
import app.ui.binding.RegisterBindingImpl2;
import app.ui.binding.GameItemBindingImpl2;
import app.ui.binding.ModularItemBindingImpl;
import app.ui.binding.ScreenshotItemBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.GiftItemBinding;
import app.ui.binding.InfoItemBinding2;
import app.ui.binding.GameSimpleBinding;
import app.ui.binding.GiftAlreadyItemBinding;
import app.ui.binding.GiftCodeItemBindingImpl;
import app.ui.binding.GiftItemBindingImpl;
import app.ui.binding.GiftProgressBinding;
import app.ui.binding.GiftDetailItemBinding;
import app.ui.binding.GameItemBinding5;
import app.ui.binding.BannerBinding;
import app.ui.binding.GameItemBinding;
import app.ui.binding.RecyclerListBindingImpl;
import app.ui.binding.ListBinding;
import app.ui.binding.GameItemBindingImpl;
import app.ui.binding.ItemHomeType4Binding;
import app.ui.binding.GameBannerBindingImpl;
import app.ui.binding.NoScrollRecyclerBindingImpl;
import app.ui.binding.RecyclerViewBindingImpl;
import app.ui.binding.PagedRecyclerViewBindingImpl;
import app.ui.binding.RecyclerViewBindingImpl2;
import app.ui.binding.InfoItemWithIdBindingImpl;
import app.ui.binding.InfoItemBindingImpl;
import app.ui.binding.GameDownloadBindingImpl;
import app.ui.binding.GameDetailBindingImpl;
import app.ui.binding.GameFullBindingImpl;
import app.ui.binding.GameItemBinding3;
import app.ui.binding.OvalGameItemBinding;
import app.ui.binding.GameDetailBinding2;
import app.ui.binding.GameItemBinding4;
import app.ui.binding.CategoryBinding;
import app.ui.binding.GameIconBindingImpl;
import app.ui.binding.GameItemBindingImpl3;
import app.ui.binding.GameIconBinding;
import app.ui.binding.GameBannerBinding2;
import app.ui.binding.VoucherDetailBinding;
import app.ui.binding.ReloadLayoutBinding;

import com.telvatia.common.DataBinderMapperImpl;
import com.ttsdk.qchy.qcw.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose 50-number block holds that
 * constant, and, for getLayoutId, the same tag string in InnerLayoutIdLookup. If the lookup put is
 * missing, getDataBinder returns null for that layout. If the case is missing, it also returns
 * null. If the tag literal differs from the tag on the inflated view, binding throws
 * IllegalArgumentException.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 92 without gaps, in alphabetical order of layout name. They must
   * start at 1. SparseIntArray.get answers 0 for a missing key, and getDataBinder reads 0 as not a
   * layout of this mapper, so a constant of 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  /**
   * activity_catalog's case below builds GameListBinding. Binding class names in this mapper often
   * differ from layout names, so the matching class is found through the case for the constant,
   * not by its name.
   */
  private static final int LAYOUT_ACTIVITYCATALOG = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYEMAILCENTER = 6;

  private static final int LAYOUT_ACTIVITYGAMEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYGAMEPLAYRECORD = 8;

  private static final int LAYOUT_ACTIVITYGIFTALREADY = 9;

  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYINFOWEBVIEW = 11;

  private static final int LAYOUT_ACTIVITYLOGINGUIDE = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 14;

  private static final int LAYOUT_ACTIVITYPERMISSION = 15;

  private static final int LAYOUT_ACTIVITYREALNAME = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSERVICE = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYVOUCHER = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEWBROWSER = 22;

  private static final int LAYOUT_ACTIVITYWELFARE = 23;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 24;

  private static final int LAYOUT_DIALOGGAMEINSTALL = 25;

  private static final int LAYOUT_DIALOGGIFTRECEIVE = 26;

  private static final int LAYOUT_DIALOGHOMEAD = 27;

  private static final int LAYOUT_DIALOGJGSHARE = 28;

  private static final int LAYOUT_DIALOGJGSHAREITEM = 29;

  private static final int LAYOUT_DIALOGLOADING = 30;

  private static final int LAYOUT_DIALOGSHARE = 31;

  private static final int LAYOUT_DIALOGTIP = 32;

  private static final int LAYOUT_DIALOGUPDATE = 33;

  private static final int LAYOUT_FRAGMENTGIFT = 34;

  private static final int LAYOUT_FRAGMENTGIFTCLASSIFY = 35;

  private static final int LAYOUT_FRAGMENTGIFTNEWEST = 36;

  private static final int LAYOUT_FRAGMENTGIFTVIP = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 39;

  private static final int LAYOUT_FRAGMENTINFO = 40;

  private static final int LAYOUT_FRAGMENTINFOCHILD = 41;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTPASSWORDREGISTERLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 44;

  private static final int LAYOUT_FRAGMENTSEARCHDETAIL = 45;

  private static final int LAYOUT_FRAGMENTSEARCHGIFT = 46;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 47;

  private static final int LAYOUT_FRAGMENTSEARCHINFO = 48;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so this layout is built in
   * bindFirstRange. Renumbering it to 51 without moving its case would route it to
   * bindSecondRange, where nothing matches and null comes back.
   */
  private static final int LAYOUT_FRAGMENTUSERCENTERUP = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this constant and every later one up to 92
   * are built in bindSecondRange.
   */
  private static final int LAYOUT_FRAGMENTVALIDATECODELOGINLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTVALIDATECODEREGISTERLAYOUT = 52;

  private static final int LAYOUT_ITEMCATALOGGAME = 53;

  private static final int LAYOUT_ITEMCATALOGTAB = 54;

  private static final int LAYOUT_ITEMGAMEPIC = 55;

  private static final int LAYOUT_ITEMGAMETAB = 56;

  private static final int LAYOUT_ITEMGAMEDETAILGIFT = 57;

  private static final int LAYOUT_ITEMGAMEDETAILINFO = 58;

  private static final int LAYOUT_ITEMGAMEDETAILRECOMMEND = 59;

  private static final int LAYOUT_ITEMGIFTALREADY = 60;

  private static final int LAYOUT_ITEMGIFTALREADYCHILD = 61;

  private static final int LAYOUT_ITEMGIFTCLASSIFY = 62;

  private static final int LAYOUT_ITEMGIFTDETAILCHILD = 63;

  private static final int LAYOUT_ITEMGIFTNEWEST = 64;

  private static final int LAYOUT_ITEMGIFTRECOMMEND = 65;

  private static final int LAYOUT_ITEMHOMEBANNER = 66;

  private static final int LAYOUT_ITEMHOMEBANNERIMAGE = 67;

  private static final int LAYOUT_ITEMHOMETYPE10 = 68;

  private static final int LAYOUT_ITEMHOMETYPE2 = 69;

  private static final int LAYOUT_ITEMHOMETYPE3 = 70;

  private static final int LAYOUT_ITEMHOMETYPE4 = 71;

  private static final int LAYOUT_ITEMHOMETYPE5 = 72;

  private static final int LAYOUT_ITEMHOMETYPE6 = 73;

  private static final int LAYOUT_ITEMHOMETYPE7 = 74;

  private static final int LAYOUT_ITEMHOMETYPE8 = 75;

  private static final int LAYOUT_ITEMHOMETYPE9 = 76;

  private static final int LAYOUT_ITEMINFOCENTER = 77;

  private static final int LAYOUT_ITEMINFORECOMMEND = 78;

  private static final int LAYOUT_ITEMMYDOWNLOAD = 79;

  private static final int LAYOUT_ITEMSEARCHGAME = 80;

  private static final int LAYOUT_ITEMSEARCHGAMEFIRST = 81;

  private static final int LAYOUT_ITEMTYPE10 = 82;

  private static final int LAYOUT_ITEMTYPE2 = 83;

  private static final int LAYOUT_ITEMTYPE4FIRST = 84;

  private static final int LAYOUT_ITEMTYPE4OTHERS = 85;

  private static final int LAYOUT_ITEMTYPE6 = 86;

  private static final int LAYOUT_ITEMTYPE6CHILD = 87;

  private static final int LAYOUT_ITEMTYPE7 = 88;

  private static final int LAYOUT_ITEMTYPE8 = 89;

  private static final int LAYOUT_ITEMTYPE9 = 90;

  private static final int LAYOUT_ITEMVOUCHER = 91;

  /**
   * 92 is both the highest number and the layout count, and it equals the initial capacity given
   * to both lookup tables. A 93rd layout would still land in block 1, since (93 - 1) / 50 = 1. A
   * 101st would give block 2, which getDataBinder's switch has no case for, so that layout would
   * silently get null.
   */
  private static final int LAYOUT_LAYOUTRELOAD = 92;

  /**
   * Keyed by R.layout id and valued by local number. It is filled once by the static block below
   * when the class is initialized, and both getDataBinder overloads only read it afterwards. 92 is
   * an initial capacity, not a limit: further puts grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Each put pairs an R.layout id with its local constant. If two puts shared an R.layout key,
    // the later one would overwrite the earlier and leave the first constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_center, LAYOUT_ACTIVITYEMAILCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_details, LAYOUT_ACTIVITYGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_play_record, LAYOUT_ACTIVITYGAMEPLAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_already, LAYOUT_ACTIVITYGIFTALREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_webview, LAYOUT_ACTIVITYINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_guide, LAYOUT_ACTIVITYLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_browser, LAYOUT_ACTIVITYWEBVIEWBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_install, LAYOUT_DIALOGGAMEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_receive, LAYOUT_DIALOGGIFTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_ad, LAYOUT_DIALOGHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jgshare, LAYOUT_DIALOGJGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jgshare_item, LAYOUT_DIALOGJGSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_classify, LAYOUT_FRAGMENTGIFTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_newest, LAYOUT_FRAGMENTGIFTNEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_vip, LAYOUT_FRAGMENTGIFTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_child, LAYOUT_FRAGMENTINFOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_login_layout, LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_register_layout, LAYOUT_FRAGMENTPASSWORDREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_detail, LAYOUT_FRAGMENTSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_gift, LAYOUT_FRAGMENTSEARCHGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_info, LAYOUT_FRAGMENTSEARCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center_up, LAYOUT_FRAGMENTUSERCENTERUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_code_login_layout, LAYOUT_FRAGMENTVALIDATECODELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_code_register_layout, LAYOUT_FRAGMENTVALIDATECODEREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_game, LAYOUT_ITEMCATALOGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_tab, LAYOUT_ITEMCATALOGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_pic, LAYOUT_ITEMGAMEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_tab, LAYOUT_ITEMGAMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamedetail_gift, LAYOUT_ITEMGAMEDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamedetail_info, LAYOUT_ITEMGAMEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamedetail_recommend, LAYOUT_ITEMGAMEDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_already, LAYOUT_ITEMGIFTALREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_already_child, LAYOUT_ITEMGIFTALREADYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_classify, LAYOUT_ITEMGIFTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_detail_child, LAYOUT_ITEMGIFTDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_newest, LAYOUT_ITEMGIFTNEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_recommend, LAYOUT_ITEMGIFTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_image, LAYOUT_ITEMHOMEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type10, LAYOUT_ITEMHOMETYPE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type2, LAYOUT_ITEMHOMETYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type3, LAYOUT_ITEMHOMETYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type4, LAYOUT_ITEMHOMETYPE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type5, LAYOUT_ITEMHOMETYPE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type6, LAYOUT_ITEMHOMETYPE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type7, LAYOUT_ITEMHOMETYPE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type8, LAYOUT_ITEMHOMETYPE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type9, LAYOUT_ITEMHOMETYPE9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_center, LAYOUT_ITEMINFOCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_recommend, LAYOUT_ITEMINFORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_download, LAYOUT_ITEMMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_game, LAYOUT_ITEMSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_game_first, LAYOUT_ITEMSEARCHGAMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type10, LAYOUT_ITEMTYPE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type2, LAYOUT_ITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type4_first, LAYOUT_ITEMTYPE4FIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type4_others, LAYOUT_ITEMTYPE4OTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type6, LAYOUT_ITEMTYPE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type6_child, LAYOUT_ITEMTYPE6CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type7, LAYOUT_ITEMTYPE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type8, LAYOUT_ITEMTYPE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type9, LAYOUT_ITEMTYPE9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    // Last of the 92 puts. Any layout id not put in this block reads back as 0, and getDataBinder
    // answers it with null rather than an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reload, LAYOUT_LAYOUTRELOAD);
  }

  /**
   * Resolves the binding for one inflated root view. The layoutId becomes a local number, a
   * non-null tag is required, and the number's 50-wide block selects the switch method. Layouts
   * not listed here return null. Listed layouts either return a new binding or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main reads back as 13. A layout id this table lacks reads back as
    // 0 instead of raising an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are local layouts. For 0 the tag is never read, and control drops
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views of layouts not listed
      // here can have no tag at all.
      final Object tag = view.getTag();
      // For a local layout, a null tag is an error rather than a null result. Each case below
      // decides by comparing the tag, so without one no binding could be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 ids per method
      int v = (localizedLayoutId - 1) / 50;
      // Worked example: local number 13 gives (13 - 1) / 50 = 0 and goes to bindFirstRange. Local
      // number 80 gives (80 - 1) / 50 = 1 and goes to bindSecondRange. Numbers 1 to 92 produce
      // only block 0 or 1, so nothing else reaches this switch with a local number.
      switch(v) {
        case 0: {
          return bindFirstRange(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondRange(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any block index other
    // than 0 or 1.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag string of the
   * form "layout/<layout name>_0" and constructs its binding from the component and view that
   * getDataBinder received. Any other tag throws IllegalArgumentException naming the layout and
   * echoing the tag received.
   */
  private final ViewDataBinding bindFirstRange(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants themselves, so renumbering a constant needs no
    // label edit. The only rule is that its case must sit in the method that owns its 50-number
    // block.
    switch(localizedLayoutId) {
      // Local number 1: a root view tagged "layout/activity_about_0" gets a new
      // ActivityAboutBinding built from the same component and view.
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals. A tag of another type, such as an Integer,
        // therefore compares false and reaches the exception below instead of causing a
        // ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        // Throwing here, rather than returning null, keeps a tag that disagrees with layoutId
        // apart from a layout this mapper does not know. Only the unknown layout returns null.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATALOG: {
        if ("layout/activity_catalog_0".equals(tag)) {
          return new GameListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILCENTER: {
        if ("layout/activity_email_center_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILS: {
        if ("layout/activity_game_details_0".equals(tag)) {
          return new ActivityGameDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEPLAYRECORD: {
        if ("layout/activity_game_play_record_0".equals(tag)) {
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_play_record is invalid. Received: " + tag);
      }
      // The same binding class as the activity_game_play_record case above, and
      // activity_my_download below uses it too. Each of the three layouts still checks its own
      // tag, so a view inflated from one of them fails if it is passed with another's layoutId.
      case  LAYOUT_ACTIVITYGIFTALREADY: {
        if ("layout/activity_gift_already_0".equals(tag)) {
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_already is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTDETAIL: {
        if ("layout/activity_gift_detail_0".equals(tag)) {
          return new GameDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOWEBVIEW: {
        if ("layout/activity_info_webview_0".equals(tag)) {
          return new InfoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINGUIDE: {
        if ("layout/activity_login_guide_0".equals(tag)) {
          return new ActivityLoginGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOAD: {
        if ("layout/activity_my_download_0".equals(tag)) {
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new RealNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHER: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWBROWSER: {
        if ("layout/activity_webview_browser_0".equals(tag)) {
          return new TopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELFARE: {
        if ("layout/activity_welfare_0".equals(tag)) {
          return new FrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMLIST: {
        if ("layout/dialog_bottom_list_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
      }
      // dialog_game_install builds UpdateDialogBindingImpl, while dialog_update further down
      // builds UpdateDialogBinding. These are two separate imported classes despite the shared
      // name stem, so editing one case does not change the other.
      case  LAYOUT_DIALOGGAMEINSTALL: {
        if ("layout/dialog_game_install_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_install is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTRECEIVE: {
        if ("layout/dialog_gift_receive_0".equals(tag)) {
          return new GiftCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEAD: {
        if ("layout/dialog_home_ad_0".equals(tag)) {
          return new HomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJGSHARE: {
        if ("layout/dialog_jgshare_0".equals(tag)) {
          return new ShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jgshare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJGSHAREITEM: {
        if ("layout/dialog_jgshare_item_0".equals(tag)) {
          return new ShareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jgshare_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LottieProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new TipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new UpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCLASSIFY: {
        if ("layout/fragment_gift_classify_0".equals(tag)) {
          return new GiftTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTNEWEST: {
        if ("layout/fragment_gift_newest_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_newest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTVIP: {
        if ("layout/fragment_gift_vip_0".equals(tag)) {
          return new WebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECOMMEND: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new HomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOCHILD: {
        if ("layout/fragment_info_child_0".equals(tag)) {
          return new HomeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT: {
        if ("layout/fragment_password_login_layout_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDREGISTERLAYOUT: {
        if ("layout/fragment_password_register_layout_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_register_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new PhoneResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHDETAIL: {
        if ("layout/fragment_search_detail_0".equals(tag)) {
          return new RefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHGIFT: {
        if ("layout/fragment_search_gift_0".equals(tag)) {
          return new HistoryBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHOME: {
        if ("layout/fragment_search_home_0".equals(tag)) {
          return new SearchHotHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHINFO: {
        if ("layout/fragment_search_info_0".equals(tag)) {
          return new SearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new UserCenterModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      // Local number 50, the last case here. This method has exactly one case for each number from
      // 1 to 50.
      case  LAYOUT_FRAGMENTUSERCENTERUP: {
        if ("layout/fragment_user_center_up_0".equals(tag)) {
          return new UserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_up is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches no case. getDataBinder passes only 1 to 50 here,
    // so this happens if a constant in that range lacks its case.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 92, with the same rule as bindFirstRange: one exact
   * tag string per case, and a new binding built from the given component and view.
   */
  private final ViewDataBinding bindSecondRange(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51 comes here because (51 - 1) / 50 = 1. Moving this case into bindFirstRange
      // without renumbering the constant would make the layout unreachable.
      case  LAYOUT_FRAGMENTVALIDATECODELOGINLAYOUT: {
        if ("layout/fragment_validate_code_login_layout_0".equals(tag)) {
          return new PhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_code_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATECODEREGISTERLAYOUT: {
        if ("layout/fragment_validate_code_register_layout_0".equals(tag)) {
          return new RegisterBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_code_register_layout is invalid. Received: " + tag);
      }
      // item_catalog_game builds GameItemBindingImpl2. Several similarly named game item classes
      // appear in this method, so the constant decides which one a layout gets, not the class
      // name.
      case  LAYOUT_ITEMCATALOGGAME: {
        if ("layout/item_catalog_game_0".equals(tag)) {
          return new GameItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catalog_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATALOGTAB: {
        if ("layout/item_catalog_tab_0".equals(tag)) {
          return new ModularItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catalog_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPIC: {
        if ("layout/item_game_pic_0".equals(tag)) {
          return new ScreenshotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETAB: {
        if ("layout/item_game_tab_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILGIFT: {
        if ("layout/item_gamedetail_gift_0".equals(tag)) {
          return new GiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamedetail_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILINFO: {
        if ("layout/item_gamedetail_info_0".equals(tag)) {
          return new InfoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamedetail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILRECOMMEND: {
        if ("layout/item_gamedetail_recommend_0".equals(tag)) {
          return new GameSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamedetail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTALREADY: {
        if ("layout/item_gift_already_0".equals(tag)) {
          return new GiftAlreadyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_already is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTALREADYCHILD: {
        if ("layout/item_gift_already_child_0".equals(tag)) {
          return new GiftCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_already_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCLASSIFY: {
        if ("layout/item_gift_classify_0".equals(tag)) {
          return new GiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDETAILCHILD: {
        if ("layout/item_gift_detail_child_0".equals(tag)) {
          return new GiftProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_detail_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTNEWEST: {
        if ("layout/item_gift_newest_0".equals(tag)) {
          return new GiftDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_newest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTRECOMMEND: {
        if ("layout/item_gift_recommend_0".equals(tag)) {
          return new GameItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERIMAGE: {
        if ("layout/item_home_banner_image_0".equals(tag)) {
          return new GameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE10: {
        if ("layout/item_home_type10_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type10 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE2: {
        if ("layout/item_home_type2_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE3: {
        if ("layout/item_home_type3_0".equals(tag)) {
          return new GameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE4: {
        if ("layout/item_home_type4_0".equals(tag)) {
          return new ItemHomeType4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE5: {
        if ("layout/item_home_type5_0".equals(tag)) {
          return new GameBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE6: {
        if ("layout/item_home_type6_0".equals(tag)) {
          return new NoScrollRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE7: {
        if ("layout/item_home_type7_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE8: {
        if ("layout/item_home_type8_0".equals(tag)) {
          return new PagedRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type8 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETYPE9: {
        if ("layout/item_home_type9_0".equals(tag)) {
          return new RecyclerViewBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_type9 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOCENTER: {
        if ("layout/item_info_center_0".equals(tag)) {
          return new InfoItemWithIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORECOMMEND: {
        if ("layout/item_info_recommend_0".equals(tag)) {
          return new InfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDOWNLOAD: {
        if ("layout/item_my_download_0".equals(tag)) {
          return new GameDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_download is invalid. Received: " + tag);
      }
      // item_search_game and item_search_game_first just below build different classes,
      // GameDetailBindingImpl and GameFullBindingImpl. Each tag selects only its own class.
      case  LAYOUT_ITEMSEARCHGAME: {
        if ("layout/item_search_game_0".equals(tag)) {
          return new GameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHGAMEFIRST: {
        if ("layout/item_search_game_first_0".equals(tag)) {
          return new GameFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_game_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE10: {
        if ("layout/item_type10_0".equals(tag)) {
          return new GameItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type10 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE2: {
        if ("layout/item_type2_0".equals(tag)) {
          return new OvalGameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE4FIRST: {
        if ("layout/item_type4_first_0".equals(tag)) {
          return new GameDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type4_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE4OTHERS: {
        if ("layout/item_type4_others_0".equals(tag)) {
          return new GameItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type4_others is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE6: {
        if ("layout/item_type6_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE6CHILD: {
        if ("layout/item_type6_child_0".equals(tag)) {
          return new GameIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type6_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE7: {
        if ("layout/item_type7_0".equals(tag)) {
          return new GameItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE8: {
        if ("layout/item_type8_0".equals(tag)) {
          return new GameIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type8 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE9: {
        if ("layout/item_type9_0".equals(tag)) {
          return new GameBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type9 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new VoucherDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      // Local number 92, the last constant, handled here because (92 - 1) / 50 = 1. There are 42
      // cases here and 50 in bindFirstRange, which accounts for all 92 layouts.
      case  LAYOUT_LAYOUTRELOAD: {
        if ("layout/layout_reload_0".equals(tag)) {
          return new ReloadLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reload is invalid. Received: " + tag);
      }
    }
    // Reached only if a number from 51 to 92 has no case. With all 42 cases present, a local
    // number routed here never ends at this return.
    return null;
  }

  /**
   * Overload for layouts whose inflated content is several root views. It returns null for a null
   * or empty array, reads the first view's tag only for local layouts, and throws if that tag is
   * null. No binding is constructed on any path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array gives null rather than
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, with 0 for layouts not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. Tags on views[1] and beyond are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for local and non-local layouts alike.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string of the form "layout/<name>_0" into its R.layout
   * id through InnerLayoutIdLookup. Null or unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup, so it cannot be what
    // triggers building that table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 92-entry map is
    // built on the first non-null call, not when this mapper loads. Round trip:
    // "layout/item_voucher_0" gives R.layout.item_voucher. INTERNAL_LAYOUT_ID_LOOKUP maps that to
    // 91, and bindSecondRange accepts the same tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. A missing key gives 0, the same value
    // getDataBinder treats as not local.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. For example, 13 gives "vm" and 0
   * gives "_all". Ids without an entry, such as 16 or any negative number, give null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this first access is what initializes the nested table, so the 16 names
    // are put only when a conversion is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null for an unknown id goes straight back to the caller. No default name is substituted.
    return tmpVal;
  }

  /**
   * Lists the mappers for layouts and variable ids that live outside this module: the one from
   * androidx's baseAdapters library and the one from com.telvatia.common. A new list with new mapper
   * instances is built on every call. Dropping an entry makes the layouts owned by that mapper
   * resolve to nothing, because this class returns null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The order of the adds is the order of
    // the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because the com.telvatia.common import already claims the
    // simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This resolves to com.telvatia.common.DataBinderMapperImpl through the import, not to the androidx
    // class of the same simple name above.
    result.add(new DataBinderMapperImpl());
    // A fresh mutable list is returned on each call, so changes a caller makes to it do not carry
    // into later calls.
    return result;
  }

  /**
   * Holds the id-to-name table for variables. Because it is a static nested class, it is
   * initialized on first use, and in this file only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 15 are filled, 16 entries in all. 17 is only an initial capacity, and the array
     * grows if more are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 carries the name "_all", which is distinct from every variable name below.
      sKeys.put(0, "_all");
      sKeys.put(1, "jietu");
      sKeys.put(2, "giftAlreadyBean");
      sKeys.put(3, "tabName");
      // Keys are compared case-sensitively. "gameBean" here and "GameBean" at id 15 are therefore
      // two separate names with separate ids.
      sKeys.put(4, "gameBean");
      sKeys.put(5, "infoBean");
      sKeys.put(6, "giftCodeBean");
      sKeys.put(7, "modularBean");
      sKeys.put(8, "homeAdBean");
      sKeys.put(9, "categoryBean");
      sKeys.put(10, "infoDetailBean");
      sKeys.put(11, "adBean");
      sKeys.put(12, "giftBean");
      sKeys.put(13, "vm");
      sKeys.put(14, "voucherBean");
      // Last entry. 15 is the highest id this table answers, so convertBrIdToString(16) gives
      // null.
      sKeys.put(15, "GameBean");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys must match the tag literals checked in
   * bindFirstRange and bindSecondRange character for character. Its values must be the same
   * R.layout ids put into INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag resolved here would lead to a
   * layout whose case rejects that tag or is never reached.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 92 equals the number of puts below, one per local layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Every key ends in "_0". A tag such as "layout/activity_about_1" is absent, and getLayoutId
      // returns 0 for it.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_catalog_0", R.layout.activity_catalog);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_email_center_0", R.layout.activity_email_center);
      sKeys.put("layout/activity_game_details_0", R.layout.activity_game_details);
      sKeys.put("layout/activity_game_play_record_0", R.layout.activity_game_play_record);
      sKeys.put("layout/activity_gift_already_0", R.layout.activity_gift_already);
      sKeys.put("layout/activity_gift_detail_0", R.layout.activity_gift_detail);
      sKeys.put("layout/activity_info_webview_0", R.layout.activity_info_webview);
      sKeys.put("layout/activity_login_guide_0", R.layout.activity_login_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_download_0", R.layout.activity_my_download);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_webview_browser_0", R.layout.activity_webview_browser);
      sKeys.put("layout/activity_welfare_0", R.layout.activity_welfare);
      sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_game_install_0", R.layout.dialog_game_install);
      sKeys.put("layout/dialog_gift_receive_0", R.layout.dialog_gift_receive);
      sKeys.put("layout/dialog_home_ad_0", R.layout.dialog_home_ad);
      sKeys.put("layout/dialog_jgshare_0", R.layout.dialog_jgshare);
      sKeys.put("layout/dialog_jgshare_item_0", R.layout.dialog_jgshare_item);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      sKeys.put("layout/fragment_gift_classify_0", R.layout.fragment_gift_classify);
      sKeys.put("layout/fragment_gift_newest_0", R.layout.fragment_gift_newest);
      sKeys.put("layout/fragment_gift_vip_0", R.layout.fragment_gift_vip);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_info_child_0", R.layout.fragment_info_child);
      sKeys.put("layout/fragment_password_login_layout_0", R.layout.fragment_password_login_layout);
      sKeys.put("layout/fragment_password_register_layout_0", R.layout.fragment_password_register_layout);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_detail_0", R.layout.fragment_search_detail);
      sKeys.put("layout/fragment_search_gift_0", R.layout.fragment_search_gift);
      sKeys.put("layout/fragment_search_home_0", R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_info_0", R.layout.fragment_search_info);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_center_up_0", R.layout.fragment_user_center_up);
      sKeys.put("layout/fragment_validate_code_login_layout_0", R.layout.fragment_validate_code_login_layout);
      sKeys.put("layout/fragment_validate_code_register_layout_0", R.layout.fragment_validate_code_register_layout);
      sKeys.put("layout/item_catalog_game_0", R.layout.item_catalog_game);
      sKeys.put("layout/item_catalog_tab_0", R.layout.item_catalog_tab);
      sKeys.put("layout/item_game_pic_0", R.layout.item_game_pic);
      sKeys.put("layout/item_game_tab_0", R.layout.item_game_tab);
      sKeys.put("layout/item_gamedetail_gift_0", R.layout.item_gamedetail_gift);
      sKeys.put("layout/item_gamedetail_info_0", R.layout.item_gamedetail_info);
      sKeys.put("layout/item_gamedetail_recommend_0", R.layout.item_gamedetail_recommend);
      sKeys.put("layout/item_gift_already_0", R.layout.item_gift_already);
      sKeys.put("layout/item_gift_already_child_0", R.layout.item_gift_already_child);
      sKeys.put("layout/item_gift_classify_0", R.layout.item_gift_classify);
      sKeys.put("layout/item_gift_detail_child_0", R.layout.item_gift_detail_child);
      sKeys.put("layout/item_gift_newest_0", R.layout.item_gift_newest);
      sKeys.put("layout/item_gift_recommend_0", R.layout.item_gift_recommend);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_banner_image_0", R.layout.item_home_banner_image);
      sKeys.put("layout/item_home_type10_0", R.layout.item_home_type10);
      sKeys.put("layout/item_home_type2_0", R.layout.item_home_type2);
      sKeys.put("layout/item_home_type3_0", R.layout.item_home_type3);
      sKeys.put("layout/item_home_type4_0", R.layout.item_home_type4);
      sKeys.put("layout/item_home_type5_0", R.layout.item_home_type5);
      sKeys.put("layout/item_home_type6_0", R.layout.item_home_type6);
      sKeys.put("layout/item_home_type7_0", R.layout.item_home_type7);
      sKeys.put("layout/item_home_type8_0", R.layout.item_home_type8);
      sKeys.put("layout/item_home_type9_0", R.layout.item_home_type9);
      sKeys.put("layout/item_info_center_0", R.layout.item_info_center);
      sKeys.put("layout/item_info_recommend_0", R.layout.item_info_recommend);
      sKeys.put("layout/item_my_download_0", R.layout.item_my_download);
      sKeys.put("layout/item_search_game_0", R.layout.item_search_game);
      sKeys.put("layout/item_search_game_first_0", R.layout.item_search_game_first);
      sKeys.put("layout/item_type10_0", R.layout.item_type10);
      sKeys.put("layout/item_type2_0", R.layout.item_type2);
      sKeys.put("layout/item_type4_first_0", R.layout.item_type4_first);
      sKeys.put("layout/item_type4_others_0", R.layout.item_type4_others);
      sKeys.put("layout/item_type6_0", R.layout.item_type6);
      sKeys.put("layout/item_type6_child_0", R.layout.item_type6_child);
      sKeys.put("layout/item_type7_0", R.layout.item_type7);
      sKeys.put("layout/item_type8_0", R.layout.item_type8);
      sKeys.put("layout/item_type9_0", R.layout.item_type9);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      // Last of 92 entries, in the same order as the local constants. layout_reload maps to the id
      // whose local number is 92.
      sKeys.put("layout/layout_reload_0", R.layout.layout_reload);
    }
  }
}
