// Stand-in for the Baidu search SDK (README, "Stand-ins"): what every search answer carries, its
// error (NO_ERROR when it found something).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    /**
     * Fewer codes than the SDK's, which adds NETWORK_ERROR.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }
}
