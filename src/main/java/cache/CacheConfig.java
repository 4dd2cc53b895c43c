/*
 * Immutable pair of cache limits, a byte-size cap and a count, assembled through the nested
 * Builder.
 */
package cache;

import android.content.Context;

/**
 * Size limits of the app's media cache.
 */
public class CacheConfig {

    public final long maxSize;
    public final int count;

    private CacheConfig(Builder builder) {
        this.maxSize = builder.maxSize;
        this.count = builder.count;
    }

    public static class Builder {
        private long maxSize;
        private int count;

        /**
         * The context is accepted but never kept; values whose setters are not called stay 0.
         */
        public Builder(Context context) {
        }

        public Builder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Copies the builder's values, so later setter calls on the same builder do not change a
         * config already built.
         */
        public CacheConfig build() {
            return new CacheConfig(this);
        }
    }
}
