package yst.apk.javabean.sysbean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 用户登录表
 * <p/>
 */
@Table(name = "UserInfo")
public class UserInfo implements Serializable {

    //创建一个自增的id，自动设为主键
    @Column(isId = true, name = "id", autoGen = true)
    private int id;
    /**
     * Held exactly as passed to setPassword; this class applies no transformation.
     */
    @Column(name = "Password")
    private String Password;
    @Column(name = "AuthCode")
    private String AuthCode;
    @Column(name = "UserCode")
    private String UserCode;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }
}
