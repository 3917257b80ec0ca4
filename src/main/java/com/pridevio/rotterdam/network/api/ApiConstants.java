package com.pridevio.rotterdam.network.api;

/**
 * Endpoint paths of the file uploads, appended to the server's base URL.
 */
public final class ApiConstants {
    /**
     * Like Endpoints, the path starts with a slash, because the base URL has none.
     */
    public static final String uploadEndpoint = "/upload_online_exam";
}
