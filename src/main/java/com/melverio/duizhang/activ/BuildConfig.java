package com.melverio.duizhang.activ;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
