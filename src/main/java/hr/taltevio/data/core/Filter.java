/*
 * Predicate that decides whether a single item passes.
 */
package hr.taltevio.data.core;

public interface Filter<T> {

    public boolean filter (T item);
}
