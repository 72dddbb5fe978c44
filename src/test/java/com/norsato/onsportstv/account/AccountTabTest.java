package com.norsato.onsportstv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.login.TestUsers;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.home.HomeContentFragment;
import profile.ContactsFragment;
import profile.DeviceManagerFragment;
import profile.GiftCodeFragment;
import profile.PacBuyHistoryFragment;
import profile.UserInfoFragment;
import utils.DateTimeUtils;

/**
 * The account tab: a signed-in user picks Account in the side menu; each tab shows its
 * part against the stand-in (user info and packages, purchase history, devices, gift code,
 * contacts). Each test signs in its own test user on its own TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class AccountTabTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void closeTheApp() {
        controller.pause().stop().destroy();
    }

    /** Signs this TV in, starts the main screen and selects Account in the opened side menu. */
    private void openAccount(String phone, String device) {
        TestUsers.signIn(phone, "account8", device);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Wait.until(() -> main.loggedIn && main.navigationFragment.isLoggedIn, 30);
        main.navigationFragment.openNav();
        HomeTab.press(main.findViewById(R.id.ib_nav_account), KeyEvent.KEYCODE_DPAD_CENTER);
        Wait.until(() -> shown() instanceof UserInfoFragment, 30);
    }

    /** Moves right along the tab row, one tab at a time, to the tab at index. */
    private void showTab(int index) {
        RecyclerView tabs = list(R.id.rv_tab_profile);
        for (int i = 0; i < index; i++) {
            HomeTab.press(tabs.getLayoutManager().findViewByPosition(i), KeyEvent.KEYCODE_DPAD_RIGHT);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.viewPager);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    private RecyclerView list(int id) {
        return main.findViewById(id);
    }

    private View row(int listId, int position) {
        return list(listId).getLayoutManager().findViewByPosition(position);
    }

    /** Presses the dialog's first button (bt_register): the confirm of a logout. */
    private void confirmDialog() {
        HomeTab.shownDialog(main.getSupportFragmentManager()).requireView().findViewById(R.id.bt_register).performClick();
    }

    /**
     * Clears the field ("Xóa hết": the app keeps an unapplied code for the next visit), types the
     * code on the on-screen keyboard and presses "Áp dụng", a second after the tab was chosen (the
     * app ignores a key that comes within a second of the last one).
     */
    private void typeGiftCode(String code) {
        // The key throttle outlives a test; a key now, a second before continue, keeps an earlier
        // test's key at the same clock time from swallowing the continue key.
        DateTimeUtils.focusSoundPlayer.isThrottled(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.key_delete_all).performClick();
        for (char c : code.toLowerCase().toCharArray()) {
            String key = Character.isDigit(c) ? "key_number_" + c : "key_char_" + c;
            main.findViewById(main.getResources().getIdentifier(key, "id", main.getPackageName())).performClick();
        }
        main.findViewById(R.id.key_continue).performClick();
    }

    @Test
    public void eachTabOpensItsPart() {
        openAccount("0900000084", "tv-84");
        // show_payment is on at the stand-in, so the purchase history and gift code tabs are there.
        assertEquals(5, list(R.id.rv_tab_profile).getAdapter().getItemCount());
        List<Class<?>> parts = new ArrayList<>(List.of(shown().getClass()));
        for (int i = 0; i < 4; i++) {
            HomeTab.press(row(R.id.rv_tab_profile, i), KeyEvent.KEYCODE_DPAD_RIGHT);
            shadowOf(Looper.getMainLooper()).idle();
            parts.add(shown().getClass());
        }
        assertEquals(List.of(UserInfoFragment.class, PacBuyHistoryFragment.class, DeviceManagerFragment.class,
                GiftCodeFragment.class, ContactsFragment.class), parts);
        assertEquals("Tổng đài hỗ trợ", text(R.id.tv_name));
    }

    @Test
    public void userInfoShowsTheAccountAndItsPackages() {
        StandIn.grantPackage(81, 1);
        openAccount("0900000081", "tv-81");
        Wait.until(() -> list(R.id.rcv_package).getChildCount() > 0, 30);
        assertEquals("Khách Hàng Tám Mốt", text(R.id.tv_user_name));
        assertEquals("090\b000\b0081", text(R.id.tv_phone_num));
        assertEquals("Chưa cập nhật", text(R.id.tv_email_user));
        assertNotNull(((ImageView) main.findViewById(R.id.iv_user_avatar)).getDrawable());
        assertEquals("Cơ Bản tháng - Gói Cơ Bản", text(row(R.id.rcv_package, 0), R.id.tv_pac_user));
    }

    @Test
    public void purchaseHistoryListsWhatWasBought() {
        StandIn.grantPackage(81, 1);
        openAccount("0900000081", "tv-81");
        showTab(1);
        Wait.until(() -> list(R.id.recycler_view).getChildCount() > 0, 30);
        assertEquals("Cơ Bản tháng - Gói Cơ Bản", text(row(R.id.recycler_view, 0), R.id.tv_name_pac));
        assertEquals("01", text(row(R.id.recycler_view, 0), R.id.tv_stt));
    }

    @Test
    public void purchaseHistoryOfAUserWhoBoughtNothingIsEmpty() {
        openAccount("0900000084", "tv-84");
        showTab(1);
        Wait.until(() -> main.findViewById(R.id.header_layout).getVisibility() == View.VISIBLE, 30);
        assertEquals(View.GONE, main.findViewById(R.id.footer_layout).getVisibility());
        assertEquals(0, list(R.id.recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void loggingOutAnotherDeviceRevokesItAndDropsItsRow() {
        String phoneToken = TestUsers.signIn("0900000082", "account8", "phone-82");
        openAccount("0900000082", "tv-82");
        showTab(2);
        Wait.until(() -> list(R.id.rv_device_manger).getChildCount() == 2, 30);
        View other = null;
        for (int i = 0; i < 2; i++) {
            String status = text(row(R.id.rv_device_manger, i), R.id.tv_time_device_login);
            if (status.startsWith("Đăng nhập lần cuối ")) {
                other = row(R.id.rv_device_manger, i);
            } else {
                assertEquals("Đang đăng nhập thiết bị", status);
            }
        }
        assertEquals("TV phone-82", text(other, R.id.tv_device));
        other.findViewById(R.id.tv_logout_manager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmDialog();
        Wait.until(() -> list(R.id.rv_device_manger).getAdapter().getItemCount() == 1, 30);
        assertEquals(401, AccountSession.statusOf(phoneToken));
        assertEquals("TV tv-82", text(row(R.id.rv_device_manger, 0), R.id.tv_device));
    }

    @Test
    public void loggingOutThisDeviceEndsTheSession() {
        openAccount("0900000083", "tv-83");
        String token = main.getSharedPreferences("auth", 0).getString("TOKEN", "");
        showTab(2);
        Wait.until(() -> list(R.id.rv_device_manger).getChildCount() == 1, 30);
        row(R.id.rv_device_manger, 0).findViewById(R.id.tv_logout_manager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmDialog();
        Wait.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_FL) instanceof HomeContentFragment, 30);
        assertEquals("", main.getSharedPreferences("auth", 0).getString("TOKEN", null));
        assertEquals(401, AccountSession.statusOf(token));
    }

    @Test
    public void aGiftCodeTheTestSeededIsAccepted() {
        StandIn.seedGiftCode("ACC885", 102, 30);
        openAccount("0900000085", "tv-85");
        showTab(3);
        typeGiftCode("ACC885");
        Wait.until(() -> main.findViewById(R.id.layout_success).getVisibility() == View.VISIBLE, 30);
        assertEquals("Áp dụng mã khuyến mại thành công.\nBạn được sử dụng Cơ Bản tháng.", text(R.id.tv_success));
    }

    @Test
    public void anUnknownGiftCodeShowsTheServersMessage() {
        openAccount("0900000084", "tv-84");
        showTab(3);
        typeGiftCode("NOPE99");
        Wait.until(() -> text(R.id.tv_error_phone_number).length() > 0, 30);
        assertEquals("Mã khuyến mại không tồn tại", text(R.id.tv_error_phone_number));
        assertEquals(View.GONE, main.findViewById(R.id.layout_success).getVisibility());
    }
}
