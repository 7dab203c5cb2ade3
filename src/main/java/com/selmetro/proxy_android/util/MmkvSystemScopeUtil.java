package com.selmetro.proxy_android.util;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import timber.log.Timber;

/**
 * 功能描述：<p>
 * MmkvSystemScopeUtil
 * 即使用户退出登录，也不会自动清除的域数据。
 * </p>
 **/
public class MmkvSystemScopeUtil {

    /**
     * Store name, separate from LOGIN_SCOPE, so clearing the login store leaves values kept here,
     * such as the device id, in place. Renaming it opens a different, empty store.
     */
    private static String ID = "SYSTEM_SCOPE";

    private static MMKV instance;

    /**
     * All other methods use instance without a null check, so this must run first or they throw
     * NullPointerException. Repeated calls do nothing once instance is set.
     */
    public static void init(Context context) {
        if (instance == null) {
            MMKV.initialize(context);
            //单进程（默认）
            instance = MMKV.mmkvWithID(ID);
        }
    }

    public static void setDeviceID(String deviceId) {
        // setDeviceID and getDeviceId share the "deviceId" key. getDeviceId returns null until a
        // value has been stored.
        putString("deviceId", deviceId);
    }

    public static String getDeviceId() {
        return getString("deviceId");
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
        // Erases every key in this store, the device id included. Nothing in LOGIN_SCOPE is
        // affected.
        instance.clearAll();
        Timber.d("clearScope()" + "-------------");
    }

    /**
     * Unlike the other members this is not static, so it needs an instance of the class to be
     * called.
     */
    public boolean containKey(String key) {
        return instance.containsKey(key);
    }
}
