package com.pritatix.widgetgallery;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
