// Stand-in for vivo's ad SDK: the privacy choices the app hands to it.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    VLocation getLocation();

    boolean isCanUseWifiState();

    String getImei();

    boolean isCanUseApplist();

    boolean isCanUseWriteExternal();

    boolean isCanPersonalRecommend();

    boolean isCanUseImsi();
}
