// Stand-in for the Alibaba Baichuan trade SDK (OpenType), which no registry serves.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
