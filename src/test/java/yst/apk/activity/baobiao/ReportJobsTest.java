package yst.apk.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.adapter.base.MyNewFragmentAdapter;
import yst.apk.fragment.headpage.Fragment_Report_Query;

/** The report jobs I1-I11, opened as the report tab (Fragment_Report_Query) opens them, over records the app made. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    private ShopTestSupport s;
    private ReportRecords r;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        r = new ReportRecords(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The report that the report tab's entry opens (ll_bb1..8: types 0-7), once its shop list has come. */
    static ReportFormsActivity open(int entry) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment_Report_Query()).commitNow();
        int[] ids = {R.id.ll_bb1, R.id.ll_bb2, R.id.ll_bb3, R.id.ll_bb4, R.id.ll_bb5, R.id.ll_bb6, R.id.ll_bb7, R.id.ll_bb8};
        host.findViewById(ids[entry - 1]).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportFormsActivity.class.getName(), next.getComponent().getClassName());
        ReportFormsActivity a = ReportRecords.launch(ReportFormsActivity.class, next);
        ShopTestSupport.idleUntil(() -> a.findViewById(R.id.pager) != null && ((ViewPager) a.findViewById(R.id.pager)).getAdapter() != null
                || a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return a;
    }

    static Fragment page(ReportFormsActivity a, int i) {
        return ((MyNewFragmentAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(i);
    }

    /** The texts of the page's list, row by row, once the list shows the text. */
    static String list(View page, String waitFor) {
        RecyclerView list = page.findViewById(R.id.recycler);
        ShopTestSupport.idleUntil(() -> all(list).contains(waitFor));
        return all(list);
    }

    static String all(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            sb.append(ReportRecords.row(list, i)).append('|');
        }
        return sb.toString();
    }

    @Test
    public void i2_businessOverviewAddsUpTodaysBills() {
        String rice = r.goods("米饭", "8", "3", "主食"), chicken = r.goods("宫保鸡丁", "15", "6", "热菜");
        String vip = r.member("王五", "13800000001"), wx = r.payType("微信");
        r.bill("", "2", ReportRecords.cash(), chicken, "15", "2", rice, "8", "1");
        r.bill(vip, "3", wx, chicken, "15", "1");
        ReportFormsActivity a = open(1);
        String today = list(page(a, 0).getView(), "宫保鸡丁");
        System.out.println(today);
        assertTrue(today, today.contains("2 单数 4 数量 5 人数 10.6 人均 32 毛利"));
    }
}
