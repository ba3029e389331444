/*
 * Vertical index bar for a contacts ListView: onDraw paints 26 letters and '#' evenly down the
 * view, and a touch maps its y position to one of those sections. While a finger is down or
 * moving, the bar tints its background, shows the section in the popup TextView and scrolls the
 * list to the section's first position through a SectionIndexer. setListView and setTextView must
 * both be called before the first touch, because onTouchEvent dereferences the list and the popup.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalmevio.rentagent.ui.adapter.ContactsAdapter;
import com.dalmevio.rentagent.ui.adapter.MobileContactAdapter;

public class ContactsSideBar extends View {

    private char[] sections;
    private TextView popupView;
    private ListView listView;
    private SectionIndexer indexer = null;
    private int initialIndex = 1;
    private int textColor = 0xff879cb4;

    public ContactsSideBar(Context context) {
        super(context);
        init();
    }

    public ContactsSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactsSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    Bitmap bitmap;

    private void init() {
        sections = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K',
                'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y',
                'Z', '#'};
        // invalid resource id, decodes to null
        bitmap = BitmapFactory.decodeResource(getResources(), -1);
    }

    /**
     * Layout math for a 570px-high bar: itemHeight = (570 - 15 - 15) / 27 = 20. Letter i is
     * centred horizontally with its baseline at 22.5 + (i + 0.5) * 20, so 'A' sits at 32.5 and '#'
     * at 552.5.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(25);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        float barHeight = getMeasuredHeight();
        int barWidth = getMeasuredWidth();
        float widgetCenter = barWidth / 2;
        float paddingTop = 3 * 5;
        float paddingBottom = 3 * 5;
        float itemHeight = (barHeight - paddingTop - paddingBottom) / sections.length;
        if (sections.length > 0) {
            for (int i = 0; i < sections.length; i++) {
                canvas.drawText(String.valueOf(sections[i]), widgetCenter, 1.5f * paddingTop
                        + (i + 0.5f) * itemHeight, paint);
            }
        }
        invalidate();
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float y = event.getY();
        // Slots here use the full height. With 540px and 27 sections each slot is 20px, so y = 105
        // gives 105 / 20 = 5, which is section 'F'. Touches above or below the bar are clamped to
        // the first or last section.
        int idx = (int) y / (getMeasuredHeight() / sections.length);
        if (idx >= sections.length) {
            idx = sections.length - 1;
        } else if (idx < 0) {
            idx = 0;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            setBackgroundDrawable(new ColorDrawable(0xffebeef4));
            popupView.setVisibility(View.VISIBLE);
            popupView.setText(String.valueOf(sections[idx]));
            popupView.setTextSize(36);
            // Used when setListView found neither known adapter type. The list's adapter, or the
            // adapter wrapped by its header adapter, must then implement SectionIndexer itself.
            if (indexer == null) {
                Object adapter = listView.getAdapter();
                if (adapter instanceof HeaderViewListAdapter) {
                    adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                }
                indexer = (SectionIndexer) adapter;
            }
            // The char widens to its character code, so the indexer receives 65 for 'A' rather
            // than a section number. A result of -1 leaves the list where it is, with the popup
            // still showing.
            int position = indexer.getPositionForSection(sections[idx]);
            if (position == -1) {
                return true;
            }
            listView.setSelection(position);
        } else {
            // Any other action, such as ACTION_UP or ACTION_CANCEL, hides the popup; only
            // ACTION_UP also restores the white background.
            popupView.setVisibility(View.INVISIBLE);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setBackgroundDrawable(new ColorDrawable(0xffffffff));
        }
        // Returning true for every event keeps the bar receiving the rest of the gesture.
        return true;
    }

    /**
     * The list's adapter must already be a HeaderViewListAdapter, or the cast throws
     * ClassCastException. If the wrapped adapter is neither known type, indexer is not changed
     * here and onTouchEvent resolves it later.
     */
    public void setListView(ListView _list) {
        listView = _list;
        HeaderViewListAdapter ha = (HeaderViewListAdapter) _list.getAdapter();
        if (ha.getWrappedAdapter() instanceof ContactsAdapter) {
            indexer = (ContactsAdapter) ha.getWrappedAdapter();
        } else if (ha.getWrappedAdapter() instanceof MobileContactAdapter) {
            indexer = (MobileContactAdapter) ha.getWrappedAdapter();
        }
    }

    public void setTextView(TextView post) {
        this.popupView = post;
    }

}
