package ome.util;

import ome.model.IObject;

/**
 * Checks a model object against the rule the model states: an unloaded object refuses every
 * guarded accessor, so it is not valid.
 */
public class Validator
{
    /** returns the problems found in obj; a loaded object has none. */
    public static Validation validate(Object obj)
    {
        Validation v = new Validation();
        if (obj instanceof IObject && !((IObject) obj).isLoaded())
        {
            v.addError("Object unloaded:" + obj);
        }
        return v;
    }
}
