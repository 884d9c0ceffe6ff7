/*
 * Provides a floating menu button that can be dragged around the screen, snaps to the nearer side
 * edge on release, and on a tap slides to the screen centre, hides, and opens a centred popup
 * menu, sliding back once the popup closes. Touch handling on the UI thread sets flags and starts
 * worker threads that run run(). Those threads sleep and post numbered messages back to the
 * handler, and the handler makes every view change.
 */
package com.melverio.duizhang.bean;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.view.CircleLayout;

@SuppressLint("HandlerLeak")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MenuButtonView implements Runnable{

    private Context context;
    private RelativeLayout menubutton;
    private View menubuttonview;

    public PopupWindow window_menu;
    public ImageView iv_menu_home;
    public TextView tv_menu;

    private Handler handler = null;

    long firClick;
    long secClick;

    /**
     * x1,y1 are raw screen coordinates at press and x2,y2 at release; they are compared to tell a
     * tap from a drag.
     */
    int x1,x2,y1,y2;
    int dx,dy;
    /**
     * Edges of the button during a drag; left, top and bottom outlive the gesture because the snap
     * loop and message 2 read them afterwards.
     */
    int right,bottom,left,top;

    boolean ismove = false;//判断控件是否移动
    boolean isshow = false;
    int count=0;
    boolean loop=false;
    volatile boolean isdismiss=false;//弹出窗口是否已关闭，由UI线程写，等待线程读
    boolean isleft=false;//判断控件是否滑向左
    boolean isright=false;//判断控件是否滑向右

    boolean isclick=false;//判断控件是否单击

    float fromx,fromy;
    float tox,toy;

    public CircleLayout circleMenu;

    private TranslateAnimation animation;

    public MenuButtonView(Context context) {
        this.context = context;
        menubuttonview = LayoutInflater.from(this.context).inflate(R.layout.view_menu_button, null);

        init();
        // Created without a Looper argument, so it binds to the constructing thread's Looper; the
        // constructor must run on the UI thread for these cases to touch views.
        handler=new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The offset runs from the button centre to the screen centre: with ScreenW
                    // 1080, left 0 and width 100 the x offset is 540-50 = 490, so the animation
                    // starts 490 px to the right and ends at the resting spot.
                    case 1:
                        // 从屏幕中心移回原位置
                        animation = new TranslateAnimation(MainActivity.ScreenW/2-Math.abs(menubutton.getLeft()+menubutton.getWidth()/2),
                                0,
                                MainActivity.ScreenH/2-Math.abs(menubutton.getTop()+menubutton.getHeight()/2),
                                0);
                        animation.setDuration(200);
                        menubutton.setAnimation(animation);
                        animation.startNow();
                        menubutton.setVisibility(View.VISIBLE);
                        isshow = false;
                        break;
                    case 2:
                        // Only left changes between these messages, one pixel per message from the
                        // snap loop; width, top and bottom stay as the last drag step left them.
                        menubutton.layout(left, top, left+menubutton.getWidth(), bottom);
                        break;
                    case 3:
                        // Cleared before showing, so the new waiting thread does not see the
                        // previous popup's dismissal and return at once.
                        isdismiss=false;
                        window_menu.showAtLocation(menubutton, Gravity.CENTER,0,0);
                        // loop must be true before the thread starts, or run() skips the wait
                        // phase.
                        loop=true;
                        new Thread(MenuButtonView.this).start();
                        break;
                }
            }
        };
    }

    private void init() {
        menubutton=(RelativeLayout)menubuttonview.findViewById(R.id.menu_btn);
        tv_menu=(TextView)menubuttonview.findViewById(R.id.tv_nemu);

        View popwindow=LayoutInflater.from(context).inflate(R.layout.view_menu,null);
        // The true argument makes the popup focusable, so it receives key events such as back.
        window_menu=new PopupWindow(popwindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        window_menu.setAnimationStyle(R.style.anim_menu);
        // A background is set so that touches outside the popup can dismiss it.
        window_menu.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        window_menu.setOutsideTouchable(true);
        // 窗口关闭时（点外边、返回键或dismiss）通知等待的线程
        window_menu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isdismiss=true;
            }
        });

        circleMenu= (CircleLayout) popwindow.findViewById(R.id.main_circle_layout);

        iv_menu_home= (ImageView) popwindow.findViewById(R.id.main_test1_image);

        menubutton.setOnTouchListener(new View.OnTouchListener() {
            // Raw coordinates of the previous event; each move shifts the view by the difference,
            // so the button follows the finger exactly.
            int lastX,lastY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action=event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        x1=(int) event.getRawX();
                        y1=(int) event.getRawY();
                        lastX=(int) event.getRawX();
                        lastY=(int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ismove=true;
                        dx=(int) event.getRawX()-lastX;
                        dy=(int) event.getRawY()-lastY;

                        left=v.getLeft()+dx;
                        top=v.getTop()+dy;
                        right=v.getRight()+dx;
                        bottom=v.getBottom()+dy;
                        // Clamping example: width 100, ScreenW 1080, a proposed left of 1000 gives
                        // right 1100, so right becomes 1080 and left 980.
                        if (left<0) {
                            left=0;
                            right=left+v.getWidth();
                        }
                        if (right >MainActivity.ScreenW) {
                            right = MainActivity.ScreenW;
                            left = right-v.getWidth();
                        }
                        if (top<0) {
                            top=0;
                            bottom=top+v.getHeight();
                        }
                        // The lower limit leaves a 38 px strip at the bottom of the screen.
                        if (bottom > MainActivity.ScreenH-38) {
                            bottom = MainActivity.ScreenH-38;
                            top = bottom-v.getHeight();
                        }
                        v.layout(left, top, right, bottom);
                        lastX=(int) event.getRawX();
                        lastY=(int) event.getRawY();

                        ismove=false;
                        break;
                    case MotionEvent.ACTION_UP:
                        x2=(int) event.getRawX();
                        y2=(int) event.getRawY();

                        // A release within 5 px of the press on both axes counts as a tap;
                        // anything further is a drag.
                        if(Math.abs(x1-x2)<5&&Math.abs(y1-y2)<5){
                            isshow = true;
                            // 单击时移向屏幕中心
                            animation = new TranslateAnimation(0,
                                    MainActivity.ScreenW/2-Math.abs(menubutton.getLeft()+menubutton.getWidth()/2),
                                    0,
                                    MainActivity.ScreenH/2-Math.abs(menubutton.getTop()+menubutton.getHeight()/2));
                            animation.setDuration(600);
                            menubutton.setAnimation(animation);
                            animation.startNow();
                            // Hidden while away from its spot; message 1 makes it visible again
                            // after the popup closes.
                            menubutton.setVisibility(View.INVISIBLE);

                            // The flag is set before the thread starts so run() sees it; that
                            // thread opens the popup after its 600 ms wait.
                            isclick = true;
                            new Thread(MenuButtonView.this).start();
                            count=0;
                            firClick=0;
                            secClick=0;
                            ismove=true;
                        }
                        // Chooses the edge by comparing the button centre with half the screen
                        // width, using left from the last drag step; exactly one of these two
                        // branches runs on every release, tap or drag, each starting its own
                        // thread.
                        if ((left+(menubutton.getWidth())/2)<MainActivity.ScreenW/2) {
                            isleft=true;
                            new Thread(MenuButtonView.this).start();
                        }
                        if ((left+(menubutton.getWidth())/2)>= MainActivity.ScreenW/2) {
                            isright=true;
                            new Thread(MenuButtonView.this).start();
                        }
                        lastX=(int) event.getRawX();
                        lastY=(int) event.getRawY();
                        ismove=false;
                        break;
                }
                // Consumes every event so the button receives the whole gesture sequence.
                return true;
            }
        });
    }

    /**
     * Each thread runs every phase whose flag is set when it reaches it; flags are plain fields
     * shared between threads and cleared as each phase finishes. The threads run one at a time,
     * so a tap's snap and show phases run once, not once per thread.
     */
    @Override
    public synchronized void run() {

        // Busy-waits until the popup's dismiss listener has run, then waits 400 ms and asks the UI
        // thread to bring the button back.
        while (loop){
            // Spins without sleeping until the dismiss listener sets isdismiss.
            if(!isdismiss)
                continue;
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Message ms=new Message();
            ms.what = 1;
            // The handler performs the view change on the UI thread; this worker thread only
            // signals it.
            handler.sendMessage(ms);
            loop=false;
        }

        while (isleft){//控件向左边靠齐
            ismove=true;
            // One pixel per step with a sleep of at least 1 ms, so from left 300 it takes 300
            // messages and at least 300 ms to reach x 0.
            while (left>0) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                left--;
                if (left<0) left=0;
                Message ms=new Message();
                ms.what = 2;
                handler.sendMessage(ms);
            }
            isleft=false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ismove=false;
        }
        while (isright) {//控件向右边靠齐
            ismove=true;
            // The target is the right edge, where left equals ScreenW minus the button width, e.g.
            // 1080-100 = 980.
            while (left<MainActivity.ScreenW-menubutton.getWidth()) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                left++;
                if (left> MainActivity.ScreenW-menubutton.getWidth()) left= MainActivity.ScreenW-menubutton.getWidth();
                Message ms=new Message();
                ms.what = 2;
                handler.sendMessage(ms);
            }
            isright=false;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ismove=false;
        }
        while (isclick) {
            try {
                // The 600 ms wait matches the outward animation's duration, so the popup opens
                // once the button has reached the centre.
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Message ms = new Message();
            ms.what = 3;
            handler.sendMessage(ms);
            isclick = false;
        }
    }

    /**
     * Returns the root of the inflated layout that contains the button.
     */
    public View getview(){
        return menubuttonview;
    }
}
