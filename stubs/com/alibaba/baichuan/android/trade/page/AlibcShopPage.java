// Stand-in for the Alibaba Baichuan trade SDK (AlibcShopPage), which no registry serves: a shop
// page, named by shop id.
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {
    public final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }
}
