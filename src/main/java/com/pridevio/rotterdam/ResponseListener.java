package com.pridevio.rotterdam;

/**
 * Receives the body of a server reply, or null/empty when the server could not be reached.
 */
public interface ResponseListener {
    /**
     * JsonPostTask calls this on the main thread, once per execute.
     */
    void onResponse(String response);
}
