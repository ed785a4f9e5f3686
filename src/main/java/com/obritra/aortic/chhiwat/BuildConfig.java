package com.obritra.aortic.chhiwat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
