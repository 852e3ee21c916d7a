/*
 * Form-encoded request body in UTF-8, built either from name/value pairs or from a flat list where
 * names and values alternate.
 */
package com.milerex.service.dataservice.api;

import androidx.core.util.Pair;

import com.milerex.service.dataservice.http.FormInputStream;

import java.util.ArrayList;
import java.util.List;

public class ApiFormInputStream extends FormInputStream {

    public static final String DEFAULT_CHARSET = "UTF-8";
    public static final String UTF_8 = "UTF-8";

    public ApiFormInputStream(List<Pair<String, String>> params) {
        super(params, UTF_8);
    }

    public ApiFormInputStream(String... params) {
        super(form(params), UTF_8);
    }

    /**
     * Pairs params as (0,1), (2,3) and so on, dropping an odd trailing entry: (a,b,c) gives one
     * pair, and a single argument gives an empty list.
     */
    private static List<Pair<String, String>> form(String... params) {
        int sz = params.length / 2;
        List<Pair<String, String>> ret = new ArrayList<>(sz);
        for (int i = 0; i < sz; i++) {
            ret.add(Pair.create(params[i * 2], params[i * 2 + 1]));
        }
        return ret;
    }
}
