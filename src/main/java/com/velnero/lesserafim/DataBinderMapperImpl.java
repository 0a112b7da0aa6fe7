/*
 * Maps Android layout resource ids to binding classes, so an inflated view can be wrapped in the
 * right ViewDataBinding. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching *BindingImpl. getLayoutId works the other way,
 * from a tag string back to the R.layout id, and convertBrIdToString gives the name of a binding
 * variable id. The lookup tables are static and filled once in static initializers, and
 * collectDependencies adds the base adapters mapper.
 */
package com.velnero.lesserafim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnero.lesserafim.databinding.ActivityCategoryDataBindingImpl;
import com.velnero.lesserafim.databinding.ActivityDemoLiveWallpaperBindingImpl;
import com.velnero.lesserafim.databinding.ActivityMainBindingImpl;
import com.velnero.lesserafim.databinding.ActivityNotificationActivityBindingImpl;
import com.velnero.lesserafim.databinding.ActivityPermissionActivityBindingImpl;
import com.velnero.lesserafim.databinding.ActivityPremiumActivityBindingImpl;
import com.velnero.lesserafim.databinding.ActivityPreviewBindingImpl;
import com.velnero.lesserafim.databinding.ActivityRingtoneBindingImpl;
import com.velnero.lesserafim.databinding.ActivitySearchBindingImpl;
import com.velnero.lesserafim.databinding.ActivitySplashActivityBindingImpl;
import com.velnero.lesserafim.databinding.ActivityWallFullScreenBindingImpl;
import com.velnero.lesserafim.databinding.ActivityWebviewBindingImpl;
import com.velnero.lesserafim.databinding.CategoryRowBindingImpl;
import com.velnero.lesserafim.databinding.DailogAskPremiumBindingImpl;
import com.velnero.lesserafim.databinding.DailogAskRewardBindingImpl;
import com.velnero.lesserafim.databinding.FragmentCategoryBindingImpl;
import com.velnero.lesserafim.databinding.FragmentCategoryListBindingImpl;
import com.velnero.lesserafim.databinding.FragmentFavouriteBindingImpl;
import com.velnero.lesserafim.databinding.FragmentHomeBindingImpl;
import com.velnero.lesserafim.databinding.FragmentWallpaperBindingImpl;
import com.velnero.lesserafim.databinding.ItemLoaderBindingImpl;
import com.velnero.lesserafim.databinding.LoutFilterBindingImpl;
import com.velnero.lesserafim.databinding.LoutSelectionMusicBindingImpl;
import com.velnero.lesserafim.databinding.LoutSystemSettingsBindingImpl;
import com.velnero.lesserafim.databinding.LoutVideoAdBindingImpl;
import com.velnero.lesserafim.databinding.MusicFullBindingImpl;
import com.velnero.lesserafim.databinding.MusicTilesRowBindingImpl;
import com.velnero.lesserafim.databinding.NativeAdWallTilesBindingImpl;
import com.velnero.lesserafim.databinding.NavItemsBindingImpl;
import com.velnero.lesserafim.databinding.WallpaperFullBindingImpl;
import com.velnero.lesserafim.databinding.WallpaperTilesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 31 layouts appears in four places that must stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null for that
 * layout, and leaving out the tag entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 with no gaps, and none may be 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDATA = 1;

  private static final int LAYOUT_ACTIVITYDEMOLIVEWALLPAPER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONACTIVITY = 4;

  private static final int LAYOUT_ACTIVITYPERMISSIONACTIVITY = 5;

  private static final int LAYOUT_ACTIVITYPREMIUMACTIVITY = 6;

  private static final int LAYOUT_ACTIVITYPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYRINGTONE = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSPLASHACTIVITY = 10;

  private static final int LAYOUT_ACTIVITYWALLFULLSCREEN = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_CATEGORYROW = 13;

  private static final int LAYOUT_DAILOGASKPREMIUM = 14;

  private static final int LAYOUT_DAILOGASKREWARD = 15;

  private static final int LAYOUT_FRAGMENTCATEGORY = 16;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 17;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 20;

  private static final int LAYOUT_ITEMLOADER = 21;

  private static final int LAYOUT_LOUTFILTER = 22;

  private static final int LAYOUT_LOUTSELECTIONMUSIC = 23;

  private static final int LAYOUT_LOUTSYSTEMSETTINGS = 24;

  private static final int LAYOUT_LOUTVIDEOAD = 25;

  private static final int LAYOUT_MUSICFULL = 26;

  private static final int LAYOUT_MUSICTILESROW = 27;

  private static final int LAYOUT_NATIVEADWALLTILES = 28;

  private static final int LAYOUT_NAVITEMS = 29;

  private static final int LAYOUT_WALLPAPERFULL = 30;

  private static final int LAYOUT_WALLPAPERTILES = 31;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; the capacity of 31 matches the 31
   * puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id gets the constant whose switch case builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_data, LAYOUT_ACTIVITYCATEGORYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_live_wallpaper, LAYOUT_ACTIVITYDEMOLIVEWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_activity, LAYOUT_ACTIVITYNOTIFICATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_activity, LAYOUT_ACTIVITYPERMISSIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_activity, LAYOUT_ACTIVITYPREMIUMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone, LAYOUT_ACTIVITYRINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_activity, LAYOUT_ACTIVITYSPLASHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_full_screen, LAYOUT_ACTIVITYWALLFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_row, LAYOUT_CATEGORYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_ask_premium, LAYOUT_DAILOGASKPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_ask_reward, LAYOUT_DAILOGASKREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loader, LAYOUT_ITEMLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_filter, LAYOUT_LOUTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_selection_music, LAYOUT_LOUTSELECTIONMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_system_settings, LAYOUT_LOUTSYSTEMSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_video_ad, LAYOUT_LOUTVIDEOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_full, LAYOUT_MUSICFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_tiles_row, LAYOUT_MUSICTILESROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_wall_tiles, LAYOUT_NATIVEADWALLTILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_items, LAYOUT_NAVITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_full, LAYOUT_WALLPAPERFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tiles, LAYOUT_WALLPAPERTILES);
  }

  /**
   * A null result means this mapper does not know the layout. For a known layout the root view
   * must carry a tag, and that tag must equal the one string its case expects. Otherwise a
   * RuntimeException or an IllegalArgumentException is thrown instead of returning a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the > 0 test and falls through to return null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view with an unknown layout
      // id still gets null rather than an exception.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException, before the switch, because no
      // case could match it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_main maps to 3. The LAYOUT_ACTIVITYMAIN case compares the tag
      // with "layout/activity_main_0". An equal tag yields new ActivityMainBindingImpl(component,
      // view), and any other tag throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDATA: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag that is not a String never matches and reaches the throw.
          if ("layout/activity_category_data_0".equals(tag)) {
            return new ActivityCategoryDataBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_main_0" but passed with
          // R.layout.activity_category_data maps to 1 and ends here, because the tags differ.
          throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOLIVEWALLPAPER: {
          if ("layout/activity_demo_live_wallpaper_0".equals(tag)) {
            return new ActivityDemoLiveWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_live_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONACTIVITY: {
          if ("layout/activity_notification_activity_0".equals(tag)) {
            return new ActivityNotificationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONACTIVITY: {
          if ("layout/activity_permission_activity_0".equals(tag)) {
            return new ActivityPermissionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMACTIVITY: {
          if ("layout/activity_premium_activity_0".equals(tag)) {
            return new ActivityPremiumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONE: {
          if ("layout/activity_ringtone_0".equals(tag)) {
            return new ActivityRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHACTIVITY: {
          if ("layout/activity_splash_activity_0".equals(tag)) {
            return new ActivitySplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLFULLSCREEN: {
          if ("layout/activity_wall_full_screen_0".equals(tag)) {
            return new ActivityWallFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYROW: {
          if ("layout/category_row_0".equals(tag)) {
            return new CategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGASKPREMIUM: {
          if ("layout/dailog_ask_premium_0".equals(tag)) {
            return new DailogAskPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_ask_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGASKREWARD: {
          if ("layout/dailog_ask_reward_0".equals(tag)) {
            return new DailogAskRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_ask_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADER: {
          if ("layout/item_loader_0".equals(tag)) {
            return new ItemLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTFILTER: {
          if ("layout/lout_filter_0".equals(tag)) {
            return new LoutFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTSELECTIONMUSIC: {
          if ("layout/lout_selection_music_0".equals(tag)) {
            return new LoutSelectionMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_selection_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTSYSTEMSETTINGS: {
          if ("layout/lout_system_settings_0".equals(tag)) {
            return new LoutSystemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_system_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTVIDEOAD: {
          if ("layout/lout_video_ad_0".equals(tag)) {
            return new LoutVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICFULL: {
          if ("layout/music_full_0".equals(tag)) {
            return new MusicFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_full is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICTILESROW: {
          if ("layout/music_tiles_row_0".equals(tag)) {
            return new MusicTilesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_tiles_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADWALLTILES: {
          if ("layout/native_ad_wall_tiles_0".equals(tag)) {
            return new NativeAdWallTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_wall_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVITEMS: {
          if ("layout/nav_items_0".equals(tag)) {
            return new NavItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_items is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFULL: {
          if ("layout/wallpaper_full_0".equals(tag)) {
            return new WallpaperFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_full is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTILES: {
          if ("layout/wallpaper_tiles_0".equals(tag)) {
            return new WallpaperTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tiles is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown. Every case either returns or throws, and the
    // switch covers all 31 local ids the lookup can produce.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It reads only the first view's tag, and
   * because its switch has no cases it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, views[0] must still have a tag; an untagged first view throws even
      // though no binding would be built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a string such as "layout/fragment_home_0"
   * into R.layout.fragment_home, and returns 0 for a null or unrecognized tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing tag gives null. The ternary turns that null into
    // 0 instead of letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id from InnerBrLookup; for example, 16 gives
   * "musicTitle". Any id outside 0 to 39 returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new base adapters mapper on every call. The list is sized 1 for that
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a separate static nested class, its table is built only when convertBrIdToString first
   * touches sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 40 matches the 40 puts below, ids 0 through 39.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is "_all" and ids 1 to 39 are variable names. Names that differ only in case, such as
      // "OnBackClick" at 1 and "onBackClick" at 19, are separate entries with separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnBackClick");
      sKeys.put(2, "OnCheckNowClick");
      sKeys.put(3, "OnCloseClick");
      sKeys.put(4, "OnContinueClick");
      sKeys.put(5, "OnFilterClick");
      sKeys.put(6, "OnInfoClick");
      sKeys.put(7, "OnMonthlyClick");
      sKeys.put(8, "OnSearchClick");
      sKeys.put(9, "OnViewTextMonthly");
      sKeys.put(10, "OnViewTextYearly");
      sKeys.put(11, "OnYearlyClick");
      sKeys.put(12, "activity");
      sKeys.put(13, "cat_Name");
      sKeys.put(14, "downloads");
      sKeys.put(15, "fragment");
      sKeys.put(16, "musicTitle");
      sKeys.put(17, "onAllowClick");
      sKeys.put(18, "onAzClick");
      sKeys.put(19, "onBackClick");
      sKeys.put(20, "onCheckNowClick");
      sKeys.put(21, "onHelpClick");
      sKeys.put(22, "onKidolClick");
      sKeys.put(23, "onKpopClick");
      sKeys.put(24, "onKpopRingtoneClick");
      sKeys.put(25, "onMoreAppClick");
      sKeys.put(26, "onNavClick");
      sKeys.put(27, "onNavCloseClick");
      sKeys.put(28, "onNotificationClick");
      sKeys.put(29, "onPremiumClick");
      sKeys.put(30, "onPrivacyClick");
      sKeys.put(31, "onRateUsClick");
      sKeys.put(32, "onRemoveAdsClick");
      sKeys.put(33, "onRestoreClick");
      sKeys.put(34, "onRingtoneClick");
      sKeys.put(35, "onSearchClick");
      sKeys.put(36, "onSkipClick");
      sKeys.put(37, "onTermsClick");
      sKeys.put(38, "text");
      sKeys.put(39, "title");
    }
  }

  /**
   * Holds the same 31 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings that
   * the switch in getDataBinder compares against, so a tag change must be made in both places.
   * Like InnerBrLookup, it is filled on first access, here from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 31, the number of entries below; with HashMap's default load factor
     * of 0.75, the table may still resize while it is being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and maps to that layout's R.layout
      // id.
      sKeys.put("layout/activity_category_data_0", R.layout.activity_category_data);
      sKeys.put("layout/activity_demo_live_wallpaper_0", R.layout.activity_demo_live_wallpaper);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_activity_0", R.layout.activity_notification_activity);
      sKeys.put("layout/activity_permission_activity_0", R.layout.activity_permission_activity);
      sKeys.put("layout/activity_premium_activity_0", R.layout.activity_premium_activity);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_ringtone_0", R.layout.activity_ringtone);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_activity_0", R.layout.activity_splash_activity);
      sKeys.put("layout/activity_wall_full_screen_0", R.layout.activity_wall_full_screen);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/category_row_0", R.layout.category_row);
      sKeys.put("layout/dailog_ask_premium_0", R.layout.dailog_ask_premium);
      sKeys.put("layout/dailog_ask_reward_0", R.layout.dailog_ask_reward);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/item_loader_0", R.layout.item_loader);
      sKeys.put("layout/lout_filter_0", R.layout.lout_filter);
      sKeys.put("layout/lout_selection_music_0", R.layout.lout_selection_music);
      sKeys.put("layout/lout_system_settings_0", R.layout.lout_system_settings);
      sKeys.put("layout/lout_video_ad_0", R.layout.lout_video_ad);
      sKeys.put("layout/music_full_0", R.layout.music_full);
      sKeys.put("layout/music_tiles_row_0", R.layout.music_tiles_row);
      sKeys.put("layout/native_ad_wall_tiles_0", R.layout.native_ad_wall_tiles);
      sKeys.put("layout/nav_items_0", R.layout.nav_items);
      sKeys.put("layout/wallpaper_full_0", R.layout.wallpaper_full);
      sKeys.put("layout/wallpaper_tiles_0", R.layout.wallpaper_tiles);
    }
  }
}
