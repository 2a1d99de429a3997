// Stand-in for the com.yalantis contextmenu library, which no registry serves: only what the app calls.
package com.yalantis.contextmenu.lib;

public class MenuObject {
    final String title;
    int resource;
    int bgColor;
    int dividerColor;

    public MenuObject(String title) {
        this.title = title;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /** Takes a color resource, as the app passes one. */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }
}
