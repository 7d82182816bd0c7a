package `in`.landeno.pregnancy.baby.app.utils

/**
 * How the user signed in, as SessionManager2.getLoginTypeEnum reads it from the profile's
 * login_type.
 */
enum class LoginType {
    GOOGLE,
    GMAIL,
    TRUECALLER,
    MOBILE_OTP,
    SHOP_FIRST,
    SHOP_FIRST_FULL,
    WEB,
    GUEST
}
