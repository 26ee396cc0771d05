package hr.taltevio.components.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import hr.taltevio.data.core.Store;
import hr.taltevio.ui.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * View GridMenuLayout.
 */
public class GridMenuLayout extends MenuLayout {

    /**
     * number of rows in menu
     */
    protected int rowCount = 3;

    /**
     * number of columns in menu
     */
    protected int columnCount = 3;

    /**
     * number of pages for elements (computed in calculatePageCount method)
     */
    private int pageCount;

    /**
     *  ViewPager with ViewPagerAdapter
     */
    private final ViewPager viewPager;

    /**
     *  ViewPagerAdapter
     */
    private final ViewPagerAdapter viewPagerAdapter;

    /**
     *  CirclePageIndicator
     */
    private final CirclePageIndicator pageIndicator;

    /**
     *  Our Elements
     */
    protected Store<MenuItem> elements;

    /**
     *
     * @param context
     *          Application or activity context
     */
    public GridMenuLayout(Context context) {
        this(context, null);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Calculate how many pages is needed for fill with Elements.
     */
    private void calculatePageCount() {
        // Ceiling division: 10 elements on a 3 by 3 grid give 10 / 9 = 1 full page, plus 1 for the
        // leftover element, so 2 pages. A zero row or column count makes the division throw
        // ArithmeticException.
        int maxPageElements = rowCount * columnCount;
        // With no elements yet, the previous page count is kept.
        if (null != elements) {
            pageCount = elements.size() / maxPageElements;
            if (elements.size() % maxPageElements > 0) pageCount++;
        }
    }

    /**
     * Add page in ViewPagerAdapter
     * @param pageView
     *          LinearLayout that will be added as page
     */
    public void addPage(LinearLayout pageView) {
		viewPagerAdapter.addTab("", pageView);
    }

    /**
     * Add ViewPager and CirclePageIndicator to layout
     */
	protected void addSwipeViewAndPageControl() {
        // Height 0 with weight 1 lets the pager take all the height left after the indicator.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0, 1f);
        this.addView(viewPager, params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        // The indicator is added only when there is more than one page.
        if (pageCount > 1) this.addView(pageIndicator, params2);
	}

    /**
     * Not used in GridMenuLayout
     * @param action
     *          which action
     * @return nothing, you might get an exception if you are using this method
     */
    @Override
    public MenuItemInterface findMenuItem(String action) {
        // Always throws; grid items are not looked up by action.
        throw new RuntimeException("You should implement this if you need it :)");
    }

    /**
     * @return number of columns in grid
     */
    public int getColumnCount() {
        return columnCount;
    }

    /**
     * @return Elements
     */
    public Store<MenuItem> getElements() {
        return elements;
    }

    /**
     * @return number of elements in grid
     */
    protected int getMaxPageElements() {
        return columnCount * rowCount;
    }

    /**
     * Get page count, useful if pageCount is not set (calculated)
     * @return number of pages
     */
    protected int getPageCount() {
		// Zero counts as not yet computed. An empty element store is therefore recalculated on
		// every call and still returns 0.
		if (pageCount == 0) calculatePageCount();
		return pageCount;
	}

    /**
     * @return number of rows
     */
	public int getRowCount() {
		return rowCount;
	}

    /**
     * Set column count
     * @param columnCount
     *          wanted number of columns
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        // The page count is recomputed at once from the current elements.
        calculatePageCount();
    }

    /**
     * Set elements and build pages of buttons from them
     * @param elements
     *          MenuItems to display
     */
    public void setElements(Store<MenuItem> elements) {
        this.elements = elements;
        // Pages, pager and indicator of elements set before are replaced, not added to.
        calculatePageCount();
        removeAllViews();
        viewPagerAdapter.removeAllTabs();
        viewPager.setAdapter(viewPagerAdapter);
        // Page p takes indexes from p*max up to (p+1)*max, capped at the element count. With a 3
        // by 3 grid and 10 elements, page 0 gets 0 to 8 and page 1 gets 9 alone.
        for (int page = 0; page < getPageCount(); page++) {
            GridMenuPageLayout pageLayout = new GridMenuPageLayout(getContext());
            for (int i = getMaxPageElements() * page; i < getMaxPageElements() * (page + 1) && i < elements.size(); i++) {
                pageLayout.addButton(elements.get(i));
            }
            // Filling the rest with filler buttons keeps every page at full grid size; for page 1
            // above that means 8 fillers.
            pageLayout.prepare();
            addPage(pageLayout);
        }

        addSwipeViewAndPageControl();

        // The adapter is told about the new pages only after all of them are added.
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMenu(Menu menu) {
        // Only the first section's items are shown.
        Store<MenuItem> menuItemElements = menu.getSections().first().getItems();

        for (MenuItem element : menuItemElements.getItems()) {
            element.setImageName(element.getImageName());
        }

        // Row and column counts are set before the elements, because the page count and each
        // page's grid are built from them.
        setRowCount(menu.getRowCount());
        setColumnCount(menu.getColumnCount());
        setElements(menuItemElements);
    }

    /**
     * This method is something like setter, but it sets click listener to views that ar in this layout
     * @param listener
     *          listener that will be set
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
		// Walks page, then row, then button. It reaches only pages built so far, so call it after
		// setElements. The casts depend on the structure GridMenuPageLayout builds, and filler
		// buttons get the listener too.
		for (int pageIndex = 0; pageIndex < viewPagerAdapter.getCount(); pageIndex++) {
            LinearLayout page = (LinearLayout) viewPagerAdapter.getTab(pageIndex);
            for (int i = 0; i < page.getChildCount(); i++) {
                LinearLayout row = (LinearLayout) page.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    GridMenuButton button = (GridMenuButton) row.getChildAt(j);
                    button.setOnClickListener(listener);
                }
            }
        }
    }

    /**
     * Set row count
     * @param rowCount
     *          wanted number of rows
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
        calculatePageCount();
    }

    /**
     * Creates a new GridMenuLayout instance.
     * @param context
     *          activity or application context
     * @param attrs
     *          attribute set
     */
    public GridMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setPadding(0, 0, 0, 0);

        viewPager = new ViewPager(getContext());
        pageIndicator = new CirclePageIndicator(getContext());
        viewPagerAdapter = new ViewPagerAdapter();
        // The adapter is set before the indicator is bound, because CirclePageIndicator throws
        // IllegalStateException for a pager without one.
        viewPager.setAdapter(viewPagerAdapter);

        pageIndicator.setViewPager(viewPager);
    }

    /**
     * Layout that represents single page of elements
     */
    protected class GridMenuPageLayout extends LinearLayout {

        /**
         * Array of rows in page
         */
        protected ArrayList<LinearLayout> rowsArray = new ArrayList<LinearLayout>();

        /**
         * Creates a new GridMenuPageLayout instance.
         * @param context
         *          Application or activity context
         */
        public GridMenuPageLayout(Context context) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            // Rows are created now but attached to the page only in prepare.
            int rowCount = getRowCount();
            for (int i = 0; i < rowCount; i++) {
                LinearLayout row = new LinearLayout(getContext());
                rowsArray.add(row);
            }
        }

        /**
         * Add button to layout (MenuItem will be butonized)
         * @param menuItem
         *          MenuItem that will be displayed
         */
        public void addButton(MenuItem menuItem) {
                // Places the item in the first row with a free column, so a page fills left to
                // right, top to bottom. When every row is full, the item is dropped.
                for (int i = 0; i < rowCount; i++) {
                    LinearLayout row = rowsArray.get(i);
                    if (row.getChildCount() < columnCount) {
                        GridMenuButton gridMenuButton = new GridMenuButton(getContext(), menuItem);
                        row.addView(gridMenuButton, getButtonParams());
                        break;
                    }
                }
        }

        /**
         * @return the layout params of button
         */
		public LinearLayout.LayoutParams getButtonParams() {
			// Width 0 with weight 1 gives every button in a row the same width.
			return new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT, 1.0f);
		}

        /**
         * @return the layout params of row
         */
        public LinearLayout.LayoutParams getRowParams() {
            // Height 0 with weight 1 gives every row the same height.
            return new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0, 1.0f);
        }

        /**
         * Prepare page layout by filling it with "ghost" buttons -> no image, no text, tag = no_action
         */
		public void prepare() {
            // Call this once, after all addButton calls. It attaches the rows, and attaching them
            // a second time would throw because they already have a parent.
            for (int i = 0; i < getRowCount(); i++) {
                LinearLayout row = rowsArray.get(i);
                int columns = getColumnCount() - row.getChildCount();
                for (int j = 0; j < columns; j++) {
                    GridMenuButton button = new GridMenuButton(getContext());
                    row.addView(button, getButtonParams());
                }
                this.addView(row, getRowParams());
            }
		}
    }
}
