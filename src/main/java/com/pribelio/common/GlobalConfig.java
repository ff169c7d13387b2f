/*
 * Holds fixed service endpoints and IDs and picks which base URL the app uses. getBaseUrl and
 * getPartnerBaseurl each read one JVM system property first and return it when it is non-empty.
 * Otherwise they fall back to the environment code ENVIRONMENT, where 1 selects the release
 * address, 2 selects the test address, and any other code gives an empty string.
 */
package com.pribelio.common;

public class GlobalConfig {
    /**
     * Read by the no-argument getters: 1 selects release, 2 selects test, and any other value
     * yields "".
     */
    private static final int ENVIRONMENT = 1;
    /**
     * 正式环境
     */
    public static final String RELEASE_BASE_URL = "https://api.app.example";
    /**
     * 测试环境
     */
    public static final String TEST_BASE_URL = "https://api.test.app.example";
    /**
     * 机构端正式环境
     */
    public static final String RELEASE_PARTNER_BASE_URL = "https://203.0.113.10:8003/";
    /**
     * 机构端测试环境
     */
    public static final String TEST_PARTNER_BASE_URL = "https://partner.test.app.example";

    public static final String WECHAT_SDK_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String KE_FU_URL = "https://work.weixin.qq.com/kfid/YOUR_KFID";
    public static final String ENTERPRISE_ID = "YOUR_ENTERPRISE_ID";

    /**
     * The base-URL setting: when this Java system property is set, the app talks to that server
     * (the stand-in in stubs/server on this machine) instead of the addresses above, partner pages included.
     */
    public static final String BASE_URL_PROPERTY = "xyd.baseUrl";

    public static String getBaseUrl() {
        String setting = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset, so setting it to "" still yields the address chosen
        // by ENVIRONMENT.
        if (setting != null && !setting.isEmpty()) {
            return setting;
        }
        return getBaseUrl(ENVIRONMENT);
    }

    public static String getBaseUrl(int environment) {
        switch (environment) {
            case 1:
                return GlobalConfig.RELEASE_BASE_URL;
            case 2:
                return GlobalConfig.TEST_BASE_URL;
            default:
                // Unknown codes give an empty string rather than null.
                return "";
        }
    }
    public static String getPartnerBaseurl() {
        String setting = System.getProperty(BASE_URL_PROPERTY);
        // Reads the same property as getBaseUrl, so one setting sends both main and partner
        // requests to the same server.
        return setting != null && !setting.isEmpty() ? setting : getPartnerBaseurl(ENVIRONMENT);
    }

    public static String getPartnerBaseurl(int environment) {
        switch (environment) {
            case 1:
                return GlobalConfig.RELEASE_PARTNER_BASE_URL;
            case 2:
                return GlobalConfig.TEST_PARTNER_BASE_URL;
            default:
                return "";
        }
    }
}
