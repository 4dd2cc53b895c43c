/*
 * Deprecated annotation for classes, kept at runtime so reflection can read its optional path and
 * title.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PageRoute {

  String path() default "";

  String title() default "";
}
