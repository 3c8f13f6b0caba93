// Stand-in for zhpan BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner; auto-play is off until setAutoPlay(true).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int pageStyle;
    private int revealWidth;
    private int interval = 3000;
    private int scrollDuration;
    private boolean autoPlay;
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            nextPage();
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Any style but 0 shows the neighbouring pages, revealWidth pixels on each side. */
    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /** Kept only: ViewPager2 scrolls at its own pace. */
    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) startLoop();
        else stopLoop();
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must be called before create");
        adapter.setData(data);
        View child = viewPager.getChildAt(0);
        if (pageStyle != 0 && revealWidth > 0 && child instanceof RecyclerView) {
            child.setPadding(revealWidth, 0, revealWidth, 0);
            ((RecyclerView) child).setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
        }
        viewPager.setAdapter(adapter);
        if (autoPlay) startLoop();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Moves to the next page, from the last page back to the first. */
    public void nextPage() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) return;
        int next = viewPager.getCurrentItem() + 1;
        // From the last page this stub smooth-scrolls back to page 0, unlike zhpan
        // BannerViewPager, whose default endless loop keeps moving forward past the last page.
        viewPager.setCurrentItem(next < count ? next : 0, true);
    }

    /** Turns the pages every interval while auto-play is on and there is more than one page. */
    public void startLoop() {
        removeCallbacks(loopTask);
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) postDelayed(loopTask, interval);
    }

    public void stopLoop() {
        removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
