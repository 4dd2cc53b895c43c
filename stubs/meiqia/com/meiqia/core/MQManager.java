// Stands in for Meiqia's MQManager (com.meiqia, not served): plain stand-in; there is no chat service here to close.
package com.meiqia.core;

import android.content.Context;

public class MQManager {
    private static MQManager instance;

    private MQManager() {
    }

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    /**
     * Empty here; Meiqia's stops its chat connection.
     */
    public void closeMeiqiaService() {
    }
}
