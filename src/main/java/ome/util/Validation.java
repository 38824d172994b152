package ome.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of {@link Validator#validate(Object)}: the problems found, valid when there are none.
 */
public class Validation
{
    /** the problems found, in the order they were added. */
    private final List errors = new ArrayList();

    /** records one problem. */
    public void addError(String error)
    {
        errors.add(error);
    }

    public boolean isValid()
    {
        return errors.isEmpty();
    }
}
