package `in`.landeno.pregnancy.baby.app.utils

/**
 * The profile fields that SessionManager2.getProfileField (text) and getProfileIntField (numbers)
 * read from the login data.
 */
enum class AppConfigKeys {
    FIRSTNAME,
    LASTNAME,
    BABY_GENDER,
    DATE_OF_BIRTH,
    DUE_DATE,
    GENDER,
    USER_ID,
    LMP,
    LOGIN_TYPE,
    TITLE,
    FCM_DEVICEID,
    FCM_DEVICE_TOKEN,
    DEVICE_ID,
    MOBILE,
    BIO,
    CITY,
    STATE,
    HOSPITAL,
    HIDE_PROFILE,
    BABY_NICKNAME,
    BABY_IMAGE,
    IS_MOBILE_VARIFIED,
    MCYCLE,
    DAYS_LAST_PERIOD,
    APPVERSION,
    IMG_EXISTANCE
}
