/*
 * Builds a RequestListener from the data source and first-resource flag.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    RequestListener<R> build(DataSource dataSource, boolean isFirstResource);
}
