/*
 * Stand-in for the Baidu search SDK's SearchResult (not served by any registry): the base of the
 * search results, whose error field says whether anything was found.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
