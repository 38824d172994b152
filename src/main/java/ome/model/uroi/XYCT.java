/*
 * Holds five nullable Integer values (t1, t2, c1, c2, z) on top of BoundingBox state, plus three
 * link sets joining it as child to XYZCT objects and as parent to XYC and XYT objects. Every
 * getter and setter passes through preGetter/preSetter, which fail once unload() has cleared the
 * loaded flag. The link, add, remove, unlink and clear methods can mirror each change onto the
 * other end when that end is loaded, keeping both sets in step. retrieve, putAt, acceptFilter and
 * FIELDS reach each field by its XYCT_ string key and hand other keys to BoundingBox.
 */
package ome.model.uroi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ome.util.CBlock;
import ome.util.Validator;

public class XYCT extends BoundingBox implements ome.model.IMutable,
        ome.model.IObject, java.io.Serializable {

    /**
     * Boxed so that null can stand for no value; unload() nulls it, and acceptFilter writes back
     * whatever its filter returns, which may also be null.
     */
    private Integer t1;
    /**
     * Starts as an empty set so a new object can take links at once. It can also become null
     * through setXyzctLinks(null) or acceptFilter. While the object stays loaded, a null set makes
     * the add, remove and clear methods throw ApiUsageException and makes the readers report -1 or
     * no elements.
     */
    private java.util.Set xyzctLinks = new java.util.HashSet(0);
    private Integer c2;
    private Integer c1;
    private java.util.Set xycLinks = new java.util.HashSet(0);
    private java.util.Set xytLinks = new java.util.HashSet(0);
    private Integer z;
    private Integer t2;

    // Filter names
    public final static String OWNER_FILTER = "xyct_owner_filter";
    public final static String GROUP_FILTER = "xyct_group_filter";
    public final static String EVENT_FILTER = "xyct_event_filter";
    public final static String PERMS_FILTER = "xyct_perms_filter";

    public final static String OWNER_FILTER_XYZCTLINKS = "xyct_owner_filter_XYZCTLINKS";
    public final static String GROUP_FILTER_XYZCTLINKS = "xyct_group_filter_XYZCTLINKS";
    public final static String EVENT_FILTER_XYZCTLINKS = "xyct_event_filter_XYZCTLINKS";
    public final static String PERMS_FILTER_XYZCTLINKS = "xyct_perms_filter_XYZCTLINKS";
    public final static String OWNER_FILTER_XYCLINKS = "xyct_owner_filter_XYCLINKS";
    public final static String GROUP_FILTER_XYCLINKS = "xyct_group_filter_XYCLINKS";
    public final static String EVENT_FILTER_XYCLINKS = "xyct_event_filter_XYCLINKS";
    public final static String PERMS_FILTER_XYCLINKS = "xyct_perms_filter_XYCLINKS";
    public final static String OWNER_FILTER_XYTLINKS = "xyct_owner_filter_XYTLINKS";
    public final static String GROUP_FILTER_XYTLINKS = "xyct_group_filter_XYTLINKS";
    public final static String EVENT_FILTER_XYTLINKS = "xyct_event_filter_XYTLINKS";
    public final static String PERMS_FILTER_XYTLINKS = "xyct_perms_filter_XYTLINKS";

    /**
     * Fixed stream identifier checked by Java serialization; changing it makes streams written
     * with the present value fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 3221229761L;

    public XYCT() {
    }

    /**
     * Sets the id and then hands this object to its details through setContext; the no-argument
     * constructor's body does neither.
     */
    public XYCT(Long id) {
        setId(id);
        getDetails().setContext(this);
    }

    /**
     * With loaded false the object is unloaded right after its id is set, giving an id-only
     * reference whose XYCT getters and setters throw IllegalStateException.
     */
    public XYCT(Long id, boolean loaded) {
        this(id);
        if (!loaded) {
            unload();
        }
    }

    /**
     * Runs before every field read in this class; throwing here stops the read before the field is
     * touched.
     */
    protected void preGetter(String field) {
        errorIfUnloaded();
    }

    /**
     * Called from the finally blocks, so it runs even when preGetter has thrown; like postSetter
     * it does nothing here.
     */
    protected void postGetter(String field) {
    }

    /**
     * Same unloaded check as preGetter, run before every write, so an unloaded object takes no
     * field changes through its setters.
     */
    protected void preSetter(String field, Object value) {
        errorIfUnloaded();
    }

    protected void postSetter(String field, Object value) {
    }

    /**
     * Always throws and never returns normally, so callers need no code after the call. The
     * message points users to sizeOf<Name> returning a negative value as the sign of a null
     * collection.
     */
    protected void throwNullCollectionException(String propertyName) {
        StringBuilder sb = new StringBuilder();
        sb.append("Error updating collection:").append(propertyName)
                .append("\n");
        sb.append("Collection is currently null. This can be seen\n");
        sb.append("by testing \"sizeOf").append(propertyName)
                .append(" < 0\". This implies\n");
        sb.append("that this collection was unloaded. Please refresh this object\n");
        sb.append("in order to update this collection.\n");
        throw new ome.conditions.ApiUsageException(sb.toString());
    }

    /**
     * Pattern shared by every field accessor: the pre hook checks loaded state, the value is read,
     * and the post hook runs in finally whether or not the check threw.
     */
    public java.lang.Integer getT1() {
        try {
            preGetter(T1);
            return this.t1;
        } finally {
            postGetter(T1);
        }
    }

    public void setT1(java.lang.Integer v) {
        try {
            preSetter(T1, v);
            this.t1 = v;
        } finally {
            postSetter(T1, v);
        }
    }

    /**
     * Protected, and returns the live set itself, so changes made directly to it skip the
     * mirroring done by the link methods; outside code reaches it by key through retrieve.
     */
    protected java.util.Set getXyzctLinks() {
        try {
            preGetter(XYZCTLINKS);
            return this.xyzctLinks;
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /**
     * Replaces the whole set, null included, without touching the sets at the other ends of any
     * link.
     */
    protected void setXyzctLinks(java.util.Set v) {
        try {
            preSetter(XYZCTLINKS, v);
            this.xyzctLinks = v;
        } finally {
            postSetter(XYZCTLINKS, v);
        }
    }

    /**
     * Reads the field directly rather than through getXyzctLinks; -1 means the set is null, as
     * distinct from 0 for an empty set.
     */
    public int sizeOfXyzctLinks() {
        try {
            preGetter(XYZCTLINKS);
            return xyzctLinks == null ? -1 : xyzctLinks.size();
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /**
     * A null set yields an EmptyIterator instead of failing, so callers such as
     * findXYZCTtoXYCTLink and unlinkXYZCT treat it as having no links.
     */
    public java.util.Iterator iterateXyzctLinks() {
        try {
            preGetter(XYZCTLINKS);
            if (getXyzctLinks() == null) {
                return new ome.util.EmptyIterator();
            }
            return getXyzctLinks().iterator();
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /**
     * Walks the link objects themselves, not their XYZCT ends. With a null block the list holds
     * the links; otherwise it holds block.call's result for each link, so two links give a
     * two-element list either way.
     */
    public List collectXyzctLinks(CBlock block) {
        try {
            preGetter(XYZCTLINKS);

            java.util.List result = new ArrayList();
            java.util.Iterator it = iterateXyzctLinks();
            while (it.hasNext()) {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null) {
                    result.add(block.call(obj));
                } else {
                    result.add(obj);
                }
            }
            return result;

        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /**
     * Here the given XYZCT becomes the link's parent and this object its child, the reverse of
     * linkXYC and linkXYT. Each call builds a new link object, so linking the same XYZCT twice
     * stores a second link unless the set treats the two as equal.
     */
    public void linkXYZCT(XYZCT addition) {
        try {
            preSetter(XYZCTLINKS, addition);
            ome.model.uroi.XYZCTtoXYCTLink link = new ome.model.uroi.XYZCTtoXYCTLink();
            link.link(addition, this);
            addXYZCTtoXYCTLink(link, true);
        } finally {
            postSetter(XYZCTLINKS, addition);
        }
    }

    /**
     * bothSides true asks for the mirror call on the parent; the mirror passes false, so the
     * parent adds the link without calling back and the recursion ends after one hop.
     */
    public void addXYZCTtoXYCTLink(ome.model.uroi.XYZCTtoXYCTLink link,
            boolean bothSides) {
        try {
            preSetter(XYZCTLINKS, link);
            // Without this check the add below would hit a null set; the helper throws
            // ApiUsageException instead.
            if (getXyzctLinks() == null) {
                throwNullCollectionException("XyzctLinks");
            }

            getXyzctLinks().add(link);
            // The mirror is skipped when the parent reports not loaded, so linking to an id-only
            // XYZCT records the link only here. Example: linkXYZCT(a) with a loaded adds link L
            // here, then a.addXYZCTtoXYCTLink(L, false) adds L to a's set and stops.
            if (bothSides && link.parent().isLoaded()) {
                link.parent().addXYZCTtoXYCTLink(link, false);
            }

        } finally {
            postSetter(XYZCTLINKS, link);
        }
    }

    /**
     * @return the linked XYZCT objects as an iterator.
     */
    public java.util.Iterator linkedXYZCTIterator() {
        try {
            preGetter(XYZCTLINKS);

            if (getXyzctLinks() == null) {
                return new ome.util.EmptyIterator();
            }

            final java.util.Iterator it = getXyzctLinks().iterator();
            // Wraps the live link iterator and maps each link to its parent XYZCT, so callers see
            // XYZCT objects rather than link objects; the set is read lazily as the iterator is
            // walked.
            return new java.util.Iterator() {
                public boolean hasNext() {
                    return it == null ? false : it.hasNext();
                }

                public Object next() {
                    if (it == null) {
                        throw new java.util.NoSuchElementException(
                                "xyzctLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it
                            .next();
                    return link.parent();
                }

                // Removal is refused here; links are dropped through unlinkXYZCT or
                // removeXYZCTtoXYCTLink, which also update the parent's set.
                public void remove() {
                    throw new UnsupportedOperationException(
                            "Cannot call remove on this iterator.");
                }
            };

        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /**
     * @return the links whose XYZCT side is the given target
     */
    public java.util.Set findXYZCTtoXYCTLink(XYZCT target) {
        // Matches by reference (==), not equals, so a distinct XYZCT instance, even one with the
        // same id, finds nothing. Returns a new set, empty when nothing matches or the link set is
        // null.
        try {
            preGetter(XYZCTLINKS);

            java.util.Iterator it = iterateXyzctLinks();
            java.util.Set result = new java.util.HashSet();

            while (it.hasNext()) {
                ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it
                        .next();
                if (link.parent() == target) {
                    result.add(link);
                }
            }
            return result;

        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /**
     * @return the linked XYZCT objects
     */
    public java.util.List linkedXYZCTList() {
        try {
            preGetter(XYZCTLINKS);

            // Copies the mapped parents into a new list, so later link changes don't alter the
            // list already returned.
            java.util.Iterator it = linkedXYZCTIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext()) {
                list.add(it.next());
            }
            return list;

        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /**
     * @return the block results for each linked XYZCT, or the objects
     *         themselves if no block is given
     */
    public java.util.List eachLinkedXYZCT(CBlock block) {
        try {
            preGetter(XYZCTLINKS);

            java.util.List result = new ArrayList();
            // Same shape as collectXyzctLinks, but walks the XYZCT ends through
            // linkedXYZCTIterator rather than the link objects.
            java.util.Iterator it = linkedXYZCTIterator();
            while (it.hasNext()) {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null) {
                    result.add(block.call(obj));
                } else {
                    result.add(obj);
                }
            }
            return result;

        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    public void unlinkXYZCT(XYZCT removal) {
        try {
            preSetter(XYZCTLINKS, removal);
            // Matching links are gathered into a separate set first, so the removals below don't
            // change the set being iterated. An XYZCT that isn't linked, or a null link set,
            // leaves nothing to remove, and the call returns quietly.
            java.util.Set toRemove = findXYZCTtoXYCTLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while (it.hasNext()) {
                // Each removal passes bothSides true, so a loaded parent drops the same link from
                // its own set.
                removeXYZCTtoXYCTLink((ome.model.uroi.XYZCTtoXYCTLink) it.next(),
                        true);
            }

        } finally {
            postSetter(XYZCTLINKS, removal);
        }
    }

    /**
     * Mirror of addXYZCTtoXYCTLink: removes here, then from the loaded parent with bothSides false
     * to stop after one hop; removing a link that isn't present changes nothing here.
     */
    public void removeXYZCTtoXYCTLink(ome.model.uroi.XYZCTtoXYCTLink link,
            boolean bothSides) {
        try {
            preSetter(XYZCTLINKS, link);
            if (getXyzctLinks() == null) {
                throwNullCollectionException("XyzctLinks");
            }

            getXyzctLinks().remove(link);
            if (bothSides && link.parent().isLoaded()) {
                link.parent().removeXYZCTtoXYCTLink(link, false);
            }

        } finally {
            postSetter(XYZCTLINKS, link);
        }
    }

    /**
     * Removes all links from this object. If the model is loaded, linked
     * objects will also have their links removed.
     */
    public void clearXYZCTLinks() {
        try {
            preSetter(XYZCTLINKS, null);
            if (getXyzctLinks() == null) {
                throwNullCollectionException("XyzctLinks");
            }
            // Avoiding ConcurrentModificationException
            java.util.List list = new java.util.ArrayList(getXyzctLinks());

            // Each removal goes through removeXYZCTtoXYCTLink with bothSides true, so loaded
            // parents lose their copy as well while unloaded ones are left untouched.
            for (Object object : list) {
                XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) object;
                removeXYZCTtoXYCTLink(link, true);
            }
        } finally {
            postSetter(XYZCTLINKS, null);
        }
    }

    public java.lang.Integer getC2() {
        try {
            preGetter(C2);
            return this.c2;
        } finally {
            postGetter(C2);
        }
    }

    public void setC2(java.lang.Integer v) {
        try {
            preSetter(C2, v);
            this.c2 = v;
        } finally {
            postSetter(C2, v);
        }
    }

    public java.lang.Integer getC1() {
        try {
            preGetter(C1);
            return this.c1;
        } finally {
            postGetter(C1);
        }
    }

    public void setC1(java.lang.Integer v) {
        try {
            preSetter(C1, v);
            this.c1 = v;
        } finally {
            postSetter(C1, v);
        }
    }

    protected java.util.Set getXycLinks() {
        try {
            preGetter(XYCLINKS);
            return this.xycLinks;
        } finally {
            postGetter(XYCLINKS);
        }
    }

    protected void setXycLinks(java.util.Set v) {
        try {
            preSetter(XYCLINKS, v);
            this.xycLinks = v;
        } finally {
            postSetter(XYCLINKS, v);
        }
    }

    public int sizeOfXycLinks() {
        try {
            preGetter(XYCLINKS);
            return xycLinks == null ? -1 : xycLinks.size();
        } finally {
            postGetter(XYCLINKS);
        }
    }

    public java.util.Iterator iterateXycLinks() {
        try {
            preGetter(XYCLINKS);
            if (getXycLinks() == null) {
                return new ome.util.EmptyIterator();
            }
            return getXycLinks().iterator();
        } finally {
            postGetter(XYCLINKS);
        }
    }

    public List collectXycLinks(CBlock block) {
        try {
            preGetter(XYCLINKS);

            java.util.List result = new ArrayList();
            java.util.Iterator it = iterateXycLinks();
            while (it.hasNext()) {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null) {
                    result.add(block.call(obj));
                } else {
                    result.add(obj);
                }
            }
            return result;

        } finally {
            postGetter(XYCLINKS);
        }
    }

    /**
     * Unlike linkXYZCT, this object is the link's parent and the XYC its child, so the mirroring
     * in addXYCTtoXYCLink goes to link.child().
     */
    public void linkXYC(XYC addition) {
        try {
            preSetter(XYCLINKS, addition);
            ome.model.uroi.XYCTtoXYCLink link = new ome.model.uroi.XYCTtoXYCLink();
            link.link(this, addition);
            addXYCTtoXYCLink(link, true);
        } finally {
            postSetter(XYCLINKS, addition);
        }
    }

    public void addXYCTtoXYCLink(ome.model.uroi.XYCTtoXYCLink link,
            boolean bothSides) {
        try {
            preSetter(XYCLINKS, link);
            if (getXycLinks() == null) {
                throwNullCollectionException("XycLinks");
            }

            getXycLinks().add(link);
            // Mirrors onto the XYC end only when it reports loaded, passing false so its add does
            // not call back.
            if (bothSides && link.child().isLoaded()) {
                link.child().addXYCTtoXYCLink(link, false);
            }

        } finally {
            postSetter(XYCLINKS, link);
        }
    }

    /**
     * @return the linked children as an iterator.
     */
    public java.util.Iterator linkedXYCIterator() {
        try {
            preGetter(XYCLINKS);

            if (getXycLinks() == null) {
                return new ome.util.EmptyIterator();
            }

            final java.util.Iterator it = getXycLinks().iterator();
            return new java.util.Iterator() {
                public boolean hasNext() {
                    return it == null ? false : it.hasNext();
                }

                public Object next() {
                    if (it == null) {
                        throw new java.util.NoSuchElementException(
                                "xycLinks is null; no elements.");
                    }
                    ome.model.uroi.XYCTtoXYCLink link = (ome.model.uroi.XYCTtoXYCLink) it
                            .next();
                    // Returns the child end, where the XYZCT iterator returns parents, because
                    // this object is the parent of these links.
                    return link.child();
                }

                public void remove() {
                    throw new UnsupportedOperationException(
                            "Cannot call remove on this iterator.");
                }
            };

        } finally {
            postGetter(XYCLINKS);
        }
    }

    /**
     * @return the links whose child is the given target
     */
    public java.util.Set findXYCTtoXYCLink(XYC target) {
        try {
            preGetter(XYCLINKS);

            java.util.Iterator it = iterateXycLinks();
            java.util.Set result = new java.util.HashSet();

            while (it.hasNext()) {
                ome.model.uroi.XYCTtoXYCLink link = (ome.model.uroi.XYCTtoXYCLink) it
                        .next();
                // Reference comparison on the child end, as in findXYZCTtoXYCTLink, into a new
                // result set.
                if (link.child() == target) {
                    result.add(link);
                }
            }
            return result;

        } finally {
            postGetter(XYCLINKS);
        }
    }

    /**
     * @return the linked children
     */
    public java.util.List linkedXYCList() {
        try {
            preGetter(XYCLINKS);

            java.util.Iterator it = linkedXYCIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext()) {
                list.add(it.next());
            }
            return list;

        } finally {
            postGetter(XYCLINKS);
        }
    }

    /**
     * @return the block results for each linked child, or the children
     *         themselves if no block is given
     */
    public java.util.List eachLinkedXYC(CBlock block) {
        try {
            preGetter(XYCLINKS);

            java.util.List result = new ArrayList();
            java.util.Iterator it = linkedXYCIterator();
            while (it.hasNext()) {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null) {
                    result.add(block.call(obj));
                } else {
                    result.add(obj);
                }
            }
            return result;

        } finally {
            postGetter(XYCLINKS);
        }
    }

    public void unlinkXYC(XYC removal) {
        try {
            preSetter(XYCLINKS, removal);
            // Collected before removing, as in unlinkXYZCT; an unmatched XYC or a null set removes
            // nothing.
            java.util.Set toRemove = findXYCTtoXYCLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while (it.hasNext()) {
                removeXYCTtoXYCLink((ome.model.uroi.XYCTtoXYCLink) it.next(),
                        true);
            }

        } finally {
            postSetter(XYCLINKS, removal);
        }
    }

    public void removeXYCTtoXYCLink(ome.model.uroi.XYCTtoXYCLink link,
            boolean bothSides) {
        try {
            preSetter(XYCLINKS, link);
            if (getXycLinks() == null) {
                throwNullCollectionException("XycLinks");
            }

            getXycLinks().remove(link);
            // Only a loaded XYC child is updated; an unloaded one is left untouched.
            if (bothSides && link.child().isLoaded()) {
                link.child().removeXYCTtoXYCLink(link, false);
            }

        } finally {
            postSetter(XYCLINKS, link);
        }
    }

    /**
     * Removes all links from this object. If the model is loaded, linked
     * objects will also have their links removed.
     */
    public void clearXYCLinks() {
        try {
            preSetter(XYCLINKS, null);
            if (getXycLinks() == null) {
                throwNullCollectionException("XycLinks");
            }
            // Avoiding ConcurrentModificationException
            java.util.List list = new java.util.ArrayList(getXycLinks());

            // Iterates the copy, so each removal can shrink xycLinks while the loop goes on;
            // loaded XYC children lose the link too.
            for (Object object : list) {
                XYCTtoXYCLink link = (ome.model.uroi.XYCTtoXYCLink) object;
                removeXYCTtoXYCLink(link, true);
            }
        } finally {
            postSetter(XYCLINKS, null);
        }
    }

    protected java.util.Set getXytLinks() {
        try {
            preGetter(XYTLINKS);
            return this.xytLinks;
        } finally {
            postGetter(XYTLINKS);
        }
    }

    protected void setXytLinks(java.util.Set v) {
        try {
            preSetter(XYTLINKS, v);
            this.xytLinks = v;
        } finally {
            postSetter(XYTLINKS, v);
        }
    }

    public int sizeOfXytLinks() {
        try {
            preGetter(XYTLINKS);
            return xytLinks == null ? -1 : xytLinks.size();
        } finally {
            postGetter(XYTLINKS);
        }
    }

    public java.util.Iterator iterateXytLinks() {
        try {
            preGetter(XYTLINKS);
            if (getXytLinks() == null) {
                return new ome.util.EmptyIterator();
            }
            return getXytLinks().iterator();
        } finally {
            postGetter(XYTLINKS);
        }
    }

    public List collectXytLinks(CBlock block) {
        try {
            preGetter(XYTLINKS);

            java.util.List result = new ArrayList();
            java.util.Iterator it = iterateXytLinks();
            while (it.hasNext()) {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null) {
                    result.add(block.call(obj));
                } else {
                    result.add(obj);
                }
            }
            return result;

        } finally {
            postGetter(XYTLINKS);
        }
    }

    /**
     * As with XYC, this object is the parent and the XYT the child end of the new link.
     */
    public void linkXYT(XYT addition) {
        try {
            preSetter(XYTLINKS, addition);
            ome.model.uroi.XYCTtoXYTLink link = new ome.model.uroi.XYCTtoXYTLink();
            link.link(this, addition);
            addXYCTtoXYTLink(link, true);
        } finally {
            postSetter(XYTLINKS, addition);
        }
    }

    public void addXYCTtoXYTLink(ome.model.uroi.XYCTtoXYTLink link,
            boolean bothSides) {
        try {
            preSetter(XYTLINKS, link);
            if (getXytLinks() == null) {
                throwNullCollectionException("XytLinks");
            }

            getXytLinks().add(link);
            // Mirrors onto the XYT child only when it reports loaded, with false to stop the call
            // from coming back.
            if (bothSides && link.child().isLoaded()) {
                link.child().addXYCTtoXYTLink(link, false);
            }

        } finally {
            postSetter(XYTLINKS, link);
        }
    }

    /**
     * @return the linked children as an iterator.
     */
    public java.util.Iterator linkedXYTIterator() {
        try {
            preGetter(XYTLINKS);

            if (getXytLinks() == null) {
                return new ome.util.EmptyIterator();
            }

            final java.util.Iterator it = getXytLinks().iterator();
            return new java.util.Iterator() {
                public boolean hasNext() {
                    return it == null ? false : it.hasNext();
                }

                public Object next() {
                    if (it == null) {
                        throw new java.util.NoSuchElementException(
                                "xytLinks is null; no elements.");
                    }
                    ome.model.uroi.XYCTtoXYTLink link = (ome.model.uroi.XYCTtoXYTLink) it
                            .next();
                    // Maps each link to its XYT child end.
                    return link.child();
                }

                public void remove() {
                    throw new UnsupportedOperationException(
                            "Cannot call remove on this iterator.");
                }
            };

        } finally {
            postGetter(XYTLINKS);
        }
    }

    /**
     * @return the links whose child is the given target
     */
    public java.util.Set findXYCTtoXYTLink(XYT target) {
        try {
            preGetter(XYTLINKS);

            java.util.Iterator it = iterateXytLinks();
            java.util.Set result = new java.util.HashSet();

            while (it.hasNext()) {
                ome.model.uroi.XYCTtoXYTLink link = (ome.model.uroi.XYCTtoXYTLink) it
                        .next();
                // Reference comparison on the child end; no match or a null set gives an empty
                // set.
                if (link.child() == target) {
                    result.add(link);
                }
            }
            return result;

        } finally {
            postGetter(XYTLINKS);
        }
    }

    /**
     * @return the linked children
     */
    public java.util.List linkedXYTList() {
        try {
            preGetter(XYTLINKS);

            java.util.Iterator it = linkedXYTIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext()) {
                list.add(it.next());
            }
            return list;

        } finally {
            postGetter(XYTLINKS);
        }
    }

    /**
     * @return the block results for each linked child, or the children
     *         themselves if no block is given
     */
    public java.util.List eachLinkedXYT(CBlock block) {
        try {
            preGetter(XYTLINKS);

            java.util.List result = new ArrayList();
            java.util.Iterator it = linkedXYTIterator();
            while (it.hasNext()) {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null) {
                    result.add(block.call(obj));
                } else {
                    result.add(obj);
                }
            }
            return result;

        } finally {
            postGetter(XYTLINKS);
        }
    }

    public void unlinkXYT(XYT removal) {
        try {
            preSetter(XYTLINKS, removal);
            // Collected first so the removals don't change the set being walked; an unmatched XYT
            // removes nothing.
            java.util.Set toRemove = findXYCTtoXYTLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while (it.hasNext()) {
                removeXYCTtoXYTLink((ome.model.uroi.XYCTtoXYTLink) it.next(),
                        true);
            }

        } finally {
            postSetter(XYTLINKS, removal);
        }
    }

    public void removeXYCTtoXYTLink(ome.model.uroi.XYCTtoXYTLink link,
            boolean bothSides) {
        try {
            preSetter(XYTLINKS, link);
            if (getXytLinks() == null) {
                throwNullCollectionException("XytLinks");
            }

            getXytLinks().remove(link);
            // Only a loaded XYT child is updated; an unloaded one is left untouched.
            if (bothSides && link.child().isLoaded()) {
                link.child().removeXYCTtoXYTLink(link, false);
            }

        } finally {
            postSetter(XYTLINKS, link);
        }
    }

    /**
     * Removes all links from this object. If the model is loaded, linked
     * objects will also have their links removed.
     */
    public void clearXYTLinks() {
        try {
            preSetter(XYTLINKS, null);
            if (getXytLinks() == null) {
                throwNullCollectionException("XytLinks");
            }
            // Avoiding ConcurrentModificationException
            java.util.List list = new java.util.ArrayList(getXytLinks());

            // Walks the copy; each bothSides removal also clears the link from a loaded XYT child.
            for (Object object : list) {
                XYCTtoXYTLink link = (ome.model.uroi.XYCTtoXYTLink) object;
                removeXYCTtoXYTLink(link, true);
            }
        } finally {
            postSetter(XYTLINKS, null);
        }
    }

    public java.lang.Integer getZ() {
        try {
            preGetter(Z);
            return this.z;
        } finally {
            postGetter(Z);
        }
    }

    public void setZ(java.lang.Integer v) {
        try {
            preSetter(Z, v);
            this.z = v;
        } finally {
            postSetter(Z, v);
        }
    }

    public java.lang.Integer getT2() {
        try {
            preGetter(T2);
            return this.t2;
        } finally {
            postGetter(T2);
        }
    }

    public void setT2(java.lang.Integer v) {
        try {
            preSetter(T2, v);
            this.t2 = v;
        } finally {
            postSetter(T2, v);
        }
    }

    /**
     * Runs the full Validator pass on each call and keeps only its boolean; validate() returns the
     * whole result.
     */
    public boolean isValid() {
        return Validator.validate(this).isValid();
    }

    public ome.util.Validation validate() {
        return Validator.validate(this);
    }

    /**
     * Returns a fresh XYCT from the no-argument constructor, so no id is passed and setContext is
     * not called.
     */
    public ome.util.Filterable newInstance() {
        return new ome.model.uroi.XYCT();
    }

    public boolean acceptFilter(ome.util.Filter filter) {
        // Each field is replaced by whatever the filter returns for its key, written straight to
        // the field without preSetter, so no unloaded check is made here and a filter may swap in
        // a new set or null.
        t1 = (java.lang.Integer) filter.filter(T1, t1);
        xyzctLinks = (java.util.Set) filter.filter(XYZCTLINKS, xyzctLinks);
        c2 = (java.lang.Integer) filter.filter(C2, c2);
        c1 = (java.lang.Integer) filter.filter(C1, c1);
        xycLinks = (java.util.Set) filter.filter(XYCLINKS, xycLinks);
        xytLinks = (java.util.Set) filter.filter(XYTLINKS, xytLinks);
        z = (java.lang.Integer) filter.filter(Z, z);
        t2 = (java.lang.Integer) filter.filter(T2, t2);
        // BoundingBox's fields are filtered by the superclass, and its boolean becomes this
        // method's result.
        return super.acceptFilter(filter);
    }

    public String toString() {
        // Gives XYCT:Id_<id> when an id is set, for example XYCT:Id_42, and otherwise XYCT:Hash_
        // followed by hashCode(); errorIfUnloaded puts this text in its message.
        return "XYCT" + (getId() == null ? ":Hash_" + hashCode() : ":Id_"
                + getId());
    }

    /**
     * Keys used by retrieve, putAt, acceptFilter and the pre/post hooks; each carries the XYCT_
     * prefix.
     */
    public final static String T1 = "XYCT_t1";
    public final static String XYZCTLINKS = "XYCT_xyzctLinks";
    public final static String C2 = "XYCT_c2";
    public final static String C1 = "XYCT_c1";
    public final static String XYCLINKS = "XYCT_xycLinks";
    public final static String XYTLINKS = "XYCT_xytLinks";
    public final static String Z = "XYCT_z";
    public final static String T2 = "XYCT_t2";

    public final static Set FIELDS;

    static {
        // Built once when the class loads: the eight XYCT keys plus every key in
        // BoundingBox.FIELDS; adding that set several times leaves one copy of each, since a
        // HashSet keeps no duplicates.
        Set temp = new HashSet();
        temp.add(T1);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(XYZCTLINKS);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(C2);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(C1);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(XYCLINKS);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(XYTLINKS);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(Z);
        temp.addAll(BoundingBox.FIELDS);
        temp.add(T2);
        temp.addAll(BoundingBox.FIELDS);
        // Wrapped as unmodifiable, so fields() can hand out the one shared set without callers
        // changing it.
        FIELDS = Collections.unmodifiableSet(temp);
    }

    public Set fields() {
        return FIELDS;
    }

    public Object retrieve(String field) {
        // A null key gives null rather than an exception, and unknown keys go to BoundingBox's
        // retrieve. Matching keys go through the getters, so an unloaded object throws
        // IllegalStateException, and the link keys return the live protected sets.
        if (field == null) {
            return null;
        }
        if (field.equals(T1)) {
            return getT1();
        }
        if (field.equals(XYZCTLINKS)) {
            return getXyzctLinks();
        }
        if (field.equals(C2)) {
            return getC2();
        }
        if (field.equals(C1)) {
            return getC1();
        }
        if (field.equals(XYCLINKS)) {
            return getXycLinks();
        }
        if (field.equals(XYTLINKS)) {
            return getXytLinks();
        }
        if (field.equals(Z)) {
            return getZ();
        }
        if (field.equals(T2)) {
            return getT2();
        }
        return super.retrieve(field);
    }

    public void putAt(String field, Object value) {
        // A null key is silently ignored. A value of the wrong type fails its cast with
        // ClassCastException before the setter runs, and link keys replace the set through the
        // protected setters with no mirroring.
        if (field == null) {
        } else if (field.equals(T1)) {
            setT1((java.lang.Integer) value);
        } else if (field.equals(XYZCTLINKS)) {
            setXyzctLinks((java.util.Set) value);
        } else if (field.equals(C2)) {
            setC2((java.lang.Integer) value);
        } else if (field.equals(C1)) {
            setC1((java.lang.Integer) value);
        } else if (field.equals(XYCLINKS)) {
            setXycLinks((java.util.Set) value);
        } else if (field.equals(XYTLINKS)) {
            setXytLinks((java.util.Set) value);
        } else if (field.equals(Z)) {
            setZ((java.lang.Integer) value);
        } else if (field.equals(T2)) {
            setT2((java.lang.Integer) value);
        } else {
            // Keys not matched above, including those BoundingBox declares, go to the superclass.
            super.putAt(field, value);
        }
    }

    /**
     * Reports the _loaded flag that errorIfUnloaded checks and unload() clears.
     */
    public boolean isLoaded() {
        return _loaded;
    }

    public void unload() {
        // The flag is cleared first, so every accessor throws IllegalStateException before the
        // nulled link sets are reached. The superclass unloads its own state last.
        _loaded = false;

        t1 = null; // Nulling Integer
        xyzctLinks = null; // Nulling Collection
        c2 = null; // Nulling Integer
        c1 = null; // Nulling Integer
        xycLinks = null; // Nulling Collection
        xytLinks = null; // Nulling Collection
        z = null; // Nulling Integer
        t2 = null; // Nulling Integer

        super.unload();
    }

    /**
     * The message includes toString(), so it names the id or hash of the unloaded object.
     */
    protected void errorIfUnloaded() {
        if (!_loaded) {
            throw new IllegalStateException("Object unloaded:" + this);
        }
    }

    /**
     * Only default field restoration is done, so a link set that was null when written stays null
     * after reading.
     */
    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
    }
}
