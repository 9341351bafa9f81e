/*
 * Lists known API error responses, pairing each server-side code string with a message, mostly in
 * Chinese. They are exposed through ExpResultMessage's status, code and message accessors. Every
 * constant carries status -1, so callers must tell them apart by code() rather than status().
 */
package com.zalterix.guoshi.common;

/**
 * API返回的错误信息描述。
 *
 */
public enum ErrorConstants implements ExpResultMessage {



    APIS_WEIXIN_VALIDATION_ACCOUNT_NOWEIXINUSER(-1,"apis.weixin.validation.account.noWeixinUser","没有微信账号"),
    APIS_ACCOUNT_LOGINCODE_NOT_EXISTED(-1,"apis.account.loginCode.not.existed","扫码登录"),
    CODE_IS_ACTIVED(-1,"code is actived.","激活码已使用过"),
    CODE_IS_INVALID(-1,"code is invalid.","激活码无效"),
    APIS_ACCOUNT_VALIDATION_MOBILE_NOTBLANK(-1,"apis.account.validation.mobile.NotBlank","请绑定手机号"),
    INVALID_CAPTCHA(-1,"Invalid captcha.","短信验证码不正确"),
    APIS_WEIXIN_API_ERROR(-1,"apis.weixin.api.error","Weixin API error."),
    MOBILE_WAS_USED_BY_OTHER(-1,"Mobile was used by other.","该手机号已绑定其他账号,请更换手机号尝试"),
    USER_IS_NOT_EXISTED_OR_USERNAME_PASSWORD_IS_WRONG(-1,"User is not existed or username password is wrong.","用户不存在,请先打开微信网页进行手机绑定"),
    APIS_WEIXIN_VALIDATION_OAUTHCODE_INVALID(-1,"apis.weixin.validation.oauthCode.invalid","请绑定微信"),
    COUPON_ALREADY_USED(-1,"coupon already used.","优惠劵已使用"),
    API_WEIXIN_OFFLINE_CODE_NOTENOUGH(-1,"apis.weixin.offline.code.notEnough","名额已满");
    
    private int status;
    /**
     * Some codes are dotted keys and others are English sentences ending in a period. Matching
     * therefore needs the exact string, including that trailing period.
     */
    private String code;
    private String message;    

    ErrorConstants(int status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int status() {
        return status;
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        // Prints the three fields rather than the constant name that Enum's default toString would
        // give.
        return "ErrorConstants{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
