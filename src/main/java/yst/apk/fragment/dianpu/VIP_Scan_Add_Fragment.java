/*
 * Shows the shop's QR code for adding members. When the view is created it posts a request with
 * the shop ID, and the success callback draws the returned BarCode string as a 300x300 bitmap in
 * the image view. That bitmap, kept in codeImage, is used by two of the three click paths. Tapping
 * the image hands it to an enlargement screen, and the save button asks for storage permissions
 * and saves it to the gallery once they are granted. The tips icon opens a popup that dims the
 * host window while it is shown.
 */
package yst.apk.fragment.dianpu;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.WriterException;

import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.activity.dianpu.New_WXPicActivity;
import yst.apk.base.BaseFragment;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.BitmapTool;
import yst.apk.utils.ImgUtils;
import yst.apk.utils.Utils;

/**
 * 添加vip的扫码界面
 */
public class VIP_Scan_Add_Fragment extends BaseFragment implements View.OnClickListener, NetCallBack {

    private View view;
    private PopupWindow tipsPop;
    private ImageView ivCode,iv_Tips;
    /**
     * Stays null until the QR request succeeds; while it is null, saving does nothing and the
     * enlargement screen receives a null extra.
     */
    private Bitmap codeImage;
    private Button btnSave;
    private TextView handle_method;
    private RelativeLayout layout_show_tip;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and kept in the field, because calculatePopWindwPos also uses
        // this root view to measure the anchor's offset within the fragment.
        view = View.inflate(getContext(), R.layout.new_activity_addmember1, null);
        initView();
        return view;
    }

    @Override
    public void initView() {

        btnSave = view.findViewById(R.id.btnSave);
        ivCode = view.findViewById(R.id.ivCode);
        handle_method = view.findViewById(R.id.handle_method);
        iv_Tips = view.findViewById(R.id.iv_Tips);
        layout_show_tip = view.findViewById(R.id.layout_show_tip);
        iv_Tips.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivCode.setOnClickListener(this);
        // initView runs on every onCreateView, so each new view fetches the QR code again.
        requestBarCode();
    }

    private void requestBarCode() {
        //获取会员的二维码
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50101025");
        map.put("ShopID", SYSBeanStore.loginInfo.getShopID());
        // The request code 100001 is the value onSuccess switches on to recognise this response.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // The tag 1111 comes back through getPermissionSuccess and is the only value that
                // triggers the save.
                getPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);
                break;
            case R.id.ivCode:
                //跳转到点击放大二维码的界面
                Intent intent = new Intent(getActivity(), New_WXPicActivity.class);
                // Bitmap is Parcelable, so the image itself travels in the Intent rather than the
                // code string.
                intent.putExtra("wxCode", codeImage);
                startActivity(intent);
                break;
            case R.id.iv_Tips:
                showTipsDialog();
                break;
        }
    }

    //保存图片
    @Override
    public void getPermissionSuccess(Object object) {
        super.getPermissionSuccess(object);
        // The callback object is cast to Integer and compared with the 1111 tag; if no QR image
        // has loaded yet, nothing is saved and no message is shown.
        if ((Integer) object == 1111 && codeImage != null) {
            ImgUtils.saveImageToGallery(getActivity(), codeImage);
            Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPermissionFail(String[] rejectPermission, Object otherCondition) {
        // Only delegates to the base class, so this fragment shows nothing extra when storage
        // permission is refused.
        super.getPermissionFail(rejectPermission, otherCondition);
    }

    //显示一个popupwindow
    private void showTipsDialog() {
        tipsPop = new PopupWindow(getActivity());
        // Dims the window before the popup appears; the dismiss listener set below brings it back
        // to 1f.
        this.setBackgroundAlpha(0.8f);
        tipsPop.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);
        // 导入布局
        View popView = LayoutInflater.from(getActivity()).inflate(
                R.layout.new_popupwindow_step, null);
        tipsPop.setContentView(popView);

        final TextView tvTipsStep3 = popView.findViewById(R.id.tv3);
        tvTipsStep3.setVisibility(View.VISIBLE);
        // Must run after setContentView so the measured popup size belongs to the inflated tips
        // layout.
        int[] pos = calculatePopWindwPos(layout_show_tip, popView);
        // 设置popWindow显示的位置，参照layout_show_tip，顶部对齐
        tipsPop.showAtLocation(layout_show_tip, Gravity.TOP, pos[0], pos[1]);

        // 设置popwindow关闭时执行的操作
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                VIP_Scan_Add_Fragment.this.setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 计算popwindow位置
     */
    private int[] calculatePopWindwPos(final View anchorView,
                                       final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
        // A spec of 0 is MeasureSpec.UNSPECIFIED, so the popup content reports its natural size
        // before it has ever been laid out.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowWidth = contentView.getMeasuredWidth();
        final int windowHeight = contentView.getMeasuredHeight();
        int startY = 0;
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Distance from the top of this fragment's view to the anchor; for example, an anchor at
        // screen y 900 with the root at y 200 gives 700.
        startY = anchorLoc[1] - loc[1];
        // 判断需要向上弹出还是向下弹出显示：锚点上方空间足够时向上弹出
        final boolean isNeedShowUp = startY > windowHeight;

        // With 700 px of room and a 400 px popup it opens upward at y 900-400-15 = 485; otherwise
        // it starts just below the anchor's bottom edge.
        if (isNeedShowUp) {
            // Both branches right-align the popup, e.g. screen width 1080 minus popup width 600
            // gives x = 480.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight - 15;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, json);
        switch (requestCode) {
            case 100001:
                if (bean.success) {
                    // Expects the response content to be a JSON object holding a BarCode field.
                    JSONObject object = JSON.parseObject(bean.content);
                    String qrCode = object.getString("BarCode");
                    try {
                        // If encoding throws WriterException, codeImage and the image view keep
                        // their previous state and only a stack trace is printed.
                        codeImage = BitmapTool.getQrCodeImage(300, 300, qrCode);
                        ivCode.setImageBitmap(codeImage);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.toast(bean.message);
                }
                break;

        }
    }

    /**
     * A network failure leaves the image empty and shows no message.
     */
    @Override
    public void onFail(Object json, int requestCode) {

    }
}
