/*
 * Configures an MPAndroidChart LineChart and fills it from a list of LineChartBean items, one
 * point per list position. The caller sets the list, and optionally colors, then calls animate.
 * animate styles the chart on its first call, binds the current list and plays a one-second
 * animation. The list index doubles as the x value, and the x-axis formatter uses that index to
 * find the item and turn its yyyy-MM-dd name into an MM-dd label, so both depend on the same datas
 * list staying in step with the chart.
 */
package yst.apk.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yst.apk.R;

public class LineChartUtils
{
    private Context mContext;

    private LineChart lineChart;
    /**
     * Set by initView so that styling runs only once per instance; clear() does not reset it.
     */
    private boolean isShow = false;
    private int fillColor;
    private int circleColor;
    private int labelTextColor;

    /**
     * Raw list; only LineChartBean elements are drawn and labelled, and other elements are skipped
     * but still use up an index.
     */
    private List datas;
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdf1;

    public LineChartUtils(Context mContext, LineChart lineChart) {
        this.mContext = mContext;
        this.lineChart = lineChart;
        // The setters can replace these colors. labelTextColor is applied only in the first
        // initView, and the fill and circle colors only when bindData creates the data set, so
        // later changes have no effect.
        fillColor = mContext.getResources().getColor(R.color.color_line);
        circleColor = mContext.getResources().getColor(R.color.color_point);
        labelTextColor = mContext.getResources().getColor(R.color.color_text);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf1 = new SimpleDateFormat("MM-dd");
    }


    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setDatas(List datas) {
        this.datas = datas;
    }

    private LineDataSet set1;
    private LineData lineData;
    private List<Entry> values;

    /**
     * setDatas must have been called with a non-null list before this, since bindData iterates it
     * directly.
     */
    public void animate() {
        if (!isShow) {
            initView();
        }
        bindData();
        lineChart.animateXY(1000, 1000);
        lineChart.invalidate();
    }


    private void initView() {
        isShow = true;
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        /**
         * description
         */
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        /**
         * no data
         */
        lineChart.setNoDataText("没有数据");

        /**
         * 触摸
         */
        lineChart.setTouchEnabled(true);

        /**
         * 拖曳
         */
        lineChart.setDragEnabled(true);

        /**
         * 缩放
         */
        lineChart.setScaleEnabled(true);

        /**
         * 双指变焦；关闭，则 x、y单独变焦
         */
        lineChart.setPinchZoom(false);

        /**
         * 图表背景
         */
        lineChart.setDrawGridBackground(false);


        /**
         * x轴
         */
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setTextColor(labelTextColor);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                // Only whole, non-negative axis values get a label; for example 2.0 becomes index
                // 2, while 2.5 or -1 return an empty string.
                if (!(value - index > 0)&&!(value<0)) {
                    if (datas!=null) {
                        // With 5 items, values 0 to 4 pass this check and 5 returns an empty
                        // string.
                        if (datas.size()-1 >= value) {
                            Object data = datas.get(index);
                            String date = "";
                            if (data instanceof LineChartBean) {
                                try {
                                    // Parses the name with yyyy-MM-dd and reprints it as MM-dd; a
                                    // name in any other layout throws ParseException and the label
                                    // becomes null.
                                    date = sdf1.format(sdf.parse(((LineChartBean) data).getName()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    date = null;
                                }

                            }
                            return date;
                        }
                    }
                    return "";
                }else {
                    return "";
                }

            }
        });

        /**
         * Y轴
         */
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setLabelCount(6, false);
        yAxis.setSpaceBottom(0f);
        yAxis.setTextColor(labelTextColor);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setAxisLineColor(Color.BLACK);

        /**
         * Y轴右侧
         */
        lineChart.getAxisRight().setEnabled(false);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
    }

    private void bindData() {
        values = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            Object data = datas.get(i);
            if(data instanceof LineChartBean){
                // x is the position i in datas, matching the index the axis formatter reads back.
                values.add(new Entry(i, ((LineChartBean) data).getValue()));
            }
        }


        // When the chart already holds a data set, its first set is reused and only its values are
        // swapped, so styling and the color fields are not reapplied.
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSets().size() > 0) {
            set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // First bind: builds and styles a new set with a filled horizontal Bezier curve, small
            // circles at each point and value labels shown.
            set1 = new LineDataSet(values, "");

            set1.setDrawCircles(true);
            set1.setDrawCircleHole(false);
            set1.setCircleColor(circleColor);
            set1.setCircleRadius(2f);



            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawHighlightIndicators(false);
            set1.setDrawVerticalHighlightIndicator(true);

            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//曲线
            set1.setCubicIntensity(0.2f);
            set1.setLineWidth(1.8f);
            set1.setColor(fillColor);
            set1.setDrawFilled(true);
            set1.setFillAlpha(255);
            set1.setFillColor(fillColor);

            lineData = new LineData(set1);
            lineData.setValueTextSize(9f);
            lineData.setDrawValues(true);
            lineChart.setData(lineData);
        }
    }

    public void clear(){
        // Drops the chart's data, so the next animate builds a fresh data set with the current
        // colors, but initView is not rerun.
        lineChart.clear();
    }

    /**
     * Items placed in datas must implement this: getName supplies the date text for the x label
     * and getValue the y value.
     */
    public interface LineChartBean {
        String getName();

        float getValue();
    }
}
