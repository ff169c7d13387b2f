package com.pribelio.common;

public class GlobalConfig {
    /**
     * 1 selects the release URLs and 2 the test URLs; any other value makes both base-url getters
     * return an empty string.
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
    public static final String RELEASE_PARTNER_BASE_URL = "http://203.0.113.10:8003/";
    /**
     * 机构端测试环境
     */
    public static final String TEST_PARTNER_BASE_URL = "https://partner.test.app.example";

    public static final String WECHAT_SDK_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String KE_FU_URL = "https://work.weixin.qq.com/kfid/YOUR_KFID";
    public static final String ENTERPRISE_ID = "YOUR_ENTERPRISE_ID";

    public static String getBaseUrl() {
        return getBaseUrl(ENVIRONMENT);
    }

    public static String getBaseUrl(int environment) {
        switch (environment) {
            case 1:
                return GlobalConfig.RELEASE_BASE_URL;
            case 2:
                return GlobalConfig.TEST_BASE_URL;
            default:
                // An unrecognized environment gives "" rather than null.
                return "";
        }
    }
    public static String getPartnerBaseurl() {
        return getPartnerBaseurl(ENVIRONMENT);
    }

    public static String getPartnerBaseurl(int environment) {
        switch (environment) {
            case 1:
                return GlobalConfig.RELEASE_PARTNER_BASE_URL;
            case 2:
                return GlobalConfig.TEST_PARTNER_BASE_URL;
            default:
                // As above, unknown environments get "" rather than null.
                return "";
        }
    }
}
