/*
 * Keeps statistics parameters in a HashMap, and each setter call overwrites any earlier value for
 * that key.
 */
package com.milerex.app.ui.statistic;

import java.util.HashMap;

/**
 * 统计信息提供易找到的地方。
 */
public class StatisticContexImpl implements StatisticContex {

    private HashMap<String, String> mStatisticParams = new HashMap<>();

    @Override
    public StatisticContex setStatisticParam(String key, String value) {
        mStatisticParams.put(key, value);
        return this;
    }

    @Override
    public String getStatisticParam(String key) {
        // A null key, a missing key and a key stored with a null value all return null.
        if (key != null && mStatisticParams.containsKey(key)) {
            return mStatisticParams.get(key);
        }
        return null;
    }
}
