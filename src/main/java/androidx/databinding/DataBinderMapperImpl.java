/*
 * Turns a layout resource id plus an already inflated root view into the matching binding object,
 * turns a root-view tag string back into a layout id, and turns a small integer id into a variable
 * name. getDataBinder lets the layout id choose a case, uses the view's tag to confirm that the
 * view came from that same layout, and only then constructs the binding around the given view. A
 * layout id with no case returns null, and a tag that is missing or does not match throws.
 * getLayoutId works the other way on tag strings and gives 0 for null or unknown tags, while
 * convertBrIdToString indexes a fixed name table held in a nested class. The mapper keeps no
 * instance state, so every instance gives the same answers.
 */
package androidx.databinding;

import android.view.View;

import yst.apk.R;
import yst.apk.databinding.ActivityAccountDetailsBinding;
import yst.apk.databinding.ActivityBalanceSurplusBinding;
import yst.apk.databinding.ActivityBiaoqianPrintSettingBinding;
import yst.apk.databinding.ActivityBillDetailBinding;
import yst.apk.databinding.ActivityConsumeDetail1Binding;
import yst.apk.databinding.ActivityConsumeDetailBinding;
import yst.apk.databinding.ActivityConsumeIntegralDetailBinding;
import yst.apk.databinding.ActivityCoupondxDetailBinding;
import yst.apk.databinding.ActivityCrRoomBinding;
import yst.apk.databinding.ActivityCxDetailsBinding;
import yst.apk.databinding.ActivityDeskManagerBinding;
import yst.apk.databinding.ActivityDeskManagerDetailBinding;
import yst.apk.databinding.ActivityHkBinding;
import yst.apk.databinding.ActivityHkjlBinding;
import yst.apk.databinding.ActivityKcDetailBinding;
import yst.apk.databinding.ActivityLoginBinding;
import yst.apk.databinding.ActivityMessageSendBinding;
import yst.apk.databinding.ActivityMessageSendSelectBinding;
import yst.apk.databinding.ActivityNewAddGoodsFileBinding;
import yst.apk.databinding.ActivityNewDdBinding;
import yst.apk.databinding.ActivityNewDdFragmentBinding;
import yst.apk.databinding.ActivityNewShopOperateBinding;
import yst.apk.databinding.ActivityNewYejfchangeBinding;
import yst.apk.databinding.ActivityNoticeBinding;
import yst.apk.databinding.ActivityOpenCardDetailBinding;
import yst.apk.databinding.ActivityParameterSettingBinding;
import yst.apk.databinding.ActivityPayDetailBinding;
import yst.apk.databinding.ActivityPayOutFilterBinding;
import yst.apk.databinding.ActivityPaySuccessBinding;
import yst.apk.databinding.ActivityPrintSettingBinding;
import yst.apk.databinding.ActivityPrintTmBinding;
import yst.apk.databinding.ActivityPurchDetailBinding;
import yst.apk.databinding.ActivityPurchDetailsBinding;
import yst.apk.databinding.ActivityPurchInfoBinding;
import yst.apk.databinding.ActivityPwdSetBinding;
import yst.apk.databinding.ActivityReportFormsDetailBinding;
import yst.apk.databinding.ActivitySelectMessageTemplateBinding;
import yst.apk.databinding.ActivitySellBinding;
import yst.apk.databinding.ActivitySettingBinding;
import yst.apk.databinding.ActivityShopTypeBinding;
import yst.apk.databinding.ActivityShopTypeEditAddBinding;
import yst.apk.databinding.ActivitySystemResetBinding;
import yst.apk.databinding.ActivityYiJieZhangBinding;
import yst.apk.databinding.AdapterItemConsumeIntegralDetailBinding;
import yst.apk.databinding.AdapterItemConsumeIntegralDetailYhqBinding;
import yst.apk.databinding.AdapterSummaryOfOperationsHeaderBinding;
import yst.apk.databinding.AnalyzeVipHeaderBinding;
import yst.apk.databinding.BottmSelectDialogBinding;
import yst.apk.databinding.BottomDialog1Binding;
import yst.apk.databinding.BottomDialog2Binding;
import yst.apk.databinding.ConnectNetActivityBinding;
import yst.apk.databinding.DcmxzActivityBinding;
import yst.apk.databinding.DcmxzItemBinding;
import yst.apk.databinding.DdzdActivityBinding;
import yst.apk.databinding.DialogDateSelectBinding;
import yst.apk.databinding.DialogListBinding;
import yst.apk.databinding.DialogTmPrintBinding;
import yst.apk.databinding.DialogYearBinding;
import yst.apk.databinding.DiandanActivityBinding;
import yst.apk.databinding.DingdanFragmentItemBinding;
import yst.apk.databinding.FragmentAddVipBinding;
import yst.apk.databinding.FragmentCfBinding;
import yst.apk.databinding.FragmentCommodityAnalyzeBinding;
import yst.apk.databinding.FragmentGuestFlowBinding;
import yst.apk.databinding.FragmentInfoDetailsBinding;
import yst.apk.databinding.FragmentPayAnalyzeBinding;
import yst.apk.databinding.FragmentReprotFormsRechargeBinding;
import yst.apk.databinding.FragmentSalesAnalysisBinding;
import yst.apk.databinding.FragmentSummmaryOfOperationsBinding;
import yst.apk.databinding.FragmentVipAdjustBinding;
import yst.apk.databinding.FragmentVipAnalyzeBinding;
import yst.apk.databinding.GoodTypeItemBinding;
import yst.apk.databinding.GuestFlowHeaderItemBinding;
import yst.apk.databinding.HyActivityBinding;
import yst.apk.databinding.HyFragmentBinding;
import yst.apk.databinding.ItemAdapterShopTypeBinding;
import yst.apk.databinding.ItemHeaderLayoutBinding;
import yst.apk.databinding.ItemReceiverBinding;
import yst.apk.databinding.LayoutOrderMsgBinding;
import yst.apk.databinding.MyToolbarBinding;
import yst.apk.databinding.NewActivityCheckoutBase6Binding;
import yst.apk.databinding.NewActivityCheckoutBase7Binding;
import yst.apk.databinding.NewActivityCzBinding;
import yst.apk.databinding.NewActivityDxYhqBinding;
import yst.apk.databinding.NewActivityGoodsChange1Binding;
import yst.apk.databinding.NewActivityGoodsChangeBinding;
import yst.apk.databinding.NewActivityHydetailUpdateBinding;
import yst.apk.databinding.NewActivityJzBinding;
import yst.apk.databinding.NewActivityMainBinding;
import yst.apk.databinding.NewActivityPersonalEnterBinding;
import yst.apk.databinding.NewActivitySearchListview4Binding;
import yst.apk.databinding.NewActivitySearchListview5Binding;
import yst.apk.databinding.NewActivitySearchListview6Binding;
import yst.apk.databinding.NewActivitySetting1Binding;
import yst.apk.databinding.NewActivityShowPictureBinding;
import yst.apk.databinding.NewActivitySpDetailsBinding;
import yst.apk.databinding.NewActivityVipRegisterBinding;
import yst.apk.databinding.NewActivityVipRegisterDetailBinding;
import yst.apk.databinding.NewActivityWmBinding;
import yst.apk.databinding.NewActivityYhhdBinding;
import yst.apk.databinding.NewActivityYhspBinding;
import yst.apk.databinding.NewFragmentCheckPrecard1Binding;
import yst.apk.databinding.NewFragmentCheckPrecardBinding;
import yst.apk.databinding.NewFragmentCheckPregoodsBinding;
import yst.apk.databinding.NewFragmentCheckPromotionBinding;
import yst.apk.databinding.NewFragmentIssuePregoodsBinding;
import yst.apk.databinding.NewFragmentIssuePrepromotionBinding;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.databinding.NewFragmentPreCard1Binding;
import yst.apk.databinding.NewFragmentPreCardBinding;
import yst.apk.databinding.NewFragmentPreGoodsBinding;
import yst.apk.databinding.NewItemPreCard1Binding;
import yst.apk.databinding.NewShopMainNewBinding;
import yst.apk.databinding.NewToolbarBinding;
import yst.apk.databinding.PopwindowView1Binding;
import yst.apk.databinding.PopwindowViewBinding;
import yst.apk.databinding.SalasAnalysisHeaderBinding;
import yst.apk.databinding.SearchTitleBinding;
import yst.apk.databinding.ShopChooseDialogBinding;
import yst.apk.databinding.SmdcSettingBinding;
import yst.apk.databinding.SpActivityBinding;
import yst.apk.databinding.SpxgFragmentItemBinding;
import yst.apk.databinding.StddFragmentBinding;
import yst.apk.databinding.StddFragmentItemBinding;
import yst.apk.databinding.TipsChangeActivityBinding;
import yst.apk.databinding.TipsFragmentItemBinding;
import yst.apk.databinding.TipsManagerActivityBinding;
import yst.apk.databinding.TitleRadioBinding;
import yst.apk.databinding.ToolbarLayoutBinding;
import yst.apk.databinding.TopViewBinding;
import yst.apk.databinding.XuanzhuoActivityBinding;
import yst.apk.databinding.YhqActivityBinding;

/**
 * Has no access modifier, so only code in the androidx.databinding package can name it directly.
 * All answers come from switch statements and one static array, so there is nothing to set up
 * before the first call and nothing shared between calls except that array.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Takes no arguments and assigns nothing, because the class has no fields; one instance can be
     * reused for every lookup, and separate instances behave identically.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds the binding for one root view in three steps: the layoutId picks a case, the view's
     * tag is checked against the tag string that case expects, and only when the two agree is the
     * binding constructed with the view passed in. A layoutId that matches no case skips the
     * switch and returns null, so callers must check for null. Worked call:
     * R.layout.activity_login with a view whose tag is "layout/activity_login_0" returns a new
     * ActivityLoginBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires every case label to be a compile-time constant and forbids duplicates, so
        // this switch compiles only while each R.layout field is a static final int with a
        // distinct value. Deleting or renaming a layout resource removes its field, and
        // compilation fails here until the matching case and import change too.
        switch(layoutId) {
            // The braces give each case its own scope, which is what lets every case declare its
            // own local named tag. The tag is read as a plain Object because a view's tag can hold
            // any object.
            case R.layout.activity_account_details: {
                final Object tag = view.getTag();
                // The null check runs before the string comparison, so a view with no tag fails
                // with this message rather than with the mismatch message below. It throws a plain
                // RuntimeException, which a catch block for IllegalArgumentException will not
                // intercept.
                if(tag == null) throw new RuntimeException("view must have a tag");
                // The string literal is the receiver of equals, so the call cannot throw on the
                // tag, and a tag that is not a String, such as an Integer, simply compares false
                // and leads to the throw below. Matching is exact and case-sensitive:
                // "Layout/activity_account_details_0" or the correct text with a trailing space
                // both fail.
                if("layout/activity_account_details_0".equals(tag)) {
                    // The binding is handed the very view and component passed in. Every
                    // successful call runs a new constructor, so two calls with the same view
                    // yield two distinct binding objects; this method keeps no reference to
                    // either.
                    return new ActivityAccountDetailsBinding(component, view);
                }

                // Reached only when the tag is non-null but differs from the expected string.
                // String concatenation turns the tag into text with String.valueOf, so a tag
                // "layout/activity_account_details_1" makes the message end "Received:
                // layout/activity_account_details_1", and an Integer tag 7 makes it end "Received:
                // 7".
                throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
            }
            // Every case has the same three outcomes: a null tag throws RuntimeException, the
            // expected tag returns a binding, and any other tag throws IllegalArgumentException.
            // No case can fall through into the next one, because each path inside the braces ends
            // in a return or a throw.
            case R.layout.activity_balance_surplus: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                // Only the suffix _0 is accepted. A view tagged
                // "layout/activity_balance_surplus_1" is rejected even though the text before the
                // suffix names this same layout.
                if("layout/activity_balance_surplus_0".equals(tag)) {
                    return new ActivityBalanceSurplusBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_balance_surplus is invalid. Received: " + tag);
            }
            // Renaming a layout means changing three pieces of this case along with the R.layout
            // field: the case label, the expected tag and the error text. The compiler checks only
            // the field, so an out-of-date tag literal still compiles and then throws
            // IllegalArgumentException when the case runs.
            case R.layout.activity_biaoqian_print_setting: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_biaoqian_print_setting_0".equals(tag)) {
                    return new ActivityBiaoqianPrintSettingBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_biaoqian_print_setting is invalid. Received: " + tag);
            }
            // The expected tag repeats the full layout name after the "layout/" prefix. Worked
            // call: R.layout.activity_bill_detail with a view tagged "layout/bill_detail_0" throws
            // below, because the activity_ part is missing from the tag.
            case R.layout.activity_bill_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_bill_detail_0".equals(tag)) {
                    return new ActivityBillDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
            }
            // activity_consume_detail and activity_consume_detail1 are separate resources with
            // separate ids and separate tags. A view tagged "layout/activity_consume_detail1_0"
            // passed with R.layout.activity_consume_detail lands in this case and throws, since
            // the layout id and the tag must name the same layout.
            case R.layout.activity_consume_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_consume_detail_0".equals(tag)) {
                    return new ActivityConsumeDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_consume_detail is invalid. Received: " + tag);
            }
            case R.layout.activity_consume_detail1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                // The trailing 1 belongs to the layout name, and _0 follows it, giving
                // "activity_consume_detail1_0". A tag "layout/activity_consume_detail_1" therefore
                // matches neither this case nor the previous one.
                if("layout/activity_consume_detail1_0".equals(tag)) {
                    return new ActivityConsumeDetail1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_consume_detail1 is invalid. Received: " + tag);
            }
            // The binding constructor runs only after the tag has passed, so when this case
            // throws, no ActivityConsumeIntegralDetailBinding is created at all.
            case R.layout.activity_consume_integral_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_consume_integral_detail_0".equals(tag)) {
                    return new ActivityConsumeIntegralDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_consume_integral_detail is invalid. Received: " + tag);
            }
            // getTag is called on the view before any check, so a null view throws
            // NullPointerException inside a case instead of either message written here. A null
            // view with a layoutId that matches no case never reaches any getTag call and returns
            // null.
            case R.layout.activity_coupondx_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_coupondx_detail_0".equals(tag)) {
                    return new ActivityCoupondxDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_coupondx_detail is invalid. Received: " + tag);
            }
            // Adding a data-bound layout takes three edits in this file: an import of its binding
            // class, a case shaped like this one, and a matching entry in getLayoutId. Leaving out
            // the getLayoutId entry makes that layout's tag map to 0 there even though this switch
            // handles it.
            case R.layout.activity_cr_room: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_cr_room_0".equals(tag)) {
                    return new ActivityCrRoomBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_cr_room is invalid. Received: " + tag);
            }
            // The tag check catches a call that pairs a layout id with a view from a different
            // layout. Worked call: R.layout.activity_cx_details with a view tagged
            // "layout/activity_desk_manager_0" ends in the IllegalArgumentException below.
            case R.layout.activity_cx_details: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_cx_details_0".equals(tag)) {
                    return new ActivityCxDetailsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_cx_details is invalid. Received: " + tag);
            }
            // activity_desk_manager and activity_desk_manager_detail share their first words, but
            // equals compares whole strings, so "layout/activity_desk_manager_detail_0" never
            // passes this case's check.
            case R.layout.activity_desk_manager: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_desk_manager_0".equals(tag)) {
                    return new ActivityDeskManagerBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_desk_manager is invalid. Received: " + tag);
            }
            case R.layout.activity_desk_manager_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_desk_manager_detail_0".equals(tag)) {
                    return new ActivityDeskManagerDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_desk_manager_detail is invalid. Received: " + tag);
            }
            // Because the comparison uses equals, not a prefix test, the tag
            // "layout/activity_hkjl_0", which starts with the same text as this case's tag, is
            // rejected here and accepted only in the activity_hkjl case below.
            case R.layout.activity_hk: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_hk_0".equals(tag)) {
                    return new ActivityHkBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_hk is invalid. Received: " + tag);
            }
            case R.layout.activity_hkjl: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_hkjl_0".equals(tag)) {
                    return new ActivityHkjlBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_hkjl is invalid. Received: " + tag);
            }
            // The caller owns the returned binding; this method stores nothing, so dropping the
            // returned reference leaves no other reference here.
            case R.layout.activity_kc_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_kc_detail_0".equals(tag)) {
                    return new ActivityKcDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_kc_detail is invalid. Received: " + tag);
            }
            // Worked calls for this case: a tag of "layout/activity_login_0" returns a new
            // ActivityLoginBinding, a tag of null throws RuntimeException, and a tag of
            // "layout/activity_login" without the suffix throws IllegalArgumentException ending
            // "Received: layout/activity_login".
            case R.layout.activity_login: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // The layout id decides which case runs, and the tag only confirms it. Passing
            // R.layout.activity_message_send_select with a view tagged
            // "layout/activity_message_send_0" selects the next case and throws there.
            case R.layout.activity_message_send: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_message_send_0".equals(tag)) {
                    return new ActivityMessageSendBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_message_send is invalid. Received: " + tag);
            }
            case R.layout.activity_message_send_select: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_message_send_select_0".equals(tag)) {
                    return new ActivityMessageSendSelectBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_message_send_select is invalid. Received: " + tag);
            }
            // The error text names the layout as activity_new_add_goods_file, without the
            // "layout/" prefix or the _0 suffix, while the Received part shows the raw tag, so a
            // log line shows both the layout expected and the exact tag found.
            case R.layout.activity_new_add_goods_file: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_new_add_goods_file_0".equals(tag)) {
                    return new ActivityNewAddGoodsFileBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_new_add_goods_file is invalid. Received: " + tag);
            }
            // activity_new_dd and activity_new_dd_fragment are different layouts; a view tagged
            // "layout/activity_new_dd_fragment_0" passed with this case's id throws, because
            // equals does not accept the longer string.
            case R.layout.activity_new_dd: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_new_dd_0".equals(tag)) {
                    return new ActivityNewDdBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_new_dd is invalid. Received: " + tag);
            }
            case R.layout.activity_new_dd_fragment: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_new_dd_fragment_0".equals(tag)) {
                    return new ActivityNewDdFragmentBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_new_dd_fragment is invalid. Received: " + tag);
            }
            // Both exceptions thrown in these cases are unchecked, so getDataBinder declares no
            // throws clause and a caller that does not catch them lets them propagate further up.
            case R.layout.activity_new_shop_operate: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_new_shop_operate_0".equals(tag)) {
                    return new ActivityNewShopOperateBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_new_shop_operate is invalid. Received: " + tag);
            }
            // The order of cases has no effect on which one runs, since a switch jumps straight to
            // the matching constant; a new case can be placed anywhere in the switch.
            case R.layout.activity_new_yejfchange: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_new_yejfchange_0".equals(tag)) {
                    return new ActivityNewYejfchangeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_new_yejfchange is invalid. Received: " + tag);
            }
            case R.layout.activity_notice: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_notice_0".equals(tag)) {
                    return new ActivityNoticeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
            }
            // Because the compiler rejects duplicate case values, no layout id can appear in two
            // case labels, and so each id leads to exactly one binding class.
            case R.layout.activity_open_card_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_open_card_detail_0".equals(tag)) {
                    return new ActivityOpenCardDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_open_card_detail is invalid. Received: " + tag);
            }
            case R.layout.activity_parameter_setting: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_parameter_setting_0".equals(tag)) {
                    return new ActivityParameterSettingBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_parameter_setting is invalid. Received: " + tag);
            }
            // activity_pay_detail, activity_pay_out_filter and activity_pay_success are three
            // resources with three expected tags. A tag "layout/activity_pay_0" matches none of
            // them and, passed with this case's id, throws below.
            case R.layout.activity_pay_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_pay_detail_0".equals(tag)) {
                    return new ActivityPayDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
            }
            case R.layout.activity_pay_out_filter: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_pay_out_filter_0".equals(tag)) {
                    return new ActivityPayOutFilterBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_pay_out_filter is invalid. Received: " + tag);
            }
            case R.layout.activity_pay_success: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_pay_success_0".equals(tag)) {
                    return new ActivityPaySuccessBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
            }
            // activity_print_setting and activity_biaoqian_print_setting both end in
            // print_setting, yet each check compares the whole tag, so
            // "layout/activity_biaoqian_print_setting_0" is rejected in this case.
            case R.layout.activity_print_setting: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_print_setting_0".equals(tag)) {
                    return new ActivityPrintSettingBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_print_setting is invalid. Received: " + tag);
            }
            case R.layout.activity_print_tm: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_print_tm_0".equals(tag)) {
                    return new ActivityPrintTmBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_print_tm is invalid. Received: " + tag);
            }
            // activity_purch_detail and activity_purch_details differ only by a final s. Their
            // tags are distinct strings, so swapping the two layout ids in a call makes the check
            // below throw instead of returning the other binding.
            case R.layout.activity_purch_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_purch_detail_0".equals(tag)) {
                    return new ActivityPurchDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_purch_detail is invalid. Received: " + tag);
            }
            case R.layout.activity_purch_details: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_purch_details_0".equals(tag)) {
                    return new ActivityPurchDetailsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_purch_details is invalid. Received: " + tag);
            }
            // Worked call: R.layout.activity_purch_info with a view tagged
            // "layout/activity_purch_info_0" returns an ActivityPurchInfoBinding; the same view
            // with R.layout.activity_purch_detail throws in that case instead.
            case R.layout.activity_purch_info: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_purch_info_0".equals(tag)) {
                    return new ActivityPurchInfoBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_purch_info is invalid. Received: " + tag);
            }
            // The tag must be an actual String. If the view's tag were a StringBuilder holding
            // "layout/activity_pwd_set_0", String.equals returns false because the object is not a
            // String, and this case throws.
            case R.layout.activity_pwd_set: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_pwd_set_0".equals(tag)) {
                    return new ActivityPwdSetBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_pwd_set is invalid. Received: " + tag);
            }
            case R.layout.activity_report_forms_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_report_forms_detail_0".equals(tag)) {
                    return new ActivityReportFormsDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_report_forms_detail is invalid. Received: " + tag);
            }
            // Worked failure: a tag "layout/activity_select_message_template_2" makes the message
            // read "The tag for activity_select_message_template is invalid. Received:
            // layout/activity_select_message_template_2".
            case R.layout.activity_select_message_template: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_select_message_template_0".equals(tag)) {
                    return new ActivitySelectMessageTemplateBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_select_message_template is invalid. Received: " + tag);
            }
            // No trimming is applied before comparing: a tag "layout/activity_sell_0 " with a
            // trailing space fails and throws below.
            case R.layout.activity_sell: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_sell_0".equals(tag)) {
                    return new ActivitySellBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_sell is invalid. Received: " + tag);
            }
            // activity_setting here and new_activity_setting1 further down are unrelated cases;
            // each accepts only its own tag, so "layout/new_activity_setting1_0" passed with this
            // case's id throws.
            case R.layout.activity_setting: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            // activity_shop_type, activity_shop_type_edit_add and item_adapter_shop_type each have
            // their own case and tag; sharing shop_type in the name links nothing in the lookup.
            case R.layout.activity_shop_type: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_shop_type_0".equals(tag)) {
                    return new ActivityShopTypeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_shop_type is invalid. Received: " + tag);
            }
            case R.layout.activity_shop_type_edit_add: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_shop_type_edit_add_0".equals(tag)) {
                    return new ActivityShopTypeEditAddBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_shop_type_edit_add is invalid. Received: " + tag);
            }
            // Case matters in the comparison: "LAYOUT/activity_system_reset_0" differs from the
            // expected string and leads to the IllegalArgumentException below.
            case R.layout.activity_system_reset: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_system_reset_0".equals(tag)) {
                    return new ActivitySystemResetBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_system_reset is invalid. Received: " + tag);
            }
            // The layout name is matched exactly as written, underscores included, so a tag
            // "layout/activity_yijiezhang_0" fails this case.
            case R.layout.activity_yi_jie_zhang: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/activity_yi_jie_zhang_0".equals(tag)) {
                    return new ActivityYiJieZhangBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_yi_jie_zhang is invalid. Received: " + tag);
            }
            // The two adapter_item_consume_integral_detail layouts differ only by the trailing
            // _yhq; the _0 comes after that part, so the second one's tag is
            // "layout/adapter_item_consume_integral_detail_yhq_0".
            case R.layout.adapter_item_consume_integral_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/adapter_item_consume_integral_detail_0".equals(tag)) {
                    return new AdapterItemConsumeIntegralDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for adapter_item_consume_integral_detail is invalid. Received: " + tag);
            }
            case R.layout.adapter_item_consume_integral_detail_yhq: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/adapter_item_consume_integral_detail_yhq_0".equals(tag)) {
                    return new AdapterItemConsumeIntegralDetailYhqBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for adapter_item_consume_integral_detail_yhq is invalid. Received: " + tag);
            }
            // The fragment layout further down is spelled fragment_summmary_of_operations, and its
            // tag repeats that spelling; this header layout uses summary, so each tag must keep
            // its own layout's spelling to match.
            case R.layout.adapter_summary_of_operations_header: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/adapter_summary_of_operations_header_0".equals(tag)) {
                    return new AdapterSummaryOfOperationsHeaderBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for adapter_summary_of_operations_header is invalid. Received: " + tag);
            }
            // analyze_vip_header and fragment_vip_analyze use the same words in a different order;
            // the tags are different strings, so pairing one layout's id with the other's view
            // throws.
            case R.layout.analyze_vip_header: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/analyze_vip_header_0".equals(tag)) {
                    return new AnalyzeVipHeaderBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for analyze_vip_header is invalid. Received: " + tag);
            }
            // The tag is compared against the layout name exactly as the resource spells it, bottm
            // included; a tag using a different spelling falls into the throw below.
            case R.layout.bottm_select_dialog: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/bottm_select_dialog_0".equals(tag)) {
                    return new BottmSelectDialogBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for bottm_select_dialog is invalid. Received: " + tag);
            }
            // The digit is part of the name: "layout/bottom_dialog1_0" and
            // "layout/bottom_dialog2_0" choose different binding classes, and
            // "layout/bottom_dialog_0" matches neither case.
            case R.layout.bottom_dialog1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/bottom_dialog1_0".equals(tag)) {
                    return new BottomDialog1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for bottom_dialog1 is invalid. Received: " + tag);
            }
            case R.layout.bottom_dialog2: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/bottom_dialog2_0".equals(tag)) {
                    return new BottomDialog2Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for bottom_dialog2 is invalid. Received: " + tag);
            }
            // The expected tag is simply "layout/" plus the layout name plus _0, whatever order
            // the words take in that name, so here it ends "activity_0".
            case R.layout.connect_net_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/connect_net_activity_0".equals(tag)) {
                    return new ConnectNetActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for connect_net_activity is invalid. Received: " + tag);
            }
            // dcmxz_activity and dcmxz_item are separate layouts; each binding class is returned
            // only from its own case.
            case R.layout.dcmxz_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/dcmxz_activity_0".equals(tag)) {
                    return new DcmxzActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for dcmxz_activity is invalid. Received: " + tag);
            }
            case R.layout.dcmxz_item: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/dcmxz_item_0".equals(tag)) {
                    return new DcmxzItemBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for dcmxz_item is invalid. Received: " + tag);
            }
            // The return type is ViewDataBinding, so a caller that needs DdzdActivityBinding's own
            // members must cast, and that cast succeeds only when the call used this layout id.
            case R.layout.ddzd_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/ddzd_activity_0".equals(tag)) {
                    return new DdzdActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for ddzd_activity is invalid. Received: " + tag);
            }
            case R.layout.dialog_date_select: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/dialog_date_select_0".equals(tag)) {
                    return new DialogDateSelectBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
            }
            // The exceptions thrown here carry no cause and do not include the numeric layout id;
            // the layout name in the message text is what shows which case failed.
            case R.layout.dialog_list: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/dialog_list_0".equals(tag)) {
                    return new DialogListBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
            }
            case R.layout.dialog_tm_print: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/dialog_tm_print_0".equals(tag)) {
                    return new DialogTmPrintBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for dialog_tm_print is invalid. Received: " + tag);
            }
            // Worked call: R.layout.dialog_year with a view whose tag is null throws
            // RuntimeException with "view must have a tag", before any comparison with
            // "layout/dialog_year_0" takes place.
            case R.layout.dialog_year: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/dialog_year_0".equals(tag)) {
                    return new DialogYearBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for dialog_year is invalid. Received: " + tag);
            }
            // diandan_activity and dingdan_fragment_item have no case in common; a tag for one
            // passed with the other's id throws in the case for that id.
            case R.layout.diandan_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/diandan_activity_0".equals(tag)) {
                    return new DiandanActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for diandan_activity is invalid. Received: " + tag);
            }
            case R.layout.dingdan_fragment_item: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/dingdan_fragment_item_0".equals(tag)) {
                    return new DingdanFragmentItemBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for dingdan_fragment_item is invalid. Received: " + tag);
            }
            // fragment_add_vip and new_activity_vip_register are independent layouts with
            // independent tag checks; nothing here maps one to the other.
            case R.layout.fragment_add_vip: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_add_vip_0".equals(tag)) {
                    return new FragmentAddVipBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_add_vip is invalid. Received: " + tag);
            }
            // Short names follow the same pattern: the accepted tag here is exactly
            // "layout/fragment_cf_0", and "layout/fragment_cf_1" throws.
            case R.layout.fragment_cf: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_cf_0".equals(tag)) {
                    return new FragmentCfBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_cf is invalid. Received: " + tag);
            }
            case R.layout.fragment_commodity_analyze: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_commodity_analyze_0".equals(tag)) {
                    return new FragmentCommodityAnalyzeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_commodity_analyze is invalid. Received: " + tag);
            }
            // fragment_guest_flow and guest_flow_header_item share words but not a case; a view
            // tagged "layout/guest_flow_header_item_0" passed with this case's id throws below.
            case R.layout.fragment_guest_flow: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_guest_flow_0".equals(tag)) {
                    return new FragmentGuestFlowBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_guest_flow is invalid. Received: " + tag);
            }
            case R.layout.fragment_info_details: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_info_details_0".equals(tag)) {
                    return new FragmentInfoDetailsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_info_details is invalid. Received: " + tag);
            }
            case R.layout.fragment_pay_analyze: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_pay_analyze_0".equals(tag)) {
                    return new FragmentPayAnalyzeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_pay_analyze is invalid. Received: " + tag);
            }
            // The expected tag keeps the layout's own spelling, reprot, while
            // activity_report_forms_detail uses report; a tag spelled the other way does not match
            // here.
            case R.layout.fragment_reprot_forms_recharge: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_reprot_forms_recharge_0".equals(tag)) {
                    return new FragmentReprotFormsRechargeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_reprot_forms_recharge is invalid. Received: " + tag);
            }
            case R.layout.fragment_sales_analysis: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_sales_analysis_0".equals(tag)) {
                    return new FragmentSalesAnalysisBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_sales_analysis is invalid. Received: " + tag);
            }
            // This tag contains summmary, matching the layout name; the adapter header case above
            // expects summary, so the two tags can never be confused.
            case R.layout.fragment_summmary_of_operations: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_summmary_of_operations_0".equals(tag)) {
                    return new FragmentSummmaryOfOperationsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_summmary_of_operations is invalid. Received: " + tag);
            }
            // Worked call: R.layout.fragment_vip_adjust with a view tagged
            // "layout/fragment_vip_analyze_0" selects this case and throws, because that tag
            // belongs to the next case.
            case R.layout.fragment_vip_adjust: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_vip_adjust_0".equals(tag)) {
                    return new FragmentVipAdjustBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_vip_adjust is invalid. Received: " + tag);
            }
            case R.layout.fragment_vip_analyze: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/fragment_vip_analyze_0".equals(tag)) {
                    return new FragmentVipAnalyzeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for fragment_vip_analyze is invalid. Received: " + tag);
            }
            case R.layout.good_type_item: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/good_type_item_0".equals(tag)) {
                    return new GoodTypeItemBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for good_type_item is invalid. Received: " + tag);
            }
            case R.layout.guest_flow_header_item: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/guest_flow_header_item_0".equals(tag)) {
                    return new GuestFlowHeaderItemBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for guest_flow_header_item is invalid. Received: " + tag);
            }
            // hy_activity and hy_fragment differ only in their last word; passing
            // R.layout.hy_fragment with a view tagged "layout/hy_activity_0" throws in the next
            // case.
            case R.layout.hy_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/hy_activity_0".equals(tag)) {
                    return new HyActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for hy_activity is invalid. Received: " + tag);
            }
            case R.layout.hy_fragment: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/hy_fragment_0".equals(tag)) {
                    return new HyFragmentBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for hy_fragment is invalid. Received: " + tag);
            }
            case R.layout.item_adapter_shop_type: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/item_adapter_shop_type_0".equals(tag)) {
                    return new ItemAdapterShopTypeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for item_adapter_shop_type is invalid. Received: " + tag);
            }
            // The layout name itself ends in layout, giving the tag "layout/item_header_layout_0";
            // both the leading "layout/" and the trailing name part must be present.
            case R.layout.item_header_layout: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/item_header_layout_0".equals(tag)) {
                    return new ItemHeaderLayoutBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for item_header_layout is invalid. Received: " + tag);
            }
            case R.layout.item_receiver: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/item_receiver_0".equals(tag)) {
                    return new ItemReceiverBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for item_receiver is invalid. Received: " + tag);
            }
            // The layout name starts with layout_, so the tag reads "layout/layout_order_msg_0"; a
            // tag "layout/order_msg_0" does not match.
            case R.layout.layout_order_msg: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/layout_order_msg_0".equals(tag)) {
                    return new LayoutOrderMsgBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for layout_order_msg is invalid. Received: " + tag);
            }
            // my_toolbar, new_toolbar and toolbar_layout each have their own case and binding
            // class; a view from one toolbar layout passed with another's id throws.
            case R.layout.my_toolbar: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/my_toolbar_0".equals(tag)) {
                    return new MyToolbarBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for my_toolbar is invalid. Received: " + tag);
            }
            // new_activity_checkout_base6 and new_activity_checkout_base7 differ only by their
            // digit, and each accepts only its own tag.
            case R.layout.new_activity_checkout_base6: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_checkout_base6_0".equals(tag)) {
                    return new NewActivityCheckoutBase6Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_checkout_base6 is invalid. Received: " + tag);
            }
            case R.layout.new_activity_checkout_base7: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_checkout_base7_0".equals(tag)) {
                    return new NewActivityCheckoutBase7Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_checkout_base7 is invalid. Received: " + tag);
            }
            // new_activity_cz and new_activity_jz differ by one letter; each expected tag is
            // compared in full, so one wrong letter sends the call to the throw.
            case R.layout.new_activity_cz: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_cz_0".equals(tag)) {
                    return new NewActivityCzBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_cz is invalid. Received: " + tag);
            }
            case R.layout.new_activity_dx_yhq: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_dx_yhq_0".equals(tag)) {
                    return new NewActivityDxYhqBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_dx_yhq is invalid. Received: " + tag);
            }
            // new_activity_goods_change and new_activity_goods_change1 are separate cases; a tag
            // "layout/new_activity_goods_change1_0" fails here and passes only in the next case.
            case R.layout.new_activity_goods_change: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_goods_change_0".equals(tag)) {
                    return new NewActivityGoodsChangeBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_goods_change is invalid. Received: " + tag);
            }
            case R.layout.new_activity_goods_change1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_goods_change1_0".equals(tag)) {
                    return new NewActivityGoodsChange1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_goods_change1 is invalid. Received: " + tag);
            }
            case R.layout.new_activity_hydetail_update: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_hydetail_update_0".equals(tag)) {
                    return new NewActivityHydetailUpdateBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_hydetail_update is invalid. Received: " + tag);
            }
            case R.layout.new_activity_jz: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_jz_0".equals(tag)) {
                    return new NewActivityJzBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_jz is invalid. Received: " + tag);
            }
            // new_activity_main and new_shop_main_new both contain main, but they are separate
            // resources with separate cases and separate tags.
            case R.layout.new_activity_main: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_main_0".equals(tag)) {
                    return new NewActivityMainBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_main is invalid. Received: " + tag);
            }
            case R.layout.new_activity_personal_enter: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_personal_enter_0".equals(tag)) {
                    return new NewActivityPersonalEnterBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_personal_enter is invalid. Received: " + tag);
            }
            // The three search_listview layouts differ only in their digit; each case accepts only
            // the tag containing its own digit.
            case R.layout.new_activity_search_listview4: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_search_listview4_0".equals(tag)) {
                    return new NewActivitySearchListview4Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_search_listview4 is invalid. Received: " + tag);
            }
            case R.layout.new_activity_search_listview5: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_search_listview5_0".equals(tag)) {
                    return new NewActivitySearchListview5Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_search_listview5 is invalid. Received: " + tag);
            }
            case R.layout.new_activity_search_listview6: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_search_listview6_0".equals(tag)) {
                    return new NewActivitySearchListview6Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_search_listview6 is invalid. Received: " + tag);
            }
            case R.layout.new_activity_setting1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_setting1_0".equals(tag)) {
                    return new NewActivitySetting1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_setting1 is invalid. Received: " + tag);
            }
            case R.layout.new_activity_show_picture: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_show_picture_0".equals(tag)) {
                    return new NewActivityShowPictureBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_show_picture is invalid. Received: " + tag);
            }
            case R.layout.new_activity_sp_details: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_sp_details_0".equals(tag)) {
                    return new NewActivitySpDetailsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_sp_details is invalid. Received: " + tag);
            }
            // new_activity_vip_register and new_activity_vip_register_detail have separate tags;
            // "layout/new_activity_vip_register_detail_0" fails this case's equals.
            case R.layout.new_activity_vip_register: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_vip_register_0".equals(tag)) {
                    return new NewActivityVipRegisterBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_vip_register is invalid. Received: " + tag);
            }
            case R.layout.new_activity_vip_register_detail: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_vip_register_detail_0".equals(tag)) {
                    return new NewActivityVipRegisterDetailBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_vip_register_detail is invalid. Received: " + tag);
            }
            case R.layout.new_activity_wm: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_wm_0".equals(tag)) {
                    return new NewActivityWmBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_wm is invalid. Received: " + tag);
            }
            // new_activity_yhhd and new_activity_yhsp are separate cases; a view from one passed
            // with the other's id throws.
            case R.layout.new_activity_yhhd: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_yhhd_0".equals(tag)) {
                    return new NewActivityYhhdBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_yhhd is invalid. Received: " + tag);
            }
            case R.layout.new_activity_yhsp: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_activity_yhsp_0".equals(tag)) {
                    return new NewActivityYhspBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_activity_yhsp is invalid. Received: " + tag);
            }
            // new_fragment_check_precard, its 1 variant and new_fragment_check_pregoods are three
            // cases; only the exact tag of each returns its binding.
            case R.layout.new_fragment_check_precard: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_check_precard_0".equals(tag)) {
                    return new NewFragmentCheckPrecardBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_check_precard is invalid. Received: " + tag);
            }
            case R.layout.new_fragment_check_precard1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_check_precard1_0".equals(tag)) {
                    return new NewFragmentCheckPrecard1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_check_precard1 is invalid. Received: " + tag);
            }
            case R.layout.new_fragment_check_pregoods: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_check_pregoods_0".equals(tag)) {
                    return new NewFragmentCheckPregoodsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_check_pregoods is invalid. Received: " + tag);
            }
            case R.layout.new_fragment_check_promotion: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_check_promotion_0".equals(tag)) {
                    return new NewFragmentCheckPromotionBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_check_promotion is invalid. Received: " + tag);
            }
            // new_fragment_issue_pregoods and new_fragment_issue_prepromotion share a prefix but
            // are compared as whole strings.
            case R.layout.new_fragment_issue_pregoods: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_issue_pregoods_0".equals(tag)) {
                    return new NewFragmentIssuePregoodsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_issue_pregoods is invalid. Received: " + tag);
            }
            case R.layout.new_fragment_issue_prepromotion: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_issue_prepromotion_0".equals(tag)) {
                    return new NewFragmentIssuePrepromotionBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_issue_prepromotion is invalid. Received: " + tag);
            }
            case R.layout.new_fragment_listview: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_listview_0".equals(tag)) {
                    return new NewFragmentListviewBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_listview is invalid. Received: " + tag);
            }
            // new_fragment_pre_card, new_fragment_pre_card1 and new_item_pre_card1 are three
            // distinct cases; the item layout's tag begins "layout/new_item_", so it never matches
            // either fragment case.
            case R.layout.new_fragment_pre_card: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_pre_card_0".equals(tag)) {
                    return new NewFragmentPreCardBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_pre_card is invalid. Received: " + tag);
            }
            case R.layout.new_fragment_pre_card1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_pre_card1_0".equals(tag)) {
                    return new NewFragmentPreCard1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_pre_card1 is invalid. Received: " + tag);
            }
            case R.layout.new_fragment_pre_goods: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_fragment_pre_goods_0".equals(tag)) {
                    return new NewFragmentPreGoodsBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_fragment_pre_goods is invalid. Received: " + tag);
            }
            case R.layout.new_item_pre_card1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_item_pre_card1_0".equals(tag)) {
                    return new NewItemPreCard1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_item_pre_card1 is invalid. Received: " + tag);
            }
            // Worked call: R.layout.new_shop_main_new with a view tagged
            // "layout/new_shop_main_new_0" returns a new NewShopMainNewBinding.
            case R.layout.new_shop_main_new: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_shop_main_new_0".equals(tag)) {
                    return new NewShopMainNewBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_shop_main_new is invalid. Received: " + tag);
            }
            case R.layout.new_toolbar: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/new_toolbar_0".equals(tag)) {
                    return new NewToolbarBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for new_toolbar is invalid. Received: " + tag);
            }
            // popwindow_view and popwindow_view1 are separate; the tag "layout/popwindow_view1_0"
            // fails here because equals needs the whole string.
            case R.layout.popwindow_view: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/popwindow_view_0".equals(tag)) {
                    return new PopwindowViewBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for popwindow_view is invalid. Received: " + tag);
            }
            case R.layout.popwindow_view1: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/popwindow_view1_0".equals(tag)) {
                    return new PopwindowView1Binding(component, view);
                }

                throw new IllegalArgumentException("The tag for popwindow_view1 is invalid. Received: " + tag);
            }
            // This tag uses salas, matching its layout name, while fragment_sales_analysis uses
            // sales; each tag must carry its own layout's spelling.
            case R.layout.salas_analysis_header: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/salas_analysis_header_0".equals(tag)) {
                    return new SalasAnalysisHeaderBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for salas_analysis_header is invalid. Received: " + tag);
            }
            case R.layout.search_title: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/search_title_0".equals(tag)) {
                    return new SearchTitleBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for search_title is invalid. Received: " + tag);
            }
            case R.layout.shop_choose_dialog: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/shop_choose_dialog_0".equals(tag)) {
                    return new ShopChooseDialogBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for shop_choose_dialog is invalid. Received: " + tag);
            }
            case R.layout.smdc_setting: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/smdc_setting_0".equals(tag)) {
                    return new SmdcSettingBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for smdc_setting is invalid. Received: " + tag);
            }
            // sp_activity and new_activity_sp_details are unrelated cases; only
            // "layout/sp_activity_0" passes here.
            case R.layout.sp_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/sp_activity_0".equals(tag)) {
                    return new SpActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for sp_activity is invalid. Received: " + tag);
            }
            case R.layout.spxg_fragment_item: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/spxg_fragment_item_0".equals(tag)) {
                    return new SpxgFragmentItemBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for spxg_fragment_item is invalid. Received: " + tag);
            }
            // stdd_fragment and stdd_fragment_item differ only by the trailing _item;
            // "layout/stdd_fragment_item_0" fails this case and passes only in the next one.
            case R.layout.stdd_fragment: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/stdd_fragment_0".equals(tag)) {
                    return new StddFragmentBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for stdd_fragment is invalid. Received: " + tag);
            }
            case R.layout.stdd_fragment_item: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/stdd_fragment_item_0".equals(tag)) {
                    return new StddFragmentItemBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for stdd_fragment_item is invalid. Received: " + tag);
            }
            // tips_change_activity, tips_fragment_item and tips_manager_activity are three cases
            // with three distinct tags.
            case R.layout.tips_change_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/tips_change_activity_0".equals(tag)) {
                    return new TipsChangeActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for tips_change_activity is invalid. Received: " + tag);
            }
            case R.layout.tips_fragment_item: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/tips_fragment_item_0".equals(tag)) {
                    return new TipsFragmentItemBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for tips_fragment_item is invalid. Received: " + tag);
            }
            case R.layout.tips_manager_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/tips_manager_activity_0".equals(tag)) {
                    return new TipsManagerActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for tips_manager_activity is invalid. Received: " + tag);
            }
            case R.layout.title_radio: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/title_radio_0".equals(tag)) {
                    return new TitleRadioBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for title_radio is invalid. Received: " + tag);
            }
            case R.layout.toolbar_layout: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/toolbar_layout_0".equals(tag)) {
                    return new ToolbarLayoutBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
            }
            case R.layout.top_view: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/top_view_0".equals(tag)) {
                    return new TopViewBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for top_view is invalid. Received: " + tag);
            }
            case R.layout.xuanzhuo_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/xuanzhuo_activity_0".equals(tag)) {
                    return new XuanzhuoActivityBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for xuanzhuo_activity is invalid. Received: " + tag);
            }
            // yhq_activity and new_activity_dx_yhq are separate layouts; a tag for one passed with
            // the other's id throws.
            case R.layout.yhq_activity: {
                final Object tag = view.getTag();
                if(tag == null) throw new RuntimeException("view must have a tag");
                if("layout/yhq_activity_0".equals(tag)) {
                    return new YhqActivityBinding(component, view);
                }

                // After this last throw the switch ends; a layoutId that matched none of the case
                // labels continues to the return below.
                throw new IllegalArgumentException("The tag for yhq_activity is invalid. Received: " + tag);
            }
        }
        // Reached only for a layoutId with no case, such as a layout that has no binding class
        // here or an id that is not a layout. The view is never touched on this path, so even a
        // null view returns null without an exception.
        return null;
    }

    /**
     * Returns null whatever the views array holds, including an empty or null array, and whatever
     * layoutId is given; none of the layouts handled by the single-view overload is handled
     * through this one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverses the tag check of getDataBinder by turning a root-view tag into its layout resource
     * id. Worked call: getLayoutId("layout/top_view_0") returns R.layout.top_view, and passing
     * that id with the same tagged view to getDataBinder returns a TopViewBinding.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a String calls hashCode on it first, so a null tag would throw
        // NullPointerException; this guard turns null into the same 0 that unknown tags produce.
        if (tag == null) {
            return 0;
        }
        // A String switch picks a case by the string's hash and then confirms it with equals, so
        // the order of cases does not matter and two tags with the same hash still cannot select
        // the wrong layout.
        switch(tag) {
            // Matching is exact: "layout/fragment_guest_flow_1", or "layout/fragment_guest_flow"
            // without the suffix, falls past every case to the return of 0.
            case "layout/fragment_guest_flow_0":
                return R.layout.fragment_guest_flow;
            case "layout/new_fragment_check_promotion_0":
                return R.layout.new_fragment_check_promotion;
            case "layout/activity_message_send_select_0":
                return R.layout.activity_message_send_select;
            case "layout/activity_new_dd_fragment_0":
                return R.layout.activity_new_dd_fragment;
            case "layout/new_activity_show_picture_0":
                return R.layout.new_activity_show_picture;
            case "layout/activity_report_forms_detail_0":
                return R.layout.activity_report_forms_detail;
            // "layout/activity_hk_0" maps to activity_hk and "layout/activity_hkjl_0" further down
            // maps to activity_hkjl; each string needs its own case because no prefix matching
            // takes place.
            case "layout/activity_hk_0":
                return R.layout.activity_hk;
            case "layout/fragment_summmary_of_operations_0":
                return R.layout.fragment_summmary_of_operations;
            case "layout/activity_account_details_0":
                return R.layout.activity_account_details;
            case "layout/new_activity_dx_yhq_0":
                return R.layout.new_activity_dx_yhq;
            // my_toolbar here, new_toolbar and toolbar_layout further down map to three different
            // ids; a tag for one never yields another's id.
            case "layout/my_toolbar_0":
                return R.layout.my_toolbar;
            case "layout/top_view_0":
                return R.layout.top_view;
            case "layout/fragment_cf_0":
                return R.layout.fragment_cf;
            case "layout/new_activity_cz_0":
                return R.layout.new_activity_cz;
            case "layout/new_activity_jz_0":
                return R.layout.new_activity_jz;
            case "layout/new_activity_wm_0":
                return R.layout.new_activity_wm;
            case "layout/activity_message_send_0":
                return R.layout.activity_message_send;
            case "layout/new_item_pre_card1_0":
                return R.layout.new_item_pre_card1;
            case "layout/new_fragment_check_precard_0":
                return R.layout.new_fragment_check_precard;
            case "layout/activity_pay_success_0":
                return R.layout.activity_pay_success;
            case "layout/activity_coupondx_detail_0":
                return R.layout.activity_coupondx_detail;
            case "layout/activity_yi_jie_zhang_0":
                return R.layout.activity_yi_jie_zhang;
            case "layout/tips_manager_activity_0":
                return R.layout.tips_manager_activity;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/new_fragment_issue_prepromotion_0":
                return R.layout.new_fragment_issue_prepromotion;
            case "layout/smdc_setting_0":
                return R.layout.smdc_setting;
            case "layout/diandan_activity_0":
                return R.layout.diandan_activity;
            case "layout/ddzd_activity_0":
                return R.layout.ddzd_activity;
            case "layout/activity_bill_detail_0":
                return R.layout.activity_bill_detail;
            case "layout/activity_purch_detail_0":
                return R.layout.activity_purch_detail;
            // The base6 and base7 tags map to their own ids; editing a digit in one case without
            // the matching getDataBinder case makes the two methods disagree for that layout.
            case "layout/new_activity_checkout_base6_0":
                return R.layout.new_activity_checkout_base6;
            case "layout/new_activity_checkout_base7_0":
                return R.layout.new_activity_checkout_base7;
            case "layout/fragment_add_vip_0":
                return R.layout.fragment_add_vip;
            case "layout/dcmxz_activity_0":
                return R.layout.dcmxz_activity;
            case "layout/activity_new_add_goods_file_0":
                return R.layout.activity_new_add_goods_file;
            case "layout/analyze_vip_header_0":
                return R.layout.analyze_vip_header;
            case "layout/adapter_summary_of_operations_header_0":
                return R.layout.adapter_summary_of_operations_header;
            case "layout/activity_pwd_set_0":
                return R.layout.activity_pwd_set;
            case "layout/activity_cx_details_0":
                return R.layout.activity_cx_details;
            case "layout/popwindow_view1_0":
                return R.layout.popwindow_view1;
            // The tag starts with "layout/layout_", because the layout name itself begins with
            // layout_; a tag without the repeated word returns 0.
            case "layout/layout_order_msg_0":
                return R.layout.layout_order_msg;
            case "layout/activity_open_card_detail_0":
                return R.layout.activity_open_card_detail;
            case "layout/stdd_fragment_item_0":
                return R.layout.stdd_fragment_item;
            case "layout/activity_desk_manager_detail_0":
                return R.layout.activity_desk_manager_detail;
            case "layout/tips_fragment_item_0":
                return R.layout.tips_fragment_item;
            case "layout/search_title_0":
                return R.layout.search_title;
            case "layout/title_radio_0":
                return R.layout.title_radio;
            case "layout/activity_system_reset_0":
                return R.layout.activity_system_reset;
            case "layout/item_adapter_shop_type_0":
                return R.layout.item_adapter_shop_type;
            case "layout/item_header_layout_0":
                return R.layout.item_header_layout;
            case "layout/connect_net_activity_0":
                return R.layout.connect_net_activity;
            case "layout/item_receiver_0":
                return R.layout.item_receiver;
            case "layout/yhq_activity_0":
                return R.layout.yhq_activity;
            case "layout/stdd_fragment_0":
                return R.layout.stdd_fragment;
            case "layout/adapter_item_consume_integral_detail_0":
                return R.layout.adapter_item_consume_integral_detail;
            case "layout/new_activity_search_listview4_0":
                return R.layout.new_activity_search_listview4;
            case "layout/new_activity_search_listview5_0":
                return R.layout.new_activity_search_listview5;
            case "layout/new_activity_search_listview6_0":
                return R.layout.new_activity_search_listview6;
            case "layout/spxg_fragment_item_0":
                return R.layout.spxg_fragment_item;
            case "layout/salas_analysis_header_0":
                return R.layout.salas_analysis_header;
            case "layout/activity_purch_info_0":
                return R.layout.activity_purch_info;
            case "layout/activity_print_tm_0":
                return R.layout.activity_print_tm;
            // The tag uses the layout's own spelling, bottm, exactly as in the getDataBinder case
            // for the same layout.
            case "layout/bottm_select_dialog_0":
                return R.layout.bottm_select_dialog;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/bottom_dialog1_0":
                return R.layout.bottom_dialog1;
            case "layout/bottom_dialog2_0":
                return R.layout.bottom_dialog2;
            case "layout/activity_desk_manager_0":
                return R.layout.activity_desk_manager;
            case "layout/activity_new_yejfchange_0":
                return R.layout.activity_new_yejfchange;
            case "layout/new_fragment_pre_card_0":
                return R.layout.new_fragment_pre_card;
            case "layout/fragment_vip_analyze_0":
                return R.layout.fragment_vip_analyze;
            case "layout/activity_kc_detail_0":
                return R.layout.activity_kc_detail;
            case "layout/activity_select_message_template_0":
                return R.layout.activity_select_message_template;
            case "layout/new_activity_vip_register_detail_0":
                return R.layout.new_activity_vip_register_detail;
            case "layout/dialog_tm_print_0":
                return R.layout.dialog_tm_print;
            case "layout/new_activity_personal_enter_0":
                return R.layout.new_activity_personal_enter;
            case "layout/sp_activity_0":
                return R.layout.sp_activity;
            case "layout/activity_purch_details_0":
                return R.layout.activity_purch_details;
            case "layout/dialog_list_0":
                return R.layout.dialog_list;
            case "layout/activity_hkjl_0":
                return R.layout.activity_hkjl;
            case "layout/hy_activity_0":
                return R.layout.hy_activity;
            case "layout/activity_new_shop_operate_0":
                return R.layout.activity_new_shop_operate;
            case "layout/new_activity_hydetail_update_0":
                return R.layout.new_activity_hydetail_update;
            case "layout/activity_parameter_setting_0":
                return R.layout.activity_parameter_setting;
            case "layout/activity_pay_out_filter_0":
                return R.layout.activity_pay_out_filter;
            case "layout/new_toolbar_0":
                return R.layout.new_toolbar;
            case "layout/new_fragment_listview_0":
                return R.layout.new_fragment_listview;
            case "layout/new_activity_main_0":
                return R.layout.new_activity_main;
            // activity_consume_detail here and activity_consume_detail1 far below are separate
            // entries; each tag maps only to its own layout id, even though the cases are far
            // apart.
            case "layout/activity_consume_detail_0":
                return R.layout.activity_consume_detail;
            case "layout/toolbar_layout_0":
                return R.layout.toolbar_layout;
            case "layout/shop_choose_dialog_0":
                return R.layout.shop_choose_dialog;
            case "layout/new_activity_goods_change_0":
                return R.layout.new_activity_goods_change;
            case "layout/activity_new_dd_0":
                return R.layout.activity_new_dd;
            case "layout/new_fragment_check_pregoods_0":
                return R.layout.new_fragment_check_pregoods;
            case "layout/activity_sell_0":
                return R.layout.activity_sell;
            case "layout/dialog_year_0":
                return R.layout.dialog_year;
            case "layout/activity_print_setting_0":
                return R.layout.activity_print_setting;
            case "layout/dialog_date_select_0":
                return R.layout.dialog_date_select;
            case "layout/activity_notice_0":
                return R.layout.activity_notice;
            case "layout/new_activity_yhhd_0":
                return R.layout.new_activity_yhhd;
            case "layout/new_activity_yhsp_0":
                return R.layout.new_activity_yhsp;
            case "layout/new_fragment_check_precard1_0":
                return R.layout.new_fragment_check_precard1;
            case "layout/fragment_commodity_analyze_0":
                return R.layout.fragment_commodity_analyze;
            case "layout/activity_balance_surplus_0":
                return R.layout.activity_balance_surplus;
            case "layout/new_fragment_issue_pregoods_0":
                return R.layout.new_fragment_issue_pregoods;
            case "layout/fragment_reprot_forms_recharge_0":
                return R.layout.fragment_reprot_forms_recharge;
            // Worked call: getLayoutId("layout/new_activity_goods_change1_0") returns
            // R.layout.new_activity_goods_change1, while the tag without the 1 matches the
            // separate new_activity_goods_change entry.
            case "layout/new_activity_goods_change1_0":
                return R.layout.new_activity_goods_change1;
            case "layout/tips_change_activity_0":
                return R.layout.tips_change_activity;
            case "layout/xuanzhuo_activity_0":
                return R.layout.xuanzhuo_activity;
            case "layout/fragment_vip_adjust_0":
                return R.layout.fragment_vip_adjust;
            case "layout/new_activity_sp_details_0":
                return R.layout.new_activity_sp_details;
            case "layout/guest_flow_header_item_0":
                return R.layout.guest_flow_header_item;
            case "layout/activity_shop_type_0":
                return R.layout.activity_shop_type;
            case "layout/adapter_item_consume_integral_detail_yhq_0":
                return R.layout.adapter_item_consume_integral_detail_yhq;
            case "layout/activity_cr_room_0":
                return R.layout.activity_cr_room;
            case "layout/dingdan_fragment_item_0":
                return R.layout.dingdan_fragment_item;
            case "layout/new_shop_main_new_0":
                return R.layout.new_shop_main_new;
            case "layout/dcmxz_item_0":
                return R.layout.dcmxz_item;
            case "layout/fragment_info_details_0":
                return R.layout.fragment_info_details;
            case "layout/hy_fragment_0":
                return R.layout.hy_fragment;
            case "layout/good_type_item_0":
                return R.layout.good_type_item;
            case "layout/activity_pay_detail_0":
                return R.layout.activity_pay_detail;
            case "layout/new_activity_vip_register_0":
                return R.layout.new_activity_vip_register;
            case "layout/new_fragment_pre_goods_0":
                return R.layout.new_fragment_pre_goods;
            case "layout/fragment_pay_analyze_0":
                return R.layout.fragment_pay_analyze;
            case "layout/activity_consume_detail1_0":
                return R.layout.activity_consume_detail1;
            case "layout/new_activity_setting1_0":
                return R.layout.new_activity_setting1;
            case "layout/popwindow_view_0":
                return R.layout.popwindow_view;
            case "layout/activity_shop_type_edit_add_0":
                return R.layout.activity_shop_type_edit_add;
            case "layout/new_fragment_pre_card1_0":
                return R.layout.new_fragment_pre_card1;
            case "layout/activity_consume_integral_detail_0":
                return R.layout.activity_consume_integral_detail;
            case "layout/fragment_sales_analysis_0":
                return R.layout.fragment_sales_analysis;
            // The entry for a new layout can go after this one or anywhere else in the switch,
            // since the position of a case has no effect on lookup.
            case "layout/activity_biaoqian_print_setting_0":
                return R.layout.activity_biaoqian_print_setting;
        }
        // Unknown tags, including ones with a suffix other than _0, land here; 0 is not a valid
        // Android resource id, so callers can read it as not found.
        return 0;
    }

    /**
     * Looks the id up by position in InnerBrLookup.sKeys. Worked values: 0 gives "_all", 2 gives
     * "bean" and 21 gives "shopName", while 22 and -1 fail the range check and give null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so an out-of-range id returns null instead of
        // throwing ArrayIndexOutOfBoundsException; the upper bound comes from the array's own
        // length, so adding a name widens the accepted range by one.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the element at position id, so a name's position in the table is its id;
        // inserting a name in the middle gives every later name a new id.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeps the name table in a nested class; the JVM initializes a class the first time one of
     * its static fields is used, so the array is built on the first convertBrIdToString call that
     * reaches it, not when the mapper is created.
     */
    private static class InnerBrLookup {
        /**
         * Names are held in ascending order with "_all" at position 0; "listener" at 11 and
         * "listner" at 12 are separate entries with separate ids, and "qTY" keeps its mixed case.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"adapter"
            ,"bean"
            ,"cardBean"
            ,"clickListener"
            ,"field"
            ,"fragment"
            ,"horizontalAdapter"
            ,"horizontalLayoutManager"
            ,"itemDecoration"
            ,"layoutManager"
            ,"listener"
            ,"listner"
            ,"loadMoreListener"
            ,"onLoadListener"
            ,"onLoadMoreListener"
            ,"onRefreshListener"
            ,"onclick"
            ,"presenter"
            ,"qTY"
            ,"refreshListener"
            ,"shopName"};
    }
}
