package profile;

/**
 * Receives a {@link UserInfoFragment}.
 */
public interface OnPacSelectListener {
    /**
     * Single callback taking the UserInfoFragment; nothing is returned.
     */
    void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
