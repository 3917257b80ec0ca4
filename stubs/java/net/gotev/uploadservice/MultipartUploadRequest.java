/* Stand-in (stubs/) for the upload library, which no registry serves: only the members this app calls. */
package net.gotev.uploadservice;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A multipart/form-data POST of parameters and one file. startUpload sends it on the calling
 * thread, retrying up to the set number of times, and throws when the last try fails.
 */
public class MultipartUploadRequest {
    private final String uploadId, serverUrl;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private String filePath, fileParameterName;
    private int maxRetries;

    /**
     * The context is not used here; the library's request uses it to start its background upload
     * service.
     */
    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) {
        this.uploadId = uploadId;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest addFileToUpload(String path, String parameterName) {
        filePath = path;
        fileParameterName = parameterName;
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.put(name, value);
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /** Sends the request and returns the upload id. */
    public String startUpload() throws IOException {
        // Unlike the library, whose startUpload hands the request to that service and returns at
        // once, with results reported through status callbacks, this sends synchronously and
        // throws on failure.
        IOException failure = null;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            try {
                send();
                return uploadId;
            } catch (IOException e) {
                failure = e;
            }
        }
        throw new IOException("Upload failed: " + failure.getMessage(), failure);
    }

    private void send() throws IOException {
        String boundary = "----upload-" + uploadId;
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = connection.getOutputStream()) {
            for (Map.Entry<String, String> parameter : parameters.entrySet())
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parameter.getKey()
                        + "\"\r\n\r\n" + parameter.getValue() + "\r\n");
            if (filePath != null) {
                File file = new File(filePath);
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileParameterName
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                out.write(Files.readAllBytes(file.toPath()));
                write(out, "\r\n");
            }
            write(out, "--" + boundary + "--\r\n");
        }
        int code = connection.getResponseCode();
        if (code / 100 != 2)
            throw new IOException("Server answered " + code);
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
