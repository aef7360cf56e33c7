/*
 * Stand-in for the stark "more" module's AboutItem (the maker's framework is not served; its about
 * screen is another module): one row of that screen.
 */
package com.stark.more.entity;

public class AboutItem {

    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
