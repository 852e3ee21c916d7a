/*
 * Keeps the API host the app talks to and lets it fail over to another one. The chosen host is
 * read from and written to shared preferences, and curDomain() returns it as a full http
 * .../api/v2 root. update() fetches a backup host list into mDomainCaches, then probes each listed
 * host other than the current one through isDomainAvailable(), which switches to and persists the
 * first host whose config reports a positive minimum version. All network calls run synchronously
 * through DefaultHttpService with caching disabled, so update and probing belong on a worker
 * thread.
 */
package com.milerex.service.dataservice.http;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.milerex.manager.GsonManager;
import com.milerex.manager.SpManager;
import com.milerex.model.Config;
import com.milerex.model.Domain;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.BasicApiRequest;
import com.milerex.service.dataservice.api.impl.ApiDomain;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.dataservice.http.impl.DefaultHttpService;
import com.milerex.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApiDomainImpl implements ApiDomain {

    private static final String KEY_APP_DOMAIN = "app_domain";
    private static final String DEFAULT_DOMAIN = "www.app-host.example";
    // 获取备用域名列表的地址
    private static final String DOMAIN_LIST_URL = "https://www.app-host-backup.example/api/v2/domain";

    private static ApiDomain instance;

    public static ApiDomain instance() {
        if (null == instance) {
            synchronized (ApiDomainImpl.class) {
                if (null == instance) {
                    instance = new ApiDomainImpl();
                }
            }
        }

        return instance;
    }

    /**
     * Candidate hosts in insertion order, seeded with the default and extended without duplicates
     * by refreshCaches(); nothing here removes entries.
     */
    private List<String> mDomainCaches = new ArrayList<>();
    private String mCurDomain;
    private String mCurFullDomain;

    private ApiDomainImpl() {
        mCurDomain = SpManager.instance().getString(KEY_APP_DOMAIN, DEFAULT_DOMAIN);
        mCurFullDomain = "http://" + mCurDomain + "/api/v2";


        mDomainCaches.add(DEFAULT_DOMAIN);
        // When a saved non-default host was restored, the default is probed in the background, and
        // if it answers it becomes current again.
        if (!mCurDomain.equals(DEFAULT_DOMAIN)) {
            AppExecutors.instance().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    isDomainAvailable(DEFAULT_DOMAIN);
                }
            });
        }
    }

    @Override
    public String curDomain() {
        return mCurFullDomain;
    }

    @WorkerThread
    @Override
    public void update(OnUpdateListener l) {
        // Candidates are tried only when the list fetch succeeded; otherwise the listener gets
        // false without probing hosts cached earlier.
        if (refreshCaches()) {
            for (int i = 0; i < mDomainCaches.size(); i++) {
                if (!mDomainCaches.get(i).equals(mCurDomain)) {
                    if (isDomainAvailable(mDomainCaches.get(i))) {
                        if (null != l) {
                            l.onUpdateFinish(true);
                        }
                        return;
                    }
                }
            }
        }
        if (null != l) {
            l.onUpdateFinish(false);
        }
    }

    @WorkerThread
    private boolean refreshCaches() {

        ApiRequest request = BasicApiRequest.mapiGet(DOMAIN_LIST_URL, CacheType.DISABLED);
        HttpResponse hresponse = DefaultHttpService.instance().execSync(request);
        try {
            String json = new String((byte[]) hresponse.result());
            Domain domain = GsonManager.instance().fromJson(json, Domain.class);
            // Success needs code 200 and a non-empty list; a null body, a parse failure or null
            // data throws into the catch and yields false.
            if (domain.getCode() == 200 && domain.getData().getDomains().size() > 0) {
                for (String newDomain : domain.getData().getDomains()) {
                    if (!mDomainCaches.contains(newDomain)) {
                        mDomainCaches.add(newDomain);
                    }
                }

                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }

    @WorkerThread
    @Override
    public boolean isDomainAvailable(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }

        ApiRequest request = BasicApiRequest.mapiGet("http://" + domain + "/api/v2/" + "config", CacheType.DISABLED);
        HttpResponse hresponse = DefaultHttpService.instance().execSync(request);
        try {
            String json = new String((byte[]) hresponse.result());
            JSONObject jsonObject = new JSONObject(json);
            Config config = GsonManager.instance().fromJson(jsonObject.getString("data"), Config.class);

            // A host counts as working only if its config endpoint returns JSON whose data field
            // parses to a positive minimum version; switching here also changes what curDomain()
            // gives the interceptor.
            if (config.getMinVersion() > 0) {
                mCurDomain = domain;
                mCurFullDomain = "http://" + mCurDomain + "/api/v2";
                SpManager.instance().putString(KEY_APP_DOMAIN, mCurDomain);
                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }
}
