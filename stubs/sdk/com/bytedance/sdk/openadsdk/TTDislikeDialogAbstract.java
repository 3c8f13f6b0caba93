// Stand-in for Pangle's TTDislikeDialogAbstract: a dialog showing the subclass's layout, with the given size.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Sets the content before the subclass looks its views up. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup.LayoutParams params = getLayoutParams();
        setContentView(LayoutInflater.from(getContext()).inflate(getLayoutId(), null), params);
        if (getWindow() != null) {
            getWindow().setLayout(params.width, params.height);
        }
    }

    public abstract int getLayoutId();

    /**
     * Never read in this stub, so no dislike reasons are filled in; Pangle fills the dislike list
     * views with these ids.
     */
    public abstract int[] getTTDislikeListViewIds();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    public int[] getPenetrateView() {
        return null;
    }
}
