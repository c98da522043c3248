// Stand-in for the install-referrer service of the Play Store app, which can't be had here: it
// answers with the referrer and the two timestamps it was given.
package com.android.installreferrer.stub;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public class InstallReferrerServiceStandIn extends IGetInstallReferrerService.Stub {

    private final String referrer;
    private final long clickTimestampSeconds;
    private final long installBeginTimestampSeconds;

    public InstallReferrerServiceStandIn(String referrer, long clickTimestampSeconds, long installBeginTimestampSeconds) {
        this.referrer = referrer;
        this.clickTimestampSeconds = clickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    // The library's getInstallReferrer call: the request names the asking package.
    @Override
    public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickTimestampSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginTimestampSeconds);
        return details;
    }
}
