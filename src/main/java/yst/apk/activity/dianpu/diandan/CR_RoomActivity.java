/*
 * Records a stock move into or out of the shop for one goods item, and optionally for one of its
 * sizes. onCreate reads the mode, the goods and the size list from the Intent and labels each row
 * with 入库 or 出库. Taps choose a size, a bill type or a date, and the save button runs save, which
 * checks the size and quantity before posting the move. onSuccess shows the server message and, on
 * success, posts event 65540 and closes; onFail only hides the progress. The fields set in
 * onCreate and by the dialogs are the state that save reads.
 */
package yst.apk.activity.dianpu.diandan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityCrRoomBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.GuiGeBean;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 商品入库 / 出库: "movemode" 1 moves stock in, -1 out, for the goods in "value" and one of its sizes in "datas"
 * (a size must be chosen when the goods has sizes). Saves the move (50102010731) with the signed quantity, then
 * tells the goods screens to reload (65540).
 */
public class CR_RoomActivity extends BaseActivity implements NetCallBack {

    /**
     * Bill type names offered in the type dialog. Index 0 is the default shown before the user
     * picks one.
     */
    private static final String[] IN_TYPES = {"采购入库", "盘盈入库", "其他入库"};
    private static final String[] OUT_TYPES = {"报损出库", "盘亏出库", "其他出库"};

    private ActivityCrRoomBinding mBinding;
    /**
     * 1 means in. Any other value picks the 出库 words and types, and save multiplies the quantity
     * by this value, so -1 makes it negative.
     */
    private int moveMode;
    private GuiGeBean guiGeBean;
    private List<GuiGeListBean> datas;
    /**
     * The chosen size. It is null until one is picked, and stays null when the goods has no sizes.
     */
    private GuiGeListBean size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cr_room);
        moveMode = getIntent().getIntExtra("movemode", 1);
        guiGeBean = (GuiGeBean) getIntent().getSerializableExtra("value");
        datas = (List<GuiGeListBean>) getIntent().getSerializableExtra("datas");
        // A missing size list is treated as a goods with no sizes, so the size rows are hidden and
        // save skips the size check.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        String word = moveMode == 1 ? "入库" : "出库";
        setTitle("商品" + word);
        mBinding.setBean(guiGeBean);
        mBinding.setListener(this);
        Utils.ImageLoader(this, mBinding.img, "http://203.0.113.10:8080/resources/goodsimage/" + guiGeBean.getID() + ".png", R.drawable.yhzq);
        mBinding.tvKc.setText("库存");
        mBinding.tvSpecificationsName.setText("规格");
        mBinding.tvRkNumber.setText(word + "数量");
        mBinding.tvRkType.setText(word + "类型");
        mBinding.tvType.setText((moveMode == 1 ? IN_TYPES : OUT_TYPES)[0]);
        mBinding.tvRkTime.setText(word + "时间");
        mBinding.tvTime.setText(Utils.getNowStr());
        mBinding.layoutRkTime.setOnClickListener(this);
        mBinding.layoutSpecifications.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.tvSpecifications.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        // With exactly one size, it is picked at once, so the user is never asked to choose from a
        // single entry.
        if (datas.size() == 1) {
            chooseSize(0);
        }
    }

    /**
     * which indexes datas, matching the position in the dialog that onClick builds from the same
     * list. The label shows the size name with its stock, as in "L（库存3）".
     */
    private void chooseSize(int which) {
        size = datas.get(which);
        mBinding.tvSpecifications.setText(Utils.getContent(size.getSIZENAME()) + "（库存" + Utils.getContentZ(size.getSTOCKQTY()) + "）");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_specifications:
                String[] names = new String[datas.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = Utils.getContent(datas.get(i).getSIZENAME());
                }
                new AlertDialog.Builder(this).setTitle("选择规格").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseSize(which);
                    }
                }).show();
                break;
            case R.id.layout_rk_type:
                final String[] types = moveMode == 1 ? IN_TYPES : OUT_TYPES;
                new AlertDialog.Builder(this).setTitle(Utils.getContent(mBinding.tvRkType)).setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mBinding.tvType.setText(types[which]);
                    }
                }).show();
                break;
            case R.id.layout_rk_time:
                Utils.showDateDialog(this, mBinding.tvTime);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // A size is required only when the goods has sizes. With an empty list, size stays null
        // and SizeId and SizeName go out empty.
        if (!datas.isEmpty() && size == null) {
            Utils.toast("请选择规格");
            return;
        }
        BigDecimal number;
        try {
            // Non-numeric or empty text throws NumberFormatException and becomes zero, which the
            // check below rejects along with negatives.
            number = new BigDecimal(Utils.getContent(mBinding.edtNumber));
        } catch (NumberFormatException e) {
            number = BigDecimal.ZERO;
        }
        if (number.signum() <= 0) {
            Utils.toast("请输入" + Utils.getContent(mBinding.tvRkNumber));
            return;
        }
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010731");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        params.put("GoodsId", guiGeBean.getID());
        params.put("GoodsName", Utils.getContent(guiGeBean.getNAME()));
        params.put("SizeId", size == null ? "" : Utils.getContent(size.getID()));
        params.put("SizeName", size == null ? "" : Utils.getContent(size.getSIZENAME()));
        params.put("MoveMode", moveMode + "");
        // This is the signed quantity: 5 typed with moveMode -1 sends "-5". toPlainString keeps
        // exponent input readable, so "1E3" goes out as "1000".
        params.put("Qty", number.multiply(BigDecimal.valueOf(moveMode)).toPlainString());
        params.put("BillTypeName", Utils.getContent(mBinding.tvType));
        // The shown date text is sent twice: converted by Utils.datefortime as BillDate, and
        // unchanged as DateStr.
        params.put("BillDate", Utils.datefortime(Utils.getContent(mBinding.tvTime)));
        params.put("DateStr", Utils.getContent(mBinding.tvTime));
        params.put("Remark", Utils.getContent(mBinding.edtRemark));
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int what) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            EventBus.getDefault().post(new EventBusMessage<>(65540));
            finish();
        }
    }

    @Override
    public void onFail(Object error, int what) {
        hideProgress();
    }
}
