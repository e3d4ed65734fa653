// Stand-in for the "more" library's about-list row (com.stark.more).
package com.stark.more.entity;

public class AboutItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
