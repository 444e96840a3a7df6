/*
 * Stand-in for com.yayandroid:LocationManager (not served on Maven Central): gets the device's
 * location through Android's own android.location.LocationManager. get() hands on a recent last
 * known location, else asks GPS (then the network provider when GPS gives nothing in its wait
 * period) and reports the fix or the failure to the listener. Location permission is the caller's
 * to ask for; without it get() reports a failure.
 */
package com.yayandroid.locationmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.LocationListener;

public class LocationManager {

    // The library's FailType values that this stand-in reports.
    private static final int FAIL_TIMEOUT = 1;
    private static final int FAIL_PERMISSION_DENIED = 2;
    private static final int FAIL_GPS_NOT_ON = 7;
    private static final String TAG = "LocationManager";

    private static boolean logEnabled = false;

    private final Context context;
    private final Activity activity;
    private final Fragment fragment;
    private final LocationConfiguration configuration;
    private final LocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String currentProvider;
    private boolean waiting = false;
    private boolean paused = false;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            stopUpdates();
            // GPS gave nothing in time: the network provider is asked next, if it is on.
            if (android.location.LocationManager.GPS_PROVIDER.equals(currentProvider)
                    && isEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
                request(android.location.LocationManager.NETWORK_PROVIDER);
            } else {
                waiting = false;
                log("no location in time");
                listener.onLocationFailed(FAIL_TIMEOUT);
            }
        }
    };

    private final android.location.LocationListener systemListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!configuration.keepTracking()) {
                handler.removeCallbacks(timeout);
                stopUpdates();
                waiting = false;
            }
            listener.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            listener.onStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            listener.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            listener.onProviderDisabled(provider);
        }
    };

    private LocationManager(Builder builder) {
        context = builder.context;
        activity = builder.activity;
        fragment = builder.fragment;
        configuration = builder.configuration;
        listener = builder.listener;
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /** Asks for the location; the answer comes to the listener. */
    public void get() {
        // The library tells the listener through onPermissionGranted when permission is already
        // held, and can ask for a missing permission itself; this stub does neither, so a missing
        // permission fails at once.
        if (!hasPermission()) {
            listener.onLocationFailed(FAIL_PERMISSION_DENIED);
            return;
        }
        DefaultProviderConfiguration providers = configuration.defaultProviderConfiguration();
        Location last = lastKnownLocation();
        // Only the location's age decides here; the library also compares a last known location
        // with the configuration's acceptable accuracy.
        if (last != null && System.currentTimeMillis() - last.getTime() <= providers.acceptableTimePeriod()) {
            listener.onLocationChanged(last);
            if (!configuration.keepTracking()) return;
        }
        if (isEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            request(android.location.LocationManager.GPS_PROVIDER);
        } else if (isEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            request(android.location.LocationManager.NETWORK_PROVIDER);
        } else {
            askForGps(providers.gpsMessage());
            listener.onLocationFailed(FAIL_GPS_NOT_ON);
        }
    }

    public void onResume() {
        if (paused && waiting && currentProvider != null) request(currentProvider);
        paused = false;
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(timeout);
        stopUpdates();
    }

    public void onDestroy() {
        handler.removeCallbacks(timeout);
        stopUpdates();
        waiting = false;
    }

    private void request(String provider) {
        currentProvider = provider;
        // Unlike the library, this stub never calls the listener's onProcessTypeChanged, so the
        // listener is not told which provider is being asked.
        waiting = true;
        try {
            // Updates are asked with no minimum time or distance; the library passes the
            // configuration's required time and distance intervals here.
            system().requestLocationUpdates(provider, 0L, 0f, systemListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            waiting = false;
            listener.onLocationFailed(FAIL_PERMISSION_DENIED);
            return;
        }
        int type = android.location.LocationManager.GPS_PROVIDER.equals(provider)
                ? DefaultProviderConfiguration.PROVIDER_GPS : DefaultProviderConfiguration.PROVIDER_NETWORK;
        if (!configuration.keepTracking()) {
            handler.postDelayed(timeout, configuration.defaultProviderConfiguration().waitPeriod(type));
        }
    }

    private void stopUpdates() {
        system().removeUpdates(systemListener);
    }

    private Location lastKnownLocation() {
        Location best = null;
        try {
            for (String provider : system().getProviders(true)) {
                Location location = system().getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private void askForGps(String message) {
        Activity host = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        if (host == null || message == null || message.isEmpty()) return;
        new AlertDialog.Builder(host)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        host.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private boolean isEnabled(String provider) {
        return system().isProviderEnabled(provider);
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private android.location.LocationManager system() {
        return (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void log(String message) {
        if (logEnabled) Log.d(TAG, message);
    }

    public static class Builder {
        private final Context context;
        private Activity activity;
        private Fragment fragment;
        private LocationConfiguration configuration;
        private LocationListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder configuration(LocationConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder notify(LocationListener listener) {
            this.listener = listener;
            return this;
        }

        public LocationManager build() {
            if (context == null) throw new IllegalStateException("A context is needed");
            if (configuration == null) throw new IllegalStateException("A configuration is needed");
            if (listener == null) throw new IllegalStateException("A listener is needed");
            return new LocationManager(this);
        }
    }
}
