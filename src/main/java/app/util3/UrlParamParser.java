/*
 * Reads key-value parameters from the fragment of a URL, the part after #, where the fragment is
 * itself shaped like a path and a query. parseFragmentParams takes the fragment, uses extractQuery
 * to cut it at the first ?, and then splits the result on & and = into a map.
 */
package app.util3;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility for parsing URL fragment parameters.
 */
public class UrlParamParser {
    /**
     * Returns the part after the first '?', or null if there is none.
     * @param url The text to split.
     * @return The query part or null.
     */
    public static String extractQuery(String url) {
        String query = null;

        url = url.trim();

        // Taking index 1 of the split keeps only the text between the first and second ?, so
        // "p?a=1?b=2" gives "a=1".
        String[] paramArray = url.split("[?]");

        // A string of one character or less gives null, as does text with no ? or nothing after
        // it, because split drops trailing empty strings: "p?" splits into just ["p"].
        if(url.length() > 1)
        {
            if(paramArray.length > 1)
            {
                if(paramArray[1] != null)
                {
                    query = paramArray[1];
                }
            }
        }
        return query;
    }

    /**
     * Parses fragment parameters from a URL.
     * @param url The URL to parse.
     * @return HashMap of parameter names and values.
     */
    public static HashMap<String, String> parseFragmentParams(String url)
    {
        String query = null;
        String params[] = null;
        HashMap<String, String> paramMap = new HashMap<String, String>();
        Uri uri = Uri.parse(url);
        if(!TextUtils.isEmpty(uri.getFragment())) {
            // Uri.getFragment returns the decoded fragment, so percent escapes are already
            // resolved before the splitting below.
            query = extractQuery(uri.getFragment());
        }
        if(query != null) {
            params = query.split("[&]");

            for(String tmpStr : params) {
                // Only the first two pieces are used: "a=1=2" maps a to 1, a bare "flag" maps to
                // "", and an empty piece from "&&" is skipped. A later duplicate key overwrites an
                // earlier one.
                String tmpParam[] = tmpStr.split("[=]");
                if (tmpParam.length > 1) {
                    paramMap.put(tmpParam[0], tmpParam[1]);
                }else if(!tmpParam[0].equals("")){
                    paramMap.put(tmpParam[0], "");
                }
            }
        }else {
            return paramMap;
        }
        // Each entry goes to DebugLog.logDebug, which returns at once when debugging is disabled.
        Iterator iter = paramMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            DebugLog.logDebug("URLRequestNew", key + "   " + val);
        }
        return paramMap;
    }
}
