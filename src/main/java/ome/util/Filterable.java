package ome.util;

/**
 * Marks an object that can be walked by a {@link Filter}; every model class returns one from
 * newInstance().
 */
public interface Filterable
{
}
