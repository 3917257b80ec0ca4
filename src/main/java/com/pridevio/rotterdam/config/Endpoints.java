package com.pridevio.rotterdam.config;

/**
 * Endpoint paths, appended to the server's base URL.
 */
public final class Endpoints {
    /**
     * Each path starts with a slash, because the base URL has none.
     */
    public static final String STUDENT_PROFILE = "/student_profile";
    public static final String ONLINE_EXAMS = "/online_exams";
}
