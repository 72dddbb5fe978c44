/*
 * Handles a click on one device row's logout button. It switches the button to a white style,
 * builds a confirmation message around the device name, and shows a RegisterDialogFragment whose
 * DeviceLogoutDialogCallback does the actual logout. The adapter creates a new listener on every
 * bind, so each instance holds the holder, device, session token and position from that bind, and
 * passes the same values to the callback.
 */
package profile;

import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData;

import dialog.RegisterDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLogoutClickListener implements View.OnClickListener {
    public final DeviceManagerAdapter.DeviceViewHolder holder;
    public final DeviceManagerAdapter adapter;
    public final DeviceManagerData device;
    /**
     * Session token read from the adapter's onSessionToken at bind time. The callback compares it
     * with the device's own token to tell this device apart from the others.
     */
    public final String deviceToken;
    public final int position;

    @Override
    public final void onClick(View view) {
        DeviceManagerAdapter.DeviceViewHolder holder = this.holder;
        DeviceManagerAdapter adapter = this.adapter;
        DeviceManagerData device = this.device;
        String deviceToken = this.deviceToken;
        int position = this.position;
        // Each check throws if the captured value is null. position is a primitive, so it needs no
        // check.
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(device, "$device");
        Intrinsics.checkNotNullParameter(deviceToken, "$deviceToken");
        // The button keeps this pressed style while the dialog is open. The dialog callback's
        // The callback's onDismiss restyles it when focus returns.
        holder.logoutButton.setTextColor(adapter.context.getResources().getColor(R.color.black_text));
        holder.logoutButton.setBackgroundResource(R.drawable.bg_logout_white);
        String message = "B\u1ea1n c\u00f3 mu\u1ed1n \u0111\u0103ng xu\u1ea5t kh\u1ecfi thi\u1ebft b\u1ecb "
                + device.getDevice_name() + " kh\u00f4ng";
        String logoutText = adapter.context.getString(R.string.logout);
        Intrinsics.checkNotNullExpressionValue(logoutText, "context.getString(R.string.logout)");
        String cancelText = adapter.context.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "context.getString(R.string.cancel)");
        // The callback receives the same five values, so a confirmed logout acts on the row that
        // was bound when this listener was made, even if the list has changed since.
        DeviceLogoutDialogCallback callback = new DeviceLogoutDialogCallback(adapter, device, deviceToken, position, holder);
        // The dialog is shown through the adapter's fragment manager with an empty tag. The
        // listener returns at once, and everything after the choice happens in the callback.
        new RegisterDialogFragment(message, logoutText, cancelText, callback, 0, 16).show(adapter.fragmentManager, "");
    }

    public DeviceLogoutClickListener(DeviceManagerAdapter.DeviceViewHolder holder, DeviceManagerAdapter adapter,
            DeviceManagerData device, String deviceToken, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.device = device;
        this.deviceToken = deviceToken;
        this.position = position;
    }
}
