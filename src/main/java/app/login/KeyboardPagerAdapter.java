package app.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class KeyboardPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Must match createFragment: position 0 is phone login and every other position gets app
        // login.
        return 2;
    }

    public KeyboardPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0, including out-of-range ones, yields LoginByAppFragment.
        if (position == 0) {
            LoginByPhoneFragment loginByPhone = new LoginByPhoneFragment();
            loginByPhone.setArguments(null);
            return loginByPhone;
        }
        LoginByAppFragment loginByApp = new LoginByAppFragment();
        loginByApp.setArguments(null);
        return loginByApp;
    }
}
