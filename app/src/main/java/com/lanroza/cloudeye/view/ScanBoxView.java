/*
 * Draws a scan-frame overlay: a translucent mask over the whole view except a square frame, plus a
 * dashed border around that frame. The frame's size and top offset come from dp defaults set in
 * the constructor. computeFrame can instead place the frame by a ratio of the screen height, and
 * updateFrameRect centers it horizontally from the current view width. Because the width is not
 * known during construction, onSizeChanged rebuilds the rectangle once the view has a size.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lanroza.cloudeye.utils.CommonUtils;

public class ScanBoxView extends View {

    private Paint paint;
    //扫描框区域
    private Rect frameRect;
    //背景色
    private int maskColor;
    //扫描框距顶部的距离
    private int frameTop;
    //默认边框宽度
    private int frameWidth;
    private int frameHeight;
    //边框的线宽
    private int borderWidth;
    //边框颜色
    private int borderColor;
    //扫描框所在区域的顶部偏移
    private int offsetTop;
    //扫描框中心在可用高度中的比例，-1表示不使用
    private float ratio;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        // The mask is semi-transparent black, so whatever lies beneath the view stays visible
        // outside the frame.
        maskColor = Color.parseColor("#99000000");
        frameTop = CommonUtils.dipToPx(context, 80.0F);
        frameWidth = CommonUtils.dipToPx(context, 320.0F);
        borderWidth = CommonUtils.dipToPx(context, 1.0F);
        borderColor = 0xFFFFFFFF;
        ratio = -1;
        offsetTop = 0;
        setupFrame(context, attrs);
    }

    /**
     * The attributes are not read here; the method only runs computeFrame.
     */
    void setupFrame(Context context, AttributeSet attrs) {
        computeFrame();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //检查Rect,若为空则直接返回
        if (frameRect == null) {
            return;
        }
        //绘制遮罩
        drawMask(canvas);
        //绘制边框
        drawBorder(canvas);
    }

    //该方法是绘制扫描框之外的其它区域
    private void drawMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // A mask color of 0 turns dimming off. The four rectangles tile the area around the frame
        // without overlapping, and the right and bottom bands start one pixel past frameRect.right
        // and frameRect.bottom.
        if (maskColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(maskColor);
            //绘制上方区域
            canvas.drawRect(0, 0, width, frameRect.top, paint);
            //绘制左边区域
            canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom + 1, paint);
            //绘制右边区域
            canvas.drawRect(frameRect.right + 1, frameRect.top, width, frameRect.bottom + 1, paint);
            //绘制下方区域
            canvas.drawRect(0, frameRect.bottom + 1, width, height, paint);
        }
    }

    //该方法绘制扫描框的虚线边框
    private void drawBorder(Canvas canvas) {
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            // Dashes are 10 pixels drawn and 5 pixels skipped, starting at phase 0; the path
            // effect stays set on the shared paint after this call.
            PathEffect effects = new DashPathEffect(new float[]{10, 5}, 0);
            paint.setPathEffect(effects);
            canvas.drawRect(frameRect, paint);

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilding the rectangle here gives it its real horizontal position, because getWidth
        // returns 0 while the constructor runs.
        updateFrameRect();
    }


    private void updateFrameRect() {
        int width = getWidth();
        // For example, a width of 1080 and a frameWidth of 960 give left 60 and right 1020; a
        // frame wider than the view gives a negative left.
        int left = (width - frameWidth) / 2;
        int top = frameTop;
        frameRect = new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    //计算扫描框的位置
    private void computeFrame() {
        // The frame is always square.
        frameHeight = frameWidth;
        if (ratio != -1) {
            //布局的高度
            Point point = CommonUtils.getScreenSize(getContext());
            // The available height is the screen height minus the status bar.
            int measureHeight = (point.y) - CommonUtils.getStatusBarHeight(getContext());
            // ratio places the frame's center, so measureHeight 1800, ratio 0.5 and frameHeight
            // 960 give frameTop 900 - 480 = 420; with offsetTop 200, only the 1600 pixels below
            // the offset count, giving 200 + (800 - 480) = 520.
            if (offsetTop == 0) {
                //根据指定的中心点位置进行
                frameTop = (int) (measureHeight * ratio - frameHeight / 2);
            } else {
                frameTop = offsetTop + (int) ((measureHeight - offsetTop) * ratio - frameHeight / 2);
            }
        }
        updateFrameRect();
        // postInvalidate schedules a redraw and can be called from any thread.
        postInvalidate();
    }

}
