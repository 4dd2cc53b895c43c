/*
 * Makes a blocking POST with a JSON content type, the caller's headers and a UTF-8 body. It reads
 * the whole answer into a string and always disconnects. Every failure is returned in the response
 * instead of being thrown.
 */
package com.kwad.devTools.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts a body with the given headers and reads the answer; a failed request gives code -1.
 */
public class HttpClient {
    public static HttpResponse request(String url, Map<String, String> headers, String body) {
        HttpResponse response = new HttpResponse();
        // The code stays -1 when the request fails before a response code is read. A failure while
        // reading the body keeps the code already read, and the message becomes the body.
        response.code = -1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each time out after 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Headers are set after the content type, so a "Content-Type" header from the
                // caller replaces it.
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // A null body is sent as zero bytes.
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            response.code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, so the server's error text
            // becomes the body.
            InputStream in = response.code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            response.body = bytes.toString("UTF-8");
        } catch (Exception e) {
            // String.valueOf turns a null message into "null" rather than leaving the body null.
            response.body = String.valueOf(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }
}
