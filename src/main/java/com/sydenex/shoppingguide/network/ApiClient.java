/*
 * get and post differ only in HTTP method and both go through request, which runs fetch on a
 * shared pool and posts the callback to a main-looper Handler. Any exception from fetch, including
 * Gson parse errors, is handed to the callback instead of escaping on the pool thread. Callers
 * build the query string into the path themselves, escaping values with encode.
 */
package com.sydenex.shoppingguide.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description： 服务端接口
 * Requests run off the main thread; Gson maps the JSON answer onto the given type and the
 * callback gets it on the main thread. The server's base URL is the system property
 * "shoppingguide.server", by default this machine.
 */
public class ApiClient {

    public static final String SERVER_PROPERTY = "shoppingguide.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8090";
    public static final Type STRING_LIST = new TypeToken<List<String>>() {
    }.getType();
    private static final Gson GSON = new Gson();
    /**
     * A cached pool reuses idle threads or starts new ones, so several requests at once run in
     * parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Gets the answer, or the error with a null answer.
     */
    public interface Callback<T> {
        void onResult(T data, Exception error);
    }

    public static <T> void get(String path, Type type, Callback<T> callback) {
        request("GET", path, type, callback);
    }

    public static <T> void post(String path, Type type, Callback<T> callback) {
        request("POST", path, type, callback);
    }

    public static String encode(String value) {
        try {
            // Form encoding, so a space becomes '+': "a b" gives "a+b". UTF-8 is a standard
            // charset, so the catch only rewraps the checked exception.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> void request(final String method, final String path, final Type type,
                                    final Callback<T> callback) {
        // Bound to the main looper, so the callback runs on the UI thread whichever thread called
        // get or post.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T data = null;
            Exception error = null;
            try {
                data = fetch(method, path, type);
            } catch (Exception e) {
                error = e;
            }
            // Copied into finals because the posted lambda may only capture effectively final
            // locals.
            final T answer = data;
            final Exception failure = error;
            main.post(() -> callback.onResult(answer, failure));
        });
    }

    private static <T> T fetch(String method, String path, Type type) throws IOException {
        // The property is read on every request, so a change applies to the next call; no slash is
        // inserted, so paths start with '/'.
        URL url = new URL(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            // Only 200 counts as success; other 2xx codes fail the request too.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + path);
            }
            Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
            // Parsed while the connection is still open; the finally disconnects after the result
            // is built and also on any failure.
            return GSON.fromJson(reader, type);
        } finally {
            connection.disconnect();
        }
    }
}
