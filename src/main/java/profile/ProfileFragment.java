/*
 * Hosts the profile screen, a horizontal tab strip above a container that holds one tab fragment
 * at a time. isNewProfile picks a five-tab or a three-tab layout, and currentTab indexes whichever
 * one is active. showTab sets currentTab, and requestTabFocus and moveFocus decode it against the
 * same mapping. Each tab fragment it builds is stored in a static slot on f_2 (g, h, i, j, k) and
 * as the shown fragment in f_2.f. The focus methods read those slots back and throw while a slot
 * is null, so onCreateView or showTab must run first. The static AppConfig.isTabPanelActive flag
 * decides whether focus goes into tab content or back onto the strip.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.f_2;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toast.BaseFragment;
import app.binding.MainTabsBaseBinding;
import app.binding.PhoneInputBindingBase;
import config.AppConfig;
import app.league.HeaderDirection;
import app.league.LeagueCallback;
import app.league.SelectionHandler;
import app.login.TextKeyboardFragment;
import callbacks.NavigationMenuCallback;
import callbacks.ActivityNavigator;
import app.navigation.TabListener;
import app.tasks.ViewAnimationTask;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.profile.ProfileViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the strip's three callback interfaces itself, and onCreateView passes this as the
 * last three DeviceTabAdapter arguments.
 */
public final class ProfileFragment extends ProfileFragmentBase implements LeagueCallback, SelectionHandler, TabListener {
    /**
     * Assigned in each onCreateView from the inflated layout. Every read checks it first and
     * throws UninitializedPropertyAccessException if the view was never created.
     */
    public MainTabsBaseBinding binding;
    /**
     * Index into whichever tab list is active. showTab changes it only for a valid index, and
     * onCreateView resets it to 0.
     */
    public int currentTab = 0;
    /**
     * Lazily resolves a ProfileViewModel held in this fragment's own ViewModelStore. Nothing is
     * created until the Lazy is first read.
     */
    public final Lazy viewModel;
    /**
     * Three labels for the layout used when isNewProfile is false. Their positions must match the
     * three-tab branch of showTab: 0 user info, 1 device manager, 2 contacts.
     */
    public List<String> tabNamesShort = CollectionsKt.listOf("Thông tin tài khoản", "Quản lý thiết bị", "Liên hệ");
    /**
     * Five labels for the layout used when isNewProfile is true, in line with showTab: 0 user
     * info, 1 purchase history, 2 device manager, 3 gift code, 4 contacts. Reordering the list
     * without changing showTab leaves the strip and the content out of step.
     */
    public List<String> tabNames = CollectionsKt.listOf("Thông tin tài khoản", "Lịch sử mua gói", "Quản lý thiết bị", "Mã khuyến mại", "Liên hệ");
    /**
     * Rebuilt on every onCreateView from tabNames or tabNamesShort.
     */
    public DeviceTabAdapter adapter;
    /**
     * Holds the same view as binding.tabProfileList and is set by onCreateView. requestTabFocus
     * reads it here, while onRefresh and onItemSelected go through binding.
     */
    public RecyclerView rvTabName;
    /**
     * Fixed at construction. It selects the label list and the showTab mapping, and it is the
     * value onCreateView writes to f_2.p, which each UserInfoFragment then receives.
     */
    public final boolean isNewProfile;
    /**
     * Published to f_2.n in onCreateView. A null value fails checkNotNullParameter there, not in
     * the constructor.
     */
    public final Function0<Unit> onShowToast;
    /**
     * Emptied by both onDestroyView and clearFindViewByIdCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /** MainActivity's name for requestTabFocus: puts the focus back on this screen. */
    public final void restoreFocus() {
        requestTabFocus();
    }

    // Moves focus either into the content of the selected tab or back onto the tab list.
    public final void requestTabFocus() {
        // Does nothing unless the fragment has an activity whose view hierarchy contains
        // R.id.rv_tab_profile, so a call made while the screen is not shown is a no-op.
        Activity activity = getActivity();
        if ((activity != null ? activity.findViewById(R.id.rv_tab_profile) : null) != null) {
            // When true, focus goes into the current tab's content. When false, it goes onto the
            // strip item at currentTab.
            if (AppConfig.isTabPanelActive) {
                // The same index means different tabs per layout. In the five-tab layout: 0 user
                // info, 1 history, 2 devices, 3 gift code, 4 contacts. In the three-tab layout: 0
                // user info, 1 devices, 2 contacts. Device-manager cases break to the shared call
                // after the switch.
                switch (currentTab) {
                    case 0: {
                        // Holds the UserInfoFragment built most recently by showTab or
                        // onCreateView. If no such fragment was ever stored, this throws.
                        UserInfoFragment fragmentUserInfo = f_2.g;
                        if (fragmentUserInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentUserInfo");
                            throw null;
                        }
                        fragmentUserInfo.focusLogoutButton();
                        return;
                    }
                    // In the five-tab layout purchase history takes focus. In the three-tab layout
                    // index 1 is the device manager, so the break leads to its focus call after
                    // the switch.
                    case 1:
                        if (this.isNewProfile) {
                            PacBuyHistoryFragment fragmentPacBuyHistory = f_2.h;
                            if (fragmentPacBuyHistory == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentPacBuyHistory");
                                throw null;
                            }
                            // Passes true, whereas moveFocus makes the same call with false.
                            fragmentPacBuyHistory.requestListFocus(true);
                            return;
                        } else if (this.isNewProfile) {
                            return;
                        } else {
                            break;
                        }
                    // In the three-tab layout index 2 is contacts, which gets no focus target
                    // here. In the five-tab layout it is the device manager, handled after the
                    // switch.
                    case 2:
                        if (!this.isNewProfile) {
                            return;
                        }
                        break;
                    // Only the five-tab layout reaches 3. The three-tab branch of showTab returns
                    // for any index other than 0, 1 or 2, and onCreateView resets currentTab to 0.
                    case 3: {
                        GiftCodeFragment giftCodeFragment = f_2.j;
                        if (giftCodeFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("giftCodeFragment");
                            throw null;
                        }
                        Fragment keyboardFragment = giftCodeFragment.keyboardFragment;
                        // The keyboard path needs the keyboard fragment to exist and isVisible() to be
                        // true. Otherwise focus drops to the skip button below.
                        if (keyboardFragment != null && keyboardFragment.isVisible()) {
                            PhoneInputBindingBase phoneInputBindingBase = giftCodeFragment.binding;
                            if (phoneInputBindingBase == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View successContainer = phoneInputBindingBase.successContainer;
                            Intrinsics.checkNotNullExpressionValue(successContainer, "binding.layoutSuccess");
                            // With the success layout GONE, the input is restyled as focused
                            // (background, icon and text color), and focus returns to the
                            // keyboard's last selected key.
                            if (successContainer.getVisibility() == View.GONE) {
                                PhoneInputBindingBase phoneInputBindingBase2 = giftCodeFragment.binding;
                                if (phoneInputBindingBase2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String obj = phoneInputBindingBase2.phoneEditText.getText().toString();
                                Objects.requireNonNull(obj);
                                PhoneInputBindingBase phoneInputBindingBase3 = giftCodeFragment.binding;
                                if (phoneInputBindingBase3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LinearLayout linearContainer = phoneInputBindingBase3.linearContainer;
                                Resources resources = giftCodeFragment.getResources();
                                Activity giftCodeActivity = giftCodeFragment.getActivity();
                                // The theme argument is null when the gift-code fragment has no
                                // activity.
                                linearContainer.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text_focused,
                                        giftCodeActivity != null ? giftCodeActivity.getTheme() : null));
                                PhoneInputBindingBase phoneInputBindingBase4 = giftCodeFragment.binding;
                                if (phoneInputBindingBase4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                phoneInputBindingBase4.phoneIcon.setBackgroundResource(R.drawable.ic_giftcode_active);
                                PhoneInputBindingBase phoneInputBindingBase5 = giftCodeFragment.binding;
                                if (phoneInputBindingBase5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                EditText phoneEditText = phoneInputBindingBase5.phoneEditText;
                                Context context = giftCodeFragment.requireContext();
                                phoneEditText.setTextColor(ContextCompat.getColor(context, R.color.oppWhite87));
                                TextKeyboardFragment textKeyboardFragment = giftCodeFragment.keyboardFragment;
                                if (textKeyboardFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                                    throw null;
                                }
                                textKeyboardFragment.focusLastSelectedKey();
                                return;
                            }
                        }
                        // Fallback whenever the keyboard is missing, isVisible() is false or the success
                        // layout is visible.
                        PhoneInputBindingBase phoneInputBindingBase6 = giftCodeFragment.binding;
                        if (phoneInputBindingBase6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        phoneInputBindingBase6.skipButton.requestFocus();
                        return;
                    }
                    // Covers 4, the five-tab contacts tab, and any other index: focus stays where
                    // it is.
                    default:
                        return;
                }
                // Reached only through a break, from three-tab index 1 or five-tab index 2, both
                // of which are the device manager.
                DeviceManagerFragment fragmentDeviceManager = f_2.i;
                if (fragmentDeviceManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDeviceManager");
                    throw null;
                }
                fragmentDeviceManager.requestInitialFocus(true);
            } else {
                RecyclerView recyclerView = this.rvTabName;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTabName");
                    throw null;
                }
                // Needs the strip item at currentTab to be an attached child, because getChildAt
                // returns null for a position without a child view.
                recyclerView.getChildAt(currentTab).requestFocus();
            }
        }
    }

    /**
     * Builds a new fragment for index i on every valid call, even when that tab is already shown,
     * and stores it in its f_2 slot before swapping it in. For example, in the three-tab layout i
     * = 1 yields a DeviceManagerFragment in f_2.i with currentTab 1. In the same layout i = 3
     * returns early and leaves currentTab and the shown fragment untouched.
     */
    @Override
    public void showTab(int i) {
        BaseFragment fragment;
        if (this.isNewProfile) {
            if (i == 0) {
                this.currentTab = i;
                // f_2.p carries the isNewProfile value that onCreateView wrote.
                UserInfoFragment userInfoFragment = new UserInfoFragment(f_2.p, f_2.g(), f_2.h(), f_2.i(), PlatformCallbackOne.INSTANCE);
                f_2.g = userInfoFragment;
                fragment = userInfoFragment;
            } else if (i == 1) {
                this.currentTab = i;
                PacBuyHistoryFragment pacBuyHistoryFragment = new PacBuyHistoryFragment(f_2.h(), f_2.i());
                f_2.h = pacBuyHistoryFragment;
                fragment = pacBuyHistoryFragment;
            } else if (i == 2) {
                this.currentTab = i;
                // ShowToastOne forwards to f_2.o, the LogoutSuccessCallback registered by
                // onCreateView, so this tab can trigger the logout-success message.
                DeviceManagerFragment deviceManagerFragment = new DeviceManagerFragment(f_2.h(), f_2.i(), ShowToastOne.INSTANCE, PlatformCallbackTwo.INSTANCE);
                f_2.i = deviceManagerFragment;
                fragment = deviceManagerFragment;
            } else if (i == 3) {
                this.currentTab = i;
                GiftCodeFragment giftCodeFragment = new GiftCodeFragment(this, PlatformCallbackThree.INSTANCE);
                f_2.j = giftCodeFragment;
                fragment = giftCodeFragment;
            } else if (i != 4) {
                return;
            } else {
                this.currentTab = i;
                ContactsFragment contactsFragment = new ContactsFragment();
                f_2.k = contactsFragment;
                fragment = contactsFragment;
            }
        } else if (i == 0) {
            this.currentTab = i;
            UserInfoFragment userInfoFragment2 = new UserInfoFragment(f_2.p, f_2.g(), f_2.h(), f_2.i(), PlatformCallbackFour.INSTANCE);
            f_2.g = userInfoFragment2;
            fragment = userInfoFragment2;
        } else if (i == 1) {
            this.currentTab = i;
            DeviceManagerFragment deviceManagerFragment2 = new DeviceManagerFragment(f_2.h(), f_2.i(), ShowToastTwo.INSTANCE, PlatformCallbackFive.INSTANCE);
            f_2.i = deviceManagerFragment2;
            fragment = deviceManagerFragment2;
        } else if (i != 2) {
            return;
        } else {
            this.currentTab = i;
            ContactsFragment contactsFragment2 = new ContactsFragment();
            f_2.k = contactsFragment2;
            fragment = contactsFragment2;
        }
        // Recorded in f_2.f just before the swap, so f_2.f names the fragment now placed on
        // screen, as onCreateView also does.
        f_2.f = fragment;
        replaceFragment(R.id.viewPager, fragment);
    }

    /**
     * Moves focus from the strip into the current tab's content, but only for the HeaderDirection
     * with ordinal 0; other directions do nothing. It sets isTabPanelActive first, so a later
     * requestTabFocus also targets content. It then follows the same currentTab mapping as
     * requestTabFocus, passes false to the history and device-manager focus calls, and may enable
     * the gift-code confirm button.
     */
    @Override
    public void moveFocus(HeaderDirection headerDirection) {
        if (headerDirection.ordinal() == 0) {
            AppConfig.isTabPanelActive = true;
            switch (currentTab) {
                case 0: {
                    UserInfoFragment fragmentUserInfo = f_2.g;
                    if (fragmentUserInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentUserInfo");
                        throw null;
                    }
                    fragmentUserInfo.focusLogoutButton();
                    return;
                }
                case 1:
                    if (this.isNewProfile) {
                        PacBuyHistoryFragment fragmentPacBuyHistory = f_2.h;
                        if (fragmentPacBuyHistory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentPacBuyHistory");
                            throw null;
                        }
                        fragmentPacBuyHistory.requestListFocus(false);
                        return;
                    } else if (this.isNewProfile) {
                        return;
                    } else {
                        break;
                    }
                case 2:
                    if (!this.isNewProfile) {
                        return;
                    }
                    break;
                case 3: {
                    GiftCodeFragment giftCodeFragment = f_2.j;
                    if (giftCodeFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("giftCodeFragment");
                        throw null;
                    }
                    Fragment keyboardFragment = giftCodeFragment.keyboardFragment;
                    // Makes the same choice as requestTabFocus. The keyboard path runs only when
                    // the keyboard fragment exists and is visible and the success layout is GONE;
                    // otherwise the skip button takes focus.
                    if (keyboardFragment != null && keyboardFragment.isVisible()) {
                        PhoneInputBindingBase phoneInputBindingBase = giftCodeFragment.binding;
                        if (phoneInputBindingBase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View successContainer = phoneInputBindingBase.successContainer;
                        Intrinsics.checkNotNullExpressionValue(successContainer, "binding.layoutSuccess");
                        if (successContainer.getVisibility() == View.GONE) {
                            PhoneInputBindingBase phoneInputBindingBase2 = giftCodeFragment.binding;
                            if (phoneInputBindingBase2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A complete code enables the keyboard's confirm button
                            if (phoneInputBindingBase2.phoneEditText.getText().toString().length() == 6) {
                                // Only a length of exactly six enables the button. With five or
                                // seven characters the button is left as it was, and this method
                                // never disables it.
                                TextKeyboardFragment keyboard = giftCodeFragment.keyboardFragment;
                                if (keyboard == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                                    throw null;
                                }
                                keyboard.getBinding().confirmButton.setClickable(true);
                                keyboard.getBinding().confirmButton.setFocusable(true);
                                Button button = keyboard.getBinding().confirmButton;
                                Resources keyboardResources = keyboard.getResources();
                                Activity keyboardActivity = keyboard.getActivity();
                                // The text color uses the keyboard's activity theme, or a null
                                // theme when the keyboard has no activity.
                                button.setTextColor(keyboardResources.getColor(R.color.text_light_100,
                                        keyboardActivity != null ? keyboardActivity.getTheme() : null));
                                // areEqual compares without failing on null. A null or TRUE
                                // autoFocusFirst leaves focus alone, and only FALSE moves focus to
                                // the confirm button.
                                if (Intrinsics.areEqual(keyboard.autoFocusFirst, Boolean.FALSE)) {
                                    keyboard.getBinding().confirmButton.requestFocus();
                                }
                            }
                            PhoneInputBindingBase phoneInputBindingBase3 = giftCodeFragment.binding;
                            if (phoneInputBindingBase3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearContainer = phoneInputBindingBase3.linearContainer;
                            Resources resources = giftCodeFragment.getResources();
                            Activity giftCodeActivity = giftCodeFragment.getActivity();
                            linearContainer.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text_focused,
                                    giftCodeActivity != null ? giftCodeActivity.getTheme() : null));
                            PhoneInputBindingBase phoneInputBindingBase4 = giftCodeFragment.binding;
                            if (phoneInputBindingBase4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            phoneInputBindingBase4.phoneIcon.setBackgroundResource(R.drawable.ic_giftcode_active);
                            PhoneInputBindingBase phoneInputBindingBase5 = giftCodeFragment.binding;
                            if (phoneInputBindingBase5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            EditText phoneEditText = phoneInputBindingBase5.phoneEditText;
                            Context context = giftCodeFragment.requireContext();
                            phoneEditText.setTextColor(ContextCompat.getColor(context, R.color.oppWhite87));
                            TextKeyboardFragment textKeyboardFragment = giftCodeFragment.keyboardFragment;
                            if (textKeyboardFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                                throw null;
                            }
                            // Called after any confirm-button focus request above, so this is the
                            // last focus call the branch makes.
                            textKeyboardFragment.focusLastSelectedKey();
                            return;
                        }
                    }
                    PhoneInputBindingBase phoneInputBindingBase6 = giftCodeFragment.binding;
                    if (phoneInputBindingBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    phoneInputBindingBase6.skipButton.requestFocus();
                    return;
                }
                default:
                    return;
            }
            // Reached via break for the device manager, which is three-tab index 1 or five-tab
            // index 2.
            DeviceManagerFragment fragmentDeviceManager = f_2.i;
            if (fragmentDeviceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentDeviceManager");
                throw null;
            }
            fragmentDeviceManager.requestInitialFocus(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views after super so no cached View outlives the destroyed hierarchy.
        this.viewCache.clear();
    }

    @Override
    public int getItemCount() {
        // Reports the static AppConfig.tabCount, not the size of tabNames or tabNamesShort.
        return AppConfig.tabCount;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_profile, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…_profile,container,false)");
        this.binding = (MainTabsBaseBinding) inflated;
        // Registers this instance's callbacks in f_2 before any tab fragment is built.
        // ShowToastOne and ShowToastTwo read f_2.o when invoked and throw while it is null. A
        // later onCreateView, of this fragment or another ProfileFragment, overwrites these slots.
        Function0<Unit> showToast = this.onShowToast;
        Intrinsics.checkNotNullParameter(showToast, "<set-?>");
        f_2.n = showToast;
        f_2.o = new LogoutSuccessCallback();
        f_2.m = this;
        // A recreated view starts over on the first tab, whatever was selected before.
        this.currentTab = 0;
        // Both branches build the strip the same way. They differ only in the label list, the
        // value written to f_2.p and the callback handed to UserInfoFragment.
        if (this.isNewProfile) {
            f_2.p = true;
            MainTabsBaseBinding mainTabsBaseBinding = this.binding;
            if (mainTabsBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView tabProfileList = mainTabsBaseBinding.tabProfileList;
            Intrinsics.checkNotNullExpressionValue(tabProfileList, "binding.rvTabProfile");
            this.rvTabName = tabProfileList;
            this.adapter = new DeviceTabAdapter(this.tabNames, requireContext(), f_2.h(), this, this, this);
            RecyclerView recyclerView = this.rvTabName;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTabName");
                throw null;
            }
            // Orientation 0 is LinearLayoutManager's horizontal mode, not reversed, so the tabs
            // run left to right.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            RecyclerView recyclerView2 = this.rvTabName;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTabName");
                throw null;
            }
            DeviceTabAdapter deviceTabAdapter = this.adapter;
            if (deviceTabAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(deviceTabAdapter);
            // Reads back the true just written, so the first UserInfoFragment gets the same flag
            // that showTab passes later.
            boolean isNewProfile2 = f_2.p;
            ActivityNavigator profileNavigator = f_2.g();
            NavigationMenuCallback navigationMenuCallback = f_2.h();
            LeagueCallback leagueCallback = f_2.i();
            UserInfoFragment userInfoFragment = new UserInfoFragment(isNewProfile2, profileNavigator, navigationMenuCallback, leagueCallback, PlatformCallbackSix.INSTANCE);
            f_2.g = userInfoFragment;
            // The user info tab is shown first, and currentTab was reset to 0 above to match.
            f_2.f = userInfoFragment;
            replaceFragment(R.id.viewPager, userInfoFragment);
        } else if (!this.isNewProfile) {
            f_2.p = false;
            MainTabsBaseBinding mainTabsBaseBinding2 = this.binding;
            if (mainTabsBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView tabProfileList = mainTabsBaseBinding2.tabProfileList;
            Intrinsics.checkNotNullExpressionValue(tabProfileList, "binding.rvTabProfile");
            this.rvTabName = tabProfileList;
            this.adapter = new DeviceTabAdapter(this.tabNamesShort, requireContext(), f_2.h(), this, this, this);
            RecyclerView recyclerView = this.rvTabName;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTabName");
                throw null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            RecyclerView recyclerView2 = this.rvTabName;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTabName");
                throw null;
            }
            DeviceTabAdapter deviceTabAdapter = this.adapter;
            if (deviceTabAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(deviceTabAdapter);
            boolean isNewProfile2 = f_2.p;
            ActivityNavigator profileNavigator = f_2.g();
            NavigationMenuCallback navigationMenuCallback = f_2.h();
            LeagueCallback leagueCallback = f_2.i();
            UserInfoFragment userInfoFragment2 = new UserInfoFragment(isNewProfile2, profileNavigator, navigationMenuCallback, leagueCallback, PlatformCallbackSeven.INSTANCE);
            f_2.g = userInfoFragment2;
            f_2.f = userInfoFragment2;
            replaceFragment(R.id.viewPager, userInfoFragment2);
        }
        MainTabsBaseBinding mainTabsBaseBinding3 = this.binding;
        if (mainTabsBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Initial focus goes to the strip, not to the user info content.
        mainTabsBaseBinding3.tabProfileList.requestFocus();
        ViewDataBinding mainTabsBaseBinding4 = this.binding;
        if (mainTabsBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = mainTabsBaseBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    public ProfileFragment(boolean isNewProfile, Function0<Unit> onShowToast) {
        this.isNewProfile = isNewProfile;
        this.onShowToast = onShowToast;
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // ownerProducer returns this fragment, so the ViewModel lives in the fragment's own store.
        // Extras come from getDefaultViewModelCreationExtras, and the null factory producer keeps
        // the fragment's default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onItemSelected(int i) {
        MainTabsBaseBinding mainTabsBaseBinding = this.binding;
        if (mainTabsBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only scrolls the strip so item i is visible; it neither selects the tab nor changes
        // currentTab.
        mainTabsBaseBinding.tabProfileList.scrollToPosition(i);
    }

    @Override
    public void onRefresh() {
        // Clearing the flag hands focus back to the strip, so a later requestTabFocus also targets
        // the strip item at currentTab. That item must be an attached child, because getChildAt
        // returns null otherwise.
        AppConfig.isTabPanelActive = false;
        MainTabsBaseBinding mainTabsBaseBinding = this.binding;
        if (mainTabsBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainTabsBaseBinding.tabProfileList.getChildAt(currentTab).requestFocus();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets the AppConfig title when the fragment leaves its activity.
        AppConfig.setTitle("");
    }

    // Shows the "logout device success" message in the snack area.
    final class LogoutSuccessCallback extends Lambda implements Function0 {
        LogoutSuccessCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            ProfileFragment fragment = ProfileFragment.this;
            MainTabsBaseBinding mainTabsBaseBinding = fragment.binding;
            if (mainTabsBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout snackMess = mainTabsBaseBinding.snackMess;
            Intrinsics.checkNotNullExpressionValue(snackMess, "binding.snackMess");
            // checkNotNull throws when the fragment has no context, before toastCount is touched.
            Context context = fragment.getContext();
            Intrinsics.checkNotNull(context);
            String string = context.getString(R.string.logout_device_success);
            Intrinsics.checkNotNullExpressionValue(string, "context!!.getString(R.st…ng.logout_device_success)");
            // The count rises whether or not an activity is present to run the task below.
            fragment.toastCount++;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // runOnUiThread runs the task at once when already on the UI thread, and otherwise
                // posts it to that thread.
                activity.runOnUiThread(new ViewAnimationTask(snackMess, fragment, string, 5));
            }
            return Unit.INSTANCE;
        }
    }
}
