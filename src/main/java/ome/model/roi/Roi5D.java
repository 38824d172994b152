package ome.model.roi;

import java.io.Serializable;

/**
 * A field type of the model; nothing in this library calls into it.
 */
public class Roi5D implements Serializable
{
    private static final long serialVersionUID = 3221229761L;
}
