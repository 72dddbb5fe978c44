/*
 * Handles the account screen's logout confirmation dialog for a UserInfoFragment. Confirming calls
 * the fragment's navigationCallback.logout and then onBack. Dismissing restores the logout
 * button's white style and its focus, and cancelling does nothing.
 */
package profile;

import android.util.Log;

import com.norsato.onsportstv.R;

import app.binding.FragmentUserInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import callback.DialogCallback;

public final class UserInfoLogoutCallback implements DialogCallback {
    public final UserInfoFragment fragment;

    @Override
    public void onDismiss() {
        // binding is read again and checked before each step, and any read before onCreateView
        // throws.
        FragmentUserInfoBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.logoutButton.setTextColor(fragment.getResources().getColor(R.color.black_text));
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.logoutButton.setBackgroundResource(R.drawable.bg_logout_white);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.logoutButton.requestFocus();
    }

    @Override
    public void onPositiveClick() {
        // logout runs before onBack, so the back step happens only if logout returns without
        // throwing.
        fragment.navigationCallback.logout();
        Log.d("kelvo", "1111");
        fragment.onBack.invoke();
    }

    public UserInfoLogoutCallback(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeClick() {
    }
}
