/*
 * Picks the binding class to build for an inflated layout, and converts between layout tags,
 * layout resource ids and binding variable names. A layout resource id is first mapped through
 * layoutIdMap to a small index from 1 to 28. getDataBinder then switches on that index and accepts
 * the view only if its tag equals the one string expected for that layout. getLayoutId goes the
 * other way, turning a tag string back into a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. The three tables must stay
 * aligned: each layout appears in layoutIdMap, in a switch case, and in InnerLayoutIdLookup under
 * the same tag text.
 */
package com.privatix.phonering;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privatix.phonering.databinding.ActivityBuyVipBindingImpl;
import com.privatix.phonering.databinding.ActivityDownloadBindingImpl;
import com.privatix.phonering.databinding.ActivityMainBindingImpl;
import com.privatix.phonering.databinding.ActivityRankBindingImpl;
import com.privatix.phonering.databinding.ActivityRankDetailBindingImpl;
import com.privatix.phonering.databinding.ActivitySearchBindingImpl;
import com.privatix.phonering.databinding.ActivityVideoDetailBindingImpl;
import com.privatix.phonering.databinding.ActivityVideoSampleCallInBindingImpl;
import com.privatix.phonering.databinding.ActivityVideoSampleRingtoneBindingImpl;
import com.privatix.phonering.databinding.DialogParentalControlShowBindingImpl;
import com.privatix.phonering.databinding.DialogVipBindingImpl;
import com.privatix.phonering.databinding.DialogWatchVideoAdBindingImpl;
import com.privatix.phonering.databinding.FragmentCallUp2BindingImpl;
import com.privatix.phonering.databinding.FragmentColorfulRingtoneBindingImpl;
import com.privatix.phonering.databinding.FragmentColorfulRingtongListBindingImpl;
import com.privatix.phonering.databinding.FragmentHomeBindingImpl;
import com.privatix.phonering.databinding.FragmentMineBindingImpl;
import com.privatix.phonering.databinding.FragmentVideoBindingImpl;
import com.privatix.phonering.databinding.FragmentVideoPagerBindingImpl;
import com.privatix.phonering.databinding.ItemBannerBindingImpl;
import com.privatix.phonering.databinding.ItemDownloadBindingImpl;
import com.privatix.phonering.databinding.ItemHomeOrderBindingImpl;
import com.privatix.phonering.databinding.ItemRankListBindingImpl;
import com.privatix.phonering.databinding.ItemRingtoneBindingImpl;
import com.privatix.phonering.databinding.ItemRingtoneLabelBindingImpl;
import com.privatix.phonering.databinding.ItemVideoBindingImpl;
import com.privatix.phonering.databinding.ItemVideoPlayBindingImpl;
import com.privatix.phonering.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers only this module's layouts. Layouts from other modules are covered by the mappers that
 * collectDependencies returns, which the data binding framework also consults, so a null or 0
 * result here does not by itself mean the layout cannot be bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indices used in getDataBinder
  public static final SparseIntArray layoutIdMap = new SparseIntArray(28);

  static {
    // Indices run from 1 to 28 with no gaps and start at 1 because SparseIntArray.get returns 0
    // for an absent key, so 0 stays free to mean "not one of this module's layouts". Adding a
    // layout means adding an entry here, a matching case in getDataBinder and a tag in
    // InnerLayoutIdLookup.
    layoutIdMap.put(R.layout.activity_buy_vip, 1);
    layoutIdMap.put(R.layout.activity_download, 2);
    layoutIdMap.put(R.layout.activity_main, 3);
    layoutIdMap.put(R.layout.activity_rank, 4);
    layoutIdMap.put(R.layout.activity_rank_detail, 5);
    layoutIdMap.put(R.layout.activity_search, 6);
    layoutIdMap.put(R.layout.activity_video_detail, 7);
    layoutIdMap.put(R.layout.activity_video_sample_call_in, 8);
    layoutIdMap.put(R.layout.activity_video_sample_ringtone, 9);
    layoutIdMap.put(R.layout.dialog_parental_control_show, 10);
    layoutIdMap.put(R.layout.dialog_vip, 11);
    layoutIdMap.put(R.layout.dialog_watch_video_ad, 12);
    layoutIdMap.put(R.layout.fragment_call_up_2, 13);
    layoutIdMap.put(R.layout.fragment_colorful_ringtone, 14);
    layoutIdMap.put(R.layout.fragment_colorful_ringtong_list, 15);
    layoutIdMap.put(R.layout.fragment_home, 16);
    layoutIdMap.put(R.layout.fragment_mine, 17);
    layoutIdMap.put(R.layout.fragment_video, 18);
    layoutIdMap.put(R.layout.fragment_video_pager, 19);
    layoutIdMap.put(R.layout.item_banner, 20);
    layoutIdMap.put(R.layout.item_download, 21);
    layoutIdMap.put(R.layout.item_home_order, 22);
    layoutIdMap.put(R.layout.item_rank_list, 23);
    layoutIdMap.put(R.layout.item_ringtone, 24);
    layoutIdMap.put(R.layout.item_ringtone_label, 25);
    layoutIdMap.put(R.layout.item_video, 26);
    layoutIdMap.put(R.layout.item_video_play, 27);
    layoutIdMap.put(R.layout.item_vip, 28);
  }

  /**
   * Builds a new list on each call with eight mappers: the base-adapters mapper from the androidx
   * data binding library, then seven mappers from other modules. The initial capacity of 8 matches
   * that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.ralveza.modulecommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view in three steps: map the layout id to a local index,
   * check the view's tag, then construct the one binding class for that layout. A layout id this
   * module does not know gives null rather than an exception, while a known layout with a missing
   * or wrong tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that was never put into layoutIdMap yields the default 0, fails the
    // test below and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never
      // requires a tag on views of layouts it does not handle.
      final Object tag = view.getTag();
      // A view with no tag fails with RuntimeException, which differs from the
      // IllegalArgumentException that a wrong tag gets inside the cases below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its layout. For example, index 26
      // (item_video) accepts only "layout/item_video_0", the same key that InnerLayoutIdLookup
      // maps back to R.layout.item_video, so both directions agree.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type is accepted by the compiler and
          // a non-String tag simply fails the match.
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          // Reached when the view was inflated for activity_buy_vip by id but its tag names
          // something else. The message includes the received tag so the mismatch can be traced.
          // Every case below repeats this pattern for its own layout.
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_rank_detail_0".equals(tag)) {
            return new ActivityRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_video_sample_call_in_0".equals(tag)) {
            return new ActivityVideoSampleCallInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_sample_call_in is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_video_sample_ringtone_0".equals(tag)) {
            return new ActivityVideoSampleRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_sample_ringtone is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_parental_control_show_0".equals(tag)) {
            return new DialogParentalControlShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_control_show is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_watch_video_ad_0".equals(tag)) {
            return new DialogWatchVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video_ad is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_call_up_2_0".equals(tag)) {
            return new FragmentCallUp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_up_2 is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_colorful_ringtone_0".equals(tag)) {
            return new FragmentColorfulRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_colorful_ringtone is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_colorful_ringtong_list_0".equals(tag)) {
            return new FragmentColorfulRingtongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_colorful_ringtong_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_video_pager_0".equals(tag)) {
            return new FragmentVideoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_pager is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_home_order_0".equals(tag)) {
            return new ItemHomeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ItemRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_ringtone_label_0".equals(tag)) {
            return new ItemRingtoneLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone_label is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside layoutIdMap. Every known index either returns a binding
    // or throws inside its case, so no index from 1 to 28 falls through to here.
    return null;
  }

  /**
   * Version for a layout whose binding spans several root views. Null or empty input returns null.
   * For a known layout id the first view must carry a tag or a RuntimeException is thrown.
   * Otherwise the result is null for every input, because no branch here constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray default of 0 as the single-view method, so an unknown layout id
    // skips the tag check and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the remaining views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. Example:
   * "layout/dialog_vip_0" returns R.layout.dialog_vip, while null, an unknown tag, or the same
   * name with another suffix such as "_1" returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, so a missing key cannot throw a
    // NullPointerException here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable from its numeric id through InnerBrLookup. Ids outside 0 to 18 return
   * null, because SparseArray.get gives null for absent keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding variable ids to variable names, filled once when the class is first loaded.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 19 matches the ids 0 to 18 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds "_all", apart from the named variables, which fill ids 1 to 18 in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "inPlaying");
      sKeys.put(3, "item");
      sKeys.put(4, "labels");
      sKeys.put(5, "loadMoreState");
      sKeys.put(6, "onClickBack");
      sKeys.put(7, "onClickCancel");
      sKeys.put(8, "onClickClose");
      sKeys.put(9, "onClickConfirm");
      sKeys.put(10, "onClickJump");
      sKeys.put(11, "onClickListener");
      sKeys.put(12, "onRankItemClick");
      sKeys.put(13, "page");
      sKeys.put(14, "position");
      sKeys.put(15, "title");
      sKeys.put(16, "url");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "vm");
    }
  }

  /**
   * Maps each layout's root tag string to its resource id for getLayoutId. It holds the same 28
   * layouts as layoutIdMap, keyed by the tag text that getDataBinder checks.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every key has the form layout/<name>_0, and the tag in the matching getDataBinder case
      // must be spelled the same, or a view accepted in one direction would be rejected in the
      // other.
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_rank_detail_0", R.layout.activity_rank_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_sample_call_in_0", R.layout.activity_video_sample_call_in);
      sKeys.put("layout/activity_video_sample_ringtone_0", R.layout.activity_video_sample_ringtone);
      sKeys.put("layout/dialog_parental_control_show_0", R.layout.dialog_parental_control_show);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_watch_video_ad_0", R.layout.dialog_watch_video_ad);
      sKeys.put("layout/fragment_call_up_2_0", R.layout.fragment_call_up_2);
      sKeys.put("layout/fragment_colorful_ringtone_0", R.layout.fragment_colorful_ringtone);
      sKeys.put("layout/fragment_colorful_ringtong_list_0", R.layout.fragment_colorful_ringtong_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_pager_0", R.layout.fragment_video_pager);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_home_order_0", R.layout.item_home_order);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/item_ringtone_0", R.layout.item_ringtone);
      sKeys.put("layout/item_ringtone_label_0", R.layout.item_ringtone_label);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
    }
  }
}
