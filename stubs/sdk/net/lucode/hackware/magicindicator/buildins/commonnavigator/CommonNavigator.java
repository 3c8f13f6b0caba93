// Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's title views, told when selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int selectedIndex = -1;

    public CommonNavigator(Context context) {
        super(context);
        // Unlike the library, which puts the titles in a HorizontalScrollView outside adjust mode,
        // this row never scrolls.
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stores the adapter, unlike the library, which also watches it for data changes and
        // rebuilds tabs already shown.
        this.adapter = adapter;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** In adjust mode the tabs share the width evenly; otherwise each takes its own width. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        titleContainer.removeAllViews();
        titleViews.clear();
        selectedIndex = -1;
        if (adapter == null) return;
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titleViews.add(title);
            if (title instanceof View) {
                // Every tab's weight is fixed at 1 here; the library asks the adapter's
                // getTitleWeight.
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        IPagerIndicator indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The first tab starts out selected.
        if (!titleViews.isEmpty()) onPageSelected(0);
    }

    /** Selects the tab at position and deselects the one selected before. */
    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= titleViews.size()) return;
        if (selectedIndex != position && selectedIndex >= 0 && selectedIndex < titleViews.size()) {
            titleViews.get(selectedIndex).onDeselected(selectedIndex, titleViews.size());
        }
        selectedIndex = position;
        titleViews.get(position).onSelected(position, titleViews.size());
    }

    public void onDeselected(int index, int totalCount) {
        if (index < 0 || index >= titleViews.size()) return;
        if (index == selectedIndex) selectedIndex = -1;
        titleViews.get(index).onDeselected(index, totalCount);
    }
}
