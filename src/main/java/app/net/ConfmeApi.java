package app.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import u1900.u125b_2;

public interface ConfmeApi {

    /**
     * Posts to the "/ali_t" path relative to the base URL.
     */
    @u125b_2("/ali_t")
    u443c.u1b9b_2<ResponseBody> getSlsConfme(@u1900.u3d75_2 RequestBody body);
}
