package co.taltevio.presenters.filters;

/**
 * Filter a text presenter cell can be given.
 */
public interface CellFilter {
}
