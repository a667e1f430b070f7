/*
 * Shows a list of fixed message templates picked by an integer category from the launching intent,
 * and returns the tapped template to an open MessageSendActivity. start builds the intent, then
 * onCreate reads its extras before initView wires the adapter, layout manager and refresh
 * listeners and calls requestData1 to fill the shared datas list. Pull-to-refresh and load-more
 * both rebuild that same list. A tap looks up open screens through MyActivityManager, closes the
 * template picker, passes the text to the send screen and finishes this one.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.MessageSendSelectAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityMessageSendSelectBinding;
import yst.apk.manager.MyActivityManager;
import yst.apk.net.HttpBean;
import yst.apk.utils.OnItemClickListener;

public class MessageSendSelectActivity extends BaseActivity implements
        OnItemClickListener<String>, OnLoadMoreListener, OnRefreshListener {

    /**
     * Data-binding handle for the layout; it must be set in onCreate before initView, because
     * initView reaches the recycler and smartLayout through it.
     */
    private ActivityMessageSendSelectBinding dataBinding;
    /**
     * Created once in initView and afterwards only cleared and refilled, never reassigned, so
     * every later call works on the instance handed to the adapter.
     */
    private List<String> datas;
    private MessageSendSelectAdapter adapter;
    /**
     * Category read from the intent; -1 when the extra is absent, which matches no case in
     * requestData1 and leaves the list empty.
     */
    private int type= -1;
    private boolean isRefresh=false;
    private String title;


    /**
     * Launch helper; only types 1 to 9 produce templates, and any other value opens an empty list.
     */
    public static void start(Context context,String title,int type) {
        context.startActivity(new Intent(context, MessageSendSelectActivity.class).putExtra("title",title).putExtra("type",type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_send_select);
        // Must be read before initView, since initView calls requestData1, which switches on type.
        type=getIntent().getIntExtra("type",-1);
        title=getIntent().getStringExtra("title");
        initView();
        setTitle("店铺通知");
    }

    private void initView() {
        datas = new ArrayList<>();
        adapter=new MessageSendSelectAdapter(this,datas);
        adapter.setOnItemClickListener(this);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.setAdapter(adapter);
        dataBinding.smartLayout.setOnLoadMoreListener(this);
        dataBinding.smartLayout.setOnRefreshListener(this);

        // Initial load happens here, with no network call, because the templates are built in
        // code.
        requestData1();
    }

    @Override
    public void requestData1() {
        // Clearing first makes repeated calls replace the list instead of appending, so type 2
        // yields four items however often this runs.
        datas.clear();
        // Case 2 adds four entries, case 1 adds two, and cases 3 to 9 add three each.
        switch (type){
            case 1:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续\u5efe业，祝您生活\u6035快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            case 2:
                datas.add("亲！告诉您一个好消息！当季新品上架，现在进店选购即享X折新品优惠！新款新货，不容错过！");
                datas.add("【商铺名称】新货不断，百余新品明日上架，感谢您一直以来的关照与支持，6折放送，还等什么，赶快来抢购吧！");
                datas.add("尊敬的【会员名称】：【商铺名称】百余新品明日上架，想您所想，应有尽有，赶快来抢购吧！");
                datas.add("新品来袭，不容错过！本店刚刚到达今春/夏/秋/冬最新单品，限时X折，手慢无！赶快进店选购吧！");
                break;
            case 3:
                datas.add("感谢在今天这个特别的日子里，等到了你，成为我们VIP中最特别的一个~从此以后，风雨同舟，一路有你~");
                datas.add("亲爱的XXX先生/女士，欢迎加入我们本店的尊贵VIP！我们等您已经很久了~会员积分可享购物优惠哦~");
                datas.add("尊敬的XXX先生/女士，欢迎您成为本店的会员，您的信任是我们继续努力的动力！");
                break;
            case 4:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续\u5efe业，祝您生活\u6035快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            case 5:
                datas.add("工作辛苦，多休息。听听音乐，玩玩游戏。少发脾气，要是无聊，来这happy。周末到了，【商铺名称】祝你事事顺利！");
                datas.add("我们把关心发给彼此，一样的日子一样的心情，周末到来好好休息，提前祝福您周末愉快！");
                datas.add("感谢您一直以来对【商铺名称】的支持与关照，借此周末到来之际，祝您与您的家人周末愉快！");
                break;
            case 6:
                datas.add("今天是您的生日，愿所有的快乐、所有的幸福、所有的温馨、所有的好运围绕在您身边。生日快乐！健康！幸福！");
                datas.add("您好，您有一份包裹待收！送件人是本店全体员工，包裹内是一份真挚的祝福，请注意及时签收，谨祝您：生日快乐！");
                datas.add("轻轻捎给你我的祝福小小言语，浓浓情谊都在这一份真挚的心意永远伴随着你我祝你生日快乐。");
                break;
            case 7:
                datas.add("大量优惠券已在店来客微会员平台发布！欢迎您前来领取，更多优惠请关注店来客微会员平台");
                datas.add("一张X元的优惠券已经发给您了！X月X日至X月X日出示此短信即可使用！限时活动！不可错过！！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日进店即可获得价值30元的代金券，下次购物可以使用，别错过哦！");
                break;
            case 8:
                datas.add("【商铺名称】10月疯狂大放送，价格降至冰点！全场满100减30，满300减100，优惠活动截止X月X日，期待您的光临！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日，本店全场满100减30，满300减100，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
            case 9:
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，本店近期新进一批优质礼品，赶快来兑换回家啦！");
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，非常感谢您一直以来的关照和支持，为您精心准备了礼品，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
        }
        // A single full notify after the switch covers any count, including an empty list for an
        // unknown type.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onItemClick(String item) {
        // The template picker is closed first so that finishing this screen returns to the send
        // screen, not to the picker.
        Activity messageActivity = MyActivityManager.getInstance().getActivityByName(SelectMessageTemplateActivity.class.getName());
        if (messageActivity != null) {
            messageActivity.finish();
        }
        Activity sendActivity = MyActivityManager.getInstance().getActivityByName(MessageSendActivity.class.getName());
        // The instanceof check guards the cast; if no send screen is open, the tapped text goes
        // nowhere, and this screen still finishes.
        if (sendActivity != null && sendActivity instanceof MessageSendActivity) {
            ((MessageSendActivity) sendActivity).dataChanged(item);
        }
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The explicit clear and notify empties the view at once; requestData1 then clears again
        // and refills.
        datas.clear();
        adapter.notifyDataSetChanged();
        requestData1();
        // The refresh indicator stays for about a second even though refilling is synchronous.
        dataBinding.smartLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more rebuilds the same fixed list, because requestData1 clears before refilling, so
        // no new items are appended.
        requestData1();
        dataBinding.smartLayout.finishLoadMore(1000);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
