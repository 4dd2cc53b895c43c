package c.l.o;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import device.DeviceInfoSdk;

import network.DeviceInfo;

public class AesUtils {
    public static Context appContext;
    public static final Charset charset = StandardCharsets.UTF_8;
    public static AesUtils instance=null;

    /**
     * Loads the native library once, when the class is first used. If it is missing,
     * UnsatisfiedLinkError is thrown here, before any native method can be reached.
     */
    static
    {
        System.loadLibrary("AntiEncrypt");
    }

    private static native String stringFromJNI(Context context,String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String  salt);
    private static native byte[] jnidecrypt(Context context, String s);//aes解密
    private static native String jniencrypt(Context context, byte[] bytes);//aes加密
    private static native boolean jnicheckSign(Context context);
  /***
     * aes加密算法
     */
    public synchronized static String encrypt(String sSrc)
    {
        // Until setAppContext has been called, encrypt and decrypt pass their input through
        // unchanged rather than calling native code.
        Context context = appContext;
        if(context==null)
        {
            return sSrc;
        }

        // getBytes() with no argument uses the platform default charset, while decrypt decodes
        // with UTF-8. A round trip only matches when the default charset is also UTF-8, which it
        // is on Android.
        byte[] bytes= sSrc.getBytes();
        String res= jniencrypt(context,bytes);
        return res;
    }

    public synchronized static String decrypt(String sSrc)
    {
        if(appContext==null)
        {
            return sSrc;
        }

        // These builders are built and then dropped, so they have no effect on the result.
        new StringBuilder().append("bsres=").append(sSrc);
        byte[] bytes=jnidecrypt(appContext,sSrc);
        String res2=new String(bytes,charset);
        new StringBuilder().append("bsres=").append(res2);
        return res2;
    }

    /**
     * Never throws: any Throwable, including a native link error, yields an empty string.
     */
    public synchronized static String getSign(String siteId, String publicKey, String timeStamp)
    {
        try
        {
            // A null site id becomes empty here; other null parts become the text "null" further
            // down.
            if (siteId == null)
                siteId = "";
            String sign = DeviceInfo.sessionId;
            // 预先读取一次设备信息
            DeviceInfo.DeviceInfoHolder.INSTANCE.getDeviceId();
            DeviceInfo.DeviceInfoHolder.INSTANCE.prefetchIds();
            DeviceInfo.DeviceInfoHolder.INSTANCE.getImei();
            try {
                DeviceInfoSdk.instance().getSubscriberId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            DeviceInfoSdk.instance().getAppName();
            DeviceInfo.DeviceInfoHolder.INSTANCE.getVersionName();

            // The native call depends on the order of these eight parts: siteId, publicKey,
            // deviceId, ids, IMEI, an always-empty slot, app name and version name.
            String[] parts = new String[8];
            parts[0] = siteId;
            parts[1] = publicKey;
            parts[2] = DeviceInfo.DeviceInfoHolder.INSTANCE.getDeviceId();
            parts[3] = DeviceInfo.DeviceInfoHolder.INSTANCE.prefetchIds();
            parts[4] = DeviceInfo.DeviceInfoHolder.INSTANCE.getImei();
            // Only the exception is handled here; its value never reaches parts[5].
            try {
                DeviceInfoSdk.instance().getSubscriberId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parts[5] = "";
            parts[6] = DeviceInfoSdk.instance().getAppName();
            parts[7] = DeviceInfo.DeviceInfoHolder.INSTANCE.getVersionName();

            // 过滤掉null，替换为"null"
            for (int i = 0; i < parts.length; i++) {
                if (parts[i] == null) {
                    parts[i] = "null";
                }
            }


            // The timestamp goes in the salt slot. If it is null, it is passed through unchanged,
            // because the null filter only covers parts.
            String retSign = stringFromJNI(
                    DeviceInfoSdk.instance().getContext(),
                    parts[0],
                    parts[1],
                    parts[2],
                    parts[3],
                    parts[4],
                    parts[5],
                    parts[6],
                    parts[7],
                    timeStamp
            );
             // Left-pads the hex with zeros to at least 32 digits (16 bytes), so a shorter result
             // like "abc" becomes 29 zeros followed by "abc".
             while(retSign.length() < 32)
                retSign = "0" + retSign;


            // An odd-length string drops its last digit in the byte count, and the loop then reads
            // past the end, throwing. getSign catches this and returns "".
            byte[] retBytes = hexToBytes(retSign);

            // Turns standard Base64 into the URL-safe form by swapping '+' for '-' and '/' for
            // '_', and removing any '='. For 16 bytes this gives 22 characters.
            retSign = Base64.encodeToString(retBytes, Base64.NO_PADDING | Base64.NO_WRAP).replaceAll("\\+", new String(new byte[]{0x2D})).replaceAll(new String(new byte[]{0x2F}), "_").replaceAll(new String(new byte[]{0x3D}), "");

            return retSign;
        }
        catch(Throwable ex)
        {
            return "";
        }
    }

    /**
     * Accepts upper- and lower-case hex. Any other character leaves that nibble holding the value
     * from the pair before, or 0 for the first pair.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        char[] hexChars = hex.toCharArray();
        int[] tmp = new int[2];

        for (int i = 0, j = 0; i < hexChars.length; i+=2, j++) {
            for(int k = 0; k < 2; k++){
                int c = hexChars[i+k];
                if (c >= '0' && c <= '9') {
                    tmp[k] = c - '0';
                } else if (c >= 'A' && c <= 'F') {
                    tmp[k] = c - 'A' + 10;
                }
                else if(c >= 'a' && c <= 'f'){
                    tmp[k] = c - 'a' + 10;
                }
            }
            tmp[0] = (tmp[0]&0xf)<<4;
            tmp[1] = tmp[1]&0xf;
            bytes[j] = (byte)(tmp[0]|tmp[1]);

        }
        return bytes;
    }

    /**
     * Lazy initialisation without a lock, so two threads calling at once can each create an
     * instance.
     */
    public static AesUtils getInstance(){
        if(instance==null){
            instance=new AesUtils();
        }
        return instance;
    }

    /**
     * Sets a static field, so the context is shared by every instance and used by the static
     * encrypt and decrypt.
     */
    public void setAppContext(Context mContext) {
        appContext = mContext;
    }
}
