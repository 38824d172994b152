package ome.model.internal;

import java.io.Serializable;

import ome.model.IObject;

/**
 * Details of a model object, kept with the object they belong to.
 */
public class Details implements Serializable
{
    private static final long serialVersionUID = 3221229761L;

    /** the object these details belong to. */
    private IObject context;

    public void setContext(IObject context)
    {
        this.context = context;
    }
}
