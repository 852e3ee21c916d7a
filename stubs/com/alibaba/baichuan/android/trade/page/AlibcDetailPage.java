// Stand-in for the Alibaba Baichuan trade SDK (AlibcDetailPage), which no registry serves: an item
// detail page, named by item id.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
    public final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
