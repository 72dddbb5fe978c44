/*
 * Lists a user's logged-in devices in a RecyclerView, one card per DeviceManagerData entry in
 * deviceManagerList. Each bind picks an icon from the platform code and the session token. It
 * shows either an active label or the last-login time converted from UTC to GMT+07:00, and
 * attaches key, focus and click listeners to the logout button. The logout effects run through the
 * function hooks and the LeagueCallback passed to the constructor, which
 * DeviceLogoutDialogCallback calls. That callback also removes a row from the list when another
 * device is logged out.
 */
package profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.login.FocusHandler;

import app.home2.ThumbKeyListener;

import app.league.LeagueCallback;

import kotlin.jvm.internal.Intrinsics;

import utils.DateTimeUtils;

import callbacks.NavigationMenuCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeviceManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public View rootView;
    public final NavigationMenuCallback navigationMenuCallback;
    public final LeagueCallback onChangeFragment;
    /**
     * Stored as passed to the constructor. DeviceLogoutDialogCallback removes entries from this
     * same list, so it must be mutable.
     */
    public final List<DeviceManagerData> deviceManagerList;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final Context context;
    /**
     * Logout hooks supplied by the owner: onDeviceLogout receives the device jti, currentUserCheck
     * decides whether any follow-up step runs, and onSessionToken is read again on every bind.
     */
    public final Function1<String, Unit> onDeviceLogout;
    public final Function0<Boolean> currentUserCheck;
    public final Function0<Unit> onLogoutSuccess;
    public final Function0<Unit> onCurrentDeviceLogout;
    public final Function0<Unit> onOtherDeviceLogout;
    public final Function0<String> onSessionToken;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DeviceManagerData data = deviceManagerList.get(position);
        // Read fresh on each bind, so a change of token shows up the next time the row is rebound.
        String sessionToken = onSessionToken.invoke();
        int devicePlatform = data.getDevice_platform();
        // Default icon for platform 0 and for any unknown code. The branches below replace it only
        // for codes 1 (web) and 2 (TV).
        int iconRes = R.drawable.ic_phone_2;
        ImageView icon;
        if (devicePlatform != 0) {
            if (devicePlatform == 1) {
                icon = holder.deviceIcon;
                iconRes = R.drawable.ic_web;
            } else if (devicePlatform == 2) {
                // Only the TV whose token equals this session's token gets ic_tv. Every other TV
                // row shows ic_tv_unfocus.
                if (Intrinsics.areEqual(sessionToken, data.getDevice_token())) {
                    icon = holder.deviceIcon;
                    iconRes = R.drawable.ic_tv;
                } else {
                    icon = holder.deviceIcon;
                    iconRes = R.drawable.ic_tv_unfocus;
                }
            } else {
                icon = holder.deviceIcon;
            }
        } else {
            icon = holder.deviceIcon;
        }
        icon.setImageResource(iconRes);
        holder.deviceName.setText(data.getDevice_name());
        TextView loginTime;
        Resources resources;
        int colorRes;
        // Active devices get a fixed label in text_blue. Inactive ones get their formatted update
        // time in oppWhite60. Both colors are applied by the shared setTextColor call after the
        // branch.
        if (data.getCurrently_active()) {
            holder.loginTime.setText("\u0110ang \u0111\u0103ng nh\u1eadp thi\u1ebft b\u1ecb");
            loginTime = holder.loginTime;
            resources = context.getResources();
            colorRes = R.color.text_blue;
        } else {
            TextView loginTimeView = holder.loginTime;
            DateTimeUtils.FocusSoundPlayer companion = DateTimeUtils.companion;
            String updatedAt = data.getUpdated_at();
            // Throws if updated_at is null. Only a ParseException from a malformed string is
            // caught below.
            Intrinsics.checkNotNullParameter(updatedAt, "startAt");
            String dateText;
            try {
                // The input must match this pattern with the literal Z. For example, a stamp whose
                // time is 17:30:00.000Z is parsed as GMT and shown as 00:30 on the following day
                // in GMT+07:00.
                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date date = utcFormat.parse(updatedAt);
                Intrinsics.checkNotNullExpressionValue(date, "df1.parse(startAt)");
                SimpleDateFormat displayFormat = new SimpleDateFormat("'\u0110\u0103ng nh\u1eadp l\u1ea7n cu\u1ed1i 'HH:mm 'ng\u00e0y' dd/MM/yyyy");
                displayFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
                dateText = displayFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(dateText, "writeDate.format(date)");
            } catch (ParseException ex) {
                ex.printStackTrace();
                dateText = "";
            }
            loginTimeView.setText(dateText);
            loginTime = holder.loginTime;
            resources = context.getResources();
            colorRes = R.color.oppWhite60;
        }
        loginTime.setTextColor(resources.getColor(colorRes));
        // All three listeners are replaced on every bind, so a recycled holder never keeps the
        // previous row's device, token or position.
        holder.logoutButton.setOnKeyListener(new ThumbKeyListener(this, holder, 3));
        holder.logoutButton.setOnFocusChangeListener(new FocusHandler(this, holder, 4));
        holder.logoutButton.setOnClickListener(new DeviceLogoutClickListener(holder, this, data, sessionToken, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.card_view_device_manager, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DeviceViewHolder(view);
    }

    public DeviceManagerAdapter(NavigationMenuCallback navigationMenuCallback, LeagueCallback onChangeFragment,
            List<DeviceManagerData> deviceManagerList, androidx.fragment.app.FragmentManager fragmentManager, Context context,
            Function1<? super String, Unit> onDeviceLogout, Function0<Boolean> currentUserCheck,
            Function0<Unit> onLogoutSuccess, Function0<Unit> onCurrentDeviceLogout, Function0<Unit> onOtherDeviceLogout,
            Function0<String> onSessionToken) {
        // Only the first three arguments are null-checked. The others are stored as given.
        super();
        Intrinsics.checkNotNullParameter(navigationMenuCallback, "navigationMenuCallback");
        Intrinsics.checkNotNullParameter(onChangeFragment, "onChangeFragment");
        Intrinsics.checkNotNullParameter(deviceManagerList, "deviceManagerList");
        this.navigationMenuCallback = navigationMenuCallback;
        this.onChangeFragment = onChangeFragment;
        this.deviceManagerList = deviceManagerList;
        this.fragmentManager = fragmentManager;
        this.context = context;
        // The cast narrows the wildcard parameter so the field can be invoked with a String. The
        // check is unchecked at run time.
        this.onDeviceLogout = (Function1<String, Unit>) onDeviceLogout;
        this.currentUserCheck = currentUserCheck;
        this.onLogoutSuccess = onLogoutSuccess;
        this.onCurrentDeviceLogout = onCurrentDeviceLogout;
        this.onOtherDeviceLogout = onOtherDeviceLogout;
        this.onSessionToken = onSessionToken;
    }

    @Override
    public int getItemCount() {
        return deviceManagerList.size();
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deviceIcon;
        public final TextView deviceName;
        public final TextView loginTime;
        public final TextView logoutButton;

        /**
         * Looks up the four card views once per created holder. A missing id throws at creation
         * through the null checks, not later during a bind.
         */
        public DeviceViewHolder(View view) {
            super(view);
            View deviceIconView = view.findViewById(R.id.iv_device);
            Intrinsics.checkNotNullExpressionValue(deviceIconView, "itemView.findViewById(R.id.iv_device)");
            deviceIcon = (ImageView) deviceIconView;
            View deviceNameView = view.findViewById(R.id.tv_device);
            Intrinsics.checkNotNullExpressionValue(deviceNameView, "itemView.findViewById(R.id.tv_device)");
            deviceName = (TextView) deviceNameView;
            View loginTimeView = view.findViewById(R.id.tv_time_device_login);
            Intrinsics.checkNotNullExpressionValue(loginTimeView, "itemView.findViewById(R.id.tv_time_device_login)");
            loginTime = (TextView) loginTimeView;
            View logoutView = view.findViewById(R.id.tv_logout_manager);
            Intrinsics.checkNotNullExpressionValue(logoutView, "itemView.findViewById(R.id.tv_logout_manager)");
            logoutButton = (TextView) logoutView;
        }
    }
}
