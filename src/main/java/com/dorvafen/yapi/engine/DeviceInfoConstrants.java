/*
 * Holds only public string constants whose names group them by prefix, for APN fields, device
 * identifiers, bars and buttons, launcher and kiosk choices, menu entries, brightness and similar
 * settings. The class has no methods and no state. Each member is a static final String set from a
 * literal, so the compiler copies its value into every class that uses it. A changed value reaches
 * such a class only when that class is recompiled.
 */
package com.dorvafen.yapi.engine;

public class DeviceInfoConstrants {
    /**
     * Each APN_ value repeats its constant name exactly, so the text seen at runtime matches what
     * the source shows.
     */
    public static final String APN_APN = "APN_APN";
    public static final String APN_AUTH_TYPE = "APN_AUTH_TYPE";
    public static final String APN_MCC = "APN_MCC";
    public static final String APN_MMSC = "APN_MMSC";
    public static final String APN_MMS_PORT = "APN_MMS_PORT";
    public static final String APN_MMS_PROXY = "APN_MMS_PROXY";
    public static final String APN_MNC = "APN_MNC";
    public static final String APN_NAME = "APN_NAME";
    public static final String APN_PASSWORD = "APN_PASSWORD";
    public static final String APN_PORT = "APN_PORT";
    public static final String APN_PROXY = "APN_PROXY";
    public static final String APN_TYPE = "APN_TYPE";
    public static final String APN_USER = "APN_USER";
    public static final String APP_DISTURB = "APP_DISTURB";
    /**
     * Enabling and disabling are separate strings here, not one key with a flag; the same pairing
     * recurs for full key mode, home, navigation bar, status bar, kiosk mode, mobile data, power
     * button, GPS and NFC.
     */
    public static final String AUTO_START_APP_DISABLE = "AUTO_START_APP_DISABLE";
    public static final String AUTO_START_APP_ENABLE = "AUTO_START_APP_ENABLE";
    public static final String AUTO_START_APP_PACKAGE = "AUTO_START_APP_PACKAGE";
    public static final String AUXLCD_BITMAP = "AUXLCD_BITMAP";
    public static final String AUX_LCD_RGB = "AUX_LCD_RGB";
    public static final String AUX_LCD_SIZE = "AUX_LCD_SIZE";
    public static final String CLOSE_AUXLCD = "CLOSE_AUXLCD";
    /**
     * In the COMMOM_ and COMMON_ groups, several values do not repeat the constant name and are
     * lowercase or mixed case, e.g. COMMOM_SN is "sn" and COMMOM_HARDWARE_VER is "HardwareVer". A
     * String.equals comparison is case-sensitive, so only the value exactly as written matches.
     */
    public static final String COMMOM_HARDWARE = "hardware";
    public static final String COMMOM_HARDWARE_VER = "HardwareVer";
    public static final String COMMOM_MODEL = "model";
    public static final String COMMOM_MODEL_EX = "COMMOM_MODEL_EX";
    public static final String COMMOM_OS_VER = "os_ver";
    public static final String COMMOM_SN = "sn";
    public static final String COMMOM_VENDOR = "vendor";
    /**
     * The value is not the constant name, so code that builds the key from the name instead of
     * using this constant produces a different string.
     */
    public static final String COMMOM_WIFI_MAC = "WIFI_MAC_ADDREES";
    public static final String COMMOM_WIFI_NAME = "WIFI_NAME";
    public static final String COMMON_SERVICE_VER = "service_ver";
    public static final String COMMON_SERVICE_VER_NAME = "service_ver_name";
    public static final String CPUID = "CPUID";
    public static final String DEV_FW = "DEV_FW";
    public static final String DEV_HW = "DEV_HW";
    public static final String DISABLE_FULL_KEY_MODE = "DISABLE_FULL_KEY_MODE";
    public static final String DISABLE_HOME = "DISABLE_HOME";
    public static final String DISABLE_NAVI_BAR = "DISABLE_NAVI_BAR";
    public static final String DISABLE_STATUS_BAR = "DISABLE_STATUS_BAR";
    public static final String ENABLE_FULL_KEY_MODE = "ENABLE_FULL_KEY_MODE";
    public static final String ENABLE_HOME = "ENABLE_HOME";
    public static final String ENABLE_NAVI_BAR = "ENABLE_NAVI_BAR";
    public static final String ENABLE_STATUS_BAR = "ENABLE_STATUS_BAR";
    public static final String FLUSH_AUXLCD = "FLUSH_AUXLCD";
    public static final String FORCE_SLEEP = "FORCE_SLEEP";
    public static final String GRANT_PERMISSION = "GRANT_PERMISSION";
    public static final String GRANT_PERMISSION_PACKAGENAME = "GRANT_PERMISSION_PACKAGENAME";
    public static final String GRANT_PERMISSION_PERMISSIONLIST = "GRANT_PERMISSION_PERMISSIONLIST";
    /**
     * ICCID2, IMEI2 and IMSI2 are keys distinct from their unnumbered forms; nothing in this class
     * links a pair.
     */
    public static final String ICCID = "ICCID";
    public static final String ICCID2 = "ICCID2";
    public static final String IMEI = "IMEI";
    public static final String IMEI2 = "IMEI2";
    public static final String IMSI = "IMSI";
    public static final String IMSI2 = "IMSI2";
    public static final String INIT_AUXLCD = "INIT_AUXLCD";
    /**
     * The value is "is_common_sig", not the constant name; all four IS_ keys use lowercase values.
     */
    public static final String IS_COMM_SIG = "is_common_sig";
    public static final String IS_SUPPORT_CHN_CRYPT_ALG = "is_support_chn_crypt_alg";
    public static final String IS_SUPPORT_SCRIPT_PRINT = "is_support_script_print";
    public static final String IS_SUPPORT_WIFIPROBE = "is_support_wifiprobe";
    public static final String KEYBOARD_LIGHT_OFF = "KEYBOARD_LIGHT_OFF";
    public static final String KEYBOARD_LIGHT_ON = "KEYBOARD_LIGHT_ON";
    public static final String KIOSK_MODE_DISABLE = "KIOSK_MODE_DISABLE";
    public static final String KIOSK_MODE_ENABLE = "KIOSK_MODE_ENABLE";
    public static final String KIOSK_MODE_PACKAGE = "KIOSK_MODE_PACKAGE";
    public static final String KIOSK_MODE_PASSWORD = "KIOSK_MODE_PASSWORD";
    public static final String LIGHT_AUXLCD = "LIGHT_AUXLCD";
    public static final String MOBILE_DATA_DISABLE = "MOBILE_DATA_DISABLE";
    public static final String MOBILE_DATA_ENABLE = "MOBILE_DATA_ENABLE";
    public static final String OOM_ADJUSTER_WHITE_LIST = "OOM_ADJUSTER_WHITE_LIST";
    /**
     * POS_MENU_ values drop the prefix, e.g. POS_MENU_ABOUT is "ABOUT"; POS_MENU_MAP is the only
     * one that keeps it. "QS_WIFI" and "WIFI" are different strings, so each menu item needs its
     * own constant.
     */
    public static final String POS_MENU_ABOUT = "ABOUT";
    public static final String POS_MENU_ACCESSIBILITY = "ACCESSIBILITY";
    public static final String POS_MENU_ACCOUNTS = "ACCOUNTS";
    public static final String POS_MENU_APPS = "APPS";
    public static final String POS_MENU_BATTERY = "BATTERY";
    public static final String POS_MENU_BT = "BT";
    public static final String POS_MENU_BT_TETHER = "BT_TETHER";
    public static final String POS_MENU_DATA_USAGE = "DATA_USAGE";
    public static final String POS_MENU_DATE = "DATE";
    public static final String POS_MENU_DISPLAY = "DISPLAY";
    public static final String POS_MENU_GL_AIRPLANE = "GL_AIRPLANE";
    public static final String POS_MENU_GOOGLE = "GOOGLE";
    public static final String POS_MENU_LANGUAGE = "LANGUAGE";
    public static final String POS_MENU_LOCATION = "LOCATION";
    public static final String POS_MENU_MAP = "POS_MENU_MAP";
    public static final String POS_MENU_MEMORY = "MEMORY";
    public static final String POS_MENU_MORE = "MORE";
    public static final String POS_MENU_NOTIFICATION = "NOTIFICATION";
    public static final String POS_MENU_PASSWORD = "PASSWORD";
    public static final String POS_MENU_PRINTING = "PRINTING";
    public static final String POS_MENU_PRIVACY = "PRIVACY";
    public static final String POS_MENU_QS_AIRPLANE = "QS_AIRPLANE";
    public static final String POS_MENU_QS_BATTERY = "QS_BATTERY";
    public static final String POS_MENU_QS_BT = "QS_BT";
    public static final String POS_MENU_QS_CAST = "QS_CAST";
    public static final String POS_MENU_QS_DATA = "QS_DATA";
    public static final String POS_MENU_QS_DND = "QS_DND";
    public static final String POS_MENU_QS_EDIT = "QS_EDIT";
    public static final String POS_MENU_QS_FLASHLIGHT = "QS_FLASHLIGHT";
    public static final String POS_MENU_QS_HOTSPOT = "QS_HOTSPOT";
    public static final String POS_MENU_QS_INVERSION = "QS_INVERSION";
    public static final String POS_MENU_QS_LOCATION = "QS_LOCATION";
    public static final String POS_MENU_QS_LTE = "QS_LTE";
    public static final String POS_MENU_QS_ROTATION = "QS_ROTATION";
    public static final String POS_MENU_QS_SAVER = "QS_SAVER";
    public static final String POS_MENU_QS_SETTING = "QS_SETTING";
    public static final String POS_MENU_QS_WIFI = "QS_WIFI";
    public static final String POS_MENU_RKI_DOWNLOAD = "RKI_DOWNLOAD";
    public static final String POS_MENU_SECURITY = "SECURITY";
    public static final String POS_MENU_SIM = "SIM";
    public static final String POS_MENU_STORAGE = "STORAGE";
    public static final String POS_MENU_UPDATES = "UPDATES";
    public static final String POS_MENU_WIFI = "WIFI";
    public static final String POWER_BUTTON_DISABLE = "POWER_BUTTON_DISABLE";
    public static final String POWER_BUTTON_ENABLE = "POWER_BUTTON_ENABLE";
    public static final String POWER_OFF = "POWER_OFF";
    public static final String POWER_SAVE_WHITE_PACKAGE_NAME_LIST = "POWER_SAVE_WHITE_PACKAGE_NAME_LIST";
    public static final String REBOOT = "REBOOT";
    /**
     * SCREEN_BRIGHTNESS, its two MODE_ keys and SCREEN_BRIGHTNESS_VALUE are four separate strings;
     * a startsWith("SCREEN_BRIGHTNESS") test would match all four.
     */
    public static final String SCREEN_BRIGHTNESS = "SCREEN_BRIGHTNESS";
    public static final String SCREEN_BRIGHTNESS_MODE_AUTOMATIC = "SCREEN_BRIGHTNESS_MODE_AUTOMATIC";
    public static final String SCREEN_BRIGHTNESS_MODE_MANUAL = "SCREEN_BRIGHTNESS_MODE_MANUAL";
    public static final String SCREEN_BRIGHTNESS_VALUE = "SCREEN_BRIGHTNESS_VALUE";
    /**
     * The SETTING_MENU_ values are lowercase identifiers rather than constant names.
     * SETTING_MENU_PASSWORD_DEVELOP holds a fully qualified class name in which '$' marks a nested
     * class, so it must be kept verbatim wherever it is stored.
     */
    public static final String SETTING_MENU_BUILD_NUMBER = "build_number";
    public static final String SETTING_MENU_PASSWORD_DEVELOP = "dashboard_tile_pref_com.android.settings.Settings$DevelopmentSettingsDashboardActivity";
    public static final String SETTING_MENU_PASSWORD_PHONE_LANGUAGE = "phone_language";
    public static final String SETTING_MENU_PASSWORD_RESET_DASHBOARD = "reset_dashboard";
    public static final String SETTING_MENU_PASSWORD_TOP_LEVEL_ACCOUNTS = "top_level_accounts";
    public static final String SETTING_MENU_PASSWORD_TOP_LEVEL_APPS = "top_level_apps";
    public static final String SETTING_MENU_PASSWORD_TOP_LEVEL_SECURITY = "top_level_security";
    public static final String SETTING_MENU_PASSWORD_UNINSTALL_APP = "uninstall_app_password";
    public static final String SETTING_SIM_SLOT = "SETTING_SIM_SLOT";
    /**
     * The value is "SETTING_WIFI_OPEN", so a lookup by value finds that text and not the
     * constant's name.
     */
    public static final String SETTING_WIFI_SWITCH = "SETTING_WIFI_OPEN";
    /**
     * SET_APN and the APN_ keys, and SET_APP_PASSWORD with its _PACKAGE and _PASSWORD forms, are
     * separate strings; the class neither groups nor checks them.
     */
    public static final String SET_APN = "SET_APN";
    public static final String SET_APP_PASSWORD = "SET_APP_PASSWORD";
    public static final String SET_APP_PASSWORD_PACKAGE = "SET_APP_PASSWORD_PACKAGE";
    public static final String SET_APP_PASSWORD_PASSWORD = "SET_APP_PASSWORD_PASSWORD";
    public static final String SET_APP_PERMISSION_ENABLE = "SET_APP_PERMISSION_ENABLE";
    public static final String SET_APP_PERMISSION_PACKAGE = "SET_APP_PERMISSION_PACKAGE";
    public static final String SET_APP_POWER_SAVE_WHITE = "SET_APP_POWER_SAVE_WHITE";
    public static final String SET_LAUNCHER = "SET_LAUNCHER";
    public static final String SET_LAUNCHER_ACTIVITY = "SET_LAUNCHER_ACTIVITY";
    public static final String SET_LAUNCHER_DEFAULT = "SET_LAUNCHER_DEFAULT";
    public static final String SET_LAUNCHER_PACKAGE = "SET_LAUNCHER_PACKAGE";
    public static final String SET_NAVI_BAR_KEY = "SET_NAVI_BAR_KEY";
    public static final String SET_NAVI_BAR_KEY_BACK = "SET_NAVI_BAR_KEY_BACK";
    public static final String SET_NAVI_BAR_KEY_HOME = "SET_NAVI_BAR_KEY_HOME";
    public static final String SET_NAVI_BAR_KEY_RECENT = "SET_NAVI_BAR_KEY_RECENT";
    public static final String SET_OOM_ADJUSTER_WHITE = "SET_OOM_ADJUSTER_WHITE";
    public static final String SET_POS_MENU = "SET_POS_MENU";
    public static final String SET_SEGMENT_CODE_LCD = "SET_SEGMENT_CODE_LCD";
    public static final String SET_SEGMENT_CODE_LCD_TEXT = "SET_SEGMENT_CODE_LCD_TEXT";
    public static final String SET_SETTING_MENU_PASSWORD = "SET_SETTING_MENU_PASSWORD";
    public static final String SET_SETTING_MENU_PASSWORD_LIST = "SET_SETTING_MENU_PASSWORD_LIST";
    public static final String SET_TIME_ZONE = "SET_TIME_ZONE";
    public static final String SHOW_AUXLCD = "SHOW_AUXLCD";
    public static final String SLEEP_TIME = "SLEEP_TIME";
    public static final String STATUS_BAR_HIDE_CONTENT_DISABLE = "STATUS_BAR_HIDE_CONTENT_DISABLE";
    public static final String STATUS_BAR_HIDE_CONTENT_ENABLE = "STATUS_BAR_HIDE_CONTENT_ENABLE";
    public static final String SYSTEM_GPS_DISABLE = "SYSTEM_GPS_DISABLE";
    public static final String SYSTEM_GPS_ENABLE = "SYSTEM_GPS_ENABLE";
    public static final String SYSTEM_NFC_DISABLE = "SYSTEM_NFC_DISABLE";
    public static final String SYSTEM_NFC_ENABLE = "SYSTEM_NFC_ENABLE";
    public static final String SYSTEM_NFC_STATUS = "SYSTEM_NFC_STATUS";
    /**
     * Neighbouring keys can differ in case, e.g. "tid_sn" here and "TIME_ZONE" below, so each must
     * be matched with the exact string it holds.
     */
    public static final String TID_SN = "tid_sn";
    public static final String TIME_ZONE = "TIME_ZONE";
}
