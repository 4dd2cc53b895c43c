// Stands in for Meiqia's chat screen (com.meiqia, not served): plain stand-in that shows the visitor's details and tells MQConfig's lifecycle callback each step.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;
import com.meiqia.meiqiasdk.util.MQConfig;

import java.util.Map;
import java.util.function.Consumer;

public class MQConversationActivity extends Activity {
    public static final String EXTRA_CUSTOMIZED_ID = "customizedId";
    public static final String EXTRA_CLIENT_INFO = "clientInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("Customer service\n");
        Object info = getIntent().getSerializableExtra(EXTRA_CLIENT_INFO);
        if (info instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) info).entrySet()) {
                text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
        tell(callback -> callback.onActivityCreated(this, savedInstanceState));
    }

    @Override
    protected void onStart() {
        super.onStart();
        tell(callback -> callback.onActivityStarted(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        tell(callback -> callback.onActivityResumed(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        tell(callback -> callback.onActivityPaused(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        tell(callback -> callback.onActivityStopped(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        tell(callback -> callback.onActivitySaveInstanceState(this, outState));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tell(callback -> callback.onActivityDestroyed(this));
    }

    private void tell(Consumer<MQActivityLifecycleCallback> step) {
        MQActivityLifecycleCallback callback = MQConfig.getActivityLifecycleCallback();
        if (callback != null) {
            step.accept(callback);
        }
    }
}
