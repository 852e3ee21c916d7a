/*
 * Encodes form parameters once, at construction, into the bytes it streams. It keeps the parameter
 * list and charset so BasicHttpRequest can rebuild them as multipart parts or name the charset in
 * the content type. Pairs with a null name are dropped.
 */
package com.milerex.service.dataservice.http;

import androidx.core.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Form parameters as an application/x-www-form-urlencoded body.
 */
public class FormInputStream extends ByteArrayInputStream {

    private final List<Pair<String, String>> params;
    private final String charset;

    public FormInputStream(List<Pair<String, String>> params, String charset) {
        super(encode(params, charset));
        this.params = params;
        this.charset = charset;
    }

    public List<Pair<String, String>> params() {
        return params;
    }

    public String charset() {
        return charset;
    }

    private static byte[] encode(List<Pair<String, String>> params, String charset) {
        try {
            return form(params, charset).getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces from the constructor as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    private static String form(List<Pair<String, String>> params, String charset) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> p : params) {
            if (p.first == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            // For example, [("q", "a b"), ("n", null)] in UTF-8 becomes q=a+b&n=, because
            // URLEncoder turns spaces into plus signs and a null value leaves only the name and
            // "=".
            sb.append(URLEncoder.encode(p.first, charset)).append('=');
            if (p.second != null) {
                sb.append(URLEncoder.encode(p.second, charset));
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        try {
            return form(params, charset);
        } catch (UnsupportedEncodingException e) {
            return super.toString();
        }
    }
}
