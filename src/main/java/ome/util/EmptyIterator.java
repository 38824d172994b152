package ome.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over nothing, returned where a collection is null.
 */
public class EmptyIterator implements Iterator
{
    public boolean hasNext()
    {
        return false;
    }

    public Object next()
    {
        throw new NoSuchElementException("Empty iterator has no elements.");
    }
}
