/*
 * Describes one kind of post for PostDraftService: its API path, a validation step that may warn
 * the user, the form parameters, and handlers for the server's success or failure response.
 */
package com.milerex.app.ui.publish;

import com.milerex.app.ui.base.BaseActivity;
import com.milerex.service.dataservice.api.ApiResponse;

import java.util.Map;

public abstract class PostDraftItem {
    public abstract String getPostApi();

    public abstract boolean checkParamsPassed(BaseActivity context);

    public abstract Map<String, String> getParams();

    public abstract void onSuccess(BaseActivity context, ApiResponse resp);

    public abstract void onFailure(BaseActivity context, ApiResponse resp);
}
