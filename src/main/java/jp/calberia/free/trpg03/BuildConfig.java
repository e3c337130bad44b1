package jp.calberia.free.trpg03;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
