// Stands in for Meiqia's MQIntentBuilder (com.meiqia, not served): builds the intent that opens the stand-in chat screen with the visitor's id and details.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID, customizedId);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(MQConversationActivity.EXTRA_CLIENT_INFO, clientInfo);
        return this;
    }

    /** Details that replace those already known for this visitor: the stand-in keeps one set. */
    public MQIntentBuilder updateClientInfo(HashMap<String, String> clientInfo) {
        return setClientInfo(clientInfo);
    }

    public Intent build() {
        return intent;
    }
}
