// Stand-in for the Alibaba Baichuan trade SDK (AlibcShowParams), which no registry serves: how a
// trade page would be shown.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public OpenType openType = OpenType.Auto;
    public String clientType;
    public String backUrl;
}
