/*
 * Reacts to the device-logout confirmation dialog. onDismiss restores the row button's resting
 * style and gives it focus again. onPositiveClick reports the device's jti and then, if
 * currentUserCheck returns true, either runs the current-device hooks or refreshes the screen,
 * drops the row and redraws. onNegativeClick does nothing.
 */
package profile;

import android.annotation.SuppressLint;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData;

import kotlin.jvm.internal.Intrinsics;

import callback.DialogCallback;

public final class DeviceLogoutDialogCallback implements DialogCallback {
    public final DeviceManagerAdapter adapter;
    public final DeviceManagerData device;
    public final String deviceToken;
    public final int position;
    public final DeviceManagerAdapter.DeviceViewHolder holder;

    @Override
    public void onDismiss() {
        holder.logoutButton.setTextColor(adapter.context.getResources().getColor(R.color.black_text));
        holder.logoutButton.setBackgroundResource(R.drawable.bg_logout_in_device_manager);
        holder.logoutButton.requestFocus();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onPositiveClick() {
        // The jti is reported before currentUserCheck runs, so it is sent even when the check
        // returns false and no UI step follows.
        adapter.onDeviceLogout.invoke(device.getJti());
        if (adapter.currentUserCheck.invoke().booleanValue()) {
            // A match with the session token captured at bind means the device being logged out is
            // this one. In that case the session-wide hooks run and the list is left as it is.
            if (Intrinsics.areEqual(deviceToken, device.getDevice_token())) {
                adapter.onCurrentDeviceLogout.invoke();
                adapter.onLogoutSuccess.invoke();
            } else {
                adapter.onOtherDeviceLogout.invoke();
                adapter.onChangeFragment.onRefresh();
                // Removes by the bind-time position. notifyDataSetChanged then rebinds every row,
                // so each row gets a new listener that captures its updated position.
                adapter.deviceManagerList.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public DeviceLogoutDialogCallback(DeviceManagerAdapter adapter, DeviceManagerData device, String deviceToken,
            int position, DeviceManagerAdapter.DeviceViewHolder holder) {
        this.adapter = adapter;
        this.device = device;
        this.deviceToken = deviceToken;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onNegativeClick() {
    }
}
