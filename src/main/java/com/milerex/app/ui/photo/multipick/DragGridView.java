/*
 * Lets a grid's items be rearranged by long-press dragging. A touch-down on an item schedules the
 * drag start after responseTime milliseconds, and lifting the finger or moving off that item
 * cancels it. Once a drag starts, the item is hidden and a translucent bitmap of it is added as a
 * floating window that follows the finger. Whenever the finger is over another position, the
 * adapter's reorder runs and the hidden item moves with it. Lifting the finger removes the
 * floating image and shows the item again; the drag state lives in fields set on touch-down and
 * updated during the drag.
 */
package com.milerex.app.ui.photo.multipick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.statistic.StatisticContext;
import com.milerex.app.ui.statistic.StatisticContextImpl;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.BitmapUtils;

public class DragGridView extends GridView{
    private Vibrator  vibrator;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private ImageView dragImageView;
    private View dragItemView;
    private boolean isDragging;
    private int dragPosition;
    private int downX;
    private int downY;
    private int offsetLeft;
    private int offsetTop;
    private int toItemLeft;
    private int toItemTop;

    /**
     * Long-press delay in milliseconds before a drag begins.
     */
    public static final int responseTime = 1000;

    /**
     * Supplies the page parameter for the logged drag event.
     */
    private StatisticContext mStatisticContext = new StatisticContextImpl();

    /**
     * Created with no looper argument, so it runs the long-press runnable on the looper of the
     * thread that builds the view.
     */
    private Handler handler = new Handler();
    public DragGridView(Context context) {
        this(context,null);
    }
    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vibrator=(Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }
    /**
     * The check runs after super.setAdapter, so an adapter of the wrong type is already installed
     * when the exception is thrown; the DragBaseAdapter casts elsewhere rely on this check.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if(!(adapter instanceof DragBaseAdapter))
            throw new IllegalStateException("adapter must be a instance of com.milerex.app.ui.photo.multipick.DragBaseAdapter");
    }
    /**
     * Sees every touch before the grid does, to arm or cancel the long press; the event is then
     * always passed on to the grid.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX=(int)ev.getX();
                downY=(int)ev.getY();
                int itemPosition=pointToPosition(downX, downY);
                // A touch on empty space arms nothing and leaves the earlier drag fields as they
                // were.
                if(itemPosition==AdapterView.INVALID_POSITION) break;
                // Offsets between screen and view coordinates, used to place the floating image in
                // screen space; rawX 300 with x 100 gives offsetLeft 200.
                offsetTop=(int)(ev.getRawY()-ev.getY());
                offsetLeft=(int)(ev.getRawX()-ev.getX());
                handler.postDelayed(longClickRunnable, responseTime);
                dragItemView= getChildAt(itemPosition-getFirstVisiblePosition());
                dragPosition=itemPosition;
                // Finger position inside the item, so the floating image keeps the same grip
                // point; downX 100 with the item's left edge at 80 gives toItemLeft 20.
                toItemLeft=downX-dragItemView.getLeft();
                toItemTop=downY-dragItemView.getTop();
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longClickRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving off the pressed item cancels the pending long press, and a null item
                // counts as outside.
                if(!isTouchInChild(dragItemView, (int)ev.getX(), (int)ev.getY())) handler.removeCallbacks(longClickRunnable);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Consumes events only while a drag is active and its image exists; otherwise the grid scrolls
     * and clicks as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!isDragging||dragImageView==null) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                dragItemTo((int)ev.getX(), (int)ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                stopDragging();
                break;
            default:
                break;
        }
        return true;
    }
    /**
     * Fires on the handler after the long-press delay, starts the drag and logs a drag event with
     * the position, including when startDragging returns early; the page parameter is joined to an
     * empty string, so a null value becomes the text null.
     */
    private Runnable longClickRunnable=new Runnable() {
        @Override
        public void run() {
            startDragging();
            MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                    .page(getStatisticContex().getStatisticParam("page")+"")
                    .eventType("drag")
                    .name("drag_photo")
                    .position(dragPosition)
                    .build());
        }
    };
    /**
     * Bounds test in the grid's coordinate space, inclusive on every edge.
     */
    protected boolean isTouchInChild(View child, int x, int y) {
        if(child==null) return false;
        return child.getLeft()<=x&&x<=child.getLeft()+child.getWidth()&&child.getTop()<=y&&y<=child.getTop()+child.getHeight();
    }
    protected void createDragImage() {
        if(dragItemView==null) return;
        // Translucent overlay anchored top-left, so x and y are screen offsets; it takes no
        // touches or focus, so MOVE and UP keep reaching the grid.
        params=new WindowManager.LayoutParams();
        params.format=PixelFormat.TRANSLUCENT;
        params.gravity=Gravity.TOP|Gravity.LEFT;
        params.alpha=0.55f;
        params.width=WindowManager.LayoutParams.WRAP_CONTENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags=WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Places the overlay at the item's screen position: offsetLeft 200 plus downX 100 minus
        // toItemLeft 20 gives 280, which is the item's left edge 80 plus 200.
        params.x=offsetLeft+downX-toItemLeft;
        params.y=offsetTop+downY-toItemTop;
        // The snapshot is the drawing cache passed through Bitmap.createBitmap before the cache is
        // destroyed, or BitmapUtils.loadBitmapFromView when no cache is available.
        dragItemView.setDrawingCacheEnabled(true);
        Bitmap bitmap=dragItemView.getDrawingCache();
        if (bitmap == null) {
            bitmap = BitmapUtils.loadBitmapFromView(dragItemView);
        }else{
            bitmap=Bitmap.createBitmap(bitmap);
        }
        dragItemView.destroyDrawingCache();
        dragImageView=new ImageView(getContext());
        dragImageView.setImageBitmap(bitmap);
        windowManager.addView(dragImageView, params);
    }
    private Runnable scrollRunnable=new Runnable() {
        @Override
        public void run() {
        }
    };
    protected void startDragging(){
        // Returns before changing any state when the pressed item is the last one and the adapter
        // marks it not draggable.
        if(!((DragBaseAdapter)getAdapter()).isLastItemDraggable()&&dragPosition==getCount()-1) return;
        isDragging=true;
        vibrator.vibrate(50);
        // The real item is hidden while its floating image stands in for it.
        dragItemView.setVisibility(View.INVISIBLE);
        createDragImage();
    }
    protected void dragItemTo(int pointX,int pointY){
        // Same placement rule as createDragImage, applied to the current finger point.
        params.x=offsetLeft+pointX-toItemLeft;
        params.y=offsetTop+pointY-toItemTop;
        windowManager.updateViewLayout(dragImageView, params);
        handler.post(scrollRunnable);
        // Reorders only when the finger is over a valid position other than the current one; the
        // last position is refused as a target when it is not draggable.
        int targetPosition=pointToPosition(pointX, pointY);
        if(targetPosition!=dragPosition&&targetPosition!=AdapterView.INVALID_POSITION){
            if(!((DragBaseAdapter)getAdapter()).isLastItemDraggable()&&targetPosition==getCount()-1) return;
            dragToPosition(targetPosition);
        }
    }
    /**
     * Shows the item again and removes the overlay; clearing dragImageView makes onTouchEvent stop
     * consuming events.
     */
    protected void stopDragging(){
        isDragging=false;
        dragItemView.setVisibility(View.VISIBLE);
        windowManager.removeView(dragImageView);
        dragImageView=null;
    }
    /**
     * Shows the old item, lets the adapter move the data, then treats the child now at toPosition
     * as the dragged item and hides it with GONE; dragPosition is updated so the next move
     * compares against the new spot.
     */
    private void dragToPosition(int toPosition){
        dragItemView.setVisibility(View.VISIBLE);
        ((DragBaseAdapter)getAdapter()).reorder(dragPosition, toPosition);
        dragItemView= getChildAt(toPosition-getFirstVisiblePosition());
        dragPosition=toPosition;
        dragItemView.setVisibility(View.GONE);
    }

    public StatisticContext getStatisticContex() {
        return mStatisticContext;
    }
}
