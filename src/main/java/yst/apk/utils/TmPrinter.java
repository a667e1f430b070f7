/*
 * Drives a Bluetooth label printer through MyApplication.binder. connectDevice opens the port,
 * then listenerConnectState switches on automatic status return and starts reading, and a failed
 * read resets the connection state. handle takes each item in a map and, for each copy, builds a
 * TSC command list from the SignBean and TmPrinterField settings held by SingletonPattern. That
 * list holds the label size, gap and clear commands, the text lines and the barcode, then cut and
 * print. isConnect and bluetoothDevice are changed from the binder callbacks. barX and textX are
 * set by initPrinterState and then read by handPrint for the same label.
 */
package yst.apk.utils;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;
import net.posprinter.utils.DataForSendToPrinterTSC;

import org.greenrobot.eventbus.EventBus;

import yst.apk.base.MyApplication;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.wode.SignBean;
import yst.apk.javabean.wode.TmPrinterField;

/**
 * 标签打印机
 */
public class TmPrinter {
    private volatile boolean isConnect; //是否已连接
    private BluetoothDevice bluetoothDevice; //蓝牙设备
    private int barX; //打印条形码所设置的横坐标
    private int textX; //打印文本所设置的横坐标


    /**
     * 具备过滤重复连接功能的连接蓝牙打印机
     */
    public void connectDevice(final BluetoothDevice bluetoothDevice,final OnPrinterStateReturn onPrinterStateReturn){
        // A repeat request for the stored device's address ends here with a toast, and the
        // callback is not invoked in that case.
        if (this.bluetoothDevice != null && Utils.getContent(this.bluetoothDevice.getAddress()).equals(bluetoothDevice.getAddress())) {
            Utils.toast("已连接当前打印机");
            return;
        }
        MyApplication.binder.connectBtPort(bluetoothDevice.getAddress(),
                new UiExecute() {
                    @Override
                    public void onsucess() {
                        SingletonPattern.getInstance().getPrinter().clear();
                        Utils.toast("连接成功");
                        // State is recorded before the listener starts and before the callback, so
                        // the callback at 561 reports true.
                        changeState(bluetoothDevice,true);
                        listenerConnectState();
                        //返回当前连接状态
                        if(onPrinterStateReturn!=null){
                            onPrinterStateReturn.onPrinterStateResult(isConnect);
                        }
                    }
                    @Override
                    public void onfailed() {
                        // Clearing the device on failure means a retry to the same address is not
                        // filtered out as a duplicate.
                        changeState(null,false);
                        //连接失败
                        if(onPrinterStateReturn!=null){
                            onPrinterStateReturn.onPrinterStateResult(isConnect);
                        }
                    }

                });
    }

    /**连接后开启打印机状态自动回传，并监听连接断开*/
    private void listenerConnectState(){
        byte[] datacallback = DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f);
        MyApplication.binder.write(datacallback, new UiExecute() {
            @Override
            public void onsucess() {

                //在接受数据的地方启动线程
                MyApplication.binder.acceptdatafromprinter(new UiExecute() {
                    @Override
                    public void onsucess() {

                    }

                    @Override
                    public void onfailed() {
                        Utils.toast("连接已断开");
                        changeState(null,false);
                    }
                });
            }

            @Override
            public void onfailed() {
                changeState(null,false);
            }
        });
    }

    /**
     * Disconnects only when the binder reports a live link; otherwise isConnect and
     * bluetoothDevice are left unchanged.
     */
    public void disConnectDevice(){
        checkConnectState(new OnPrinterStateReturn() {
            @Override
            public void onPrinterStateResult(boolean isConnected) {
                if(!isConnected)return;
                MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                    @Override
                    public void onfailed() {

                    }

                    @Override
                    public void onsucess() {
                        changeState(null,false);
                    }
                });
            }
        });
    }

    /**
     * 检测当前的连接状态
     */
    private void checkConnectState(final OnPrinterStateReturn onPrinterStateReturn){
        // Reports the binder's own link check and neither reads nor updates isConnect.
        MyApplication.binder.checkLinkedState(new UiExecute() {
            @Override
            public void onsucess() {
                if(onPrinterStateReturn!=null){
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            @Override
            public void onfailed() {
                if(onPrinterStateReturn!=null){
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    /**处理打印机数据*/
    public void handle(Map<Object,Object> map){
        // Needs SingletonPattern.initConfig to have finished, since getConfigurablePrinterField is
        // null before that.
        int peace=SingletonPattern.getInstance().getConfigurablePrinterField().getPeace();
        List<SignBean> signBeans=SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();
        for(Map.Entry<Object,Object> entry:map.entrySet()){
            // Each entry is printed peace times, each copy with its own command list. For example,
            // three entries with peace 2 give up to six labels.
            for(int i=0;i<peace;i++){
                List<byte[]> content=new ArrayList<>();

                Object data=entry.getValue();
                if(data==null)continue;

                handPrint(32,content,data,signBeans);
            }
        }

        // Posted once after all loops finish, without waiting for any write callback from print.
        EventBus.getDefault().post(new EventBusMessage<>(65545));
    }

        /**
         * row is the vertical step. Each checked field is drawn at y = index*row+10, where index
         * counts only checked fields. With fields 1 and 4 checked, the name is drawn at y=10 and
         * the price at y=42.
         */
        private void handPrint(int row,List<byte[]> content,Object data,List<SignBean> signBeans){
        if(data instanceof SPGLBean1){
            initPrinterState(content,signBeans); //初始化打印机设置

            // size is taken once, while the loop bound rereads the list on each pass.
            int size=SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields().size();
            int index=0;
            // Starting at 1 skips the header row at index 0.
            for(int i=1;i<SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields().size();i++){
                //商品打印可配置项
                TmPrinterField tmPrinterField=SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields().get(i);

                if(tmPrinterField.isCheck()){

                    // Whatever field sits last in the list is printed as a barcode of the
                    // product's BARCODE at barX, whatever its name.
                    if(i==size-1){
                        content.add(DataForSendToPrinterTSC.barCode(barX,index*row+10,"128",96,
                                1,0,2,4,
                                Utils.getContent(((SPGLBean1)data).getBARCODE())));
                    }else{
                        // Only indices 1 to 4 produce text. Any other checked index that is not
                        // last adds nothing but still moves index on, leaving a blank line.
                        switch (i){
                            case 1:
                                //商品名称
                                content.add(DataForSendToPrinterTSC.text(textX,index*row+10,"TSS24.BF2",0,1,1,
                                        tmPrinterField.getValue().replace("商品","")+"："+Utils.getContent(((SPGLBean1)data).getLONGGOODSNAME())));
                                break;
                            case 2:
                                //商品分类
                                content.add(DataForSendToPrinterTSC.text(textX,index*row+10,"TSS24.BF2",0,1,1,
                                        tmPrinterField.getValue().replace("商品","")+"："+Utils.getContent(((SPGLBean1)data).getTYPENAME())));
                                break;
                            case 3:
                                //商品描述
                                content.add(DataForSendToPrinterTSC.text(textX,index*row+10,"TSS24.BF2",0,1,1,
                                        tmPrinterField.getValue().replace("商品","")+"："+Utils.getContent(((SPGLBean1)data).getREMARK())));
                                break;
                            case 4:
                                //商品售价
                                content.add(DataForSendToPrinterTSC.text(textX,index*row+10,"TSS24.BF2",0,1,1,
                                        tmPrinterField.getValue().replace("商品","")+"："+Utils.getContent(((SPGLBean1)data).getPRICE())));
                                break;
                        }
                    }

                    index++;
                }
            }

            // Cut and print(1) close each list, so one list gives one label; extra copies come
            // from the peace loop in handle.
            content.add(DataForSendToPrinterTSC.cut());
            content.add(DataForSendToPrinterTSC.print(1));

            SingletonPattern.getInstance().getTmPrinter().print(content);
        }
    }

    /**初始化打印机布局*/
    private void initPrinterState(List<byte[]> content,List<SignBean> signBeans){
        // The first selected SignBean wins, and later selected ones are ignored.
        SignBean signBean=null;
        if(signBeans!=null){
            for(int i=0;i<signBeans.size();i++){
                if(signBeans.get(i).isSelect()){
                    signBean=signBeans.get(i);
                    break;
                }
            }
        }

        if(signBean!=null){
            String[] temp=signBean.getValue().split("\\*");
            if(temp.length==2){
                // For "40*30", the size is 40 by 30 mm. textX = (int)40.0/14*8 = 2*8 = 16, because
                // the division is integer, and barX = 32. A non-numeric part makes parseDouble
                // throw.
                content.add(DataForSendToPrinterTSC.sizeBymm(Double.parseDouble(temp[0]),Double.parseDouble(temp[1])));
                textX=(int)Double.parseDouble(temp[0])/14*8;
                barX=textX*2;
            }else{
                // A value without exactly one '*' falls back to 40x30 with the same x positions as
                // a 40 mm label.
                textX=16;
                barX=textX*2;
                content.add(DataForSendToPrinterTSC.sizeBymm(40,30));
            }
        }else{
            content.add(DataForSendToPrinterTSC.sizeBymm(40,30));
            textX=16;
            barX=textX*2;
        }

        // Size, gap and clear must come before the drawing commands that handPrint appends after
        // this call.
        content.add(DataForSendToPrinterTSC.gapBymm(1,0));
        content.add(DataForSendToPrinterTSC.cls());
    }

    /**打印数据*/
    private void print(final List<byte[]> content){
        // The toast is shown before the write is attempted, whatever its outcome.
        Utils.toast("打印数据发送成功");
        MyApplication.binder.writeDataByYouself(new UiExecute() {
            @Override
            public void onsucess() {

            }

            @Override
            public void onfailed() {

            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // The binder takes the prepared command list from here when it performs the write.
                return content;
            }
        });
    }

    /**
     * Both values are set together here and in clear, so the device is non-null only while it is
     * marked connected.
     */
    private void changeState(BluetoothDevice bluetoothDevice,boolean flag){
        isConnect=flag;
        this.bluetoothDevice=bluetoothDevice;
    }

    /**返回当前连接结果*/
    public interface OnPrinterStateReturn
    {
        /**
         * Receives isConnect after a connect attempt, or the binder's link check from
         * checkConnectState.
         */
        void onPrinterStateResult(boolean printerState);
    }

    public boolean isConnect() {
        return isConnect;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    /**
     * Resets local state only; unlike disConnectDevice, it sends nothing to the binder.
     */
    public void clear(){
        bluetoothDevice=null;
        isConnect=false;
    }
}
