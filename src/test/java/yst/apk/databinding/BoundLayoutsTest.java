/*
 * Robolectric tests that check generated data-binding classes against their layouts. Binding
 * fields must be the same views found by id, listener variables must reach clicks once bindings
 * execute, included layouts must get their own bindings, and a bean variable must fill an item's
 * text. The refresh-list test passes layout manager, adapter and refresh and load-more listeners
 * as variables and drives the refresh layout on Robolectric's main looper. The last test builds
 * DataBinderMapperImpl by reflection and checks that each layout tag it knows maps to the matching
 * R.layout id and rejects a view carrying another tag.
 */
package yst.apk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yst.apk.R;
import yst.apk.javabean.CouponReceiverBean;

@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up activity whose
     * content it replaces.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void settingsScreenWithToolbarIncludeSendsItsRowsToTheListener() {
        NewActivitySetting1Binding binding = DataBindingUtil.setContentView(activity, R.layout.new_activity_setting1);
        // the included toolbar keeps the id that BaseActivity looks up
        assertTrue(DataBindingUtil.getBinding(activity.findViewById(R.id.toolbar)) instanceof MyToolbarBinding);
        final List<Integer> clicks = new ArrayList<>();
        // Variables reach the views only when bindings execute, so executePendingBindings runs
        // before the clicks; without it the listener would not yet be set.
        binding.setListener(v -> clicks.add(v.getId()));
        binding.executePendingBindings();
        binding.llSystemReset.performClick();
        binding.llTmPrintSet.performClick();
        // The listener receives each clicked view, and the ids arrive in click order.
        assertEquals(List.of(R.id.ll_system_reset, R.id.ll_tm_print_set), clicks);
        // Binding fields are the camel-cased view ids (ll_ShopManage becomes llShopManage) and
        // hold the same view instance.
        assertSame(binding.llShopManage, activity.findViewById(R.id.ll_ShopManage));
    }

    @Test
    public void includedBindingLayoutAndDrawerRootAreBound() {
        ActivityMessageSendBinding send = DataBindingUtil.setContentView(activity, R.layout.activity_message_send);
        // The include's root keeps the id given on the include tag.
        assertEquals(R.id.include, send.include.getRoot().getId());
        assertTrue(activity.findViewById(R.id.toolbar) != null);
        final List<Integer> clicks = new ArrayList<>();
        send.setClickListener(v -> clicks.add(v.getId()));
        send.executePendingBindings();
        send.btnSend.performClick();
        assertEquals(1, clicks.size());

        // Inflated without a parent, the layout's root is the drawer layout itself.
        NewActivityMainBinding main = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.new_activity_main, null, false);
        assertSame(main.getRoot(), main.drawerLayout);
        main.setListener(v -> clicks.add(v.getId()));
        main.executePendingBindings();
        main.llCancelLogin.performClick();
        // clicks already holds the send button's id at index 0, so the main screen's click lands
        // at index 1.
        assertEquals(R.id.ll_cancel_login, (int) clicks.get(1));
        assertSame(main.llPerson, main.ivImageID.getParent());
    }

    @Test
    public void refreshListFillsThroughItsVariablesAndReportsRefreshAndLoadMore() {
        ActivityDeskManagerBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_desk_manager);
        // A minimal two-row adapter, enough to show that the one set through the binding is the
        // one the RecyclerView holds.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("desk " + position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        final List<String> calls = new ArrayList<>();
        binding.setLayoutManager(new LinearLayoutManager(activity));
        binding.setAdapter(adapter);
        // Each listener records its call and ends its refresh or load, so the layout is idle again
        // for the next action.
        binding.setOnRefreshListener((RefreshLayout rl) -> { calls.add("refresh"); rl.finishRefresh(); });
        binding.setOnLoadMoreListener((RefreshLayout rl) -> { calls.add("loadMore"); rl.finishLoadMore(); });
        binding.executePendingBindings();
        assertSame(adapter, binding.recycler.getAdapter());
        assertSame(binding.smartLayout, binding.recycler.getParent());
        // Pending posts run first; assertTrue then requires autoRefresh to report that it started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.smartLayout.autoRefresh());
        // The refresh runs on the main looper, so its time is advanced to let it reach the
        // listener and finish before load more starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        binding.smartLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Each listener was called exactly once, refresh before load more.
        assertEquals(List.of("refresh", "loadMore"), calls);
    }

    @Test
    public void itemShowsTheBeanItIsGiven() {
        // Inflated with no parent and not attached; the binding is used on its own.
        ItemReceiverBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_receiver, null, false);
        CouponReceiverBean bean = new CouponReceiverBean();
        bean.setVIPNAME("Li Lei");
        bean.setMOBILENO("13800000000");
        binding.setBean(bean);
        // The bean's values appear in the text views only after the pending bindings execute.
        binding.executePendingBindings();
        assertEquals("Li Lei", binding.tvName.getText().toString());
        assertEquals("13800000000", binding.tvPhone.getText().toString());
    }

    @Test
    public void mapperTagTableMatchesTheLayoutsAndTheBinders() throws Exception {
        // The mapper is built directly, by reflection, through its declared no-argument
        // constructor.
        Constructor<?> ctor = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
        ctor.setAccessible(true);
        DataBinderMapper mapper = (DataBinderMapper) ctor.newInstance();
        int known = 0;
        for (Field f : R.layout.class.getFields()) {
            // Generated tags have the form layout/<name>_0; getLayoutId gives 0 for a tag the
            // mapper doesn't know, and such layouts are skipped.
            int id = mapper.getLayoutId("layout/" + f.getName() + "_0");
            if (id == 0) {
                continue;
            }
            known++;
            // Each known tag must map to the R.layout value of the same name; a mismatch names the
            // layout.
            assertEquals(f.getName(), f.getInt(null), id);
            View wrong = new View(activity);
            // A view tagged for another layout must make getDataBinder throw
            // IllegalArgumentException naming the expected layout and the tag received; if nothing
            // is thrown, fail names the layout.
            wrong.setTag("layout/other_0");
            try {
                mapper.getDataBinder(null, wrong, id);
                fail(f.getName());
            } catch (IllegalArgumentException e) {
                assertEquals("The tag for " + f.getName() + " is invalid. Received: layout/other_0", e.getMessage());
            }
        }
        // 132 is the number of layouts the mapper knows; adding or removing a bound layout changes
        // it, and activity_check_card has no entry.
        assertEquals(132, known);
        assertEquals(0, mapper.getLayoutId("layout/activity_check_card_0"));
    }
}
