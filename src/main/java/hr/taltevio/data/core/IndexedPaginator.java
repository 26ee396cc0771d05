/*
 * Paginator that tracks a numeric page, treating page 1 as the first.
 */
package hr.taltevio.data.core;

public abstract class IndexedPaginator extends Paginator {

    private int startingPageNumber = 1;
    protected int pageNumber;

    public IndexedPaginator(Source dataSource, int pageNumber) {
        super(dataSource);
        this.pageNumber = pageNumber;
    }

    @Override
    public boolean isFirst() {
        // With pageNumber 1 this is true; with 2 it is false.
        return pageNumber == startingPageNumber;
    }

}
