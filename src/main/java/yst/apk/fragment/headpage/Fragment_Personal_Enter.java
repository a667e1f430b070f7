/*
 * Shows the account page: the logged-in user's names, a head image and a rotating banner, plus
 * rows that open account, purchase, share, printing and settings screens. onCreate registers with
 * EventBus and onDestroy unregisters, so a String event posted while the fragment exists reloads
 * the head image through loadIcon. On first view creation, initDataNew fills the texts, wires the
 * clicks and posts the banner request. The reply comes back through onSuccess with code 100001
 * into checkVesion, which rebuilds adList, clears Glide's cache when the banner version has
 * changed, and starts the pager.
 */
package yst.apk.fragment.headpage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.utils.GlideCacheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.login.LoginActivity;
import yst.apk.activity.wode.AccountAboutActivity;
import yst.apk.activity.wode.AccountInfoActivity;
import yst.apk.activity.wode.AccountPWDActivity;
import yst.apk.activity.wode.New_SystemSettings;
import yst.apk.activity.wode.PrintSettingActivity;
import yst.apk.activity.wode.PurchActivity;
import yst.apk.activity.wode.YJShareActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewActivityPersonalEnterBinding;
import yst.apk.dialog.InvaliDateDialog;
import yst.apk.dialog.ShareDialog;
import yst.apk.javabean.sysbean.LoginInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.Config;
import yst.apk.javabean.wode.ImageBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class Fragment_Personal_Enter extends BaseFragment implements View.OnClickListener, NetCallBack {
    /**
     * Kept across view recreations, so the inflated layout and everything initDataNew set up are
     * reused rather than rebuilt.
     */
    public NewActivityPersonalEnterBinding mBinding;
    /**
     * Holds one ImageView per banner entry. InitViewPager replaces the whole list on each banner
     * reply, and the list is then handed to vpAd.start.
     */
    private List<View> adList = new ArrayList<>();
    private InvaliDateDialog invalDialog;
    private ShareDialog shareDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and initializes. Later calls return the same root after
        // detaching it from its previous parent, because a view that still has a parent cannot be
        // added to a new container.
        if (mBinding == null){
            mBinding = DataBindingUtil.inflate(inflater, R.layout.new_activity_personal_enter,container,false);
            initDataNew();
        }else {
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    private void initDataNew() {
        // Reads the static login and store info. Both must be populated before this view is
        // created, or the getter calls below throw.
        LoginInfo loginInfo = SYSBeanStore.loginInfo;
        mBinding.tvShopName.setText(Utils.getContent(loginInfo.getUserName()));
        mBinding.tvName.setText(Utils.getContent(loginInfo.getCompanyName()));
        mBinding.tvAddr.setText(SYSBeanStore.mdInfo.getNAME());

        // Called directly with null. The argument is ignored, so this is the same load that a
        // posted String event triggers.
        loadIcon(null);

        mBinding.llPerson.setOnClickListener(this);
        mBinding.llAbout.setOnClickListener(this);
        mBinding.llPurch.setOnClickListener(this);
        mBinding.llYjShare.setOnClickListener(this);
        mBinding.llShare.setOnClickListener(this);
        mBinding.llCancelLogin.setOnClickListener(this);
        mBinding.llChangePwd.setOnClickListener(this);
        mBinding.llPrint.setOnClickListener(this);
        mBinding.llYysz.setOnClickListener(this);

        loadData();
    }

    /**
     * The URL is rebuilt from the current company ID on every call; for example, company ID 42
     * gives ".../headimage/42.png". With EventBus's default thread mode this runs on the posting
     * thread, and because it updates a view, posts must come from the main thread.
     */
    @Subscribe
    public void loadIcon(String s){
        Utils.ImageLoader(this, mBinding.ivImageID,"http://203.0.113.10:8080/resources/headimage/"+SYSBeanStore.loginInfo.getCompanyID()+".png",R.drawable.yhzq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts an empty parameter map to the banner version file with request code 100001. This
     * fragment is the callback, so the body arrives in onSuccess.
     */
    private void loadData() {
        //广告信息
        HashMap<String, String> map = new HashMap<String, String>();
        String str = "http://203.0.113.10:8080/resources/banners6/version.txt";//连接地址
        XUitlsHttp.http().post(str, map, this, this, 100001);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person:
                startActivity(new Intent(getActivity(), AccountInfoActivity.class));
                break;
            case R.id.ll_purch:
                startActivity(new Intent(getActivity(), PurchActivity.class));
                break;
            case R.id.ll_share:
                // A new ShareDialog is built on every tap, with this fragment passed as its third
                // argument.
                shareDialog = new ShareDialog(getActivity(), R.style.dialog_custom, this);
                shareDialog.show();
                break;
            case R.id.ll_yj_share:
                startActivity(new Intent(getActivity(), YJShareActivity.class));
                break;

            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AccountAboutActivity.class));
                break;

            case R.id.ll_cancel_login:
                // Goes through a confirmation dialog instead of leaving right away.
                clearLoginInfo();
                break;
            case R.id.ll_change_pwd:
                startActivity(new Intent(getActivity(), AccountPWDActivity.class));
                break;

            case R.id.ll_yysz:
                startActivity(new Intent(getActivity(), New_SystemSettings.class));
                break;
            case R.id.ll_print:
                startActivity(new Intent(getActivity(), PrintSettingActivity.class));
                break;
        }
    }

    /**
     * On failure nothing happens, so the banner area stays empty.
     */
    @Override
    public void onFail(Object msg, int what) {

    }

    @Override
    public void onSuccess(String content, int what) {
        // Only request code 100001, the banner request from loadData, is handled. Other codes are
        // ignored.
        switch (what) {
            case 100001:
                checkVesion(content);

                break;

        }
    }

    /**
     * 短信的发送
     */
    public void sendSMS() {
        // Opens the messaging app with the promotional text prefilled in sms_body. The MIME type
        // selects the SMS/MMS handler, and the user still has to send the message.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body",
                "Hi，我正在使用[示例点餐]软件，它是我用过最好的移动互联网点餐软件，只需在手机进行操作就能完成点餐收银的所有业务");
        //设置短信内容
        intent.setType("vnd.android-dir/mms-sms");
        //设置短信的类型
        startActivity(intent);
        //跳转
    }

    private void checkVesion(String content) {

        // An empty reply leaves the banner untouched.
        if (TextUtils.isEmpty(content)) return;
        // The expected shape is an object with a "version" string and a "files" array whose
        // entries parse into ImageBean, each naming one banner image.
        JSONObject jsonObject = JSONObject.parseObject(content);
        String key = jsonObject.getString("version");
        String files = jsonObject.getString("files");
        List<ImageBean> imgBeans = JSON.parseArray(files, ImageBean.class);

        // Must run before the loading loop, which reads adList at the same positions as imgBeans.
        InitViewPager(imgBeans.size());

        Config configStu = new Config(getContext());
        final String key_stu = "version_image";
        // The previous version is read before the new one is written, so the comparison below sees
        // the old value. commit writes the new value synchronously.
        String kk = configStu.getPreFerences().getString(key_stu, "");
        configStu.getEditor().putString(key_stu, key).commit();

        // Example: a stored "3" with server "4", or nothing stored yet, clears the whole Glide
        // cache so banners with unchanged file names are fetched again. A stored "4" with server
        // "4" keeps the cached images.
        if (TextUtils.isEmpty(kk) || !kk.equals(key)) {
            GlideCacheUtil.getInstance().clearImageAllCache(getActivity());
        }

        for (int i = 0; i < imgBeans.size(); i++) {
            String url = "http://203.0.113.10:8080/resources/banners6/" + imgBeans.get(i).getName();
            ImageView img = (ImageView) adList.get(i);
            Utils.ImageLoader(getActivity(), img, url);
        }

        // Starts the pager over adList, rotating every 4000 ms. llDot, the ad_bottom_item layout,
        // the ad_item_v id and the focused and normal dot drawables are passed for the indicator.
        mBinding.vpAd.start(getActivity(), adList, 4000, mBinding.llDot, R.layout.ad_bottom_item, R.id.ad_item_v,
                            R.drawable.dot_focused, R.drawable.dot_normal);
    }

    private void InitViewPager(int size) {
        // A fresh list on each call, so a repeated reply does not append to the old views; exactly
        // size views are created.
        adList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ImageView adView = new ImageView(getActivity());

            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // CENTER_CROP fills the page and crops the overflow while keeping the image's
            // proportions.
            adView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adList.add(adView);
        }
    }

    public void clearLoginInfo() {
        // On confirm, it shows a success toast, opens LoginActivity and finishes the host
        // activity. Cancel only dismisses the dialog.
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("是否清空登陆信息").setNegativeButton(
                "取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Utils.toast("操作成功!");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }).create().show();
    }
}
