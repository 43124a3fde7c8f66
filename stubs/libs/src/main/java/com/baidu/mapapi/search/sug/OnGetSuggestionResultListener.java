// Stand-in for the Baidu search SDK (README, "Stand-ins"): receives the answers of a SuggestionSearch.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
