// Stand-in for the Alibaba Baichuan trade SDK (AlibcTaokeParams), which no registry serves: the
// affiliate parameters handed with a trade page.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String adzoneid;
    public Map<String, String> extraParams;

    public AlibcTaokeParams(String pid, String unionId, String adzoneid) {
        this.pid = pid;
        this.unionId = unionId;
        this.adzoneid = adzoneid;
    }
}
