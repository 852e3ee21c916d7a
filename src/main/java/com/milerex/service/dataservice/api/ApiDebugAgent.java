package com.milerex.service.dataservice.api;

/**
 * Settings of the debug panel: the API origin to switch to, an added delay and failing half of the
 * requests, and whether the panel is activated.
 */
public interface ApiDebugAgent {

    /** A whole origin such as http://host:port; empty when not switched. */
    String switchDomain();

    void setSwitchDomain(String to);

    long delay();

    void setDelay(long delay);

    boolean failHalf();

    boolean isActivated();

    void setActivated(boolean activated);
}
