/*
 * Holds a region bounded by integer start and end values on the Z, C and T axes, plus three sets
 * of link objects that join it to XYCT, XYZT and XYZC regions. Each getter and setter runs in a
 * try/finally: a pre hook first throws IllegalStateException if the instance is unloaded, and an
 * empty post hook runs afterwards. Links are made by linkXYCT, linkXYZT or linkXYZC, which build a
 * link object and pass it to the matching add method; unlink, remove and clear methods undo them,
 * and with the both-sides flag set a loaded child is updated as well. The string constants at the
 * end name every field, and retrieve, putAt, fields and acceptFilter use them for access by name.
 * unload clears the flag and nulls every field, so later getter or setter calls throw.
 */
package ome.model.uroi;

/**
 * A bounding region over ranges of Z, C and T, linked to {@link XYCT},
 * {@link XYZT} and {@link XYZC} regions.
 */
public class XYZCT
    extends ome.model.uroi.BoundingBox
    implements ome.model.IMutable, ome.model.IObject, java.io.Serializable
{

    /** field for Z1 */
    private java.lang.Integer z1; 
    /** field for T2 */
    private java.lang.Integer t2; 
    /** field for C2 */
    private java.lang.Integer c2; 
    /** field for T1 */
    private java.lang.Integer t1; 
    /** field for C1 */
    private java.lang.Integer c1; 
    /** field for XyctLinks collection */
    private java.util.Set xyctLinks = new java.util.HashSet(0); 
    /** field for XyztLinks collection */
    private java.util.Set xyztLinks = new java.util.HashSet(0); 
    /** field for Z2 */
    private java.lang.Integer z2; 
    /** field for XyzcLinks collection */
    private java.util.Set xyzcLinks = new java.util.HashSet(0); 
    /**
     * Filter names follow one pattern: owner, group, event and perms for the object itself, then
     * the same four for each of the three link collections.
     */
    public static final java.lang.String OWNER_FILTER = "xyzct_owner_filter";
    public static final java.lang.String GROUP_FILTER = "xyzct_group_filter";
    public static final java.lang.String EVENT_FILTER = "xyzct_event_filter";
    public static final java.lang.String PERMS_FILTER = "xyzct_perms_filter";
    public static final java.lang.String OWNER_FILTER_XYCTLINKS = "xyzct_owner_filter_XYCTLINKS";
    public static final java.lang.String GROUP_FILTER_XYCTLINKS = "xyzct_group_filter_XYCTLINKS";
    public static final java.lang.String EVENT_FILTER_XYCTLINKS = "xyzct_event_filter_XYCTLINKS";
    public static final java.lang.String PERMS_FILTER_XYCTLINKS = "xyzct_perms_filter_XYCTLINKS";
    public static final java.lang.String OWNER_FILTER_XYZTLINKS = "xyzct_owner_filter_XYZTLINKS";
    public static final java.lang.String GROUP_FILTER_XYZTLINKS = "xyzct_group_filter_XYZTLINKS";
    public static final java.lang.String EVENT_FILTER_XYZTLINKS = "xyzct_event_filter_XYZTLINKS";
    public static final java.lang.String PERMS_FILTER_XYZTLINKS = "xyzct_perms_filter_XYZTLINKS";
    public static final java.lang.String OWNER_FILTER_XYZCLINKS = "xyzct_owner_filter_XYZCLINKS";
    public static final java.lang.String GROUP_FILTER_XYZCLINKS = "xyzct_group_filter_XYZCLINKS";
    public static final java.lang.String EVENT_FILTER_XYZCLINKS = "xyzct_event_filter_XYZCLINKS";
    public static final java.lang.String PERMS_FILTER_XYZCLINKS = "xyzct_perms_filter_XYZCLINKS";
    /**
     * Fixed stream version, so serialized instances read back only while this value stays the
     * same; a stream written with a different value fails with InvalidClassException.
     */
    private static final long serialVersionUID = 3221229761L;
    
    /**
     * Leaves the fields at their declared values: all five integers null and each link collection
     * an empty HashSet. newInstance uses this constructor.
     */
    public XYZCT ()
    {
        super();
    }

    /**
     * The implicit super() runs first, then the id is set, and the details object is given this
     * instance as its context, so the instance is complete before anyone reads it.
     */
    public XYZCT (java.lang.Long id)
    {
        setId(id);
        getDetails().setContext(this);
    }

    /**
     * Base constructor for this object.
     * @param id the id of this object.
     * @param loaded whether or not the id has been loaded from the database.
     */
    public XYZCT (java.lang.Long id, boolean loaded)
    {
        // Delegates to the one-argument constructor, so id and details are set even when loaded is
        // false; unload then nulls all of this class's fields and calls the parent's unload.
        this(id);
        if ( ! loaded) { unload(); }
    }


    /**
     * intercepts attempts to access field. throws {@link RuntimeException}
     * if <em>not</em> {@link #isLoaded()}. Must be called at the start of
     * all getter methods.
     */
    protected void preGetter(String field)
    {
        // The field name is not used; every getter gets the same loaded check, whichever field it
        // reads.
        errorIfUnloaded();
    }

    /**
     * informs subclasses that the field was accessed. Must be called
     * at the end of all getter methods.
     */
    protected void postGetter(String field)
    {

    }

    /**
     * intercepts attempts to set of field. throws
     * {@link RuntimeException} if <em>not</em> {@link #isLoaded()}.
     * Must be called at the start of all setter methods.
     */
    protected void preSetter(String field, Object value)
    {
        // Throws before the assignment in every setter, so on an unloaded instance the field keeps
        // its old value.
        errorIfUnloaded();
    }

    /**
     * informs subclasses that the field was changed. Must be called
     * at the end of all setter methods.
     */
    protected void postSetter(String field, Object value)
    {

    }


    /**
     * called by methods like {@link #addXYZCTtoXYCTLink(XYZCTtoXYCTLink, boolean)}
     * to throw an ApiUsageException in the case that the collection is null
     * instead of being set.
     */
    protected void throwNullCollectionException(String field)
    {
        // Always throws, so callers can guard with a null test and know that the add or remove
        // after it never runs on a null set. For the field "XyctLinks" the message begins "Error
        // updating collection:XyctLinks" and points the caller to sizeOfXyctLinks, which returns
        // -1 in that state.
        throw new ome.conditions.ApiUsageException(
            "Error updating collection:" + field + "\n" +
            "Collection is currently null. This can be seen\n" +
            "by testing \"sizeOf" + field + " < 0\". This implies\n" +
            "that this collection was unloaded. Please refresh this object\n" +
            "in order to update this collection.\n");
    }

    /**
     * All getters follow this shape: preGetter may throw before the field is read, and the finally
     * block calls postGetter after the return value is fixed, even if preGetter threw.
     */
    public java.lang.Integer getZ1 () 
    {
        try
        {
            preGetter(Z1);
            return this.z1;
        } finally {
            postGetter(Z1);
        }
    }
    
    /**
     * All setters follow this shape. postSetter runs in the finally block even when preSetter
     * threw, and then the field is unchanged. No range check is made, so null or a z1 larger than
     * z2 is stored as given.
     */
    public void setZ1 (java.lang.Integer z1) 
    {
        try
        {
            preSetter(Z1,z1);
            this.z1 = z1;
        } finally {
            postSetter(Z1,z1);
        }
    }
            
    public java.lang.Integer getT2 () 
    {
        try
        {
            preGetter(T2);
            return this.t2;
        } finally {
            postGetter(T2);
        }
    }
    
    /**
     * t1 and t2 form the T range; like the other pairs, the two ends are set one at a time with no
     * check between them.
     */
    public void setT2 (java.lang.Integer t2) 
    {
        try
        {
            preSetter(T2,t2);
            this.t2 = t2;
        } finally {
            postSetter(T2,t2);
        }
    }
            
    public java.lang.Integer getC2 () 
    {
        try
        {
            preGetter(C2);
            return this.c2;
        } finally {
            postGetter(C2);
        }
    }
    
    public void setC2 (java.lang.Integer c2) 
    {
        try
        {
            preSetter(C2,c2);
            this.c2 = c2;
        } finally {
            postSetter(C2,c2);
        }
    }
            
    public java.lang.Integer getT1 () 
    {
        try
        {
            preGetter(T1);
            return this.t1;
        } finally {
            postGetter(T1);
        }
    }
    
    /**
     * c1 together with c2 bounds the C range; null is accepted for either end.
     */
    public void setT1 (java.lang.Integer t1) 
    {
        try
        {
            preSetter(T1,t1);
            this.t1 = t1;
        } finally {
            postSetter(T1,t1);
        }
    }
            
    public java.lang.Integer getC1 () 
    {
        try
        {
            preGetter(C1);
            return this.c1;
        } finally {
            postGetter(C1);
        }
    }
    
    public void setC1 (java.lang.Integer c1) 
    {
        try
        {
            preSetter(C1,c1);
            this.c1 = c1;
        } finally {
            postSetter(C1,c1);
        }
    }
            
    /**
     * Returns the stored set itself, not a copy. The method is protected, so outside code changes
     * links through the link and unlink methods, which also keep a loaded child in step.
     */
    protected java.util.Set getXyctLinks () 
    {
        try
        {
            preGetter(XYCTLINKS);
            return this.xyctLinks;
        } finally {
            postGetter(XYCTLINKS);
        }
    }
    
    /**
     * Replaces the whole set reference without touching any child's side. A null set is accepted
     * here; after that, sizeOfXyctLinks gives -1, and the add, remove and clear methods throw
     * ApiUsageException.
     */
    protected void setXyctLinks (java.util.Set xyctLinks) 
    {
        try
        {
            preSetter(XYCTLINKS,xyctLinks);
            this.xyctLinks = xyctLinks;
        } finally {
            postSetter(XYCTLINKS,xyctLinks);
        }
    }
    /** 
     * gets the size of the collection of XyctLinks linked to this object.
     * returns -1 if the collection has not been loaded.
     */
    public int sizeOfXyctLinks ()
    {
        try
        {
            preGetter(XYCTLINKS);
            // Returns -1 for a null set, so it can be told apart from an empty one: with two links
            // it returns 2, with none 0, and after setXyctLinks(null) it returns -1.
            return xyctLinks  == null ? -1 : this.xyctLinks .size();
        } finally {
            postGetter(XYCTLINKS);
        }
    }

    /**
     * Returns an iterator of the collection, or an empty iterator if the
     * collection has not been loaded.
     */ 
    public java.util.Iterator iterateXyctLinks ()
    {
        try
        {
            preGetter(XYCTLINKS);
            // A null set yields an EmptyIterator, so callers can loop without a null test.
            // Otherwise the set's own iterator is returned, and a remove through it changes the
            // stored set directly.
            if (getXyctLinks() == null)
            {
                return new ome.util.EmptyIterator();
            }
            return getXyctLinks().iterator();
        } finally {
            postGetter(XYCTLINKS);
        }
    }

    /**
     * "each()"s every element in this collection. Be careful about using this
     * when the number of elements in the collection may be very large.
     */
    public java.util.List collectXyctLinks (ome.util.CBlock block)
    {
        try
        {
            preGetter(XYCTLINKS);
            // The list follows the set's iteration order, which a HashSet does not fix, so callers
            // must not rely on any order.
            java.util.List<Object> result = new java.util.ArrayList<Object>();
            java.util.Iterator it = iterateXyctLinks();
            while (it.hasNext())
            {
                // Every element must be an IObject, or the cast throws ClassCastException partway
                // through and no list is returned.
                ome.model.IObject obj = (ome.model.IObject) it.next();
                // With a null block the elements themselves are collected; otherwise the block's
                // return values are collected, one per element, null results included.
                if ( block != null )
                {
                    result.add(block.call( obj ));
                }
                else {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYCTLINKS);
        }
    }

    /* bidirectional one-to-many association */
    public void linkXYCT ( XYCT addition )
    {
        try
        {
            preSetter(XYCTLINKS,addition);
            // A new link object is made on each call, and link(this, addition) ties it to this
            // object and the given XYCT before it is added.
            XYZCTtoXYCTLink link = new XYZCTtoXYCTLink();
            link.link(this, addition);
            // Passes true so that a loaded XYCT records the same link on its side.
            addXYZCTtoXYCTLink( link , true );
        } finally {
            postSetter(XYCTLINKS,addition);
        }
    }
    
    /* bidirectional one-to-many association */
    public void addXYZCTtoXYCTLink ( XYZCTtoXYCTLink link , boolean bothSides )
    {
        try
        {
            preSetter(XYCTLINKS,link);
            // Adding into an unloaded collection must fail loudly, or the link would be lost.
            if (getXyctLinks() == null )
            {
                throwNullCollectionException("XyctLinks");
            }
            // Set.add leaves the set unchanged if an equal link is already present.
            getXyctLinks().add(link);
            // An unloaded child is not touched, so in that case only this side records the link.
            if ( bothSides && link.child().isLoaded() )
            {
                // Passes false, which in this method's own terms means the call changes only the
                // receiver's set and makes no call back to this object.
                link.child().addXYZCTtoXYCTLink( link, false );
            }
        } finally {
            postSetter(XYCTLINKS,link);
        }
    }
    
    /**
     * gets an iterator into the linked children of this object.
     */
    public java.util.Iterator linkedXYCTIterator ()
    {
        try
        {
            preGetter(XYCTLINKS);
            if (getXyctLinks() == null)
            {
                return new ome.util.EmptyIterator();
            }
            // The set's iterator is taken now, and the wrapper below turns each link into its
            // child as it goes.
            final java.util.Iterator it = getXyctLinks().iterator();
            return new java.util.Iterator()
            {
                // hasNext gives false when no underlying iterator exists, and next then throws
                // NoSuchElementException, following the usual Iterator contract.
                public boolean hasNext()       { return it == null ? false : it.hasNext(); }
                public Object next()           {
                    if ( it == null )
                    {
                        throw new java.util.NoSuchElementException("xyctLinks is null; no elements.");
                    }
                    // Each element of the set must be an XYZCTtoXYCTLink, or the cast throws
                    // ClassCastException.
                    ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it.next();
                    return link.child();
                }
                // Removal is refused here; links must go through unlinkXYCT or
                // removeXYZCTtoXYCTLink so that both sides stay consistent.
                public void remove()           { throw new UnsupportedOperationException("Cannot call remove on this iterator."); }
            };
        } finally {
            // postGetter fires when the iterator is handed back, not when it is used.
            postGetter(XYCTLINKS);
        }
    }
    
    /**
     * gets all link elements whose child is the given parameter.
     * multiples are possible. if no links are found, an empty set is
     * returned.
     */
    public java.util.Set findXYZCTtoXYCTLink (ome.model.uroi.XYCT target)
    {
        try
        {
            preGetter(XYCTLINKS);
            // Going through iterateXyctLinks means a null set gives an empty result instead of an
            // exception.
            java.util.Iterator it = iterateXyctLinks();
            java.util.Set result = new java.util.HashSet();
            while (it.hasNext())
            {
                ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it.next();
                // Matches by object identity, not equals. If links point to instance a and to a
                // separate copy b with the same id, find(a) returns only a's link.
                if (link.child() == target)
                {
                    result.add(link);
                }
            }
            return result;
        } finally {
            postGetter(XYCTLINKS);
        }
    }
    
    public java.util.List linkedXYCTList ()
    {
        try
        {
            preGetter(XYCTLINKS);
            java.util.Iterator it = linkedXYCTIterator();
            // The children are copied into a new list, so changing that list does not add or
            // remove links.
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        } finally {
            postGetter(XYCTLINKS);
        }
    }
    
    /**
     * "each()"s every linked element of this object.
     */
    public java.util.List eachLinkedXYCT ( ome.util.CBlock block )
    {
        try
        {
            preGetter(XYCTLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = linkedXYCTIterator();
            while (it.hasNext())
            {
                // Each child must be an IObject; the result holds the children, or the block's
                // results, in set order.
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if ( block != null )
                {
                    result.add(block.call( obj ));
                }
                else {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYCTLINKS);
        }
    }
    
    /* bidirectional one-to-many association */
    public void unlinkXYCT ( XYCT removal )
    {
        try
        {
            preSetter(XYCTLINKS,removal);
            // find returns a new set, so removing from the stored set inside this loop cannot
            // disturb the iteration. The match is by identity, so the same XYCT instance that was
            // linked must be passed. An unknown target or a null set just finds nothing, and
            // nothing is thrown.
            java.util.Set toRemove = findXYZCTtoXYCTLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while ( it.hasNext() )
            {
                // Passes true so that a loaded child drops the link too.
                removeXYZCTtoXYCTLink( (XYZCTtoXYCTLink) it.next() , true );
            }
        } finally {
            postSetter(XYCTLINKS,removal);
        }
    }
    
    /* bidirectional one-to-many association */
    public void removeXYZCTtoXYCTLink ( XYZCTtoXYCTLink link , boolean bothSides )
    {
        try
        {
            preSetter(XYCTLINKS,link);
            // A null set means the links were unloaded, so removal throws instead of doing
            // nothing.
            if (getXyctLinks() == null )
            {
                throwNullCollectionException("XyctLinks");
            }
            // Set.remove does nothing if the link is absent, but a loaded child is still asked to
            // remove it.
            getXyctLinks().remove(link);
            if ( bothSides && link.child().isLoaded() )
            {
            	link.child().removeXYZCTtoXYCTLink( link, false );
            }
        } finally {
            postSetter(XYCTLINKS,link);
        }
    }
    
    /**
     * will remove all links.
     */
    public void clearXYCTLinks ()
    {
        try
        {
            // preSetter gets null as the value because no single new value applies to clearing.
            preSetter(XYCTLINKS,null);
            if (getXyctLinks() == null )
            {
                throwNullCollectionException("XyctLinks");
            }
            // The links are copied before looping, for the same reason as in unlinkXYCT.
            java.util.List list = new java.util.ArrayList( getXyctLinks() );
            java.util.Iterator it = list.iterator();
            while ( it.hasNext() )
            {
                XYZCTtoXYCTLink link = (XYZCTtoXYCTLink) it.next();
                // Each link is removed with the both-sides flag, so every loaded child also loses
                // it; afterwards the set is empty, not null.
                removeXYZCTtoXYCTLink( link, true );
            }
        } finally {
            postSetter(XYCTLINKS,null);
        }
    }

    protected java.util.Set getXyztLinks () 
    {
        try
        {
            preGetter(XYZTLINKS);
            return this.xyztLinks;
        } finally {
            postGetter(XYZTLINKS);
        }
    }
    
    protected void setXyztLinks (java.util.Set xyztLinks) 
    {
        try
        {
            preSetter(XYZTLINKS,xyztLinks);
            this.xyztLinks = xyztLinks;
        } finally {
            postSetter(XYZTLINKS,xyztLinks);
        }
    }
    /** 
     * gets the size of the collection of XyztLinks linked to this object.
     * returns -1 if the collection has not been loaded.
     */
    public int sizeOfXyztLinks ()
    {
        try
        {
            preGetter(XYZTLINKS);
            // As with the XYCT links, this reads the field directly; -1 means the set is null and
            // 0 means it is empty.
            return xyztLinks  == null ? -1 : this.xyztLinks .size();
        } finally {
            postGetter(XYZTLINKS);
        }
    }

    /**
     * Returns an iterator of the collection, or an empty iterator if the
     * collection has not been loaded.
     */ 
    public java.util.Iterator iterateXyztLinks ()
    {
        try
        {
            preGetter(XYZTLINKS);
            if (getXyztLinks() == null)
            {
                return new ome.util.EmptyIterator();
            }
            // The raw link iterator; linkedXYZTIterator gives the XYZT children instead.
            return getXyztLinks().iterator();
        } finally {
            postGetter(XYZTLINKS);
        }
    }

    /**
     * "each()"s every element in this collection. Be careful about using this
     * when the number of elements in the collection may be very large.
     */
    public java.util.List collectXyztLinks (ome.util.CBlock block)
    {
        try
        {
            preGetter(XYZTLINKS);
            java.util.List<Object> result = new java.util.ArrayList<Object>();
            java.util.Iterator it = iterateXyztLinks();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if ( block != null )
                {
                    result.add(block.call( obj ));
                }
                else {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZTLINKS);
        }
    }

    /* bidirectional one-to-many association */
    public void linkXYZT ( XYZT addition )
    {
        try
        {
            preSetter(XYZTLINKS,addition);
            // Same flow as linkXYCT: create the link, tie it to this and the XYZT, then add it on
            // both sides.
            XYZCTtoXYZTLink link = new XYZCTtoXYZTLink();
            link.link(this, addition);
            addXYZCTtoXYZTLink( link , true );
        } finally {
            postSetter(XYZTLINKS,addition);
        }
    }
    
    /* bidirectional one-to-many association */
    public void addXYZCTtoXYZTLink ( XYZCTtoXYZTLink link , boolean bothSides )
    {
        try
        {
            preSetter(XYZTLINKS,link);
            if (getXyztLinks() == null )
            {
                throwNullCollectionException("XyztLinks");
            }
            getXyztLinks().add(link);
            // The child is updated only if it is loaded; otherwise its side stays as it was until
            // it is refreshed.
            if ( bothSides && link.child().isLoaded() )
            {
                link.child().addXYZCTtoXYZTLink( link, false );
            }
        } finally {
            postSetter(XYZTLINKS,link);
        }
    }
    
    /**
     * gets an iterator into the linked children of this object.
     */
    public java.util.Iterator linkedXYZTIterator ()
    {
        try
        {
            preGetter(XYZTLINKS);
            if (getXyztLinks() == null)
            {
                return new ome.util.EmptyIterator();
            }
            // The iterator is taken once, so links added after this call may make later next calls
            // fail, following the normal behavior of a HashSet iterator.
            final java.util.Iterator it = getXyztLinks().iterator();
            return new java.util.Iterator()
            {
                public boolean hasNext()       { return it == null ? false : it.hasNext(); }
                public Object next()           {
                    if ( it == null )
                    {
                        throw new java.util.NoSuchElementException("xyztLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                    return link.child();
                }
                public void remove()           { throw new UnsupportedOperationException("Cannot call remove on this iterator."); }
            };
        } finally {
            postGetter(XYZTLINKS);
        }
    }
    
    /**
     * gets all link elements whose child is the given parameter.
     * multiples are possible. if no links are found, an empty set is
     * returned.
     */
    public java.util.Set findXYZCTtoXYZTLink (ome.model.uroi.XYZT target)
    {
        try
        {
            preGetter(XYZTLINKS);
            java.util.Iterator it = iterateXyztLinks();
            java.util.Set result = new java.util.HashSet();
            while (it.hasNext())
            {
                ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                // Identity test, so a separately loaded copy of the same XYZT is not found.
                if (link.child() == target)
                {
                    result.add(link);
                }
            }
            return result;
        } finally {
            postGetter(XYZTLINKS);
        }
    }
    
    public java.util.List linkedXYZTList ()
    {
        try
        {
            preGetter(XYZTLINKS);
            java.util.Iterator it = linkedXYZTIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        } finally {
            postGetter(XYZTLINKS);
        }
    }
    
    /**
     * "each()"s every linked element of this object.
     */
    public java.util.List eachLinkedXYZT ( ome.util.CBlock block )
    {
        try
        {
            preGetter(XYZTLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = linkedXYZTIterator();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if ( block != null )
                {
                    result.add(block.call( obj ));
                }
                else {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZTLINKS);
        }
    }
    
    /* bidirectional one-to-many association */
    public void unlinkXYZT ( XYZT removal )
    {
        try
        {
            preSetter(XYZTLINKS,removal);
            // An empty result from find makes this a no-op, even when the link set is null.
            java.util.Set toRemove = findXYZCTtoXYZTLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while ( it.hasNext() )
            {
                removeXYZCTtoXYZTLink( (XYZCTtoXYZTLink) it.next() , true );
            }
        } finally {
            postSetter(XYZTLINKS,removal);
        }
    }
    
    /* bidirectional one-to-many association */
    public void removeXYZCTtoXYZTLink ( XYZCTtoXYZTLink link , boolean bothSides )
    {
        try
        {
            preSetter(XYZTLINKS,link);
            if (getXyztLinks() == null )
            {
                throwNullCollectionException("XyztLinks");
            }
            // Removes from this side first, then from a loaded child.
            getXyztLinks().remove(link);
            if ( bothSides && link.child().isLoaded() )
            {
            	link.child().removeXYZCTtoXYZTLink( link, false );
            }
        } finally {
            postSetter(XYZTLINKS,link);
        }
    }
    
    /**
     * will remove all links.
     */
    public void clearXYZTLinks ()
    {
        try
        {
            preSetter(XYZTLINKS,null);
            if (getXyztLinks() == null )
            {
                throwNullCollectionException("XyztLinks");
            }
            // The copy is needed because removeXYZCTtoXYZTLink removes from the stored set during
            // the loop; iterating that set directly would throw ConcurrentModificationException.
            java.util.List list = new java.util.ArrayList( getXyztLinks() );
            java.util.Iterator it = list.iterator();
            while ( it.hasNext() )
            {
                XYZCTtoXYZTLink link = (XYZCTtoXYZTLink) it.next();
                removeXYZCTtoXYZTLink( link, true );
            }
        } finally {
            postSetter(XYZTLINKS,null);
        }
    }

    /**
     * z2 is the far end of the Z range whose near end is z1; the pair is read and written
     * independently.
     */
    public java.lang.Integer getZ2 () 
    {
        try
        {
            preGetter(Z2);
            return this.z2;
        } finally {
            postGetter(Z2);
        }
    }
    
    public void setZ2 (java.lang.Integer z2) 
    {
        try
        {
            preSetter(Z2,z2);
            this.z2 = z2;
        } finally {
            postSetter(Z2,z2);
        }
    }
            
    /**
     * Protected like the other link sets; the returned set is the stored one, so changes made
     * through it skip the child's side.
     */
    protected java.util.Set getXyzcLinks () 
    {
        try
        {
            preGetter(XYZCLINKS);
            return this.xyzcLinks;
        } finally {
            postGetter(XYZCLINKS);
        }
    }
    
    protected void setXyzcLinks (java.util.Set xyzcLinks) 
    {
        try
        {
            preSetter(XYZCLINKS,xyzcLinks);
            this.xyzcLinks = xyzcLinks;
        } finally {
            postSetter(XYZCLINKS,xyzcLinks);
        }
    }
    /** 
     * gets the size of the collection of XyzcLinks linked to this object.
     * returns -1 if the collection has not been loaded.
     */
    public int sizeOfXyzcLinks ()
    {
        try
        {
            preGetter(XYZCLINKS);
            // Same -1 for a null set and set size otherwise as the other two link collections.
            return xyzcLinks  == null ? -1 : this.xyzcLinks .size();
        } finally {
            postGetter(XYZCLINKS);
        }
    }

    /**
     * Returns an iterator of the collection, or an empty iterator if the
     * collection has not been loaded.
     */ 
    public java.util.Iterator iterateXyzcLinks ()
    {
        try
        {
            preGetter(XYZCLINKS);
            if (getXyzcLinks() == null)
            {
                return new ome.util.EmptyIterator();
            }
            return getXyzcLinks().iterator();
        } finally {
            postGetter(XYZCLINKS);
        }
    }

    /**
     * "each()"s every element in this collection. Be careful about using this
     * when the number of elements in the collection may be very large.
     */
    public java.util.List collectXyzcLinks (ome.util.CBlock block)
    {
        try
        {
            preGetter(XYZCLINKS);
            java.util.List<Object> result = new java.util.ArrayList<Object>();
            java.util.Iterator it = iterateXyzcLinks();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if ( block != null )
                {
                    result.add(block.call( obj ));
                }
                else {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZCLINKS);
        }
    }

    /* bidirectional one-to-many association */
    public void linkXYZC ( XYZC addition )
    {
        try
        {
            preSetter(XYZCLINKS,addition);
            // A fresh XYZCTtoXYZCLink joins this object to the XYZC before both sides are updated.
            XYZCTtoXYZCLink link = new XYZCTtoXYZCLink();
            link.link(this, addition);
            addXYZCTtoXYZCLink( link , true );
        } finally {
            postSetter(XYZCLINKS,addition);
        }
    }
    
    /* bidirectional one-to-many association */
    public void addXYZCTtoXYZCLink ( XYZCTtoXYZCLink link , boolean bothSides )
    {
        try
        {
            preSetter(XYZCLINKS,link);
            if (getXyzcLinks() == null )
            {
                throwNullCollectionException("XyzcLinks");
            }
            getXyzcLinks().add(link);
            // With bothSides false, only this set gets the link, which is how a child records its
            // side without calling back.
            if ( bothSides && link.child().isLoaded() )
            {
                link.child().addXYZCTtoXYZCLink( link, false );
            }
        } finally {
            postSetter(XYZCLINKS,link);
        }
    }
    
    /**
     * gets an iterator into the linked children of this object.
     */
    public java.util.Iterator linkedXYZCIterator ()
    {
        try
        {
            preGetter(XYZCLINKS);
            if (getXyzcLinks() == null)
            {
                return new ome.util.EmptyIterator();
            }
            final java.util.Iterator it = getXyzcLinks().iterator();
            return new java.util.Iterator()
            {
                public boolean hasNext()       { return it == null ? false : it.hasNext(); }
                public Object next()           {
                    if ( it == null )
                    {
                        throw new java.util.NoSuchElementException("xyzcLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZCTtoXYZCLink link = (ome.model.uroi.XYZCTtoXYZCLink) it.next();
                    // Callers see the XYZC children, never the link objects.
                    return link.child();
                }
                public void remove()           { throw new UnsupportedOperationException("Cannot call remove on this iterator."); }
            };
        } finally {
            postGetter(XYZCLINKS);
        }
    }
    
    /**
     * gets all link elements whose child is the given parameter.
     * multiples are possible. if no links are found, an empty set is
     * returned.
     */
    public java.util.Set findXYZCTtoXYZCLink (ome.model.uroi.XYZC target)
    {
        try
        {
            preGetter(XYZCLINKS);
            java.util.Iterator it = iterateXyzcLinks();
            java.util.Set result = new java.util.HashSet();
            while (it.hasNext())
            {
                ome.model.uroi.XYZCTtoXYZCLink link = (ome.model.uroi.XYZCTtoXYZCLink) it.next();
                // Returns every link to this exact instance; duplicates are possible if distinct
                // link objects point to the same child.
                if (link.child() == target)
                {
                    result.add(link);
                }
            }
            return result;
        } finally {
            postGetter(XYZCLINKS);
        }
    }
    
    public java.util.List linkedXYZCList ()
    {
        try
        {
            preGetter(XYZCLINKS);
            java.util.Iterator it = linkedXYZCIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        } finally {
            postGetter(XYZCLINKS);
        }
    }
    
    /**
     * "each()"s every linked element of this object.
     */
    public java.util.List eachLinkedXYZC ( ome.util.CBlock block )
    {
        try
        {
            preGetter(XYZCLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = linkedXYZCIterator();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if ( block != null )
                {
                    result.add(block.call( obj ));
                }
                else {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZCLINKS);
        }
    }
    
    /* bidirectional one-to-many association */
    public void unlinkXYZC ( XYZC removal )
    {
        try
        {
            preSetter(XYZCLINKS,removal);
            // The found links are removed one at a time, each from both sides if the child is
            // loaded.
            java.util.Set toRemove = findXYZCTtoXYZCLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while ( it.hasNext() )
            {
                removeXYZCTtoXYZCLink( (XYZCTtoXYZCLink) it.next() , true );
            }
        } finally {
            postSetter(XYZCLINKS,removal);
        }
    }
    
    /* bidirectional one-to-many association */
    public void removeXYZCTtoXYZCLink ( XYZCTtoXYZCLink link , boolean bothSides )
    {
        try
        {
            preSetter(XYZCLINKS,link);
            if (getXyzcLinks() == null )
            {
                throwNullCollectionException("XyzcLinks");
            }
            getXyzcLinks().remove(link);
            if ( bothSides && link.child().isLoaded() )
            {
            	link.child().removeXYZCTtoXYZCLink( link, false );
            }
        } finally {
            postSetter(XYZCLINKS,link);
        }
    }
    
    /**
     * will remove all links.
     */
    public void clearXYZCLinks ()
    {
        try
        {
            preSetter(XYZCLINKS,null);
            if (getXyzcLinks() == null )
            {
                throwNullCollectionException("XyzcLinks");
            }
            // Copied for the same reason as in clearXYZTLinks, since each removal changes the
            // stored set.
            java.util.List list = new java.util.ArrayList( getXyzcLinks() );
            java.util.Iterator it = list.iterator();
            while ( it.hasNext() )
            {
                XYZCTtoXYZCLink link = (XYZCTtoXYZCLink) it.next();
                removeXYZCTtoXYZCLink( link, true );
            }
        } finally {
            postSetter(XYZCLINKS,null);
        }
    }

    /**
     * returns the result of {@link #validate()} with no arguments.
     * @see #validate
     */
    public boolean isValid()
    {
        // Runs a full validation on every call and keeps only the boolean; validate gives the full
        // result object.
        return ome.util.Validator.validate(this).isValid();
    }

    /**
     * returns the result of {@link ome.util.Validator#validate(Object)}
     * for this object.
     * @see #isValid
     */
    public ome.util.Validation validate()
    {
        // Validation is done by ome.util.Validator on this object; the result is built anew on
        // each call.
        return ome.util.Validator.validate(this);
    }

    /**
     * Block method which returns a new instance of this class.
     */
    public ome.util.Filterable newInstance() 
    {
    	// Gives a fresh instance from the no-argument constructor: null ranges and empty link
    	// sets, with no data copied from this one.
    	return new XYZCT();
    }


    /* {@inheritDoc} */
    public boolean acceptFilter( ome.util.Filter __filter )
    {

        // Fields are read and written directly, not through the getters, so no loaded check runs
        // here. Each filter result is cast back, so a filter that returns the wrong type throws
        // ClassCastException. Null link sets are passed through as they are.
        z1 = (java.lang.Integer) __filter.filter(Z1, z1);
        t2 = (java.lang.Integer) __filter.filter(T2, t2);
        c2 = (java.lang.Integer) __filter.filter(C2, c2);
        t1 = (java.lang.Integer) __filter.filter(T1, t1);
        c1 = (java.lang.Integer) __filter.filter(C1, c1);
        xyctLinks = (java.util.Set) __filter.filter(XYCTLINKS, xyctLinks);
        xyztLinks = (java.util.Set) __filter.filter(XYZTLINKS, xyztLinks);
        z2 = (java.lang.Integer) __filter.filter(Z2, z2);
        xyzcLinks = (java.util.Set) __filter.filter(XYZCLINKS, xyzcLinks);

        // This class's fields are filtered first, then the parent's, and the parent's result is
        // returned.
        return super.acceptFilter(__filter);
    }

    


    /**
     * implemented a simplistic strategy for {@link #toString()} which simply
     * uses either this object's db id, or if there is none, its hash code.
     */
    public String toString()
    {
        // Gives, for example, "XYZCT:Id_42" when the id is 42, or "XYZCT:Hash_" followed by
        // hashCode() when the id is null.
        return "XYZCT" + ( (getId() == null) ? ":Hash_" + hashCode() : ":Id_" + getId() );
    }

    /* statics */
    public static final String Z1 = "XYZCT_z1";
    /**
     * Each field key is the class name, an underscore and the field name, as in "XYZCT_t2". These
     * keys are passed to the hooks, the filter, retrieve and putAt.
     */
    public static final String T2 = "XYZCT_t2";
    public static final String C2 = "XYZCT_c2";
    public static final String T1 = "XYZCT_t1";
    public static final String C1 = "XYZCT_c1";
    public static final String XYCTLINKS = "XYZCT_xyctLinks";
    public static final String XYZTLINKS = "XYZCT_xyztLinks";
    public static final String Z2 = "XYZCT_z2";
    public static final String XYZCLINKS = "XYZCT_xyzcLinks";
        
    /**
     * Filled once in the static block below and shared by all instances.
     */
    public static final java.util.Set FIELDS;    

    static 
    {
        // BoundingBox.FIELDS is added after each own name. A HashSet keeps one copy of each entry,
        // so the result is the nine names of this class plus the parent's distinct names.
        java.util.Set set = new java.util.HashSet();
        set.add(Z1);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(T2);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(C2);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(T1);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(C1);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(XYCTLINKS);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(XYZTLINKS);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(Z2);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        set.add(XYZCLINKS);
        set.addAll( ome.model.uroi.BoundingBox.FIELDS );
        // Wrapped unmodifiable, so any add or remove on FIELDS throws
        // UnsupportedOperationException.
        FIELDS = java.util.Collections.unmodifiableSet( set );
    }


    /**
     * returns a set of all fields which can be queried via {@link #retrieve(String)}
     * and updated through {@link #putAt(String, Object)}.
     */
    public java.util.Set fields() 
    {
        // Returns the same shared unmodifiable set on every call.
        return FIELDS;
    }

    /**
     * Returns the value of this instance, by name.
     *
     * @param field
     *            name of the field to return
     * @return value of the given field, or null if the name is null
     */
    public Object retrieve(String field)
    {
        // A null name yields null instead of an exception.
        if (field == null)
        {
            return null;
        }
    
        // Names are tested with equals in a fixed order; a name that matches none of the nine goes
        // to the parent.
        if (field.equals( Z1 ) )
        {
            // Reads go through the getters, so an unloaded instance throws IllegalStateException
            // here.
            return getZ1();
        }

        if (field.equals( T2 ) )
        {
            return getT2();
        }

        if (field.equals( C2 ) )
        {
            return getC2();
        }

        if (field.equals( T1 ) )
        {
            return getT1();
        }

        if (field.equals( C1 ) )
        {
            return getC1();
        }

        if (field.equals( XYCTLINKS ) )
        {
            // Returns the stored link set itself, not a copy.
            return getXyctLinks();
        }

        if (field.equals( XYZTLINKS ) )
        {
            return getXyztLinks();
        }

        if (field.equals( Z2 ) )
        {
            return getZ2();
        }

        if (field.equals( XYZCLINKS ) )
        {
            return getXyzcLinks();
        }

        // The parent resolves its own field names; what it does with an unknown name is up to the
        // parent.
        return super.retrieve( field );
    }

    

    /**
     * Sets the value of the given field, by name.
     */
    public void putAt(String field, Object value)
    {
        // A null name is ignored, so nothing changes and nothing is thrown.
        if (field == null)
        {
            return;
        }
    
        if (field.equals( Z1 ) )
        {
            // The value is cast before the setter runs; a value of the wrong type throws
            // ClassCastException, while null is stored.
            setZ1((java.lang.Integer) value);
        }
        else
        if (field.equals( T2 ) )
        {
            setT2((java.lang.Integer) value);
        }
        else
        if (field.equals( C2 ) )
        {
            setC2((java.lang.Integer) value);
        }
        else
        if (field.equals( T1 ) )
        {
            setT1((java.lang.Integer) value);
        }
        else
        if (field.equals( C1 ) )
        {
            setC1((java.lang.Integer) value);
        }
        else
        if (field.equals( XYCTLINKS ) )
        {
            // Replaces the link set wholesale and does not update the linked children.
            setXyctLinks((java.util.Set) value);
        }
        else
        if (field.equals( XYZTLINKS ) )
        {
            setXyztLinks((java.util.Set) value);
        }
        else
        if (field.equals( Z2 ) )
        {
            setZ2((java.lang.Integer) value);
        }
        else
        if (field.equals( XYZCLINKS ) )
        {
            setXyzcLinks((java.util.Set) value);
        }
        else
        { 
            // Names not handled here go to the parent's putAt.
            super.putAt( field , value );
        }
        return;
    }

    public boolean isLoaded()
    {
        // _loaded is held by the parent class; unload and errorIfUnloaded read and change the same
        // flag.
        return _loaded;
    }

    public void unload()
    {
        // The flag is cleared first, then the fields are nulled directly, because going through
        // the setters would now throw.
        _loaded = false;
        z1 = null;
        t2 = null;
        c2 = null;
        t1 = null;
        c1 = null;
        // Nulling the link sets drops this side's view of its links; linked children are not told.
        xyctLinks = null;
        xyztLinks = null;
        z2 = null;
        xyzcLinks = null;

        // The parent then clears its own fields.
        super.unload();
    }

    /**
     * throws an {@link IllegalStateException} if {@link #isLoaded()} returns
     * false. Useful for getters and setters.
     *
     */
    protected void errorIfUnloaded()
    {
        // Every getter and setter reaches this check through preGetter or preSetter; the message
        // includes toString(), for example "Object unloaded:XYZCT:Id_42".
        if (!_loaded)
        {
            throw new IllegalStateException("Object unloaded:" + this);
        }
    }

    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException
    {
        // Restores the serialized fields with the default mechanism and does nothing more, so no
        // loaded check or range check runs on read.
        s.defaultReadObject();
    }
}
