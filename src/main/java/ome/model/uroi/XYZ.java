package ome.model.uroi;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import ome.model.IMutable;
import ome.model.IObject;

/**
 * Mutable model object for the XYZ level, below XYZC and XYZT. It holds the links its parents
 * make to it; every accessor refuses to run once the object has been unloaded.
 */
public class XYZ
extends BoundingBox
implements IMutable, IObject, Serializable
{
    /** ome.model.uroi.XYZ.xyzcLinks */
    private Set xyzcLinks = new HashSet(0);
    /** ome.model.uroi.XYZ.xyztLinks */
    private Set xyztLinks = new HashSet(0);

    private static final long serialVersionUID = 3221229761L;

    public static final String XYZCLINKS = "XYZ_xyzcLinks";

    public static final String XYZTLINKS = "XYZ_xyztLinks";

    // ~ XyzcLinks
    // =========================================================================

    /**
     * When bothSides is true, the same link object is also added to the parent's collection, which
     * keeps both ends consistent.
     */
    public void addXYZCtoXYZLink(XYZCtoXYZLink link, boolean bothSides) {
    try { 
        preSetter(XYZCLINKS , link);
        if (xyzcLinks == null)
            throwNullCollectionException("XyzcLinks");
        this.xyzcLinks.add(link);
        if (bothSides) {
            // An unloaded parent is left untouched, and false stops it from calling back here.
            if (link.parent().isLoaded()) {
                link.parent().addXYZCtoXYZLink(link, false);
            }
        }
    } finally { postSetter(XYZCLINKS , link);}
    }

    public void removeXYZCtoXYZLink(XYZCtoXYZLink link, boolean bothSides) {
    try { 
        preSetter(XYZCLINKS , link);
        if (xyzcLinks == null)
            throwNullCollectionException("XyzcLinks");
        this.xyzcLinks.remove(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().removeXYZCtoXYZLink(link, false);
            }
        }
    } finally { postSetter(XYZCLINKS , link);}
    }

    // ~ XyztLinks
    // =========================================================================

    /**
     * When bothSides is true, the same link object is also added to the parent's collection, which
     * keeps both ends consistent.
     */
    public void addXYZTtoXYZLink(XYZTtoXYZLink link, boolean bothSides) {
    try { 
        preSetter(XYZTLINKS , link);
        if (xyztLinks == null)
            throwNullCollectionException("XyztLinks");
        this.xyztLinks.add(link);
        if (bothSides) {
            // An unloaded parent is left untouched, and false stops it from calling back here.
            if (link.parent().isLoaded()) {
                link.parent().addXYZTtoXYZLink(link, false);
            }
        }
    } finally { postSetter(XYZTLINKS , link);}
    }

    public void removeXYZTtoXYZLink(XYZTtoXYZLink link, boolean bothSides) {
    try { 
        preSetter(XYZTLINKS , link);
        if (xyztLinks == null)
            throwNullCollectionException("XyztLinks");
        this.xyztLinks.remove(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().removeXYZTtoXYZLink(link, false);
            }
        }
    } finally { postSetter(XYZTLINKS , link);}
    }

}
