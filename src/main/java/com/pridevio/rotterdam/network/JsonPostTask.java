/*
 * Runs one POST per execute() call on a new thread. post() writes the JSON body as UTF-8 and, when
 * the status is 200, reads the whole reply and returns it as a string; every other outcome returns
 * null. The result is then posted through a Handler bound to the main looper, so the listener runs
 * on the UI thread whether the request succeeded or failed.
 */
package com.pridevio.rotterdam.network;

import android.content.Context;
import android.os.Handler;

import com.pridevio.rotterdam.ResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Posts a JSON object to a URL off the main thread and hands the reply body to the listener on the
 * main thread; the body is null when the server could not be reached or did not answer 200.
 */
public class JsonPostTask {
    private final JSONObject body;
    private final String url;
    private final ResponseListener listener;
    private final Handler mainHandler;

    public JsonPostTask(Context context, JSONObject body, String url, ResponseListener listener) {
        this.body = body;
        this.url = url;
        this.listener = listener;
        // Binding the Handler to the context's main looper at construction lets execute() be
        // called from any thread while replies still arrive on the UI thread.
        this.mainHandler = new Handler(context.getMainLooper());
    }

    public void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String reply = post();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(reply);
                    }
                });
            }
        }).start();
    }

    private String post() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // These limits, 15 s to connect and 30 s to read, bound how long the worker thread can
            // block before an IOException turns the reply into null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, other 2xx codes included, yields null without reading the
            // body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Reads in 8 KB chunks until read returns -1, so replies of any length are
                // collected whole. Decoding only after the loop keeps a multi-byte UTF-8 character
                // from being split across two chunks.
                for (int n; (n = in.read(buffer)) != -1; )
                    reply.write(buffer, 0, n);
            }
            return reply.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
