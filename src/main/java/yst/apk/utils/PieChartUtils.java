/*
 * Configures an MPAndroidChart PieChart and fills it from a list of ChartData items, one slice per
 * item. Callers set the data, and optionally colors and a center label, then call animate. Styling
 * runs on the first call after construction or clear(). Every call rebuilds the data set from the
 * current list and plays a one-second Y animation. setCenterText only stores the text, and
 * initView and bindDatas push it to the chart, so it changes on the next animate.
 */
package yst.apk.utils;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;

public class PieChartUtils {
    private Context mContext;
    private PieChart pieChart;
    private List datas;
    private PieDataSet pieDataSet;
    private PieData pieData;
    //样式
    private CharSequence centerText = "";
    private boolean isHole = true;
    /**
     * Holds a color resource id, not a color value; initView resolves it through the context's
     * resources.
     */
    private int holeColor = R.color.white;

    //扇形占比颜色
    private ArrayList<Integer> colors;
    private boolean isInit = false;


    public PieChartUtils(Context mContext, PieChart pieChart) {
        this.mContext = mContext;
        this.pieChart = pieChart;
        // Default palette from generateColors; setColors replaces it, and the change takes effect
        // on the next bindDatas.
        this.colors = generateColors();
        this.datas = new ArrayList();
    }

    public void setDatas(List datas) {
        this.datas = datas;
    }

    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Builds two lines: s, then a fixed label. The size and red color spans cover only the first
     * s.length() characters. For s = 1200.00, the seven characters of the amount are drawn at
     * double size in red and the label stays plain.
     */
    public void setCenterText(CharSequence s) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(s);
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("营业额");
        spannableStringBuilder.setSpan(new RelativeSizeSpan(2f), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        centerText = spannableStringBuilder;
    }

    /**
     * Same layout, with a caller-supplied second line nu in place of a fixed label.
     */
    public void setCenterText(CharSequence s,CharSequence nu) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(s);
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append(nu);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(2f), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        centerText = spannableStringBuilder;
    }

    /**
     * Same layout with a different fixed second line.
     */
    public void setCenterTextNumber(CharSequence s) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(s);
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("人次");
        spannableStringBuilder.setSpan(new RelativeSizeSpan(2f), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        centerText = spannableStringBuilder;
    }

    public void animate() {
        if (!isInit) {
            initView();
        }
        isInit = true;
        bindDatas();
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);//1000 表示动画耗时
    }

    /**
     * 绑定数据
     */
    private void bindDatas() {
        pieChart.setCenterText(centerText);
        ArrayList<PieEntry> entries = generateDatas();
        // A new set is made on each call, so it uses the current colors field and list; with an
        // empty list the set has no entries.
        pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(1f);//扇形间距
        pieDataSet.setSelectionShift(5f);//被选中扇形距离原位置的偏移距离
        // When there are more slices than colors, the library reuses the palette from its start.
        pieDataSet.setColors(colors);
        //显示值
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.2f);//从元素开始的第一部分
        pieDataSet.setValueLinePart2Length(0.4f);//第二部分
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//数值显示在扇形外
        pieData = new PieData(pieDataSet);
        // Together with setUsePercentValues(true) in initView, this labels slices as shares of the
        // total: values 30 and 10 show as 75 % and 25 %.
        pieData.setValueFormatter(new PercentFormatter());//数值 -- "%"
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieChart.setData(pieData);
        // Passing null clears any selected slice left from a previous bind.
        pieChart.highlightValues(null);//选中下标，null 不选中
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }

    @NonNull
    private ArrayList<Integer> generateColors() {
        ArrayList<Integer> colors = new ArrayList<>();

        // Concatenates five of the library's preset palettes in this order, then adds holo blue.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }

    private ArrayList<PieEntry> generateDatas() {
        ArrayList<PieEntry> yDatas = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                Object data = datas.get(i);
                // Only ChartData elements become entries, with getValue as the size and getName as
                // the slice label; other objects are skipped.
                if (data instanceof ChartData) {
                    ChartData chartData = ((ChartData) data);
                    yDatas.add(new PieEntry(chartData.getValue(), chartData.getName()));
                }
            }
        }else {
            // For a null or empty list, this also empties the previous set and drops the stored
            // PieData; bindDatas then sets up a set with no entries.
            yDatas.clear();
            pieData = null;
            if (pieDataSet!=null) {
                pieDataSet.clear();
            }
        }
        return yDatas;
    }

    /**
     * 基础设置
     */
    private void initView() {
        //是否使用百分比
        pieChart.setUsePercentValues(true);
        Description description = pieChart.getDescription();
        description.setEnabled(false);

        //滑动结束后动画，速度
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterText(centerText);
        pieChart.setExtraOffsets(20.f, 20.f, 20.f, 20.f);//饼图位置偏移

        pieChart.setNoDataText("没有数据");

        //显示扇形边框名称
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelTextSize(10f);//字体大小
        pieChart.setEntryLabelColor(mContext.getResources().getColor(R.color.black));//字体颜色

        //isHole --中间圆显示与否
        pieChart.setDrawHoleEnabled(isHole);//中间圆显示与否
        pieChart.setHoleColor(mContext.getResources().getColor(holeColor));//透明背景则与饼图背景色-white相同


        //半透明圈
        pieChart.setTransparentCircleColor(Color.WHITE);//白色
        pieChart.setTransparentCircleAlpha(110);

        // The hole takes 80 percent of the radius and the translucent ring 81, leaving a
        // one-percent translucent band around the hole.
        pieChart.setHoleRadius(80f);//圆直径占total比例
        pieChart.setTransparentCircleRadius(81f);//半透明圆半径占total比例

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);//是否旋转

        pieChart.setHighlightPerTapEnabled(true);

        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);

        // The legend settings above are kept, but the legend itself is hidden.
        legend.setEnabled(false);
    }

    /**
     * Resetting isInit makes the next animate run initView again, reapplying the center text, hole
     * color and other styling.
     */
    public void clear() {
        isInit = false;
        pieChart.clear();
    }
}
