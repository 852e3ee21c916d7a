// Stand-in for the Analysys analytics SDK (AnalysysConfig), which no registry serves: holds the
// settings the app passes to AnalysysAgent.init.
package com.analysys;

public class AnalysysConfig {
    private String appKey;
    private String channel;
    private boolean autoProfile;
    private EncryptEnum encryptType;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAutoProfile(boolean autoProfile) {
        this.autoProfile = autoProfile;
    }

    public void setEncryptType(EncryptEnum encryptType) {
        this.encryptType = encryptType;
    }
}
