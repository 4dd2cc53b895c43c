/*
 * Dispatches SDK events of type "p_e" to a handler: the type, name and optional arguments come
 * from the event's data map, and the handler's result is written back into that same map under
 * "e_r" for the sender to read.
 */
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

class d implements IOAdEventListener {
    final c_2 b;
    final a a;

    public d(c_2 center, a handler) {
        this.b = center;
        this.a = handler;
    }

    @Override
    public void run(IOAdEvent event) {
        if (event == null) {
            return;
        }

        if(!"p_e".equals(event.getType())){
            return;
        }

        Map<String, Object> data = event.getData();

        if(data == null || data.isEmpty()){
            return;
        }

        Object type = data.get("e_t");
        Object name = data.get("e_n");
        Object args = data.get("e_a");

        if(!(type instanceof String) || !(name instanceof String)){
            return;
        }

        // Arguments that are not an Object[] are passed as null instead of stopping dispatch.
        final Object result = a.handleEvent((String) type, (String) name, args instanceof Object[] ? (Object[])args : null);

        // This needs a mutable map, since the result travels back through the event itself.
        data.put("e_r", result);
    }
}
