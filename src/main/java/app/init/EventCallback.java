/*
 * Callback with a success-flag result carrying six strings and a name, key and value event.
 */
package app.init;

public interface EventCallback {
    void onResult(boolean success, String first, String second, String third, String fourth, String fifth, String sixth);

    void onEvent(String name, String key, String value);
}
