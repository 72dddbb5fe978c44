/*
 * Connects Android data binding's generated layout identifiers to the binding classes that wrap
 * inflated views. The flow starts with layoutIdToIndex, which turns a layout resource id into a
 * small index from 1 to 29. getDataBinder switches on that index, checks that the root view
 * carries the expected "layout/<name>_0" tag, and builds the binding class that case names.
 * getLayoutId runs the other way, from a tag string to a resource id, using the
 * InnerLayoutIdLookup table. The two tables and the switch must list the same 29 layouts with the
 * same tag strings, or one direction of lookup will fail.
 */
package com.norsato.onsportstv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AccountContactBinding;
import app.binding.BannerBinding;
import app.binding.BuyPacHistoryBinding;
import app.binding.DeviceListBinding;
import app.binding.LiveEventBindingImpl;
import app.binding.HighlightBindingImpl;
import app.binding.KeyboardBinding2;
import app.binding.KeyboardLoginBinding;
import app.binding.KeypadBinding;
import app.binding.LeagueBindingImpl;
import app.binding.LiveEventsListBinding;
import app.binding.LiveEventsPageBinding;
import app.binding.LoginTabsBinding;
import app.binding.MainBindingImpl;
import app.binding.MainTabsBinding;
import app.binding.OtpBindingImpl;
import app.binding.PackageDetailBindingImpl;
import app.binding.PackagesBindingImpl;
import app.binding.PhoneEntryBinding;
import app.binding.PurchaseBindingImpl;
import app.binding.ProfileBinding;
import app.binding.QrCodeBindingImpl;
import app.binding.SearchBinding;
import app.binding.SearchResultsBinding;
import app.binding.SeeAllIdolStoryBinding;
import app.binding.SimpleViewBinding;
import app.binding.SplashBannerBinding;
import app.binding.SplashTextBinding;
import app.binding.UserProfileBinding;
import util.StringFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each known layout resource id to its switch index. SparseIntArray.get returns 0 for a
   * missing key, which is why the indices start at 1: an index of 0 can only mean "not one of this
   * module's layouts". The 29 passed in is only the starting capacity.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(29);

  static {
    // Each index set here must equal the case label in getDataBinder that builds that layout's
    // binding. For example, R.layout.activity_login maps to 2, and case 2 builds LoginTabsBinding.
    // Renumbering an entry without changing its case would build the wrong binding class.
    layoutIdToIndex.put(R.layout.activity_flashscreen, 1);
    layoutIdToIndex.put(R.layout.activity_login, 2);
    layoutIdToIndex.put(R.layout.activity_main, 3);
    layoutIdToIndex.put(R.layout.activity_packages, 4);
    layoutIdToIndex.put(R.layout.activity_product_detail, 5);
    layoutIdToIndex.put(R.layout.activity_products, 6);
    layoutIdToIndex.put(R.layout.activity_register, 7);
    layoutIdToIndex.put(R.layout.activity_see_all, 8);
    layoutIdToIndex.put(R.layout.activity_user_info, 9);
    layoutIdToIndex.put(R.layout.banner_fragment, 10);
    layoutIdToIndex.put(R.layout.container_hot_banner_fragment, 11);
    layoutIdToIndex.put(R.layout.container_idol_story_fragment, 12);
    layoutIdToIndex.put(R.layout.fragment_buy_pac_history, 13);
    layoutIdToIndex.put(R.layout.fragment_contacts, 14);
    layoutIdToIndex.put(R.layout.fragment_device_manager, 15);
    layoutIdToIndex.put(R.layout.fragment_giftcode, 16);
    layoutIdToIndex.put(R.layout.fragment_league, 17);
    layoutIdToIndex.put(R.layout.fragment_league_content, 18);
    layoutIdToIndex.put(R.layout.fragment_live, 19);
    layoutIdToIndex.put(R.layout.fragment_login_by_app, 20);
    layoutIdToIndex.put(R.layout.fragment_login_by_phone, 21);
    layoutIdToIndex.put(R.layout.fragment_number_keyboard, 22);
    layoutIdToIndex.put(R.layout.fragment_profile, 23);
    layoutIdToIndex.put(R.layout.fragment_search, 24);
    layoutIdToIndex.put(R.layout.fragment_search_result, 25);
    layoutIdToIndex.put(R.layout.fragment_see_all_hot_subject, 26);
    layoutIdToIndex.put(R.layout.fragment_see_all_idol_story, 27);
    layoutIdToIndex.put(R.layout.fragment_text_keyboard, 28);
    layoutIdToIndex.put(R.layout.fragment_user_info, 29);
  }

  /**
   * Returns a new two-element list on every call: the androidx base-adapters mapper and the mapper
   * of the com.norsato.tvnavigation module. Data binding merges these with this mapper so that
   * layouts and BR ids declared in those modules can also be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norsato.tvnavigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not in this
   * module's table, throws when the view's tag is null, and throws when the tag does not match the
   * one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id not in the table, get returns 0 and the code skips straight to the final
    // return of null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the marker that data binding writes onto the inflated root view. It is the only
      // evidence that the view really came from the layout named by layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // In every case the received tag must equal "layout/<layout name>_0" exactly. Any other
      // value throws an IllegalArgumentException whose message includes the received tag. The
      // binding class built is fixed by the case body; it need not share a name with the layout.
      switch(localizedLayoutId) {
        case  1: {
          // Example: layoutId = R.layout.activity_flashscreen gives index 1. A root tagged
          // "layout/activity_flashscreen_0" yields a SimpleViewBinding; a root tagged anything
          // else throws.
          if ("layout/activity_flashscreen_0".equals(tag)) {
            return new SimpleViewBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_flashscreen is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginTabsBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_packages_0".equals(tag)) {
            return new PackagesBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_packages is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new PurchaseBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_product_detail is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_products_0".equals(tag)) {
            return new PackageDetailBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_products is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_register_0".equals(tag)) {
            return new OtpBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_register is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_see_all_0".equals(tag)) {
            return new LiveEventsPageBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_see_all is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for activity_user_info is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/banner_fragment_0".equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for banner_fragment is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/container_hot_banner_fragment_0".equals(tag)) {
            // The binding class for container_hot_banner_fragment is SplashTextBinding. This
            // pairing is set by the case, not by the names.
            return new SplashTextBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for container_hot_banner_fragment is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/container_idol_story_fragment_0".equals(tag)) {
            return new SplashBannerBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for container_idol_story_fragment is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_buy_pac_history_0".equals(tag)) {
            return new BuyPacHistoryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_buy_pac_history is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new AccountContactBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_contacts is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_device_manager_0".equals(tag)) {
            return new DeviceListBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_device_manager is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_giftcode_0".equals(tag)) {
            return new PhoneEntryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_giftcode is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_league_0".equals(tag)) {
            return new LeagueBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_league is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_league_content_0".equals(tag)) {
            return new HighlightBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_league_content is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new LiveEventBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_live is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_login_by_app_0".equals(tag)) {
            return new QrCodeBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_login_by_app is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_login_by_phone_0".equals(tag)) {
            return new KeyboardLoginBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_login_by_phone is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_number_keyboard_0".equals(tag)) {
            return new KeypadBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_number_keyboard is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new MainTabsBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new SearchResultsBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_search_result is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_see_all_hot_subject_0".equals(tag)) {
            return new LiveEventsListBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_see_all_hot_subject is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_see_all_idol_story_0".equals(tag)) {
            return new SeeAllIdolStoryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_see_all_idol_story is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_text_keyboard_0".equals(tag)) {
            return new KeyboardBinding2(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_text_keyboard is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new UserProfileBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException(StringFormatter.concat("The tag for fragment_user_info is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the index is 0, so an unknown layout gives null rather than an exception.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. It returns null for a null or empty array and for any layout
   * id not in the table. A known layout whose first view has a null tag throws. Every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] has its tag read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. It returns 0 for a null tag and
   * for any tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_live_0" gives R.layout.fragment_live. A tag that differs in
    // suffix, such as "layout/fragment_live_1", is not a key, so get returns null and the method
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name. Only BR._all is registered, so any other id comes back as
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class whose static table is built by the JVM the first time sKeys is accessed,
   * not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It is built lazily on first access, like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must match, character for character, the tag string tested in the corresponding
      // getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree about which
      // tags are valid.
      sKeys.put("layout/activity_flashscreen_0", R.layout.activity_flashscreen);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_packages_0", R.layout.activity_packages);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_products_0", R.layout.activity_products);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_see_all_0", R.layout.activity_see_all);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/banner_fragment_0", R.layout.banner_fragment);
      sKeys.put("layout/container_hot_banner_fragment_0", R.layout.container_hot_banner_fragment);
      sKeys.put("layout/container_idol_story_fragment_0", R.layout.container_idol_story_fragment);
      sKeys.put("layout/fragment_buy_pac_history_0", R.layout.fragment_buy_pac_history);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_device_manager_0", R.layout.fragment_device_manager);
      sKeys.put("layout/fragment_giftcode_0", R.layout.fragment_giftcode);
      sKeys.put("layout/fragment_league_0", R.layout.fragment_league);
      sKeys.put("layout/fragment_league_content_0", R.layout.fragment_league_content);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_login_by_app_0", R.layout.fragment_login_by_app);
      sKeys.put("layout/fragment_login_by_phone_0", R.layout.fragment_login_by_phone);
      sKeys.put("layout/fragment_number_keyboard_0", R.layout.fragment_number_keyboard);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_see_all_hot_subject_0", R.layout.fragment_see_all_hot_subject);
      sKeys.put("layout/fragment_see_all_idol_story_0", R.layout.fragment_see_all_idol_story);
      sKeys.put("layout/fragment_text_keyboard_0", R.layout.fragment_text_keyboard);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
    }
  }
}
