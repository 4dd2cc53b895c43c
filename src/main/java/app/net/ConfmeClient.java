/*
 * Holds one shared OkHttp client and Retrofit instance for the confme host, plus a map of Retrofit
 * services keyed by name. The constructor builds the client, then Retrofit on top of it, then
 * registers ConfmeApi under "confme", which SlsConfigManager fetches by that key. Every request
 * passes through the gzip, signing and header interceptors in that order. The signing step appends
 * app, device and report-config query parameters with an expiry, a nonce and a signature, and the
 * header step adds fixed headers.
 */
package app.net;

import app.context.AppContext;
import android.text.TextUtils;

import c.l.o.AesUtils;

import com.melneza.retrofithttp.interceptors.GzipRequestInterceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ConfmeClient {

    /**
     * The instance is created when SingletonHolder is first initialized, which happens on the
     * first call here, so all callers share one client and one service map.
     */
    public static ConfmeClient getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static ConfmeClient instance = new ConfmeClient();
    }

    public OkHttpClient httpClient;
    public Retrofit retrofit;

    /**
     * Values are proxies created from the interface class registered under each key, so callers
     * cast them to that interface, as SlsConfigManager does with ConfmeApi.
     */
    public Map<String, Object> services = new HashMap<>();

    /**
     * Order matters: initRetrofit hands httpClient to Retrofit, and registerService builds from
     * retrofit, so reversing these calls would pass a null client or use a null Retrofit.
     */
    public ConfmeClient() {
        initHttpClient();
        initRetrofit();
    }

    public final void initRetrofit() {
        String url = "https://confme." + DomainConfig.host;

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(url)
                .build();

        registerService("confme", url, ConfmeApi.class);
    }

    /**
     * Returns null for a key that was never registered.
     */
    public Object getService(String key) {
        return this.services.get(key);
    }


    /**
     * Null or empty keys and keys already present are ignored, so the first registration for a key
     * wins. Each service gets a Retrofit copy with its own base URL that still shares the same
     * client and interceptors.
     */
    public void registerService(String key, String baseUrl, Class<?> service) {
        if (!TextUtils.isEmpty(key) && !services.containsKey(key)) {
            Object realService = retrofit.newBuilder()
                    .baseUrl(baseUrl)
                    .build()
                    .create(service);
            services.put(key, realService);
        }
    }

    public final void initHttpClient() {
        // Returns early once a client exists, so repeated calls never replace the client Retrofit
        // already uses.
        if (httpClient != null) {
            return;
        }

        // Connect and read timeouts are 10 s each. Application interceptors run in the order
        // added, so signing sees the gzip step's request and headers are added last.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .retryOnConnectionFailure(true)
                .build();
    }

    public class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // addHeader appends rather than replaces, so a header the request already carries is
            // sent twice.
            request = request.newBuilder()
                    .addHeader("User-Agent", DeviceInfo.getEscapedUserAgent(AppContext.getContext()))
                    .addHeader("Accept-Charset", "UTF-8")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*")
                    .build();
            return chain.proceed(request);
        }
    }

    public final class GzipInterceptor implements Interceptor {
        @Override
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

    public class SignInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // Only the URL path feeds the signature; the query parameters added below are not part
            // of the signed input.
            String url = request.url().url().getPath();
            // Expiry is epoch seconds plus 300. For example, a clock at 1000 s gives et "1300".
            long time = System.currentTimeMillis() / 1000 + 60 * 5;
            String expire = time + "";
            String url_ = request.url().url().toString();
            String url2;
            HttpUrl oldHttpUrl = request.url();

            HttpUrl.Builder builder = oldHttpUrl.newBuilder()
                    .scheme(oldHttpUrl.scheme())
                    .host(oldHttpUrl.host());

            // A fresh random UUID per request makes every signature input distinct even within the
            // same second.
            String nonce_str = UUID.randomUUID().toString();
            String channel_name = "";
            // Config-derived parameters are added only when ReportEngine has a config. The channel
            // comes from config, else ChannelUtils, which itself falls back to "no_sign". oaid
            // needs an identity, and user_id additionally needs user info.
            if (ReportEngine.ensureInstance().config != null){
                channel_name = ReportEngine.ensureInstance().config.channel;
                if (TextUtils.isEmpty(channel_name)){
                    channel_name = ChannelUtils.getChannel(AppContext.getContext());
                }
                builder.addQueryParameter("sdk_version",ReportEngine.ensureInstance().config.sdkVersion).addQueryParameter("channel_name", channel_name);
                if (ReportEngine.ensureInstance().config.getIdentity() != null) {
                    builder.addQueryParameter("oaid", ReportEngine.ensureInstance().config.getIdentity().getOaid());
                    if (ReportEngine.ensureInstance().config.getIdentity().getUserInfo() != null) {
                        builder.addQueryParameter("user_id", ReportEngine.ensureInstance().config.getIdentity().getUserInfo().getUserId());
                    }
                }
            }

            // The sign value is computed from the same expire and nonce_str sent alongside it.
            // Latitude and Longitude are always sent empty, and addQueryParameter appends, so an
            // existing parameter of the same name is duplicated.
            builder.addQueryParameter("version_name", DeviceInfo.getVersionName())
                    .addQueryParameter("box_pkg_name", DeviceInfo.getPackageName())
                    .addQueryParameter("os_version", DeviceInfo.getSystemVersion())
                    .addQueryParameter("network_type", NetworkUtil.getNetworkType(AppContext.getContext()))
                    .addQueryParameter("device_type", DeviceInfo.getPhoneBrand())
                    .addQueryParameter("session_id", DeviceInfo.generateId())
                    .addQueryParameter("et", expire)
                    .addQueryParameter("nonce_str", nonce_str)
                    .addQueryParameter("sign", AesUtils.getSign(url, expire, nonce_str))
                    .addQueryParameter("sign_type", "1")
                    .addQueryParameter("device_brand", DeviceInfo.getPhoneBrand())
                    .addQueryParameter("device_model", DeviceInfo.getPhoneModel())
                    .addQueryParameter("device_make", DeviceInfo.getManufacturer())
                    .addQueryParameter("Latitude", "")
                    .addQueryParameter("Longitude", "")
                    .addQueryParameter("platform", "android")
                    .addQueryParameter("android_id", DeviceInfo.getAid())
                    .addQueryParameter("device_id", DeviceInfo.getDeviceId())
                    .addQueryParameter("device_serial", DeviceInfo.getDeviceSerial())
                    .addQueryParameter("imei", DeviceInfo.loadDeviceId());

            String method = request.method();
            RequestBody body = request.body();

            // Method and body are carried over unchanged; only the URL with the added query
            // parameters is replaced.
            Request newRequest = request.newBuilder()
                    .method(method, body)
                    .url(builder.build())
                    .build();
            url2 = builder.build().url() + "";
            return chain.proceed(newRequest);
        }
    }
}
