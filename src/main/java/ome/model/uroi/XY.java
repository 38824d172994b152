package ome.model.uroi;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import ome.model.IMutable;
import ome.model.IObject;

/**
 * Mutable model object for the XY level: the bottom of the lattice, below XYC. It holds the
 * links its parent makes to it; every accessor refuses to run once the object has been unloaded.
 */
public class XY
extends BoundingBox
implements IMutable, IObject, Serializable
{
    /** ome.model.uroi.XY.xycLinks */
    private Set xycLinks = new HashSet(0);

    private static final long serialVersionUID = 3221229761L;

    public static final String XYCLINKS = "XY_xycLinks";

    // ~ XycLinks
    // =========================================================================

    /**
     * When bothSides is true, the same link object is also added to the parent's collection, which
     * keeps both ends consistent.
     */
    public void addXYCtoXYLink(XYCtoXYLink link, boolean bothSides) {
    try { 
        preSetter(XYCLINKS , link);
        if (xycLinks == null)
            throwNullCollectionException("XycLinks");
        this.xycLinks.add(link);
        if (bothSides) {
            // An unloaded parent is left untouched, and false stops it from calling back here.
            if (link.parent().isLoaded()) {
                link.parent().addXYCtoXYLink(link, false);
            }
        }
    } finally { postSetter(XYCLINKS , link);}
    }

    public void removeXYCtoXYLink(XYCtoXYLink link, boolean bothSides) {
    try { 
        preSetter(XYCLINKS , link);
        if (xycLinks == null)
            throwNullCollectionException("XycLinks");
        this.xycLinks.remove(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().removeXYCtoXYLink(link, false);
            }
        }
    } finally { postSetter(XYCLINKS , link);}
    }

}
