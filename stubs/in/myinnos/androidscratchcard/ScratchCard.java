// Small working replacement for the scratch card view in.myinnos.androidscratchcard.ScratchCard,
// which no registry here serves. It covers what lies under it with an opaque grey layer that a
// finger clears along its path, and after each move it reports the share of the card cleared.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches drive the clearing: a down clears around one point, and each move clears along straight
 * segments through every batched historical point to the current one. The listener is called only
 * on moves, never on the down, and receives a fraction from 0 to 1 rather than a percentage, so
 * ten of the 960 cells gives about 0.0104. Touches before the view has a size clear nothing.
 */
public class ScratchCard extends View {

    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    /** The cover is kept as a grid of cells; a cell is cleared when the finger's path passes over it. */
    private static final int COLUMNS = 40;
    private static final int ROWS = 24;
    private static final float BRUSH_RADIUS_DP = 14;

    private final boolean[] cleared = new boolean[COLUMNS * ROWS];
    private final Paint coverPaint = new Paint();
    private final float brushRadius;
    private int clearedCount;
    private float lastX, lastY;
    private OnScratchListener onScratchListener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint.setColor(Color.GRAY);
        brushRadius = BRUSH_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    public void setOnScratchListener(OnScratchListener onScratchListener) {
        this.onScratchListener = onScratchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / COLUMNS, cellHeight = (float) getHeight() / ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                if (!cleared[row * COLUMNS + column]) {
                    canvas.drawRect(column * cellWidth, row * cellHeight,
                            (column + 1) * cellWidth, (row + 1) * cellHeight, coverPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                scratchAlong(lastX, lastY, lastX, lastY);
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    scratchTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                scratchTo(event.getX(), event.getY());
                if (onScratchListener != null) {
                    onScratchListener.onScratch(this, (float) clearedCount / cleared.length);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scratchTo(float x, float y) {
        scratchAlong(lastX, lastY, x, y);
        lastX = x;
        lastY = y;
    }

    /** Clears every cell whose centre lies within the brush's reach of the segment (x0,y0)-(x1,y1). */
    private void scratchAlong(float x0, float y0, float x1, float y1) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cellWidth = (float) getWidth() / COLUMNS, cellHeight = (float) getHeight() / ROWS;
        float dx = x1 - x0, dy = y1 - y0, lengthSquared = dx * dx + dy * dy;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                int index = row * COLUMNS + column;
                if (cleared[index]) {
                    continue;
                }
                float cx = (column + 0.5f) * cellWidth, cy = (row + 0.5f) * cellHeight;
                float t = lengthSquared == 0 ? 0 : ((cx - x0) * dx + (cy - y0) * dy) / lengthSquared;
                t = Math.max(0, Math.min(1, t));
                float px = x0 + t * dx - cx, py = y0 + t * dy - cy;
                if (px * px + py * py <= brushRadius * brushRadius) {
                    cleared[index] = true;
                    clearedCount++;
                }
            }
        }
        invalidate();
    }
}
