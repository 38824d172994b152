package ome.util;

/**
 * Handed in by the library's caller to acceptFilter, which passes each field's key and value and
 * stores whatever is returned in the field.
 */
public interface Filter
{
    /** returns the value to store in the field named fieldId. */
    Object filter(String fieldId, Object value);
}
