/*
 * A widget that keeps a reference to its Pages container, which is set through setPages.
 */
package com.pritatix.widgetgallery;

public class Page extends Widget {

    public Pages pages;

    public void setPages(Pages newPages) {
        pages = newPages;
    }

    @Override
    public void initialize() {
        super.initialize();
    }
}
