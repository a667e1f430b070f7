/*
 * Builds and posts the login request (request code 100001) and keeps the last credentials and mode
 * in one static instance. The first toLogin stores its arguments and then posts with the caller's
 * callbacks. The no-argument toLogin posts the same request again using those stored fields and
 * the application context, with null callbacks, so it relies on the first method having run. Both
 * stamp ServerTimeHelper.loginTime just before posting.
 */
package yst.apk.activity.login;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.MyApplication;
import yst.apk.manager.ServerTimeHelper;
import yst.apk.net.Cances;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.MD5;
import yst.apk.utils.Utils;

/**
 * 调用登录接口的工具类
 */

public class LoginInfoUtil {
    /**
     * These fields keep the last login arguments so that the no-argument toLogin can replay them.
     */
    private String authCode;
    private String password;
    private String userCode;
    private int clickMode;
    /**
     * Eager singleton; the private constructor leaves this as the only instance.
     */
    public static LoginInfoUtil infoUtil = new LoginInfoUtil();

    private LoginInfoUtil() {
    }

    public void toLogin(Context parent, NetCallBack callBack, Cances cances, String authCode, String userCode, int clickMode, String password) {
        this.authCode = authCode;
        this.userCode = userCode;
        this.password = password;
        this.clickMode = clickMode;
        String versionName = Utils.getVersionText(parent);
        String imei = Utils.getIMEI(parent);
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "50101005");
        param.put("AuthCode", authCode);
        param.put("UserCode", userCode);
        // Trial mode (clickMode 1) sends the password as given; any other mode sends its MD5 hash.
        param.put("Password", clickMode == 1 ? password : MD5.getMD5(password));
        param.put("AppType", "1");
        param.put("VersionText", Utils.getContent(versionName));
        param.put("IMEI", Utils.getContent(imei));
        param.put("platform", parent.getResources().getString(R.string.pt_platform));
        // These keys are always sent empty.
        param.put("UserID", "");
        param.put("CardMode", "");
        param.put("ShopCount", "");
        param.put("ShopID", "");
        param.put("ShopName", "");
        param.put("UserName", "");
        param.put("CompanyID", "");
        param.put("CompanyCode", "");
        param.put("CompanyName", "");
        param.put("ShopList", "");
        param.put("Broadcast", "");
        param.put("IsNewUI", "");
        param.put("CompanyConfig", "");
        param.put("ClientType", "1");
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        XUitlsHttp.http().post(param, callBack, cances, 100001);
    }
    /**
     * Before the other toLogin has run, the fields are null and clickMode is 0, so the password
     * takes the MD5 branch. The reply goes to null callbacks.
     */
    public void toLogin() {

        String versionName = Utils.getVersionText(MyApplication.getApp());
        String imei = Utils.getIMEI(MyApplication.getApp());
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "50101005");
        param.put("AuthCode", authCode);
        param.put("UserCode", userCode);
        param.put("Password", clickMode == 1 ? password : MD5.getMD5(password));
        param.put("AppType", "1");
        param.put("VersionText", Utils.getContent(versionName));
        param.put("IMEI", Utils.getContent(imei));
        param.put("platform", MyApplication.getApp().getResources().getString(R.string.pt_platform));
        param.put("UserID", "");
        param.put("CardMode", "");
        param.put("ShopCount", "");
        param.put("ShopID", "");
        param.put("ShopName", "");
        param.put("UserName", "");
        param.put("CompanyID", "");
        param.put("CompanyCode", "");
        param.put("CompanyName", "");
        param.put("ShopList", "");
        param.put("Broadcast", "");
        param.put("IsNewUI", "");
        param.put("CompanyConfig", "");
        param.put("ClientType", "1");
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        XUitlsHttp.http().post(param, null, null, 100001);
    }
}
