/*
 * Holds one outgoing HTTP request and builds its OkHttp body on demand. With an image path, body
 * makes a multipart form: the form parameters become text parts and the image becomes the part
 * named "file". With no input it sends an empty body. Otherwise it sends the stream's bytes, typed
 * as urlencoded form with its charset for a FormInputStream and as octet-stream for any other
 * stream.
 */
package com.milerex.service.dataservice.http;

import androidx.core.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A plain HTTP request. A form input becomes an urlencoded body; with an image file the body is
 * multipart, the file sent as "file".
 */
public class BasicHttpRequest implements HttpRequest {

    private final String url;
    private final String method;
    private final InputStream input;
    private final List<Pair<String, String>> headers;
    private final long timeout;
    private final String imageFilePath;

    public BasicHttpRequest(String url, String method, InputStream input, List<Pair<String, String>> headers, long timeout, String imageFilePath) {
        this.url = url;
        this.method = method;
        this.input = input;
        this.headers = headers;
        this.timeout = timeout;
        this.imageFilePath = imageFilePath;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String method() {
        return method;
    }

    @Override
    public List<Pair<String, String>> headers() {
        return headers;
    }

    @Override
    public long timeout() {
        return timeout;
    }

    @Override
    public InputStream input() {
        return input;
    }

    @Override
    public String imageFilePath() {
        return imageFilePath;
    }

    @Override
    public RequestBody body() {
        if (imageFilePath != null) {
            File file = new File(imageFilePath);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (input instanceof FormInputStream) {
                for (Pair<String, String> p : ((FormInputStream) input).params()) {
                    // Pairs with a null or empty name are skipped, and a null value is sent as an
                    // empty string, so ("uid", null) becomes a part uid with no text.
                    if (p.first != null && p.first.length() > 0) {
                        builder.addFormDataPart(p.first, p.second == null ? "" : p.second);
                    }
                }
            }
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            return builder.build();
        }
        if (input == null) {
            // With no input the body has zero bytes; OkHttp requires a non-null body for methods
            // such as POST.
            return RequestBody.create(null, new byte[0]);
        }
        MediaType type = input instanceof FormInputStream
                ? MediaType.parse("application/x-www-form-urlencoded; charset=" + ((FormInputStream) input).charset())
                : MediaType.parse("application/octet-stream");
        return RequestBody.create(type, readAll(input));
    }

    private static byte[] readAll(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            // If the stream supports mark, reset rewinds it to its mark, which is the start for a
            // ByteArrayInputStream such as FormInputStream. A second call to body therefore reads
            // the bytes again instead of getting an empty array.
            if (in.markSupported()) {
                in.reset();
            }
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so body() fails rather than send part of the
            // payload.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
