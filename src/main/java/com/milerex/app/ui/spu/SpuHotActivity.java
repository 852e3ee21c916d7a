/*
 * A tabbed screen whose tabs come from the server. On creation it shows a progress dialog and
 * requests the tab list. On success it adds one SpuListFragment tab per entry, passing each
 * entry's tag in the fragment arguments. On failure the dialog is closed and the server message is
 * shown as a toast. Page switches are logged as statistics events under the page name spu_bigbang.
 */
package com.milerex.app.ui.spu;

import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.base.TabLayoutActivity;
import com.milerex.model.CategoryTab;
import com.milerex.model.CategoryTabs;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.statistics.StatisticsEvent;

public class SpuHotActivity extends TabLayoutActivity {


    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        requestTabsData();
    }

    /**
     * Each callback dismisses the dialog shown first, so it closes whichever way the request ends.
     */
    protected void requestTabsData() {
        showProgressDialog("正在加载页面");
        ApiRequest mApiRequest = BasicApiRequest.mapiGet("/spu/tabs", CacheType.HOURLY);

        MainApplication.instance().apiService().exec(mApiRequest, new SimpleApiRequestHandler() {
            @Override
            public void onRequestFinish(ApiRequest req, ApiResponse resp) {
                dismissProgressDialog();
                Gson gson = new Gson();
                // The whole result is parsed into CategoryTabs, and only its array of tabs is
                // handed on.
                CategoryTabs categoryTabs = gson.fromJson(resp.jsonResult().toString(), CategoryTabs.class);
                setTabsData(categoryTabs.getList());
            }

            @Override
            public void onRequestFailed(ApiRequest req, ApiResponse resp) {
                dismissProgressDialog();
                Toast.makeText(SpuHotActivity.this, resp.message().getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void setTabsData(CategoryTab[] tabs) {
        // A null or empty array adds no tabs and skips the notify, leaving the pager empty.
        if (tabs == null || tabs.length == 0) {
            return;
        }
        for (CategoryTab tab : tabs) {
            // Each tab gets its own Bundle, so every fragment keeps its own tag.
            Bundle args = new Bundle();
            args.putInt("spu_tag", tab.getTag());
            addTab(tab.getTitle(), SpuListFragment.class, args);
        }
        // addTab only records the tab; the pager shows it once notified.
        notifyDataSetChanged();
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected position is logged, not the tab's tag or title.
        statisticsService().event(
                new StatisticsEvent.Builder()
                        .page("spu_bigbang")
                        .eventType("page_selected")
                        .position(position)
                        .build()
        );
    }
}
