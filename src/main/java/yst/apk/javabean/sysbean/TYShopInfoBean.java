package yst.apk.javabean.sysbean;

/**
 * 体验帐号: the trial account that 50101003 hands out, logged in with as typed (the password is not hashed).
 */
public class TYShopInfoBean {
    /**
     * The three login fields, used exactly as the server returns them.
     */
    private String authCode;
    private String userCode;
    private String password;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
