/*
 * Models a bounding box that carries four integer coordinates (c1, c2, t, z) and three sets of
 * link objects, which join it to XYCT, XY and XYZC objects. Every typed getter and setter runs
 * through preGetter or preSetter first, and these call errorIfUnloaded, so after unload() any such
 * access throws IllegalStateException. The link methods keep both ends in step: they add or remove
 * a link in this object's set, then mirror the change on the other end when that end is loaded,
 * passing bothSides false so the mirror call stops there. The fields can also be reached by string
 * key through retrieve, putAt and acceptFilter, and unknown keys fall through to BoundingBox.
 */
package ome.model.uroi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.model.IMutable;
import ome.model.IObject;
import ome.util.CBlock;
import ome.util.EmptyIterator;
import ome.util.Filter;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

/**
 * In XYCT and XYZC links this object is the child end and the other object is the parent, while in
 * XY links this object is the parent and the XY is the child, as the link(...) argument order
 * below shows.
 */
public class XYC
extends BoundingBox
implements IMutable, IObject, Serializable
{

    /** ome.model.uroi.XYC.c1 */
    private Integer c1;
    /** ome.model.uroi.XYC.t */
    private Integer t;
    /** ome.model.uroi.XYC.xyctLinks */
    private Set xyctLinks = new HashSet(0);
    /** ome.model.uroi.XYC.xyLinks */
    private Set xyLinks = new HashSet(0);
    /** ome.model.uroi.XYC.c2 */
    private Integer c2;
    /** ome.model.uroi.XYC.xyzcLinks */
    private Set xyzcLinks = new HashSet(0);
    /** ome.model.uroi.XYC.z */
    private Integer z;

    /**
     * Each filter name follows one pattern: the xyc prefix, then owner, group, event or perms,
     * with the bare names for the object itself and an upper-case suffix for each link collection.
     */
    public final static String OWNER_FILTER = "xyc_owner_filter";
    public final static String GROUP_FILTER = "xyc_group_filter";
    public final static String EVENT_FILTER = "xyc_event_filter";
    public final static String PERMS_FILTER = "xyc_perms_filter";
    public final static String OWNER_FILTER_XYCTLINKS = "xyc_owner_filter_XYCTLINKS";
    public final static String GROUP_FILTER_XYCTLINKS = "xyc_group_filter_XYCTLINKS";
    public final static String EVENT_FILTER_XYCTLINKS = "xyc_event_filter_XYCTLINKS";
    public final static String PERMS_FILTER_XYCTLINKS = "xyc_perms_filter_XYCTLINKS";
    public final static String OWNER_FILTER_XYLINKS = "xyc_owner_filter_XYLINKS";
    public final static String GROUP_FILTER_XYLINKS = "xyc_group_filter_XYLINKS";
    public final static String EVENT_FILTER_XYLINKS = "xyc_event_filter_XYLINKS";
    public final static String PERMS_FILTER_XYLINKS = "xyc_perms_filter_XYLINKS";
    public final static String OWNER_FILTER_XYZCLINKS = "xyc_owner_filter_XYZCLINKS";
    public final static String GROUP_FILTER_XYZCLINKS = "xyc_group_filter_XYZCLINKS";
    public final static String EVENT_FILTER_XYZCLINKS = "xyc_event_filter_XYZCLINKS";
    public final static String PERMS_FILTER_XYZCLINKS = "xyc_perms_filter_XYZCLINKS";

    /**
     * Fixed so that the default serialized form, read back by readObject, keeps matching this
     * class.
     */
    private static final long serialVersionUID = 3221229761L;

    /**
     * Each key is the class name, an underscore and the field name; retrieve, putAt and
     * acceptFilter match on these exact strings.
     */
    public static final String C1 = "XYC_c1";

    public static final String T = "XYC_t";

    public static final String XYCTLINKS = "XYC_xyctLinks";

    public static final String XYLINKS = "XYC_xyLinks";

    public static final String C2 = "XYC_c2";

    public static final String XYZCLINKS = "XYC_xyzcLinks";

    public static final String Z = "XYC_z";

    public static final Set FIELDS;

    static {
        // BoundingBox.FIELDS is added once after every own key, but a HashSet keeps one copy of
        // each element, so the result is the seven own keys plus the inherited ones.
        Set temp = new HashSet();
        temp.add(C1);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(T);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(XYCTLINKS);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(XYLINKS);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(C2);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(XYZCLINKS);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(Z);
        temp.addAll(BoundingBox.FIELDS);
        // Wrapped as unmodifiable because fields() hands out this one shared set to every caller.
        FIELDS = Collections.unmodifiableSet(temp);
    }

    /**
     * Leaves the id unset; newInstance uses this constructor.
     */
    public XYC() {
    }

    public XYC(Long id) {
        setId(id);
        // Points the details returned by getDetails back at this instance, once the id is set.
        getDetails().setContext(this);
    }

    public XYC(Long id, boolean loaded) {
        this(id);
        if (!loaded) {
            // With loaded false, the object keeps the id it was just given, but unload clears its
            // own coordinates and link sets, so every accessor in this class throws on it.
            unload();
        }; 
    }

    // ~ Filters
    // =========================================================================
    protected void preGetter(String field){ errorIfUnloaded();}
    /**
     * The post hooks do nothing here; they are called from finally blocks, so an override would
     * run even when the pre hook or the body threw.
     */
    protected void postGetter(String field){}
    /**
     * A setter on an unloaded object fails here, before the assignment, so the field stays null.
     */
    protected void preSetter(String field, Object value){ errorIfUnloaded();}
    protected void postSetter(String field, Object value){}
    /**
     * Always throws; the mutators call it when a link set is null, and the message points callers
     * to the sizeOf method, where the null shows up as -1.
     */
    protected void throwNullCollectionException(String propertyName) {
    	throw new ApiUsageException("Error updating collection:" + propertyName + "\n" +
    			"Collection is currently null. This can be seen\n" +
    			"by testing \"sizeOf" + propertyName + " < 0\". This implies\n" +
    			"that this collection was unloaded. Please refresh this object\n" +
    			"in order to update this collection.\n");
    }

    // ~ C1
    // =========================================================================

    public Integer getC1() {
    // preGetter throws on an unloaded object, but because it sits inside the try, postGetter still
    // runs from the finally block.
    try { 
        preGetter(C1 );
        return c1;
    } finally { postGetter(C1 );}
    }

    public void setC1(Integer c1) {
    try { 
        preSetter(C1 , c1);
        this.c1 = c1;
    } finally { postSetter(C1 , c1);}
    }

    // ~ T
    // =========================================================================

    public Integer getT() {
    try { 
        preGetter(T );
        return t;
    } finally { postGetter(T );}
    }

    public void setT(Integer t) {
    try { 
        preSetter(T , t);
        this.t = t;
    } finally { postSetter(T , t);}
    }

    // ~ XyctLinks
    // =========================================================================

    protected Set getXyctLinks() {
    // Returns the field itself, not a copy, so anything added through it skips the bothSides
    // mirroring done by the link methods.
    try { 
        preGetter(XYCTLINKS );
        return xyctLinks;
    } finally { postGetter(XYCTLINKS );}
    }

    /**
     * Swaps in the whole set without touching the sets held by the linked XYCT objects; passing
     * null makes the collection look unloaded.
     */
    protected void setXyctLinks(Set xyctLinks) {
    try { 
        preSetter(XYCTLINKS , xyctLinks);
        this.xyctLinks = xyctLinks;
    } finally { postSetter(XYCTLINKS , xyctLinks);}
    }

    /** Returns -1 when the collection is unloaded. */
    public int sizeOfXyctLinks() {
    try { 
        preGetter(XYCTLINKS );
        return xyctLinks == null ? -1 : xyctLinks.size();
    } finally { postGetter(XYCTLINKS );}
    }

    public Iterator iterateXyctLinks() {
    try { 
        preGetter(XYCTLINKS );
        // A null set yields an EmptyIterator, so callers can loop without a null check; otherwise
        // this is the set's own iterator, and its remove changes the set directly.
        if (getXyctLinks() == null) {
            return new EmptyIterator();
        }
        return getXyctLinks().iterator();
    } finally { postGetter(XYCTLINKS );}
    }

    public List collectXyctLinks(CBlock block) {
    try { 
        preGetter(XYCTLINKS );
        List result = new ArrayList();
        // Each element is cast to IObject; with a null block the result holds the links
        // themselves, otherwise one block result per link, in the set's iteration order.
        for (Iterator it = iterateXyctLinks(); it.hasNext();) {
            IObject obj = (IObject) it.next();
            if (block != null) {
                result.add(block.call(obj));
            } else {
                result.add(obj);
            }
        }
        return result;
    } finally { postGetter(XYCTLINKS );}
    }

    /**
     * Each call builds a fresh link with the XYCT as parent and this object as child, and never
     * looks for an existing link to the same XYCT before adding.
     */
    public void linkXYCT(XYCT addition) {
    try { 
        preSetter(XYCTLINKS , addition);
        XYCTtoXYCLink link = new XYCTtoXYCLink();
        link.link(addition,this);
        this.addXYCTtoXYCLink(link, true);
    } finally { postSetter(XYCTLINKS , addition);}
    }

    /**
     * Example: linkXYCT(p) with p loaded adds link L here, then calls p.addXYCTtoXYCLink(L,
     * false), which adds L on p's side and goes no further; if p is unloaded, only this side
     * changes.
     */
    public void addXYCTtoXYCLink(XYCTtoXYCLink link, boolean bothSides) {
    try { 
        preSetter(XYCTLINKS , link);
        if (getXyctLinks() == null)
            throwNullCollectionException("XyctLinks");
        this.getXyctLinks().add(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().addXYCTtoXYCLink(link, false);
            }
        }
    } finally { postSetter(XYCTLINKS , link);}
    }

    /** Iterates over the XYCT parents of the links. */
    public Iterator linkedXYCTIterator() {
    try { 
        preGetter(XYCTLINKS );
        if (getXyctLinks() == null)
            return new EmptyIterator();
        final Iterator it = getXyctLinks().iterator();
        // A read-only view that maps each link to its parent; remove is refused so the set cannot
        // change through this view.
        return new Iterator() {
            public boolean hasNext() {
                if (it == null)
                    return false;
                return it.hasNext();
            }

            public Object next() {
                if (it == null)
                    throw new NoSuchElementException("xyctLinks is null; no elements.");
                XYCTtoXYCLink link = (XYCTtoXYCLink) it.next();
                return link.parent();
            }

            public void remove() {
                throw new UnsupportedOperationException("Cannot call remove on this iterator.");
            }

        };
    } finally { postGetter(XYCTLINKS );}
    }

    /**
     * Matches by reference (==), so a different XYCT instance with the same id matches no link;
     * returns a new set, which is empty when the collection is null.
     */
    public Set findXYCTtoXYCLink(XYCT target) {
    try { 
        preGetter(XYCTLINKS );
        Iterator it = iterateXyctLinks();
        Set result = new HashSet();
        while (it.hasNext()) {
            XYCTtoXYCLink link = (XYCTtoXYCLink) it.next();
            if (link.parent() == target) {
                result.add(link);
            }
        }
        return result;
    } finally { postGetter(XYCTLINKS );}
    }

    /**
     * Copies the parents into a new list, so later changes to the link set do not show up in it.
     */
    public List linkedXYCTList() {
    try { 
        preGetter(XYCTLINKS );
        Iterator it = this.linkedXYCTIterator();
        List list = new ArrayList();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    } finally { postGetter(XYCTLINKS );}
    }

    public List eachLinkedXYCT(CBlock block) {
    try { 
        preGetter(XYCTLINKS );
        List result = new ArrayList();
        for (Iterator it = linkedXYCTIterator(); it.hasNext();) {
            IObject obj = (IObject) it.next();
            if (block != null) {
                result.add(block.call(obj));
            } else {
                result.add(obj);
            }
        }
        return result;
    } finally { postGetter(XYCTLINKS );}
    }

    /**
     * The matching links are gathered into a separate set first, because removing from the live
     * set while iterating over it would break that iterator; if the collection is null, find
     * returns an empty set and nothing happens, with no exception.
     */
    public void unlinkXYCT(XYCT removal) {
    try { 
        preSetter(XYCTLINKS , removal);
        Set toRemove = this.findXYCTtoXYCLink(removal);
        for (Iterator it = toRemove.iterator(); it.hasNext();) {
            this.removeXYCTtoXYCLink((XYCTtoXYCLink) it.next(), true);
        }
    } finally { postSetter(XYCTLINKS , removal);}
    }

    /**
     * Mirrors addXYCTtoXYCLink: removes from this side, then from a loaded parent with bothSides
     * false.
     */
    public void removeXYCTtoXYCLink(XYCTtoXYCLink link, boolean bothSides) {
    try { 
        preSetter(XYCTLINKS , link);
        if (getXyctLinks() == null)
            throwNullCollectionException("XyctLinks");
        this.getXyctLinks().remove(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().removeXYCTtoXYCLink(link, false);
            }
        }
    } finally { postSetter(XYCTLINKS , link);}
    }

    public void clearXYCTLinks() {
    try { 
        preSetter(XYCTLINKS , null);
        if (getXyctLinks() == null)
            throwNullCollectionException("XyctLinks");
        // Copied to a list because each removeXYCTtoXYCLink call shrinks the set being walked.
        List list = new ArrayList(this.getXyctLinks());
        for (Object object : list) {
            XYCTtoXYCLink link = (XYCTtoXYCLink) object;
            this.removeXYCTtoXYCLink(link, true);
        }
    } finally { postSetter(XYCTLINKS , null);}
    }

    // ~ XyLinks
    // =========================================================================

    protected Set getXyLinks() {
    try { 
        preGetter(XYLINKS );
        return xyLinks;
    } finally { postGetter(XYLINKS );}
    }

    protected void setXyLinks(Set xyLinks) {
    try { 
        preSetter(XYLINKS , xyLinks);
        this.xyLinks = xyLinks;
    } finally { postSetter(XYLINKS , xyLinks);}
    }

    /** Returns -1 when the collection is unloaded. */
    public int sizeOfXyLinks() {
    try { 
        preGetter(XYLINKS );
        return xyLinks == null ? -1 : xyLinks.size();
    } finally { postGetter(XYLINKS );}
    }

    public Iterator iterateXyLinks() {
    try { 
        preGetter(XYLINKS );
        if (getXyLinks() == null) {
            return new EmptyIterator();
        }
        return getXyLinks().iterator();
    } finally { postGetter(XYLINKS );}
    }

    public List collectXyLinks(CBlock block) {
    try { 
        preGetter(XYLINKS );
        List result = new ArrayList();
        for (Iterator it = iterateXyLinks(); it.hasNext();) {
            IObject obj = (IObject) it.next();
            if (block != null) {
                result.add(block.call(obj));
            } else {
                result.add(obj);
            }
        }
        return result;
    } finally { postGetter(XYLINKS );}
    }

    /**
     * Here this object is passed first and so becomes the parent; the XY becomes the child.
     */
    public void linkXY(XY addition) {
    try { 
        preSetter(XYLINKS , addition);
        XYCtoXYLink link = new XYCtoXYLink();
        link.link(this,addition);
        this.addXYCtoXYLink(link, true);
    } finally { postSetter(XYLINKS , addition);}
    }

    /**
     * The mirror call goes to the child XY, and only when that XY is loaded.
     */
    public void addXYCtoXYLink(XYCtoXYLink link, boolean bothSides) {
    try { 
        preSetter(XYLINKS , link);
        if (getXyLinks() == null)
            throwNullCollectionException("XyLinks");
        this.getXyLinks().add(link);
        if (bothSides) {
            if (link.child().isLoaded()) {
                link.child().addXYCtoXYLink(link, false);
            }
        }
    } finally { postSetter(XYLINKS , link);}
    }

    /** Iterates over the XY children of the links. */
    public Iterator linkedXYIterator() {
    try { 
        preGetter(XYLINKS );
        if (getXyLinks() == null)
            return new EmptyIterator();
        final Iterator it = getXyLinks().iterator();
        // Yields the XY child of each link instead of the link itself.
        return new Iterator() {
            public boolean hasNext() {
                if (it == null)
                    return false;
                return it.hasNext();
            }

            public Object next() {
                if (it == null)
                    throw new NoSuchElementException("xyLinks is null; no elements.");
                XYCtoXYLink link = (XYCtoXYLink) it.next();
                return link.child();
            }

            public void remove() {
                throw new UnsupportedOperationException("Cannot call remove on this iterator.");
            }

        };
    } finally { postGetter(XYLINKS );}
    }

    /**
     * Reference comparison against each link's child, so only this exact XY instance matches.
     */
    public Set findXYCtoXYLink(XY target) {
    try { 
        preGetter(XYLINKS );
        Iterator it = iterateXyLinks();
        Set result = new HashSet();
        while (it.hasNext()) {
            XYCtoXYLink link = (XYCtoXYLink) it.next();
            if (link.child() == target) {
                result.add(link);
            }
        }
        return result;
    } finally { postGetter(XYLINKS );}
    }

    public List linkedXYList() {
    try { 
        preGetter(XYLINKS );
        Iterator it = this.linkedXYIterator();
        List list = new ArrayList();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    } finally { postGetter(XYLINKS );}
    }

    public List eachLinkedXY(CBlock block) {
    try { 
        preGetter(XYLINKS );
        List result = new ArrayList();
        for (Iterator it = linkedXYIterator(); it.hasNext();) {
            IObject obj = (IObject) it.next();
            if (block != null) {
                result.add(block.call(obj));
            } else {
                result.add(obj);
            }
        }
        return result;
    } finally { postGetter(XYLINKS );}
    }

    /**
     * Silent when the collection is null, because findXYCtoXYLink then returns an empty set.
     */
    public void unlinkXY(XY removal) {
    try { 
        preSetter(XYLINKS , removal);
        Set toRemove = this.findXYCtoXYLink(removal);
        for (Iterator it = toRemove.iterator(); it.hasNext();) {
            this.removeXYCtoXYLink((XYCtoXYLink) it.next(), true);
        }
    } finally { postSetter(XYLINKS , removal);}
    }

    public void removeXYCtoXYLink(XYCtoXYLink link, boolean bothSides) {
    try { 
        preSetter(XYLINKS , link);
        if (getXyLinks() == null)
            throwNullCollectionException("XyLinks");
        this.getXyLinks().remove(link);
        if (bothSides) {
            if (link.child().isLoaded()) {
                link.child().removeXYCtoXYLink(link, false);
            }
        }
    } finally { postSetter(XYLINKS , link);}
    }

    public void clearXYLinks() {
    try { 
        preSetter(XYLINKS , null);
        if (getXyLinks() == null)
            throwNullCollectionException("XyLinks");
        // Snapshot first, since each removal changes the underlying set.
        List list = new ArrayList(this.getXyLinks());
        for (Object object : list) {
            XYCtoXYLink link = (XYCtoXYLink) object;
            this.removeXYCtoXYLink(link, true);
        }
    } finally { postSetter(XYLINKS , null);}
    }

    // ~ C2
    // =========================================================================

    public Integer getC2() {
    try { 
        preGetter(C2 );
        return c2;
    } finally { postGetter(C2 );}
    }

    /**
     * Like the other setters, this throws on an unloaded object and stores null without any check.
     */
    public void setC2(Integer c2) {
    try { 
        preSetter(C2 , c2);
        this.c2 = c2;
    } finally { postSetter(C2 , c2);}
    }

    // ~ XyzcLinks
    // =========================================================================

    protected Set getXyzcLinks() {
    try { 
        preGetter(XYZCLINKS );
        return xyzcLinks;
    } finally { postGetter(XYZCLINKS );}
    }

    protected void setXyzcLinks(Set xyzcLinks) {
    try { 
        preSetter(XYZCLINKS , xyzcLinks);
        this.xyzcLinks = xyzcLinks;
    } finally { postSetter(XYZCLINKS , xyzcLinks);}
    }

    /** Returns -1 when the collection is unloaded. */
    public int sizeOfXyzcLinks() {
    try { 
        preGetter(XYZCLINKS );
        return xyzcLinks == null ? -1 : xyzcLinks.size();
    } finally { postGetter(XYZCLINKS );}
    }

    public Iterator iterateXyzcLinks() {
    try { 
        preGetter(XYZCLINKS );
        if (getXyzcLinks() == null) {
            return new EmptyIterator();
        }
        return getXyzcLinks().iterator();
    } finally { postGetter(XYZCLINKS );}
    }

    public List collectXyzcLinks(CBlock block) {
    try { 
        preGetter(XYZCLINKS );
        List result = new ArrayList();
        for (Iterator it = iterateXyzcLinks(); it.hasNext();) {
            IObject obj = (IObject) it.next();
            if (block != null) {
                result.add(block.call(obj));
            } else {
                result.add(obj);
            }
        }
        return result;
    } finally { postGetter(XYZCLINKS );}
    }

    /**
     * Each call creates a new link with the XYZC as parent, even if one already exists.
     */
    public void linkXYZC(XYZC addition) {
    try { 
        preSetter(XYZCLINKS , addition);
        XYZCtoXYCLink link = new XYZCtoXYCLink();
        link.link(addition,this);
        this.addXYZCtoXYCLink(link, true);
    } finally { postSetter(XYZCLINKS , addition);}
    }

    /**
     * The other end is updated only when the parent XYZC is loaded, and with bothSides false to
     * stop the mirroring.
     */
    public void addXYZCtoXYCLink(XYZCtoXYCLink link, boolean bothSides) {
    try { 
        preSetter(XYZCLINKS , link);
        if (getXyzcLinks() == null)
            throwNullCollectionException("XyzcLinks");
        this.getXyzcLinks().add(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().addXYZCtoXYCLink(link, false);
            }
        }
    } finally { postSetter(XYZCLINKS , link);}
    }

    /** Iterates over the XYZC parents of the links. */
    public Iterator linkedXYZCIterator() {
    try { 
        preGetter(XYZCLINKS );
        if (getXyzcLinks() == null)
            return new EmptyIterator();
        final Iterator it = getXyzcLinks().iterator();
        return new Iterator() {
            public boolean hasNext() {
                if (it == null)
                    return false;
                return it.hasNext();
            }

            public Object next() {
                if (it == null)
                    throw new NoSuchElementException("xyzcLinks is null; no elements.");
                XYZCtoXYCLink link = (XYZCtoXYCLink) it.next();
                // Maps each link to its XYZC parent; the view refuses remove.
                return link.parent();
            }

            public void remove() {
                throw new UnsupportedOperationException("Cannot call remove on this iterator.");
            }

        };
    } finally { postGetter(XYZCLINKS );}
    }

    /**
     * Reference equality only; returns an empty set when nothing matches or the collection is
     * null.
     */
    public Set findXYZCtoXYCLink(XYZC target) {
    try { 
        preGetter(XYZCLINKS );
        Iterator it = iterateXyzcLinks();
        Set result = new HashSet();
        while (it.hasNext()) {
            XYZCtoXYCLink link = (XYZCtoXYCLink) it.next();
            if (link.parent() == target) {
                result.add(link);
            }
        }
        return result;
    } finally { postGetter(XYZCLINKS );}
    }

    public List linkedXYZCList() {
    try { 
        preGetter(XYZCLINKS );
        Iterator it = this.linkedXYZCIterator();
        List list = new ArrayList();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    } finally { postGetter(XYZCLINKS );}
    }

    public List eachLinkedXYZC(CBlock block) {
    try { 
        preGetter(XYZCLINKS );
        List result = new ArrayList();
        for (Iterator it = linkedXYZCIterator(); it.hasNext();) {
            IObject obj = (IObject) it.next();
            if (block != null) {
                result.add(block.call(obj));
            } else {
                result.add(obj);
            }
        }
        return result;
    } finally { postGetter(XYZCLINKS );}
    }

    /**
     * Collects the matches before removing so that iteration does not run over a set that is being
     * changed.
     */
    public void unlinkXYZC(XYZC removal) {
    try { 
        preSetter(XYZCLINKS , removal);
        Set toRemove = this.findXYZCtoXYCLink(removal);
        for (Iterator it = toRemove.iterator(); it.hasNext();) {
            this.removeXYZCtoXYCLink((XYZCtoXYCLink) it.next(), true);
        }
    } finally { postSetter(XYZCLINKS , removal);}
    }

    public void removeXYZCtoXYCLink(XYZCtoXYCLink link, boolean bothSides) {
    try { 
        preSetter(XYZCLINKS , link);
        if (getXyzcLinks() == null)
            throwNullCollectionException("XyzcLinks");
        this.getXyzcLinks().remove(link);
        if (bothSides) {
            if (link.parent().isLoaded()) {
                link.parent().removeXYZCtoXYCLink(link, false);
            }
        }
    } finally { postSetter(XYZCLINKS , link);}
    }

    public void clearXYZCLinks() {
    try { 
        preSetter(XYZCLINKS , null);
        if (getXyzcLinks() == null)
            throwNullCollectionException("XyzcLinks");
        // Copies to a list because removeXYZCtoXYCLink changes the set on each pass.
        List list = new ArrayList(this.getXyzcLinks());
        for (Object object : list) {
            XYZCtoXYCLink link = (XYZCtoXYCLink) object;
            this.removeXYZCtoXYCLink(link, true);
        }
    } finally { postSetter(XYZCLINKS , null);}
    }

    // ~ Z
    // =========================================================================

    public Integer getZ() {
    try { 
        preGetter(Z );
        return z;
    } finally { postGetter(Z );}
    }

    public void setZ(Integer z) {
    try { 
        preSetter(Z , z);
        this.z = z;
    } finally { postSetter(Z , z);}
    }

    // ~ Validation
    // =========================================================================

    public boolean isValid() {
        // Runs the full validation on each call and keeps only the flag; validate() returns the
        // whole Validation result.
        return Validator.validate(this).isValid();
    }

    public Validation validate() {
        return Validator.validate(this);
    }

    // ~ Filterable
    // =========================================================================


    public Filterable newInstance() {
        // Gives a new instance from the no-argument constructor, with no id and empty link sets.
        return new XYC();
    }

    public boolean acceptFilter(Filter filter) {

        {
       // Writes the fields directly and skips the pre and post hooks, so this works on an unloaded
       // object too; whatever the filter returns replaces the field, and a value of the wrong type
       // throws ClassCastException.
       this.c1 = (Integer) filter.filter(C1 , this.c1);
        }

        {
       this.t = (Integer) filter.filter(T , this.t);
        }

        {
       // A filter that returns null here leaves the collection looking unloaded, so
       // sizeOfXyctLinks gives -1 and the mutators throw.
       this.xyctLinks = (Set) filter.filter(XYCTLINKS , this.xyctLinks);
        }

        {
       this.xyLinks = (Set) filter.filter(XYLINKS , this.xyLinks);
        }

        {
       this.c2 = (Integer) filter.filter(C2 , this.c2);
        }

        {
       this.xyzcLinks = (Set) filter.filter(XYZCLINKS , this.xyzcLinks);
        }

        {
       this.z = (Integer) filter.filter(Z , this.z);
        }

        // The inherited fields are filtered last, and the result comes from BoundingBox.
        return super.acceptFilter(filter);
    }

    // ~ ModelBased
    // =========================================================================


    @Override
    public String toString() {
        // Uses the id when one is set and the identity hash otherwise, for example "XYC:Id_5";
        // errorIfUnloaded puts this string in its message.
        return "XYC" + (getId() == null ? (":Hash_" + hashCode()) : (":Id_" + getId()));
    }

    public Set fields() {
        // Returns the shared unmodifiable set built in the static block.
        return FIELDS;
    }

    public Object retrieve(String field) {
        // A null key gives null and never reaches the superclass.
        if (field == null) {return null;}
        // These branches go through the getters, so an unloaded object throws
        // IllegalStateException for any own key.
        if (field.equals(C1 )) {
            return this.getC1();
        }

        else if (field.equals(T )) {
            return this.getT();
        }

        else if (field.equals(XYCTLINKS )) {
            // Link keys return the live set through the protected getter, not a copy.
            return this.getXyctLinks();
        }

        else if (field.equals(XYLINKS )) {
            return this.getXyLinks();
        }

        else if (field.equals(C2 )) {
            return this.getC2();
        }

        else if (field.equals(XYZCLINKS )) {
            return this.getXyzcLinks();
        }

        else if (field.equals(Z )) {
            return this.getZ();
        }

        // Any key not matched above is looked up by BoundingBox.
        return super.retrieve(field);
    }

    public void putAt(String field, Object value) {
        // A null key is ignored without any error.
        if (field == null) {return;}
        if (field.equals(C1 )) {
            // The cast runs before the setter, so a value of the wrong type throws
            // ClassCastException and leaves the field unchanged.
            this.setC1((Integer) value);
        }

        else if (field.equals(T )) {
            this.setT((Integer) value);
        }

        else if (field.equals(XYCTLINKS )) {
            // Replaces the whole set; the linked XYCT objects are not updated.
            this.setXyctLinks((Set) value);
        }

        else if (field.equals(XYLINKS )) {
            this.setXyLinks((Set) value);
        }

        else if (field.equals(C2 )) {
            this.setC2((Integer) value);
        }

        else if (field.equals(XYZCLINKS )) {
            this.setXyzcLinks((Set) value);
        }

        else if (field.equals(Z )) {
            this.setZ((Integer) value);
        }

        else { super.putAt(field, value); }
    }

    // ~ Lifecycle
    // =========================================================================

    public boolean isLoaded(){ return _loaded; }
    public void unload(){

        // The flag is cleared first and the fields are then nulled directly rather than through
        // the setters, which would throw once the object counts as unloaded.
        _loaded=false;
        this.c1 = null;
        this.t = null;
        // With the link sets null, the sizeOf methods return -1, the iterators come back empty and
        // the link mutators throw ApiUsageException.
        this.xyctLinks = null;
        this.xyLinks = null;
        this.c2 = null;
        this.xyzcLinks = null;
        this.z = null;
        // The inherited state is unloaded after this class's own fields.
        super.unload();
    }
    protected void errorIfUnloaded(){
        // Every pre hook ends up here; the message includes toString so the failing object can be
        // identified.
        if (!_loaded)
            throw new IllegalStateException("Object unloaded:" + this);
    }

    // ~ Helpers
    // =========================================================================


    private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException {
        // Restores the fields with the stream's default handling and adds no checks or rebuilding
        // after that.
        s.defaultReadObject();

    }

}
