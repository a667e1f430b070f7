package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import yst.apk.R;
import yst.apk.base.BaseActivity;

/**
 * 短信模板: the kinds of template; a kind opens MessageSendSelectActivity with its number (1 to 9, the kinds it
 * holds texts for), which closes this screen when a text is picked.
 */
public class SelectMessageTemplateActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Order matters: position + 1 is the number sent to MessageSendSelectActivity, so 歇业通知 is 1
     * and 积分兑换 is 9.
     */
    private static final String[] KINDS = {"歇业通知", "新品上架", "欢迎入会", "节日休息", "周末问候", "生日祝福", "优惠券", "促销活动", "积分兑换"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_select_message_template);
        setTitle("短信模板");
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, KINDS));
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageSendSelectActivity.start(this, KINDS[position], position + 1);
    }
}
