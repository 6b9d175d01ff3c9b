// AMap search SDK stand-in: a place found by PoiSearch.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final int distance;

    public PoiItem(String title, String snippet, int distance) {
        this.title = title;
        this.snippet = snippet;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Metres from the centre of the search bound, -1 without one. */
    public int getDistance() {
        return distance;
    }
}
