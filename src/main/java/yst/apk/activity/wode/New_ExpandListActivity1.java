/*
 * Lets the user tick permission modules for a user account, split into four fixed groups: a left
 * list of groups and a grid of the selected group's modules. onCreate reads the account and any
 * earlier selection from the intent, wires both adapters and sends the single request. onSuccess
 * hands request 100001 to responseData1, which parses the module list and runs setData to build
 * the groups. Tapping a group (onItemBack) swaps the grid's contents, and onBack1 refreshes that
 * group's tick count. The confirm button returns every ticked module to the caller.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.wode.GridAdapter1;
import yst.apk.adapter.wode.QXBeanAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.sysbean.SYSQXIndexBean;
import yst.apk.javabean.wode.QXBean;
import yst.apk.javabean.wode.UserManagerBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.QXMaps;
import yst.apk.wight.XListView;

public class New_ExpandListActivity1 extends BaseActivity
        implements QXBeanAdapter.OnItemClickBack, NetCallBack, GridAdapter1.onItemBack {

    private XListView lv;
    /**
     * Group headers. Index i here pairs with index i in childBeans, which the count loop in
     * setData and onBack1 both rely on.
     */
    private List<QXBean> parentBeans = new LinkedList<>();
    private List<List<QXBean>> childBeans = new LinkedList<>();
    private QXBeanAdapter qxLeftAdapter;
    private GridAdapter1 adapter;
    private UserManagerBean userBean;
    /**
     * Every module returned by the server, parsed in responseData1.
     */
    private List<QXBean> qxList;
    /**
     * An earlier selection passed in by the caller. It is null when no "qxList" extra was sent,
     * which changes how setData decides the ticks.
     */
    private List<QXBean> qxBeans;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_expand1);
        setTitle("权限设置");
        userBean = (UserManagerBean) getIntent().getSerializableExtra("UserManagerBean");
        qxBeans = (List<QXBean>) getIntent().getSerializableExtra("qxList");
        lv = (XListView) findViewById(R.id.lv_left);
        gridView = (GridView) findViewById(R.id.gridView);
        qxLeftAdapter = new QXBeanAdapter(this);
        qxLeftAdapter.setBack(this);
        lv.setAdapter(qxLeftAdapter);
        lv.setPullRefreshEnable(false);
        lv.setPullLoadEnable(false);

        adapter = new GridAdapter1(this);
        gridView.setAdapter(adapter);
        adapter.setBack(this);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        findViewById(R.id.btn_all).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all:
                // Ticks everything in the grid, then onBack1 recounts the current group so its
                // header number matches.
                adapter.setAllCheck();
                onBack1();
                break;
            case R.id.btn_sure:
                Intent data = new Intent();
                // Collects the ticked modules from all four groups. getBackData builds an
                // ArrayList, so the Serializable cast holds.
                data.putExtra("QXBean", (Serializable) getBackData());
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }


    @Override
    public void requestData1() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "50101019");
        // With no account passed in, an empty UserID is sent.
        linkedHashMap.put("UserID", userBean == null ? "" : userBean.getUSERID());
        linkedHashMap.put("List", "");
        linkedHashMap.put("ShopList", "");
        // onSuccess matches request number 100001 to route the reply to responseData1.
        XUitlsHttp.http().post(linkedHashMap, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        if (httpBean.success) {
            JSONObject object = (JSONObject) JSONObject.parseObject(httpBean.content);
            qxList = JSON.parseArray(object.get("List").toString(), QXBean.class);
            // A null or empty "List" skips setData, so both views stay empty.
            if (qxList != null && qxList.size() > 0) {
                setData();
            }
        }
    }

    //添加分组及子列表数据
    private void setData() {

        // setData appends to parentBeans and childBeans without clearing them, so a second run
        // would add four more groups. Only the first header gets true as its second constructor
        // argument.
        parentBeans.add(new QXBean("店铺管理", true));
        parentBeans.add(new QXBean("营销管理", false));
        parentBeans.add(new QXBean("营业设置", false));
        parentBeans.add(new QXBean("报表查询", false));


        List<QXBean> dpList = new ArrayList<>();
        List<QXBean> yxList = new ArrayList<>();
        List<QXBean> yysList = new ArrayList<>();
        List<QXBean> bbList = new ArrayList<>();

        QXMaps.getMaps();
        for (int i = 0; i < qxList.size(); i++) {
            // A module goes into every group whose map holds its MODULEID. Each match overwrites
            // its position with that map's entry, so a module found in several maps keeps the last
            // one's position.
            if (QXMaps.getDpglMaps().containsKey(qxList.get(i).getMODULEID())) {
                SYSQXIndexBean bean = (SYSQXIndexBean) QXMaps.getDpglMaps().get(qxList.get(i).getMODULEID());
                qxList.get(i).setPosition(bean.getPosition());
                dpList.add(qxList.get(i));
            }
            if (QXMaps.getYxglMaps().containsKey(qxList.get(i).getMODULEID())) {
                SYSQXIndexBean bean = (SYSQXIndexBean) QXMaps.getYxglMaps().get(qxList.get(i).getMODULEID());
                qxList.get(i).setPosition(bean.getPosition());
                yxList.add(qxList.get(i));
            }
            if (QXMaps.getYyszMaps().containsKey(qxList.get(i).getMODULEID())) {
                SYSQXIndexBean bean = (SYSQXIndexBean) QXMaps.getYyszMaps().get(qxList.get(i).getMODULEID());
                qxList.get(i).setPosition(bean.getPosition());
                yysList.add(qxList.get(i));
            }
            if (QXMaps.getBbcxMaps().containsKey(qxList.get(i).getMODULEID())) {
                SYSQXIndexBean bean = (SYSQXIndexBean) QXMaps.getBbcxMaps().get(qxList.get(i).getMODULEID());
                qxList.get(i).setPosition(bean.getPosition());
                bbList.add(qxList.get(i));
            }

            //判断是否有权限
            if (qxBeans != null) {
                for (int i1 = 0; i1 < qxBeans.size(); i1++) {
                    if (qxList.get(i).getMODULEID().equals(qxBeans.get(i1).getMODULEID())) {
                        qxList.get(i).setCheck(qxBeans.get(i1).isCheck());
                    }
                }
            } else {
                if (!qxList.get(i).getISPURVIEW().equals("0")) {
                    qxList.get(i).setCheck(true);
                }
            }
        }

        // Collections.sort uses QXBean's natural ordering. The lists are added to childBeans in
        // the same order as the headers above.
        Collections.sort(dpList);
        Collections.sort(yxList);
        Collections.sort(yysList);
        Collections.sort(bbList);
        childBeans.add(dpList);
        childBeans.add(yxList);
        childBeans.add(yysList);
        childBeans.add(bbList);

        for (int i = 0; i < parentBeans.size(); i++) {
            // Each header holds the number of ticked modules in its group; for example, 3 of 7
            // ticked gives countNum 3.
            parentBeans.get(i).setCountNum(getCheckedNum(childBeans.get(i)));
        }

        qxLeftAdapter.addData(parentBeans);
        qxLeftAdapter.notifyDataSetChanged();

        // The grid starts on the first group.
        adapter.addData(childBeans.get(0));
        adapter.notifyDataSetChanged();

    }

    /**
     * Walks the groups in header order and collects the ticked modules. A module held by two
     * groups is added twice.
     */
    private List<QXBean> getBackData() {
        List<QXBean> beans = new ArrayList<>();

        for (List<QXBean> temp : childBeans) {
            for (int i = 0; i < temp.size(); i++) {
                QXBean bean = temp.get(i);
                if (bean.isCheck()) {
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Counts the ticked entries; an empty list gives 0.
     */
    private int getCheckedNum(List<QXBean> temp) {
        int num = 0;

        for (int i = 0; i < temp.size(); i++) {
            QXBean bean = temp.get(i);
            if (bean.isCheck())
                num++;
        }
        return num;
    }


    @Override
    public void onItemBack(View itemView) {

        QXBean bean = (QXBean) itemView.getTag();
        // The tapped row's tag bean carries its group index in position. A value of -1 leaves the
        // grid as is; any other value must be 0 to 3 to index childBeans.
        if (bean.getPosition() != -1) {
            // Clears the grid first so only the tapped group's modules show.
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(childBeans.get(bean.getPosition()));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBack1() {//计算ListView每行的值
        // Uses the adapter's current group as an index into childBeans, which stays empty until
        // setData has run.
        if (childBeans.isEmpty()) {
            return;
        }
        QXBean bean = qxLeftAdapter.getCurrentBean();
        // Recounts the ticks in the group at the current bean's position and writes that number
        // back to its header.
        int num = getCheckedNum(childBeans.get(bean.getPosition()));
        qxLeftAdapter.setCurrentNum(num);
        qxLeftAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSuccess(String result, int requestNo) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Only request 100001 is routed; other numbers are ignored.
        if (requestNo == 100001) {
            responseData1(bean);
        }
    }

    @Override
    public void onFail(Object result, int requestNo) {

    }


}
