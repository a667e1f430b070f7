/*
 * Wraps the list of category rows so the whole list appears as one adapter item of type
 * HEADER_LAYOUT (1); the setter stores the list reference as given, null included, without copying
 * it.
 */
package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SummaryOfOperationsGoodTypeBeans implements MultiItemEntity {

    @Override
    public int getItemType() {
        return HEADER_LAYOUT;
    }

    public static final int HEADER_LAYOUT = 1;

    private List<SummaryOfOperationsGoodTypeBean> datas;

    public List<SummaryOfOperationsGoodTypeBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SummaryOfOperationsGoodTypeBean> datas) {
        this.datas = datas;
    }
}
