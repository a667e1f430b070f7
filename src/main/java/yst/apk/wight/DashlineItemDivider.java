/*
 * Draws a dashed one-pixel horizontal line under each visible RecyclerView child, across the
 * list's width inside its left and right padding.
 */
package yst.apk.wight;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import yst.apk.R;

public class DashlineItemDivider extends RecyclerView.ItemDecoration {
	
	@Override
	public void onDrawOver(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();  
        int right = parent.getWidth() - parent.getPaddingRight(); 
        int itemCount = parent.getChildCount();  
  
        for (int i = 0; i < itemCount; i++) {  
            View child = parent.getChildAt(i);  
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();  
            // The line sits at the child's bottom plus its bottom margin. top and bottom are
            // equal, so the path is horizontal.
            int top = child.getBottom() + params.bottomMargin;  
            int bottom = top;  
            Paint paint = new Paint();
    		paint.setStyle(Paint.Style.STROKE);
    		paint.setColor(parent.getContext().getResources().getColor(R.color.dark1));
    		paint.setStrokeWidth(1);
    		Path path = new Path();
    		path.moveTo(left, top);
    		path.lineTo(right, bottom);
    		// The pattern draws 15 px, leaves a 12 px gap and repeats, offset by a phase of 5.
    		PathEffect effects = new DashPathEffect(new float[] { 15, 12, 15, 12}, 5);
    		paint.setPathEffect(effects);
    		canvas.drawPath(path, paint);
        }  
	}
}
