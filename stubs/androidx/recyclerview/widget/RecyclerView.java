// Stand-in for AndroidX's RecyclerView (a vertical LinearLayout holding every item's view, in rows of the grid's span count).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    Adapter adapter;
    int spanCount = 1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (view != null) view.fill();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }

    public void setLayoutManager(LayoutManager layout) {
        spanCount = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 1;
    }

    /**
     * Ignored here, whereas AndroidX animates item changes with it.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = adapter;
        adapter.view = this;
        fill();
    }

    @SuppressWarnings("unchecked")
    void fill() {
        // Each notify rebuilds every row with new holders, whereas AndroidX binds only visible
        // items and recycles their views.
        removeAllViews();
        if (adapter == null) return;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spanCount);
                addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
            row.addView(holder.itemView, new LayoutParams(0, p == null ? LayoutParams.WRAP_CONTENT : p.height, 1));
        }
    }
}
