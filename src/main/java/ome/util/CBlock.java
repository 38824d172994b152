package ome.util;

import ome.model.IObject;

/**
 * Handed in by the library's caller to the collect and eachLinked methods, which gather what it
 * returns for each element.
 */
public interface CBlock
{
    /** returns the value collected for this object. */
    Object call(IObject object);
}
