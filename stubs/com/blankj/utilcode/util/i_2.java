/*
 * Stand-in for the blankj utilities the app calls by one short name (Utils, ConvertUtils,
 * AppUtils, RomUtils; the renamed copy is not served): hands on to the served utilcodex. The ROM
 * name tables and RomUtils' private helpers are read from the served RomUtils itself.
 */
package com.blankj.utilcode.util;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import shared.ValueHolder;

public final class i_2 {

    /** ROM brand names, in RomUtils' order: Huawei, Vivo, Xiaomi, ... Motorola. */
    public static final String[] d_3 = rom("HUAWEI");
    public static final String[] e = rom("VIVO");
    public static final String[] f = rom("XIAOMI");
    public static final String[] g = rom("OPPO");
    public static final String[] h = rom("LEECO");
    public static final String[] i = rom("360");
    public static final String[] j = rom("ZTE");
    public static final String[] k = rom("ONEPLUS");
    public static final String[] l = rom("NUBIA");
    public static final String[] m = rom("COOLPAD");
    public static final String[] n = rom("LG");
    public static final String[] o = rom("GOOGLE");
    public static final String[] p = rom("SAMSUNG");
    public static final String[] q = rom("MEIZU");
    public static final String[] r = rom("LENOVO");
    public static final String[] s = rom("SMARTISAN");
    public static final String[] t = rom("HTC");
    public static final String[] u = rom("SONY");
    public static final String[] v = rom("GIONEE");
    public static final String[] w = rom("MOTOROLA");

    /** The ROM found so far: first its name, second its version; null until looked up. */
    public static ValueHolder x;

    private i_2() {
    }

    private static String[] rom(String name) {
        try {
            Field field = RomUtils.class.getDeclaredField("ROM_" + name);
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object romCall(String name, Class<?>[] types, Object... args) {
        try {
            Method method = RomUtils.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the brand or the manufacturer is one of the names. */
    public static boolean I(String brand, String manufacturer, String[] names) {
        return (Boolean) romCall("isRightRom", new Class<?>[]{String.class, String.class, String[].class}, brand, manufacturer, names);
    }

    /** The ROM version read from the given system property, or from the build display. */
    public static String x(String propertyName) {
        return (String) romCall("getRomVersion", new Class<?>[]{String.class}, propertyName);
    }

    public static Application o() {
        return Utils.getApp();
    }

    public static String t() {
        return AppUtils.getAppVersionName();
    }

    /** Density-independent pixels to pixels. */
    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** A byte count as a size such as "1.5MB", with precision digits after the point. */
    public static String d(int precision, long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, precision);
    }
}
