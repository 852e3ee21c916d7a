/*
 * Sends one PostDraftItem. It validates the item, shows a progress dialog, posts the item's
 * parameters to the item's API path through the app's API service, and then passes the response to
 * the item's onSuccess or onFailure.
 */
package com.milerex.app.ui.publish;

import com.milerex.app.ui.base.BaseActivity;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;

public class PostDraftService {

    public static void post(final BaseActivity context, final PostDraftItem item) {
        // When validation fails nothing is sent; any message is shown by the item itself.
        if(item.checkParamsPassed(context)) {
            context.showProgressDialog("正在提交");
            ApiRequest req = BasicApiRequest.mapiPost(item.getPostApi(), item.getParams());
            MainApplication.instance().apiService().exec(req, new SimpleApiRequestHandler() {
                @Override
                public void onRequestFinish(ApiRequest req, ApiResponse resp) {
                    // The dialog is dismissed before the item's handler runs, since that handler
                    // may finish the activity.
                    context.dismissProgressDialog();
                    item.onSuccess(context, resp);
                }

                @Override
                public void onRequestFailed(ApiRequest req, ApiResponse resp) {
                    context.dismissProgressDialog();
                    item.onFailure(context, resp);
                }
            });
        }
    }
}
