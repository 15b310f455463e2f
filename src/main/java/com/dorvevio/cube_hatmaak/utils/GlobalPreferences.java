package com.dorvevio.cube_hatmaak.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.home.reports.ReportPeriodModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's stored state: login status and token, the signed-in user as JSON, whether the user
 * has a family, and the push device id. Also the JSON helpers the screens share.
 */
public class GlobalPreferences {
    private static final String PREFERENCES = "hatmaak_preferences";
    private static final String LOGIN_STATUS = "login_status";
    private static final String AUTH_TOKEN = "auth_token";
    private static final String FAMILY_STATUS = "family_status";
    private static final String ME = "ME";
    private static final String DEVICE_ID = "device_id";
    private static final Gson gson = new Gson();

    private final SharedPreferences preferences;

    public GlobalPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean getLoginStatus() {
        return preferences.getBoolean(LOGIN_STATUS, false);
    }

    public void storeLoginStatus(boolean status) {
        preferences.edit().putBoolean(LOGIN_STATUS, status).apply();
    }

    public boolean getFamilyStatus() {
        return preferences.getBoolean(FAMILY_STATUS, false);
    }

    public void storeFamilyStatus(boolean status) {
        preferences.edit().putBoolean(FAMILY_STATUS, status).apply();
    }

    /**
     * The Authorization header value, "Token " followed by the key the backend gave at login.
     */
    public String getAuthToken() {
        return preferences.getString(AUTH_TOKEN, null);
    }

    public void storeAuthToken(String key) {
        preferences.edit().putString(AUTH_TOKEN, "Token " + key).apply();
    }

    public String getMe() {
        return preferences.getString(ME, null);
    }

    public void storeMe(String me) {
        preferences.edit().putString(ME, me).apply();
    }

    public void storeUserDeviceId(String deviceId) {
        preferences.edit().putString(DEVICE_ID, deviceId).apply();
    }

    public String getUserDeviceId() {
        return preferences.getString(DEVICE_ID, null);
    }

    /**
     * Forgets the signed-in user; the push device id stays, as it belongs to the device.
     */
    public void logOut() {
        preferences.edit().remove(LOGIN_STATUS).remove(AUTH_TOKEN).remove(FAMILY_STATUS).remove(ME).apply();
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static MeModel fromJsonMe(String json) {
        return gson.fromJson(json, MeModel.class);
    }

    public static List<CartOrderModel> fromJsonOrders(String json) {
        return gson.fromJson(json, new TypeToken<List<CartOrderModel>>() {}.getType());
    }

    public static List<ReportPeriodModel> fromJsonReportsPeriodModels(String json) {
        return gson.fromJson(json, new TypeToken<List<ReportPeriodModel>>() {}.getType());
    }
}
