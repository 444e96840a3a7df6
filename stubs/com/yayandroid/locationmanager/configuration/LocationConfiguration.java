/*
 * Stand-in for com.yayandroid:LocationManager (not served on Maven Central): what a
 * LocationManager asks for (one fix or continuous updates) and from which providers.
 */
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {

    private final boolean keepTracking;
    private final DefaultProviderConfiguration defaultProviderConfiguration;

    private LocationConfiguration(Builder builder) {
        keepTracking = builder.keepTracking;
        defaultProviderConfiguration = builder.defaultProviderConfiguration;
    }

    public boolean keepTracking() {
        return keepTracking;
    }

    public DefaultProviderConfiguration defaultProviderConfiguration() {
        return defaultProviderConfiguration;
    }

    public static class Builder {
        private boolean keepTracking = false;
        private DefaultProviderConfiguration defaultProviderConfiguration;

        public Builder keepTracking(boolean keepTracking) {
            this.keepTracking = keepTracking;
            return this;
        }

        public Builder useDefaultProviders(DefaultProviderConfiguration configuration) {
            defaultProviderConfiguration = configuration;
            return this;
        }

        public LocationConfiguration build() {
            // Without useDefaultProviders this stub falls back to default settings; the library's
            // build() throws IllegalStateException when no provider configuration was given.
            if (defaultProviderConfiguration == null) {
                defaultProviderConfiguration = new DefaultProviderConfiguration.Builder().build();
            }
            return new LocationConfiguration(this);
        }
    }
}
