/*
 * Builds one shared OkHttp client and Retrofit instance for the config service, and rewrites every
 * outgoing request on the way out. The constructor calls initClient before initRetrofit, because
 * the Retrofit builder is given client and needs it set. QueryInterceptor appends device, app,
 * timing and signature query parameters and re-serializes a JSON body, and HeaderInterceptor later
 * adds fixed headers and the shared cookie. The ConfigApi proxy is created once and kept in cache
 * under the tag adConfig.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import c.l.o.AesUtils;

import com.google.gson.Gson;
import com.melneza.retrofithttp.interceptors.GzipRequestInterceptor;

import common.CookieHolder;
import common.GsonHolder;

import device.DeviceInfoSdk;

import retrofit2.Retrofit;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

public class HttpClient {

    /**
     * Set once by initClient; initRetrofit hands it to the Retrofit builder, so it must be built
     * first.
     */
    public OkHttpClient client;
    public Retrofit retrofit;
    /**
     * Maps a tag to a created Retrofit service; initRetrofit skips creating one when the tag is
     * already present.
     */
    public Map<String, Object> cache = new HashMap<>();


    /**
     * INSTANCE, and with it the constructor's client and Retrofit setup, is created the first time
     * HttpClientHolder is accessed.
     */
    public static class HttpClientHolder {
        public static HttpClient INSTANCE = new HttpClient();
    }


    public final void initClient() {
        // Repeated calls keep the existing client rather than building a second one with its own
        // connection pool.
        if (client != null) return;
        // Interceptors run in the order they are added. Query parameters and the body are rewritten
        // first, then the body is gzipped, then the fixed headers are added.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(new QueryInterceptor())
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .retryOnConnectionFailure(true);
        // Full body logging is added only when the SDK reports debug mode, after the other
        // interceptors, so it logs the rewritten request.
        if (DeviceInfoSdk.instance().isDebug()) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        client = builder.build();
    }

    public final void initRetrofit() {
        String baseurl = "https://confme." + Domain.domain;
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseurl)
                .build();

        String tag = "adConfig";
        if (TextUtils.isEmpty(tag)) return;
        // A second call still rebuilds retrofit above but keeps the service that is already
        // cached.
        if (cache.containsKey(tag)) return;
        // A copy of retrofit sharing the same client and base URL, used only to create the
        // ConfigApi proxy.
        Retrofit adRetrofit = retrofit.newBuilder().baseUrl(baseurl).build();
        cache.put(tag, adRetrofit.create(ConfigApi.class));
    }


    /**
     * Replaces the request URL with one carrying device and signing parameters; the body is
     * re-serialized when it parses as JSON and kept as it was otherwise.
     */
    public class QueryInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // Only the path, not the host or query, goes into the signature together with et and
            // the nonce; a clock reading of 1000 seconds gives et = 1300.
            String path = request.url().url().getPath();
            // expiry time: now + 300 seconds
            String timestamp = System.currentTimeMillis() / 1000L + 300 + "";
            HttpUrl url = request.url();
            url = url.newBuilder().scheme(url.scheme()).host(url.host()).build();

            // A fresh nonce per request; the same value is sent as nonce_str and passed to
            // AesUtils.getSign, so the two must stay in step.
            String nonce = UUID.randomUUID().toString();
            // Each getDeviceId call here also writes the id back to preferences; Latitude and
            // Longitude are added with null values, which OkHttp writes as bare names with no
            // value.
            url = url.newBuilder()
                            .addQueryParameter("version_name", DeviceInfo.DeviceInfoHolder.INSTANCE.getVersionName())
                            .addQueryParameter("device_id", DeviceInfo.DeviceInfoHolder.INSTANCE.getDeviceId())
                            .addQueryParameter("channel_name", DeviceInfoSdk.instance().getAppName())
                            .addQueryParameter("et", timestamp)
                            .addQueryParameter("device_serial", "unknow")
                            .addQueryParameter("nonce_str", nonce)
                            .addQueryParameter("box_pkg_name", DeviceInfoSdk.instance().getContext().getPackageName())
                            .addQueryParameter("ngister", AesUtils.getSign(path, timestamp, nonce))
            .addQueryParameter("ii", encodedIds())
                            .addQueryParameter("oaid", queryOaid())
                            .addQueryParameter("Latitude", (String) null)
                            .addQueryParameter("Longitude", (String) null)
                            .addQueryParameter("trace_id", UUID.randomUUID().toString().trim().replaceAll("-", ""))
                            .addQueryParameter("os_version", Build.VERSION.RELEASE)
                            .addQueryParameter("phone_model", Build.MODEL)
                            .addQueryParameter("phone_brand", Build.BRAND)
                            .addQueryParameter("os_name", "android")
                            .addQueryParameter("device_type", Build.BRAND)
                            .addQueryParameter("session_id", DeviceInfo.sessionId)
                            .addQueryParameter("network_type", getNetWorkType())
                            .build();
            // Reading the body into a buffer and round-tripping it through Gson turns it into
            // compact JSON; an empty body comes back from Gson as null and is sent as {}.
            try {
                Buffer buffer = new Buffer();
                RequestBody requestBody = request.body();
                // A request with no body throws here, and a body that is not a JSON object throws
                // in fromJson; both land in the catch.
                requestBody.writeTo(buffer);
                String body = buffer.readUtf8();
                Gson gson = GsonHolder.INSTANCE;
                Map<String, Object> map = gson.fromJson(body, HashMap.class);
                if (map == null) map = new HashMap<>();
                String newBody = gson.toJson(map);
                request = request.newBuilder().method(request.method(), RequestBody.create(MediaType.parse("application/json;charset=utf-8"), newBody)).url(url).build();
            } catch (Exception e) {
                // On any failure the original body is kept and only the URL is replaced.
                request = request.newBuilder().method(request.method(), request.body()).url(url).build();
            }
            return chain.proceed(request);
        }

        /**
         * Base64 without line breaks, so "ab" would become "YWI="; an empty id string is returned
         * as is without encoding.
         */
        private String encodedIds() {
            String ids = DeviceInfo.DeviceInfoHolder.INSTANCE.prefetchIds();
            if (TextUtils.isEmpty(ids)) {
                return "";
            }
            try {
                ids = Base64.encodeToString(ids.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            return ids;
        }

        /**
         * Gives the OAID, or the empty string when it is empty or the lookup throws; an empty OAID
         * also triggers clearConfig.
         */
        private String queryOaid() {
            try {
                String oaid = DeviceInfoSdk.instance().getOaid();
                if (TextUtils.isEmpty(oaid)) {
                    DeviceInfoSdk.instance().clearConfig();
                    return "";
                }
                return oaid;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Classifies the active connection as wifi, 2g, 3g or 4g, and leaves the empty string when
         * there is no connection, the type is neither WIFI nor MOBILE, or the subtype is not
         * listed.
         */
        private String getNetWorkType() {
            String type = "";
            ConnectivityManager connectivityManager = (ConnectivityManager) DeviceInfoSdk.instance().getContext()
                    .getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                String typeName = activeNetworkInfo.getTypeName();
                if (typeName.equalsIgnoreCase("WIFI")) {
                    type = "wifi";
                } else if (typeName.equalsIgnoreCase("MOBILE")) {
                    // Type 0 is ConnectivityManager.TYPE_MOBILE; the mobile network is fetched
                    // again and its type checked before its subtype is read.
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
                    if (networkInfo != null && networkInfo.getType() == 0) {
                        // Subtypes are TelephonyManager network type codes; 13 is LTE and maps to
                        // 4g, while an unlisted code such as 20 falls to default and leaves the
                        // type empty.
                        switch (networkInfo.getSubtype()) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                                type = "2g";
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                                type = "3g";
                                break;
                            case 13:
                                type = "4g";
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            return type;
        }
    }


    public final class GzipRequestInterceptor2 implements Interceptor {
        public GzipRequestInterceptor2() {
        }

        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }
            Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
            return chain.proceed(compressedRequest);
        }
    }


    /**
     * Runs after the query and gzip interceptors, so it sees the already rewritten request;
     * addHeader appends, so a header that is already present is sent twice rather than replaced.
     */
    public class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("User-Agent", "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0)")
                    .addHeader("Accept-Charset", "UTF-8")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*");
            String cookie;
            // Read under CookieHolder.LOCK so the value seen matches what a writer holding the
            // same lock last stored.
            synchronized (CookieHolder.LOCK) {
                cookie = CookieHolder.cookie;
            }
            // OkHttp rejects a null header value, so CookieHolder.cookie must be set before the
            // first request goes out.
            requestBuilder.addHeader("Cookie", cookie);
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }


    public HttpClient() {
        initClient();
        initRetrofit();
    }


}
