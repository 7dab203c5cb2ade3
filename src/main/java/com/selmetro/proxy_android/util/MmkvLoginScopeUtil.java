package com.selmetro.proxy_android.util;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import timber.log.Timber;

/**
 * 功能描述：<p>
 * MmkvLoginScopeUtil
 * 登录域数据，保存登录后的用户信息
 * </p>
 **/
public class MmkvLoginScopeUtil {

    /**
     * Store name. It must differ from SYSTEM_SCOPE so that clearing this store leaves the system
     * store untouched. Renaming it opens a different, empty store, and saved login data is no
     * longer found.
     */
    private static String ID = "LOGIN_SCOPE";

    private static MMKV instance;

    /**
     * Every other method uses instance without a null check, so this must run before any read or
     * write, or they throw NullPointerException. Later calls do nothing because instance is
     * already set.
     */
    public static void init(Context context) {
        if (instance == null) {
            MMKV.initialize(context);
            instance = MMKV.mmkvWithID(ID);
        }
    }

    public static void setToken(String token) {
        // setToken and getToken share this key. Changing it in only one place leaves getToken
        // reading null.
        putString("com.selmetro.proxy_android.auto_token", token);
    }

    public static String getToken() {
        String token = getString("com.selmetro.proxy_android.auto_token");
        // Logs only whether a token exists, printing "***" in place of the value, so the token
        // itself never reaches the log.
        Timber.d("getToken(), token = " + (token == null ? "null" : "***"));
        return token;
    }

    public static void setIsLogin(boolean isLogin) {
        putBoolean("com.selmetro.proxy_android.is_login", isLogin);
    }

    public static void setIsAnonymousLogin(boolean isAnonymousLogin) {
        putBoolean("com.selmetro.proxy_android.is_anonymous_login", isAnonymousLogin);
    }

    public static boolean isLogin() {
        // A missing key reads as false, so a fresh install or a cleared scope counts as logged
        // out.
        return getBoolean("com.selmetro.proxy_android.is_login", false);
    }

    public static boolean isAnonymousLogin() {
        return getBoolean("com.selmetro.proxy_android.is_anonymous_login", false);
    }

    /**
     * 存入String类型数据
     *
     * @param key   字段key
     * @param value 字段value
     */
    public static void putString(String key, String value) {
        instance.encode(key, value);
    }

    /**
     * 读取String类型数据
     *
     * @param key 字段key
     * @return 唯一key对应的值（默认null）
     */
    public static String getString(String key) {
        return instance.decodeString(key);
    }

    /**
     * 读取String类型数据
     *
     * @param key          字段key
     * @param defaultValue 默认值
     * @return 唯一key对应的值
     */
    public static String getString(String key, String defaultValue) {
        return instance.decodeString(key, defaultValue);
    }

    /**
     * 存入long类型数据
     *
     * @param key   字段key
     * @param value 字段value
     */
    public static void putLong(String key, long value) {
        instance.encode(key, value);
    }

    /**
     * 读取Long类型数据
     *
     * @param key 字段key
     * @return 唯一key对应的值（默认0）
     */
    public static long getLong(String key) {
        return instance.decodeLong(key);
    }

    /**
     * 读取Long类型数据
     *
     * @param key          字段key
     * @param defaultValue 默认值
     * @return 唯一key对应的值
     */
    public static long getLong(String key, long defaultValue) {
        return instance.decodeLong(key, defaultValue);
    }

    /**
     * 存入int类型数据
     *
     * @param key   字段key
     * @param value 字段value
     */
    public static void putInt(String key, int value) {
        instance.encode(key, value);
    }

    /**
     * 读取int类型数据
     *
     * @param key 字段key
     * @return 唯一key对应的值（默认0）
     */
    public static int getInt(String key) {
        return instance.decodeInt(key);
    }

    /**
     * 读取int类型数据
     *
     * @param key          字段key
     * @param defaultValue 默认值
     * @return 唯一key对应的值
     */
    public static int getInt(String key, int defaultValue) {
        return instance.decodeInt(key, defaultValue);
    }

    /**
     * 存入boolean类型数据
     *
     * @param key   字段key
     * @param value 字段value
     */
    public static void putBoolean(String key, boolean value) {
        instance.encode(key, value);
    }

    /**
     * 读取boolean类型数据
     *
     * @param key 字段key
     * @return 唯一key对应的值（默认false）
     */
    public static boolean getBoolean(String key) {
        return instance.decodeBool(key);
    }

    /**
     * 读取boolean类型数据
     *
     * @param key          字段key
     * @param defaultValue 默认值
     * @return 唯一key对应的值
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return instance.decodeBool(key, defaultValue);
    }

    /**
     * 存入Parcelable类型对象
     *
     * @param key   字段key
     * @param value 字段value
     */
    public static <T extends Parcelable> void putObject(String key, T value) {
        instance.encode(key, value);
    }

    /**
     * 读取Parcelable类型数据
     *
     * @param key   字段key
     * @param clazz 字段value的类型
     * @return 唯一key对应的值
     */
    public static <T extends Parcelable> T getObject(String key, Class<T> clazz) {
        return instance.decodeParcelable(key, clazz);
    }

    /**
     * 读取Parcelable类型数据
     *
     * @param key          字段key
     * @param clazz        字段value的类型
     * @param defaultValue 默认值
     * @return 唯一key对应的值
     */
    public static <T extends Parcelable> T getObject(String key, Class<T> clazz, T defaultValue) {
        return instance.decodeParcelable(key, clazz, defaultValue);
    }

    /**
     * 删除域
     */
    public static void clearScope() {
        // Removes every key in this store, including the token and both login flags. Afterwards
        // isLogin and isAnonymousLogin return false and getToken returns null.
        instance.clearAll();
        Timber.d("clearScope()" + "-------------");
    }

    /**
     * Unlike the other members this is not static, so it can only be called on an instance of the
     * class.
     */
    public boolean containKey(String key) {
        return instance.containsKey(key);
    }
}
