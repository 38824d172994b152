package ome.model.uroi;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import ome.model.IMutable;
import ome.model.IObject;

/**
 * Mutable model object for the XYT level, below XYCT and XYZT. It holds the links its parents
 * make to it; every accessor refuses to run once the object has been unloaded.
 */
public class XYT
extends BoundingBox
implements IMutable, IObject, Serializable
{
    /** ome.model.uroi.XYT.xyctLinks */
    private Set xyctLinks = new HashSet(0);
    /** ome.model.uroi.XYT.xyztLinks */
    private Set xyztLinks = new HashSet(0);

    private static final long serialVersionUID = 3221229761L;

    public static final String XYCTLINKS = "XYT_xyctLinks";

    public static final String XYZTLINKS = "XYT_xyztLinks";

    // ~ XyctLinks
    // =========================================================================

    /**
     * When bothSides is true, the same link object is also added to the parent's collection, which
     * keeps both ends consistent.
     */
    public void addXYCTtoXYTLink(XYCTtoXYTLink link, boolean bothSides) {
    try { 
        preSetter(XYCTLINKS , link);
        if (xyctLinks == null)
            throwNullCollectionException("XyctLinks");
        this.xyctLinks.add(link);
        if (bothSides) {
            // An unloaded parent is left untouched, and false stops it from calling back here.
            if (link.parent().isLoaded()) {
                link.parent().addXYCTtoXYTLink(link, false);
            }
        }
    } finally { postSetter(XYCTLINKS , link);}
    }

    public void removeXYCTtoXYTLink(XYCTtoXYTLink link, boolean bothSides) {
    try { 
        preSetter(XYCTLINKS , link);
        if (xyctLinks == null)
            throwNullCollectionException("XyctLinks");
        this.xyctLinks.remove(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().removeXYCTtoXYTLink(link, false);
            }
        }
    } finally { postSetter(XYCTLINKS , link);}
    }

    // ~ XyztLinks
    // =========================================================================

    /**
     * When bothSides is true, the same link object is also added to the parent's collection, which
     * keeps both ends consistent.
     */
    public void addXYZTtoXYTLink(XYZTtoXYTLink link, boolean bothSides) {
    try { 
        preSetter(XYZTLINKS , link);
        if (xyztLinks == null)
            throwNullCollectionException("XyztLinks");
        this.xyztLinks.add(link);
        if (bothSides) {
            // An unloaded parent is left untouched, and false stops it from calling back here.
            if (link.parent().isLoaded()) {
                link.parent().addXYZTtoXYTLink(link, false);
            }
        }
    } finally { postSetter(XYZTLINKS , link);}
    }

    public void removeXYZTtoXYTLink(XYZTtoXYTLink link, boolean bothSides) {
    try { 
        preSetter(XYZTLINKS , link);
        if (xyztLinks == null)
            throwNullCollectionException("XyztLinks");
        this.xyztLinks.remove(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().removeXYZTtoXYTLink(link, false);
            }
        }
    } finally { postSetter(XYZTLINKS , link);}
    }

}
