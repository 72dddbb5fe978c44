/*
 * Keeps the views of fragment_user_info as final fields under the names the profile code reads; it
 * has no behaviour of its own beyond the assignments in its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base of fragment_user_info (UserProfileBinding fills it). headerView is the package list
 * title tv_package_title, logoutButton tv_logout, rvPackageInfo rcv_package; ivAvatar, tvFullname,
 * tvPhone and tvEmail show iv_user_avatar, tv_user_name, tv_phone_num and tv_email_user.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
    public final TextView headerView;
    public final CircleImageView ivAvatar;
    public final TextView logoutButton;
    public final ProgressBar pbLoadingResult;
    public final RecyclerView rvPackageInfo;
    public final TextView tvEmail;
    public final TextView tvEmpty;
    public final TextView tvFullname;
    public final TextView tvPhone;

    /**
     * Parameters come in alphabetical order of their names, ivUserAvatar through tvUserName;
     * several are TextView, so swapping two still compiles and shows text in the wrong place.
     */
    public FragmentUserInfoBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView ivUserAvatar,
            ProgressBar pbLoadingResult, RecyclerView rcvPackage, LinearLayout sub, TextView titleEmail,
            TextView tvEmailUser, TextView tvEmpty, TextView tvLogout, TextView tvPackageTitle, TextView tvPhoneNum,
            TextView tvUserName) {
        // Each final field must be assigned exactly once after this call, or the class does not
        // compile.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivUserAvatar;
        this.pbLoadingResult = pbLoadingResult;
        this.rvPackageInfo = rcvPackage;
        this.tvEmail = tvEmailUser;
        this.tvEmpty = tvEmpty;
        this.logoutButton = tvLogout;
        this.headerView = tvPackageTitle;
        this.tvPhone = tvPhoneNum;
        this.tvFullname = tvUserName;
    }
}
