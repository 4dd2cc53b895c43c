package c.l.hxantisdk;

import java.io.Serializable;

public class RequestHelper {
    public static RequestHelper instance;
    public static ConfigEntity config;

    /**
     * config回调接口.
     */
    public interface ConfigCallback {

        /**
         * 配置加载成功回调.
         */
        void onConfigLoaded(ConfigEntity config, String error);

        /**
         * 失败回调.
         */
        void onError(int code, String message);
    }

    /**
     * Serializable, so an instance can be passed in a Bundle or written with Java serialization.
     * The first three flags default on and the rest default off.
     */
    public static class ConfigEntity implements Serializable {

        public boolean sm_flag = true;
        public boolean td_flag = true;
        public boolean hs_flag = true;
        public boolean location_flag = true;
        public boolean ck_flag = false;
        public boolean tly_flag = false;
        public boolean ysdk_flag = false;
        public boolean dir_flag = false;
        /**
         * Defaults to 0 when no value is set.
         */
        public long per_dialog_delay;
    }
}
