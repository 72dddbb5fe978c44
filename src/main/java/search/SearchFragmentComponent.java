/*
 * Injection entry point that HiltFragmentBase.inject calls once for SearchFragment.
 */
package search;

public interface SearchFragmentComponent {

    void injectSearchFragment(SearchFragment searchFragment);
}
