package app.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import shared.LoginScreen;

public final class KeyboardPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Must match createFragment: position 0 is app login and every other position gets phone
        // login.
        return 2;
    }

    public KeyboardPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // The pages follow ActivityLogin's tab titles: position 0 is app login, and any other
        // position, including out-of-range ones, yields LoginByPhoneFragment. Both report keys to
        // the login screen and are kept in shared for it.
        if (position != 0) {
            LoginByPhoneFragment loginByPhone = new LoginByPhoneFragment(true, LoginScreen.getActivity());
            loginByPhone.setArguments(null);
            LoginScreen.setFragmentLoginByPhone(loginByPhone);
            return loginByPhone;
        }
        LoginByAppFragment loginByApp = new LoginByAppFragment(LoginScreen.getActivity());
        loginByApp.setArguments(null);
        LoginScreen.setFragmentLoginByApp(loginByApp);
        return loginByApp;
    }
}
