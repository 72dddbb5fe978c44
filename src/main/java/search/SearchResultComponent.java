/*
 * Injection entry point that HiltSearchResultBase.inject calls once for SearchResultFragment.
 */
package search;

public interface SearchResultComponent {

    void injectSearchResult(SearchResultFragment searchResultFragment);
}
