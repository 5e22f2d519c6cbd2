/*
 * Snaps a horizontally scrolling RecyclerView to whole pages, whose width and count come from the
 * view's horizontal scroll extent and range. initPager installs two listeners on the attached
 * view, so attachRecyclerView must run first. The fling listener replaces each fling with a smooth
 * scroll to a page boundary. The scroll listener settles on the nearest boundary whenever
 * scrolling stops between pages, and reports a new page once it rests on one. The page listener is
 * called without a null check, so set it before the first page change.
 */
package com.galronor.car.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally paged RecyclerView (HorizontalPageLayoutManager) move a whole page at a
 * time: a fling goes to the next or previous page, a released drag settles on the nearest page.
 */
public class PagerHelper {
    private RecyclerView recyclerView;
    private OnPageChangeListener pageChangeListener;
    /**
     * Last page reported; it starts at 0, so coming to rest on the first page reports nothing.
     */
    private int currentPage;

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Page sizes come from the layout manager's scroll extent (one page) and range (all pages).
     */
    public void initPager() {
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int pageWidth = recyclerView.computeHorizontalScrollExtent();
                // An extent of 0 means no width is known yet; returning false leaves the fling to
                // the RecyclerView itself.
                if (pageWidth == 0) {
                    return false;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                // Range divided by extent is the page count, e.g. range 2000 and extent 1000 give
                // pages 0 and 1, so lastPage is 1.
                int lastPage = recyclerView.computeHorizontalScrollRange() / pageWidth - 1;
                // A positive velocity goes to the page after the one under the left edge; zero or
                // negative goes back to that page's start. E.g. offset 1500, width 1000: forward
                // gives min(2, lastPage), otherwise page 1, a scroll of -500.
                int page = Math.min(offset / pageWidth + (velocityX > 0 ? 1 : 0), lastPage);
                recyclerView.smoothScrollBy(page * pageWidth - offset, 0);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int pageWidth = recyclerView.computeHorizontalScrollExtent();
                if (newState != RecyclerView.SCROLL_STATE_IDLE || pageWidth == 0) {
                    return;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                // Nearest boundary, e.g. offset 1400 of width 1000 rounds to page 1, and 1600
                // rounds to page 2.
                int page = Math.round((float) offset / pageWidth);
                if (page * pageWidth != offset) {
                    // This scroll ends in another idle state, which then takes the branch below
                    // and reports the page.
                    recyclerView.smoothScrollBy(page * pageWidth - offset, 0);
                } else if (page != currentPage) {
                    currentPage = page;
                    pageChangeListener.onPageSelected(page);
                }
            }
        });
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
