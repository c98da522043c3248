// Stand-in for the Whitelist of Cordova 9 and older, which no registry here serves: it hands on to
// Cordova 10's AllowList.
package org.apache.cordova;

/**
 * Unlike Cordova 9's Whitelist, which kept its own pattern list, this one is an AllowList, so its
 * entries live in AllowList's fields.
 */
public class Whitelist extends AllowList {

    public void addWhiteListEntry(String origin, boolean subdomains) {
        addAllowListEntry(origin, subdomains);
    }

    public boolean isUrlWhiteListed(String uri) {
        return isUrlAllowListed(uri);
    }
}
