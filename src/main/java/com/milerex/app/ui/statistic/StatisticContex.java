package com.milerex.app.ui.statistic;

/**
 * Store of string statistics parameters. The setter returns the context so calls can be chained.
 */
public interface StatisticContex {
    public StatisticContex setStatisticParam(String key, String value);
    public String getStatisticParam(String key);
}
