package com.valbelia.upstairs;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
