/*
 * Base for paging through a data source, where subclasses define the first and last checks and the
 * moves.
 */
package hr.taltevio.data.core;

public abstract class Paginator {

    protected Source dataSource;

    public Paginator(Source dataSource) {
        this.dataSource = dataSource;
    }

    public abstract boolean isFirst();

    public abstract boolean isLast();

    public abstract void next();

    public abstract void previous();
}
