/*
 * Wraps a ListView in a frame and gives it section headers taken from a StickyListHeadersAdapter.
 * setAdapter wraps the adapter so that every row becomes a SectionRow. A SectionRow carries the
 * header view above its item when the row starts a section, which is decided by comparing the
 * header ids of neighbouring positions. A second header view is pinned over the list as a later
 * child of the frame and is refreshed from onScroll of the exposed scroll callback. It shows the
 * header of the top row's section and slides up as the next section's first row reaches it. Both
 * paths read the adapter field set by setAdapter.
 */
package com.dalmevio.rentagent.widget.sticky;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalmevio.rentagent.ui.listener.WrapperScroll;

/**
 * A ListView with section headers. Each section's header is shown above its first row, and the
 * header of the section at the top is pinned over the list until the next header pushes it away.
 * The wrapped list's scroll events must reach getWrapperScroll() for the pinned header to follow.
 */
public class StickyListHeadersListView extends FrameLayout {

    private final ListView list;
    private StickyListHeadersAdapter adapter;
    /**
     * This view is a child of the frame added after the list, so it draws on top of it. It is kept
     * and reused when the adapter hands the same view back.
     */
    private View pinnedHeader;
    /**
     * Holds the header id the pinned view was last built for. It only has meaning while
     * pinnedHeader is non-null.
     */
    private long pinnedHeaderId;

    /**
     * Only onScroll does any work; the scroll-state callback is left empty.
     */
    private final WrapperScroll wrapperScroll = new WrapperScroll() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            updatePinnedHeader(firstVisibleItem);
        }
    };

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The list is created in code and fills the frame. The attributes given to this view are
        // not applied to it.
        list = new ListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getWrappedList() {
        return list;
    }

    public WrapperScroll getWrapperScroll() {
        return wrapperScroll;
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        this.adapter = adapter;
        list.setAdapter(new SectionAdapter(adapter));
    }

    /**
     * Answers for the inner list, since the frame itself never scrolls.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return list.canScrollVertically(direction);
    }

    private boolean isSectionStart(int position) {
        // Position 0 always starts a section. Any other position starts one when its header id
        // differs from the one before it: for example, ids 3, 3, 7 make positions 0 and 2 section
        // starts.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private void updatePinnedHeader(int firstVisibleItem) {
        // firstVisibleItem counts the list's own header views, so they are subtracted here. With
        // one header view, firstVisibleItem 0 gives -1 and the pinned header is hidden.
        int position = firstVisibleItem - list.getHeaderViewsCount();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            if (pinnedHeader != null) {
                pinnedHeader.setVisibility(View.GONE);
            }
            return;
        }
        long headerId = adapter.getHeaderId(position);
        // The pinned view is rebuilt only when the top row's section changes. The current pinned
        // view is offered as the convertView so the adapter can reuse it.
        if (pinnedHeader == null || headerId != pinnedHeaderId) {
            View header = adapter.getHeaderView(position, pinnedHeader, this);
            // If the adapter returns a different view, it replaces the old one. If it returns the
            // same view, that view only needed rebinding.
            if (header != pinnedHeader) {
                if (pinnedHeader != null) {
                    removeView(pinnedHeader);
                }
                pinnedHeader = header;
                addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            pinnedHeaderId = headerId;
        }
        pinnedHeader.setVisibility(View.VISIBLE);
        // The row below the top one pushes the pinned header up when it starts a new section.
        int offset = 0;
        // Child 1 is the second visible child, the row just below the top one.
        View next = list.getChildAt(1);
        // Only a row that starts a new section pushes the header. Within a section the offset
        // stays 0.
        if (next != null && position + 1 < adapter.getCount() && isSectionStart(position + 1)) {
            // Example: with a header 40 px tall and the next row's top at 25 px, the offset is -15
            // and the header shifts up. With the row's top at 60 px, min(0, 20) keeps the offset
            // at 0.
            offset = Math.min(0, next.getTop() - pinnedHeader.getHeight());
        }
        pinnedHeader.setTranslationY(offset);
    }

    /**
     * One list row: the section header when the row starts a section, then the adapter's row.
     */
    private static class SectionRow extends LinearLayout {
        View header;
        View item;

        SectionRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        /**
         * The item is kept at the bottom of the row and the header at index 0 above it. A row that
         * no longer starts a section only hides its header, so the view stays in place for reuse
         * the next time the row is bound.
         */
        void bind(View newHeader, View newItem) {
            // The adapter may return the same view it was given as convertView; in that case
            // nothing is removed or re-added.
            if (newItem != item) {
                if (item != null) {
                    removeView(item);
                }
                item = newItem;
                addView(item);
            }
            if (newHeader == null) {
                if (header != null) {
                    header.setVisibility(View.GONE);
                }
                return;
            }
            if (newHeader != header) {
                if (header != null) {
                    removeView(header);
                }
                header = newHeader;
                addView(header, 0);
            }
            header.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes everything to the sticky adapter, wrapping each row in a SectionRow.
     */
    private class SectionAdapter implements ListAdapter {
        private final StickyListHeadersAdapter delegate;

        SectionAdapter(StickyListHeadersAdapter delegate) {
            this.delegate = delegate;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows this adapter returned earlier come back as SectionRow instances; anything else
            // gets a fresh row.
            SectionRow row = convertView instanceof SectionRow ? (SectionRow) convertView : new SectionRow(getContext());
            // The row's previous item and header are offered back to the adapter as convertViews.
            View item = delegate.getView(position, row.item, row);
            View header = isSectionStart(position) ? delegate.getHeaderView(position, row.header, row) : null;
            row.bind(header, item);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return delegate.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return delegate.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            delegate.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        /**
         * View types pass straight through, so a recycled row's item always came from a row of the
         * same type.
         */
        @Override
        public int getItemViewType(int position) {
            return delegate.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return delegate.isEmpty();
        }
    }
}
