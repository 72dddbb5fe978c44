/*
 * Component contract that HiltFragmentBase casts to and calls to inject a LoginByPhoneFragment.
 */
package app.login;

public interface FragmentInjector {
    void injectInto(LoginByPhoneFragment loginByPhoneFragment);
}
