package common;

import com.google.gson.Gson;

/**
 * One shared Gson.
 */
public class GsonHolder {
    public static final Gson INSTANCE = new Gson();
}
