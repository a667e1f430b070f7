/*
 * Binds a bill-detail list built from four kinds of rows: a member summary header, section titles,
 * name/value count lines and product lines with an image and a quantity. The constructor pairs
 * each item type number with a layout, and convert switches on the item's type to fill that
 * layout, checking the bean's concrete class before casting it. Text goes through Utils.getContent
 * or getContentZ, and each image loads through Glide with one drawable serving as placeholder,
 * error and fallback.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.BillDetailBean;
import yst.apk.javabean.baobiao.BillDetailCountBean;
import yst.apk.javabean.baobiao.BillDetailItemTitleBean;
import yst.apk.javabean.baobiao.BillDetailSumInfo;
import yst.apk.utils.Utils;

public class BillDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context mContext;

    /**
     * The context is kept for the Glide calls, while the item list goes to the base adapter. Each
     * addItemType pairs the number an item returns from getItemType with the layout that item is
     * inflated with.
     */
    public BillDetailAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.mContext = context;
        addItemType(1, R.layout.bill_detail_top);
        addItemType(2, R.layout.bill_detail_title_item);
        addItemType(3, R.layout.layout_text);
        addItemType(4, R.layout.bill_detail_product_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // A type whose bean class doesn't match skips binding, for example type 2 on a bean that
        // isn't a BillDetailItemTitleBean, so a recycled view keeps the text of the row it showed
        // before.
        switch (item.getItemType()) {
            case 1:
                bindSumInfo(holder, item);
                break;
            case 2:
                if(item instanceof BillDetailItemTitleBean){
                    holder.setText(R.id.tv_item_name, ((BillDetailItemTitleBean) item).getTitle());
                }
                break;
            case 3:
                if(item instanceof BillDetailCountBean){
                    BillDetailCountBean billDetailCountBean = (BillDetailCountBean) item;
                    holder.setText(R.id.tv_name, Utils.getContent(billDetailCountBean.getItemName())).
                            setText(R.id.tv_number, Utils.getContent(billDetailCountBean.getItemValue()));
                }
                break;
            case 4:
                if(item instanceof BillDetailBean){
                    BillDetailBean bean = (BillDetailBean) item;
                    // The quantity comes through getContentZ and has a fixed unit suffix appended.
                    holder.setText(R.id.product_name,Utils.getContent(bean.getGOODSNAME())).
                            setText(R.id.product_count,Utils.getContentZ(bean.getQTY()) + "次");

                    ImageView imageView = (ImageView) holder.getView(R.id.img);
                    // The image path is built from the goods id plus .png, and the same drawable
                    // shows while loading, on failure and for a null model.
                    Glide.with(mContext)
                            .load("http://203.0.113.10:8080/resources/goodsimage/" + Utils.getContent(bean.getGOODSID()) + ".png")
                            .error(R.drawable.yhzq)
                            .fallback(R.drawable.yhzq)
                            .placeholder(R.drawable.yhzq)
                            .into(imageView);
                }
                break;

        }
    }
    /**
     * Fills the six header text views from the summary bean, putting the Utils.getRMBUinit prefix
     * before the two money fields, MONEY and PAYMONEY. An item of any other class is left unbound.
     */
    private void bindSumInfo(BaseViewHolder holder, MultiItemEntity item){
        if(item instanceof BillDetailSumInfo){
            BillDetailSumInfo billDetailSumInfo = (BillDetailSumInfo) item;

            holder.setText(R.id.tv_vip_name, Utils.getContent(billDetailSumInfo.getNAME())).
                    setText(R.id.tv_vip_phone, Utils.getContent(billDetailSumInfo.getMOBILENO())).
                    setText(R.id.tv_balence, Utils.getRMBUinit() + Utils.getContentZ(billDetailSumInfo.getMONEY())).
                    setText(R.id.tv_integral, Utils.getContentZ(billDetailSumInfo.getINTEGRAL())).
                    setText(R.id.tv_total_times, Utils.getContentZ(billDetailSumInfo.getPAYCOUNT())).
                    setText(R.id.tv_total_consume, Utils.getRMBUinit() + Utils.getContentZ(billDetailSumInfo.getPAYMONEY()));

            ImageView imageView = (ImageView) holder.getView(R.id.img);
            // IMAGEURL may be null, in which case Glide shows the fallback drawable instead of
            // starting a load.
            Glide.with(mContext)
                    .load(billDetailSumInfo.getIMAGEURL())
                    .error(R.drawable.ic_hycz)
                    .placeholder(R.drawable.ic_hycz)
                    .fallback(R.drawable.ic_hycz)
                    .into(imageView);
        }
    }
}
