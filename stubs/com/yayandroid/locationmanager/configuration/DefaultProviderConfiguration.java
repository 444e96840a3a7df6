/*
 * Stand-in for com.yayandroid:LocationManager (not served on Maven Central): how the device's own
 * providers (GPS = 2, network = 3) are asked for a location.
 */
package com.yayandroid.locationmanager.configuration;

public class DefaultProviderConfiguration {

    public static final int PROVIDER_GPS = 2;
    public static final int PROVIDER_NETWORK = 3;
    private static final long DEFAULT_WAIT_PERIOD = 20 * 1000;

    private final long acceptableTimePeriod;
    private final String gpsMessage;
    private final long gpsWaitPeriod;
    private final long networkWaitPeriod;

    private DefaultProviderConfiguration(Builder builder) {
        acceptableTimePeriod = builder.acceptableTimePeriod;
        gpsMessage = builder.gpsMessage;
        gpsWaitPeriod = builder.gpsWaitPeriod;
        networkWaitPeriod = builder.networkWaitPeriod;
    }

    /** A last known location younger than this (ms) is used as it is. */
    public long acceptableTimePeriod() {
        return acceptableTimePeriod;
    }

    /** Asks the user to turn GPS on; null or empty asks nothing. */
    public String gpsMessage() {
        return gpsMessage;
    }

    public long waitPeriod(int providerType) {
        return providerType == PROVIDER_GPS ? gpsWaitPeriod : networkWaitPeriod;
    }

    public static class Builder {
        private long acceptableTimePeriod = 5 * 60 * 1000;
        private String gpsMessage = "";
        private long gpsWaitPeriod = DEFAULT_WAIT_PERIOD;
        private long networkWaitPeriod = DEFAULT_WAIT_PERIOD;

        public Builder acceptableTimePeriod(long millis) {
            if (millis < 0) throw new IllegalArgumentException("acceptableTimePeriod cannot be negative");
            acceptableTimePeriod = millis;
            return this;
        }

        public Builder gpsMessage(String message) {
            gpsMessage = message;
            return this;
        }

        public Builder setWaitPeriod(int providerType, long millis) {
            if (millis < 0) throw new IllegalArgumentException("waitPeriod cannot be negative");
            // Only the GPS and network types are taken here. The library also takes a type for
            // both default providers, which sets the two periods at once.
            if (providerType == PROVIDER_GPS) {
                gpsWaitPeriod = millis;
            } else if (providerType == PROVIDER_NETWORK) {
                networkWaitPeriod = millis;
            } else {
                throw new IllegalArgumentException("Unknown provider type " + providerType);
            }
            return this;
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
