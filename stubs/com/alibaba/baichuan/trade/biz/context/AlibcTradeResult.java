// Stand-in for the Alibaba Baichuan trade SDK (AlibcTradeResult), which no registry serves. No
// trade ever completes, so none is made.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
