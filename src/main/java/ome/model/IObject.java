package ome.model;

import ome.util.Filterable;

/**
 * A model object. An unloaded object keeps only its id.
 */
public interface IObject extends Filterable
{
    /** false once the object has been unloaded. */
    boolean isLoaded();
}
