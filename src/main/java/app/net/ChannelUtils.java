/*
 * Resolves the channel name. SignInterceptor in ConfmeClient calls it when the report config
 * carries an empty channel.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import app.channel.ChannelManager;

public class ChannelUtils {

    /**
     * 读取渠道名，读取不到时返回 no_sign
     */
    public static String getChannel(Context context) {
        String channel = ChannelManager.readChannel(context);
        if (TextUtils.isEmpty(channel)) {
            channel = "no_sign";
        }
        return channel;
    }
}
