/*
 * Collects the second registration step, where the shop gives its name, contact, consume mode and
 * address, then submits everything with the mobile, password and code handed over by setInfo. The
 * consume mode is first read from the stored ParameterSetting row and can be changed through a
 * ListDialog; the address is picked level by level, province then city then county, each list
 * fetched from the server and shown in an AlertDialog. Address requests and the register request
 * share this class as their NetCallBack and are told apart by the flags 100003 and 100001 in
 * onSuccess. The picked IDs live in the fields provinceID, cityID and countyID, and
 * currentAddressFlag tells the dialog callback which level the current list belongs to.
 */
package yst.apk.fragment.register;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.register.RegisterActivity;
import yst.apk.activity.wode.ParameterSettingActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.FragmentInfoDetailsBinding;
import yst.apk.dialog.ListDialog;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.wode.HyBean;
import yst.apk.manager.DBManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.ListDialogHelper;
import yst.apk.utils.MD5;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.Utils;

@SuppressLint("ValidFragment")
public class InfoDetailsFragment extends BaseFragment implements View.OnClickListener, NetCallBack, OnItemClickListener<RegisterActivity.AddressBean> {
    /**
     * Filled by setInfo from the first step; checkRegisterData refuses to submit while mobile is
     * missing or not exactly 11 characters, so setInfo must run before the register button is
     * used.
     */
    String mobile, pwd, check;
    EditText ed_company;
    private TextView ed_conn;
    private TextView tv_register;
    private RegisterActivity mContext;
    private TextView tvConsumeMode;
    private ListDialog consumeDialog;
    private List<ListDialogHelper> consumeDatas;
    private View pop, layout_consume;

    private ParameterSetting parameterSetting;
    private HyBean hyBean;
    private FragmentInfoDetailsBinding dataBinding;

    /**
     * Set by onItemClick, which may arrive before the view exists; onViewCreated applies it to the
     * address labels once the binding is ready.
     */
    RegisterActivity.AddressBean addressBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a RegisterActivity; the cast reference is used for the view pager
        // offset, the dialogs and the secondNext hand-off.
        mContext = (RegisterActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_details, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are reached both through the binding and through findViewById on the same inflated
        // view; pop and layout_consume below end up pointing at the same row.
        dataBinding = DataBindingUtil.bind(view);
        ed_company = (EditText) view.findViewById(R.id.ed_company);
        Utils.setEditTextInhibitInputSpeChat(ed_company);
        ed_conn = (TextView) view.findViewById(R.id.ed_conn);
        tv_register = (TextView) view.findViewById(R.id.tv_register);
        layout_consume = view.findViewById(R.id.layout_consume);
        tvConsumeMode = (TextView) view.findViewById(R.id.tv_consume_mode);
        pop = view.findViewById(R.id.layout_consume);

        view.findViewById(R.id.layout_consume).setOnClickListener(this);
        dataBinding.llProvince.setOnClickListener(this);
        dataBinding.llCity.setOnClickListener(this);
        dataBinding.llCounty.setOnClickListener(this);

        try {
            // The first stored ParameterSetting row preselects the consume mode label; if the
            // query throws, bind is skipped and the label keeps whatever text the layout gives it.
            dbManager = x.getDb(DBManager.daoConfig);
            parameterSetting = dbManager.findFirst(ParameterSetting.class);
            bind();
        } catch (DbException e) {
            e.printStackTrace();
        }

        initDialogData();
        tv_register.setOnClickListener(this);
        // Applies an address that was chosen before this view was created.
        if (addressBean != null) {
            dataBinding.tvProvince.setText(Utils.getContent(addressBean.province));
            dataBinding.tvCity.setText(Utils.getContent(addressBean.city));
            dataBinding.tvCounty.setText(Utils.getContent(addressBean.district));
        }
    }

    /**
     * 初始化消费模式地数据
     */
    private void initDialogData() {
        // The list holds two fixed entries with ids "0" (seated) and "1" (no seat); the chosen id
        // becomes the consume mode sent as ordermode.
        consumeDialog = new ListDialog(getActivity());
        consumeDialog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getData().get(position);
                if (o instanceof ParameterSettingActivity.Bean) {
                    // With no stored row a new ParameterSetting is made; it is only kept in memory
                    // here, since this class never writes it back to the database.
                    if (parameterSetting == null) {
                        parameterSetting = new ParameterSetting();
                    }
                    parameterSetting.setConsumeMode(Integer.parseInt(Utils.getContentZ((((ParameterSettingActivity.Bean) o).id))));
                    bind();
                }
                consumeDialog.dismiss();
            }
        });
        consumeDatas = new ArrayList<>();
        consumeDatas.add(new ParameterSettingActivity.Bean("0", "有座模式|选座-点单-结账"));
        consumeDatas.add(new ParameterSettingActivity.Bean("1", "无座模式|点单-结账"));
        consumeDialog.setDatas(consumeDatas);
    }

    /**
     * A null setting or mode 0 shows the seated text; any other mode value shows the no-seat text.
     */
    private void bind() {
        if (parameterSetting == null) {
            tvConsumeMode.setText("有座模式|选座-点单-结账");

        } else {
            tvConsumeMode.setText(parameterSetting.getConsumeMode() == 0 ? "有座模式|选座-点单-结账" : "无座模式|点单-结账");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_consume:
                // The dialog offset is the bottom of the consume row plus the top of the
                // activity's view pager, so the list opens just under that row.
                int height = dataBinding.pop.getBottom() + mContext.getVp().getTop();
                consumeDialog.show(height);
                break;
            case R.id.tv_register:
                checkRegisterData();
                break;
            case R.id.ll_Province:
                // Province lists are fetched with PID "1", city lists with the chosen provinceID
                // and county lists with the chosen cityID.
                pid = "1";
                currentAddressFlag = FLAG_PRIVINCE;
                requestAddress(pid, 1);
                break;
            case R.id.ll_City:
                pid = provinceID;
                currentAddressFlag = FLAG_CITY;
                requestAddress(pid, 2);
                break;
            case R.id.ll_County:
                pid = cityID;
                currentAddressFlag = FLAG_DISTRICT;
                requestAddress(pid, 3);
                break;
        }
    }

    /**
     * The values only matter as three distinct markers compared against currentAddressFlag in the
     * dialog callback.
     */
    final int FLAG_PRIVINCE = 132423434;
    final int FLAG_CITY = 132423435;
    final int FLAG_DISTRICT = 132423436;
    int currentAddressFlag = FLAG_PRIVINCE;

    /**
     * type picks the interface code; for type 2 a province must be chosen and for type 3 both
     * province and city, otherwise a toast is shown and nothing is sent. The reply arrives in
     * onSuccess under flag 100003.
     */
    private void requestAddress(String pid, int type) {
        HashMap<String, String> params = new HashMap<>();
        switch (type) {
            case 1:
                params.put("InterfaceCode", "50102010101");
                break;
            case 2:
                params.put("InterfaceCode", "50102010102");
                if (TextUtils.isEmpty(provinceID)) {
                    Utils.toast("请先选择好省份");
                    return;
                }
                break;
            case 3:
                params.put("InterfaceCode", "50102010103");
                if (TextUtils.isEmpty(provinceID) || TextUtils.isEmpty(cityID)) {
                    Utils.toast("请先选择好省份和城市");
                    return;
                }
                break;
        }
        params.put("PID", pid);
        XUitlsHttp.http().post(params, this, this, 100003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request code 25123 is read, storing the serialized "result"
        // extra.
        if (resultCode == getActivity().RESULT_OK && requestCode == 25123) {
            hyBean = (HyBean) data.getSerializableExtra("result");
        }
    }

    //检测注册参数
    private void checkRegisterData() {
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(ed_company.getText().toString()))) {
            Toast.makeText(getActivity(), "请输入商家名称", Toast.LENGTH_SHORT).show();
            return;
        }
        requestRegister();
    }

    //请求注册
    private void requestRegister() {
        // A LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "50101002");
        params.put("mobileno", Utils.getContent(mobile));
        params.put("companyname", Utils.getContent(ed_company));
        params.put("linker", Utils.getContent(ed_conn));
        params.put("phoneno", Utils.getContent(mobile));
        params.put("errorcode", "");
        params.put("verifycode", Utils.getContent(check));
        // The password is sent as the MD5 of the text from the first step, never as plain text.
        params.put("password", MD5.getMD5(Utils.getContent(pwd)));
        params.put("shareauthcode", "");
        params.put("regversion", "1.0");
        // Without a setting the order mode is "0"; otherwise the consume mode is turned into its
        // string, for example 1 gives "1".
        params.put("ordermode", parameterSetting == null ? "0" : Utils.getContent(Integer.valueOf(parameterSetting.getConsumeMode())));
        params.put("ProvinceId", Utils.getContent(provinceID));
        params.put("CityId", Utils.getContent(cityID));
        params.put("DistRictId", Utils.getContent(countyID));
        params.put("Address", Utils.getContent(dataBinding.etAddress.getText().toString()));
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    public void setInfo(String mobile, String pwd, String check) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.check = check;
    }

    @Override
    public void onSuccess(String response, int flag) {
        // On a failed reply only the server message is shown. On success flag 100001 moves on with
        // the fixed login name "boss", and flag 100003 fills a list dialog.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        if (httpBean.success) {
            switch (flag) {
                case 100001:
                    Utils.toast(httpBean.message);
                    mContext.secondNext(mobile, "boss", pwd);
                    break;
                case 100003:
                    try {
                        // The names and IDs from "List" are stored in two arrays under the same
                        // index, so position i in the dialog maps to addressID[i]; a parse error
                        // is only logged and no dialog appears.
                        JSONObject jO = new JSONObject(httpBean.content);
                        JSONArray jA = jO.getJSONArray("List");
                        String[] str = new String[jA.length()];
                        addressID = new String[jA.length()];
                        for (int i = 0; i < jA.length(); i++) {
                            JSONObject jsonObject = jA.getJSONObject(i);
                            str[i] = jsonObject.getString("NAME");
                            addressID[i] = jsonObject.getString("ID");
                        }
                        showAddressDialog(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            Utils.toast(httpBean.message);
        }
    }

    /**
     * addressID is replaced by every address reply; the chosen IDs start as null until a pick is
     * made.
     */
    String addressID[] = null, provinceID, cityID, countyID, pid = "1";
    DbManager dbManager;

    @Override
    public void onFail(Object error, int flag) {
        Toast.makeText(mContext, error.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Picking a province clears the city and county choices, enables the city label and disables
     * the county label; picking a city clears only the county. For example, choosing a new
     * province after a city and county were set resets cityID and countyID to "".
     */
    void showAddressDialog(String address[]) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择");
        builder.setItems(address, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (currentAddressFlag == FLAG_PRIVINCE) {
                    dataBinding.tvProvince.setText(address[which]);
                    provinceID = addressID[which];
                    dataBinding.tvCity.setEnabled(true);
                    dataBinding.tvCity.setText("");
                    cityID = "";
                    dataBinding.tvCounty.setText("");
                    countyID = "";
                    dataBinding.tvCounty.setEnabled(false);
                } else if (currentAddressFlag == FLAG_CITY) {
                    dataBinding.tvCity.setText(address[which]);
                    cityID = addressID[which];
                    dataBinding.tvCounty.setText("");
                    dataBinding.tvCounty.setEnabled(true);
                    countyID = "";
                } else if (currentAddressFlag == FLAG_DISTRICT) {
                    dataBinding.tvCounty.setText(address[which]);
                    // The county ID is only taken when the index is inside addressID.
                    if (addressID.length > which)
                        countyID = addressID[which];
                }
            }
        });
        // The positive button is labelled as cancel and has no listener, so it only closes the
        // dialog.
        builder.setPositiveButton("取消", null);
        builder.create().show();
    }

    /**
     * Only the three labels are filled; provinceID, cityID and countyID are left unchanged, so the
     * register request still sends whatever IDs the pickers set.
     */
    @Override
    public void onItemClick(RegisterActivity.AddressBean item) {
        addressBean = item;
        //获取地址信息，并直接填写上去
        if (dataBinding != null) {
            dataBinding.tvProvince.setText(Utils.getContent(item.province));
            dataBinding.tvCity.setText(Utils.getContent(item.city));
            dataBinding.tvCounty.setText(Utils.getContent(item.district));
        }
    }
}
