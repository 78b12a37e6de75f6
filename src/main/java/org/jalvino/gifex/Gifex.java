/*
 * Holds the GIF search's settings in one static Configuration. A caller builds it with the chained
 * setters, each of which stores its value and returns the same object, then passes it to init,
 * which replaces any earlier one.
 */
package org.jalvino.gifex;

import okhttp3.OkHttpClient;

/**
 * The GIF search's set-up: it keeps the configuration that the application gives it.
 */
public class Gifex {
    /**
     * Stays null until init is called.
     */
    public static Configuration configuration;

    public static void init(Configuration configuration) {
        Gifex.configuration = configuration;
    }

    public static class Configuration {
        public OkHttpClient httpClient;
        /** The image disk cache's limit in bytes. */
        public int diskCacheLimit;
        public boolean prefetchImages;
        public boolean showSearchBar;

        public Configuration httpClient(OkHttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Configuration diskCacheLimit(int diskCacheLimit) {
            this.diskCacheLimit = diskCacheLimit;
            return this;
        }

        public Configuration prefetchImages(boolean prefetchImages) {
            this.prefetchImages = prefetchImages;
            return this;
        }

        public Configuration showSearchBar(boolean showSearchBar) {
            this.showSearchBar = showSearchBar;
            return this;
        }
    }
}
