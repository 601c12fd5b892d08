/*
 * Keeps a TabLayoutMediator in step with a RecyclerView adapter. Every data-change callback calls
 * the mediator's a() with no arguments, whether the change is a full change or an inserted,
 * removed, moved or changed range.
 */
package app.tabs;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

public final class MediatorAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final TabLayoutMediator mediator;

    public MediatorAdapterObserver(TabLayoutMediator tabLayoutMediator) {
        this.mediator = tabLayoutMediator;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onChanged() {
        // Every override ignores positions, counts and payloads, so any change, even to a single
        // item, triggers the same call.
        this.mediator.a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeChanged(int i, int i2) {
        this.mediator.a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int i, int i2) {
        this.mediator.a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeMoved(int i, int i2, int i3) {
        this.mediator.a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeRemoved(int i, int i2) {
        this.mediator.a();
    }

    /**
     * Payload-carrying range changes end in the same single call as plain range changes.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeChanged(int i, int i2, Object obj) {
        this.mediator.a();
    }
}
