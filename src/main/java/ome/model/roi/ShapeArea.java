package ome.model.roi;

import java.io.Serializable;

import ome.model.IObject;

/**
 * Model object for one shape of a region of interest; it points back at the RoiExtent that holds
 * it. Once unload() has run, setExtent throws IllegalStateException.
 */
public class ShapeArea implements IObject, Serializable {

    private static final long serialVersionUID = 3221229761L;

    private ome.model.roi.RoiExtent extent;

    public final static java.lang.String EXTENT = "ShapeArea_extent";

    protected void preSetter(String field, Object value){
        errorIfUnloaded();
    }

    protected void postSetter(String field, Object value){
    }

    /**
     * Set and cleared by RoiExtent when it adds or removes this shape.
     */
    public void setExtent(ome.model.roi.RoiExtent extent) {
        try
        {
            preSetter(EXTENT,extent);
            this.extent = extent;
        } finally {
            postSetter(EXTENT,extent);
        }
    }

    protected boolean _loaded = true;

    public boolean isLoaded(){
        return _loaded;
    }

    public void unload(){
        _loaded = false;
        this.extent = null;
    }

    protected void errorIfUnloaded(){
        if ( ! _loaded )
            throw new java.lang.IllegalStateException("Object unloaded:"+this);
    }
}
