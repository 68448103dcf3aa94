package de.blinkt.openvpn.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;

import mobi.melvevo.cloudvpn.database.ApplicationDatabase;

/**
 * The app's Application, named in the manifest; holds the running instance and its one database.
 */
public class VPNApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance gives null and getReferralCode throws
     * NullPointerException before then.
     */
    private static VPNApplication instance;
    private ApplicationDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Made once per process here; getDatabase gives null before onCreate.
        database = new ApplicationDatabase(this);
    }

    public static VPNApplication getInstance() {
        return instance;
    }

    public ApplicationDatabase getDatabase() {
        return database;
    }

    /**
     * This device's id, used as the referral code.
     */
    @SuppressLint("HardwareIds")
    public static String getReferralCode() {
        return Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
