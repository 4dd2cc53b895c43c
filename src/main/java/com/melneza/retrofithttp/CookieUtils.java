/*
 * Keeps one map from name to value that every host shares. The jar that init builds once stores
 * each response cookie under its name. On each request it builds a cookie for every stored entry,
 * scoped to that request's host. addCookie and removeCookie edit the same map directly.
 */
package com.melneza.retrofithttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookie jar of the HTTP client: cookies set here or by a response are sent with every request.
 */
public class CookieUtils {
    private static final Map<String, String> cookies = new ConcurrentHashMap<>();
    private static CookieJar cookieJar;

    public static synchronized void init() {
        if (cookieJar != null) {
            return;
        }
        cookieJar = new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                for (Cookie cookie : list) {
                    // Keyed by name alone, so a cookie from one host replaces a cookie of the same
                    // name from another host, and expiry is not kept.
                    cookies.put(cookie.name(), cookie.value());
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> list = new ArrayList<>();
                for (Map.Entry<String, String> e : cookies.entrySet()) {
                    // Setting the domain to the request host is what makes every stored value go
                    // to whichever host is called.
                    list.add(new Cookie.Builder().name(e.getKey()).value(e.getValue()).domain(url.host()).build());
                }
                return list;
            }
        };
    }

    static CookieJar getCookieJar() {
        // Calling init here keeps getCookieJar from returning null when init was never called.
        init();
        return cookieJar;
    }

    public static void addCookie(String name, String value) {
        if (name != null && value != null) {
            cookies.put(name, value);
        }
    }

    public static void removeCookie(String name) {
        cookies.remove(name);
    }
}
