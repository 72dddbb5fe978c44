package com.norsato.onsportstv.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.login.TestUsers;
import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.subscription.ActivityPackages;
import com.norsato.onsportstv.ui.subscription.ActivityProductDetail;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Buying a package: the buy entry of the side menu opens the packages, a package its
 * products, and a product the SMS instructions that the purchase check (the stand-in) decides.
 * There is no billing: the stand-in answers unpaid unless the test grants a package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class BuyPackageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private MainActivity main;
    private ShadowActivity.IntentForResult buyRequest;

    @After
    public void closeTheScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The next screen of that class that the app starts (others it started meanwhile are passed over). */
    private Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        Wait.until(() -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 30);
        return found[0];
    }

    private static View item(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        Wait.until(() -> list.getLayoutManager().findViewByPosition(position) != null, 30);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts the main screen (signed in as phone on this TV unless phone is null) and picks "buy" in the side menu. */
    private ActivityPackages openPackages(String phone, String device) {
        StandIn.serverFor(device);
        if (phone != null) {
            TestUsers.signIn(phone, "account8", device);
        }
        main = open(MainActivity.class, null);
        Wait.until(() -> main.loggedIn, 30); // show_payment shows the buy entry
        main.navigationFragment.openNav();
        HomeTab.press(main.findViewById(R.id.ib_nav_ticket), KeyEvent.KEYCODE_DPAD_CENTER);
        buyRequest = shadowOf(main).getNextStartedActivityForResult();
        return open(ActivityPackages.class, buyRequest.intent);
    }

    /** Picks the package, then the product, and returns the products screen. */
    private ActivityProducts choose(ActivityPackages packages, int packagePosition, int productPosition) {
        HomeTab.press(item(packages, R.id.rv_packages, packagePosition), KeyEvent.KEYCODE_DPAD_CENTER);
        ActivityProducts products = open(ActivityProducts.class, started(ActivityProducts.class));
        HomeTab.press(item(products, R.id.rv_products, productPosition), KeyEvent.KEYCODE_DPAD_CENTER);
        return products;
    }

    /** The purchase check's dialog on the products screen: its message; presses the button with that id. */
    private static String answerDialog(FragmentActivity screen, int buttonId) {
        View dialog = HomeTab.dialogOf(screen.getSupportFragmentManager()).requireView();
        String message = ((TextView) dialog.findViewById(R.id.tv_register_alert)).getText().toString();
        dialog.findViewById(buttonId).performClick();
        return message;
    }

    @Test
    public void buyMenuLeadsToTheSmsInstructionsOfTheProduct() {
        ActivityPackages packages = openPackages("0900000086", "tv-86");
        assertEquals("Gói Cơ Bản\nXem các nội dung Basic", ((TextView) item(packages, R.id.rv_packages, 0).findViewById(R.id.tv_description)).getText().toString());
        ActivityProducts products = choose(packages, 0, 0);
        assertEquals("Cơ Bản ngày", ((TextView) item(products, R.id.rv_products, 0).findViewById(R.id.tv_title)).getText().toString());
        Intent next = started(ActivityProductDetail.class);
        assertEquals(1, next.getIntExtra("type", 0)); // upgrade: nothing bought yet, so register
        ActivityProductDetail detail = open(ActivityProductDetail.class, next);
        assertEquals("Thông tin gói cước đăng ký", text(detail, R.id.tv_title));
        assertEquals(detail.getString(R.string.subs_new), text(detail, R.id.tv_description));
        assertEquals("DK CB1", text(detail, R.id.tv_syntax));
        assertEquals("9000", text(detail, R.id.tv_service));
        assertEquals("5.000VNĐ", text(detail, R.id.tvBill));
        assertTrue(detail.findViewById(R.id.tv_syntax).isShown()); // the SMS to send, not hidden with the change-package rows
        // The packages screen was started for a result (the main screen's buy launcher); back on it
        // answers 120, which goes back through that launcher.
        packages.onBackPressed();
        assertEquals(120, shadowOf(packages).getResultCode());
        shadowOf(main).receiveResult(buyRequest.intent, shadowOf(packages).getResultCode(), null);
    }

    @Test
    public void withoutATokenBuyingAsksForTheLogin() {
        ActivityProducts products = choose(openPackages(null, "tv-anonymous"), 0, 0);
        assertEquals(products.getString(R.string.require_login), answerDialog(products, R.id.bt_skip));
        started(ActivityLogin.class);
    }

    @Test
    public void aUserWhoHasThatPackageIsOfferedToCancelIt() {
        StandIn.grantPackage(81, 1);
        ActivityProducts products = choose(openPackages("0900000081", "tv-81"), 0, 0);
        assertEquals("Bạn đang sử dụng gói Cơ Bản tháng.", answerDialog(products, R.id.bt_register));
        Intent next = started(ActivityProductDetail.class);
        assertEquals(2, next.getIntExtra("type", 0));
        ActivityProductDetail detail = open(ActivityProductDetail.class, next);
        assertEquals("Thông tin gói cước hủy", text(detail, R.id.tv_title));
        assertEquals("HUY CB1", text(detail, R.id.tv_syntax));
    }

    @Test
    public void aUserWithAnotherPackageIsToldToCancelItFirst() {
        StandIn.grantPackage(81, 1);
        ActivityProducts products = choose(openPackages("0900000081", "tv-81"), 1, 0);
        assertTrue(answerDialog(products, R.id.bt_register).startsWith("Bạn đang sử dụng gói Cơ Bản tháng. Vui lòng hủy"));
        Intent next = started(ActivityProductDetail.class);
        assertEquals(3, next.getIntExtra("type", 0));
        ActivityProductDetail detail = open(ActivityProductDetail.class, next);
        assertEquals("HUY CB30", text(detail, R.id.tv_syntax_Old));
        assertEquals("DK PR30", text(detail, R.id.tv_syntax));
    }
}
