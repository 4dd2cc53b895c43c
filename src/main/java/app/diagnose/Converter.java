package app.diagnose;

/**
 * Turns a value of type T into its string form.
 */
public interface Converter<T> {
    String convert(T obj);
}
