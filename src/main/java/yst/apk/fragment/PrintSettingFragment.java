/*
 * Printer settings screen: it shows the Bluetooth printer state, edits the receipt title and
 * footnote, toggles receipt fields and auto-print, and prints a test receipt. All settings live in
 * the ConfigurablePrinterField held by SingletonPattern, and every edit writes straight into that
 * shared object with no separate save step. onViewCreated binds the view, fills in defaults,
 * builds the adapter and the sample receipt, and then registers with EventBus. onEvent refreshes
 * the connection and switch state, and onDestroyView unregisters. A test print rebuilds the sample
 * receipt with handMessage and sends it to the shared printer through printData; a Handler
 * re-enables the test button three seconds later.
 */
package yst.apk.fragment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.wode.PrintNewActivity;
import yst.apk.adapter.wode.PrinterSettingAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.ActivityPrintSettingBinding;
import yst.apk.dialog.EditSignDialog;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.ConfigurableBean;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.javabean.wode.PrinterField;
import yst.apk.utils.BitmapTool;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.PrintUtils;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

/**
 * 打印机设置
 */

public class PrintSettingFragment extends BaseFragment implements View.OnClickListener {

    private View layout;
    private ActivityPrintSettingBinding dataBinding;
    private ConfigurablePrinterField configurablePrinterField;
    private PopupWindow tipsPop;
    private EditSignDialog dialog;
    private PrinterSettingAdapter adapter;
    private List<ConfigurableBean> datas;
    private NotesConfigurationBean bean;
    private Bitmap bitmap;
    private Handler testPrintHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is cached across view recreations. On reuse it is first removed from
        // its old parent, because a view can have only one parent and adding it again would throw
        // IllegalStateException.
        if (layout == null) {
            layout = inflater.inflate(R.layout.activity_print_setting, container, false);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null)
                parent.removeView(layout);
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding = DataBindingUtil.bind(view);
        configurablePrinterField = SingletonPattern.getInstance().getConfigurablePrinterField();

        // The Handler uses the looper of the creating thread, here the main thread. Message 444 is
        // sent with a 3000 ms delay after each test print, so the test button stays disabled for
        // three seconds.
        testPrintHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 444){
                    dataBinding.tvPrintTest.setEnabled(true);
                }
            }
        };

        dataBinding.setListener(this);
        // The test-print row is shown only while the shared printer reports a connection, and the
        // device name is filled in then.
        if (SingletonPattern.getInstance().getPrinter().isConnect()) {
            dataBinding.layoutPrintTest.setVisibility(View.VISIBLE);
            dataBinding.tvSelectPrinter.setText(Utils.getContent(SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getName()));
        } else {
            dataBinding.layoutPrintTest.setVisibility(View.GONE);
        }
        // An empty title falls back to the company name from the login info, and an empty footnote
        // to a fixed thank-you line. Both are written back into the shared config, not only shown
        // on screen.
        if (TextUtils.isEmpty(Utils.getContent(configurablePrinterField.getTitle()))) {
            configurablePrinterField.setTitle(Utils.getContent(SYSBeanStore.loginInfo.getCompanyName()));
        }
        if (TextUtils.isEmpty(Utils.getContent(configurablePrinterField.getFootnote()))) {
            configurablePrinterField.setFootnote("谢谢惠顾，欢迎下次光临！");
        }
        dataBinding.tvFootnote.setText(Utils.getContent(configurablePrinterField.getFootnote()));
        dataBinding.tvTitle.setText(Utils.getContent(configurablePrinterField.getTitle()));
        // These calls run after configurablePrinterField is fetched above, because each of them
        // reads from it.
        initSwitchState();
        initView();
        handMessage();
        // Registration happens on every view creation, once the binding exists (a sticky event is
        // delivered at once), and is undone in onDestroyView, so each register is paired with
        // exactly one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // The adapter gets the config's own PrinterField list, so flipping isCheck in the listener
        // changes the shared configuration directly.
        adapter = new PrinterSettingAdapter(configurablePrinterField.getPrinterFields(), getContext());
        adapter.setOnItemClickListener(new OnItemClickListener<PrinterField>() {
            @Override
            public void onItemClick(PrinterField bean) {
                // When loginInfo.isTy() is true, the toggle is refused with a toast and the field
                // stays unchanged.
                if (SYSBeanStore.loginInfo.isTy()) {
                    Utils.toast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }
                bean.setCheck(!bean.isCheck());
            }
        });
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycler.setAdapter(adapter);
    }

    /**
     * The switch's selected state mirrors isAutoPrint. It is re-read after each toggle and when
     * event type 65553 arrives.
     */
    private void initSwitchState() {
        // 初始化开关状态
        dataBinding.switchTv.setSelected(configurablePrinterField.isAutoPrint());
    }


    /**
     * Sticky, so an event posted before registration is still delivered once this fragment
     * registers in onViewCreated.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventBusMessage event) {
        // Events are told apart by their numeric type, and any type not listed is ignored. Because
        // the subscription is sticky, the last posted event is handled as soon as the fragment
        // registers.
        switch (event.getType()) {
            // 刷新打印机连接状态
            case 34952:
                if (SingletonPattern.getInstance().getPrinter().isConnect()) {
                    dataBinding.connectPrintTv.setText("打印机已连接");
                    dataBinding.layoutPrintTest.setVisibility(View.VISIBLE);
                    dataBinding.tvSelectPrinter.setText(SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getName());
                } else {
                    dataBinding.connectPrintTv.setText("打印机未连接");
                    dataBinding.layoutPrintTest.setVisibility(View.GONE);
                    dataBinding.tvSelectPrinter.setText("请选择打印机");
                }
                break;
            // 刷新自动打印小票
            case 65553:
                initSwitchState();
                break;
        }
    }

    /**
     * Builds the sample receipt used by the test print. If the field list is null it returns
     * early, and datas, bean and bitmap keep their previous values.
     */
    private void handMessage() {
        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
        if (printerFields == null) {
            return;
        }
        datas = new ArrayList<>();

        // The shop name falls back to a fixed sample name when the title is empty or equals the
        // placeholder "默认取商家名称".
        datas.add(new ConfigurableBean("商家名称", TextUtils.isEmpty(configurablePrinterField.getTitle()) || configurablePrinterField.getTitle().equals("默认取商家名称") ? "活泉养生会所" : configurablePrinterField.getTitle(), true));
        datas.add(new ConfigurableBean("小标题", "天河城店_充值小票", true));
        datas.add(new ConfigurableBean("充值单号", "20182023S000", true));
        datas.add(new ConfigurableBean("充值日期", "2017-3-25 10:00", true));
        // Visibility flags are read from fixed positions 1, 2, 4 and 6 to 9 of the field list, so
        // the list needs at least ten entries or get throws. The first four lines and the footnote
        // are always shown.
        datas.add(new ConfigurableBean("收银员", "李小龙", printerFields.get(4).isCheck()));
        datas.add(new ConfigurableBean("会员卡号", "000001", printerFields.get(6).isCheck()));
        datas.add(new ConfigurableBean("会员姓名", "小明明", printerFields.get(7).isCheck()));
        datas.add(new ConfigurableBean("储值余额", "1200", printerFields.get(8).isCheck()));
        datas.add(new ConfigurableBean("积分", "100/1000", printerFields.get(9).isCheck()));
        datas.add(new ConfigurableBean("联系电话", "020-816688888", printerFields.get(1).isCheck()));
        datas.add(new ConfigurableBean("联系地址", "珠江新城", printerFields.get(2).isCheck()));
        datas.add(new ConfigurableBean("注脚", configurablePrinterField.getFootnote(), true));

        bean = new NotesConfigurationBean();
        bean.setGOODSNAME("洗剪吹");
        bean.setADDQTY("10");
        bean.setADDSUMMONEY("1000");
        bean.setCURRQTY("10");
        bean.setINVALIDDATE("2017-2-26");
        bean.setPAYTYPENAME("现金");
        // Bill type 2 matches the type 2 that onClick passes to printData for the test print.
        bean.setBILLTYPE(2);

        try {
            // Makes a 260x260 QR code. On WriterException, bitmap keeps its earlier value (null on
            // the first run) and the receipt is still built.
            bitmap = BitmapTool.getQrCodeImage(260, 260, "你的名字");
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    private void printData(List<ConfigurableBean> datas, NotesConfigurationBean bean, int type, Bitmap bitmap) {
        // The checked flag at position 3 decides whether the QR image and its text are printed.
        // When it is off, a null bitmap and an empty string are sent, whatever bitmap was passed
        // in.
        if (configurablePrinterField.getPrinterFields().get(3).isCheck()) {
            SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, bean, type, bitmap, "你的名字"));
        } else {
            SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, bean, type, null, ""));
        }
    }

    private void showTipsDialog() {
        tipsPop = new PopupWindow(getContext());
        // Dims the activity window to alpha 0.8. The dismiss listener restores alpha 1, so closing
        // by an outside touch also brings back full brightness.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        Drawable drawable = getResources().getDrawable(R.drawable.popupwindow_bg);
        tipsPop.setBackgroundDrawable(drawable);
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_popupwindow_step, null);
        TextView tvTip1 = (TextView) view.findViewById(R.id.tv1);
        TextView tvTip2 = (TextView) view.findViewById(R.id.tv2);
        tvTip2.setVisibility(View.GONE);
        tvTip1.setText("启用之后默认勾选打印小票功能，如果没有蓝牙打印机则不要启用此项");
        tipsPop.setContentView(view);
        tipsPop.showAsDropDown(dataBinding.layout, 0, 0);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the host activity's window attributes, so the fragment must be attached when
        // this runs, or getActivity() returns null.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 显示提示文字
            case R.id.iv_Tips:
                showTipsDialog();
                break;

            // 选择打印机
            case R.id.layout_select_print:
                startActivity(new Intent(getContext(), PrintNewActivity.class));
                break;

            // 设置商家名称
            case R.id.tv_title:
                // The dialog is kept in a field because the later tv_sure_jf click reads its type
                // and result. Passing this as the listener sends the dialog's confirm click back
                // to this onClick.
                dialog = new EditSignDialog(getContext(), R.style.dialog_custom, this, Utils.getContent(dataBinding.tvTitle.getText().toString()));
                dialog.show();
                break;

            // 设置注脚
            case R.id.tv_footnote:
                dialog = new EditSignDialog(getContext(), R.style.dialog_custom, this, Utils.getContent(dataBinding.tvFootnote.getText().toString()), 1);
                dialog.show();
                break;

            // 修改注脚或标题
            case R.id.tv_sure_jf:
                // Type 1 is set only by the footnote dialog, so any other type updates the title.
                // This branch assumes a dialog was opened first and the field is set.
                if (dialog.getType() != 1) {
                    dataBinding.tvTitle.setText(dialog.getResult());
                    configurablePrinterField.setTitle(dialog.getResult());
                } else {
                    dataBinding.tvFootnote.setText(dialog.getResult());
                    configurablePrinterField.setFootnote(dialog.getResult());
                }
                dialog.dismiss();
                break;

            // 打印测试
            case R.id.tv_print_test:
                if(!SingletonPattern.getInstance().getPrinter().isConnect()){
                    Utils.toast("打印机未连接，请先连接打印机再进行尝试");
                    return;
                }
                // The button is disabled before printing, and message 444 turns it back on after
                // 3000 ms, so repeated taps cannot send overlapping test prints.
                dataBinding.tvPrintTest.setEnabled(false);
                testPrintHandler.sendEmptyMessageDelayed(444, 3000);
                Utils.toast("打印成功");

                // handMessage is run again so the test receipt reflects the current field flags
                // and footnote rather than the values from view creation.
                handMessage();
                if (configurablePrinterField.getPrinterFields().get(3).isCheck()) {
                    printData(datas, bean, 2, bitmap);
                } else {
                    printData(datas, bean, 2, null);
                }
                break;

            // 自动打印小票开关
            case R.id.switch_tv:
                // The auto-print toggle is refused for isTy accounts and while the net print
                // setting reports it is started. Otherwise the flag is flipped in the shared
                // config and the switch is redrawn.
                if (SYSBeanStore.loginInfo.isTy()) {
                    Utils.toast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }

                if (SingletonPattern.getInstance().getNetPrintBean().isStart()) {
                    Utils.toast("您已开启厨打，不可设置自动打印小票");
                    return;
                }
                configurablePrinterField.setAutoPrint(!configurablePrinterField.isAutoPrint());
                initSwitchState();
                break;

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
