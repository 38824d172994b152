/*
 * Defines a model object that extends BoundingBox with five Integer values (c, z1, z2, t1, t2) and
 * three sets of link objects that join it to XYZ, XYZCT and XYT objects. Every getter and setter
 * is wrapped in preGetter/preSetter and postGetter/postSetter calls, and the pre hooks throw once
 * the object has been unloaded. The link methods add or remove a link here and, when bothSides is
 * true and the far object is loaded, ask that object to record the same change, passing false so
 * the call does not bounce back. Field-name constants are the shared keys through which retrieve,
 * putAt, acceptFilter and FIELDS reach the same eight fields.
 */
package ome.model.uroi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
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

public class XYZT extends BoundingBox 
   implements IMutable, IObject, Serializable {

    /**
     * Holds XYZTtoXYZLink objects. unload sets it to null, and a loaded object can also reach null
     * through setXyzLinks(null) or a filter. While it is null, the mutators throw
     * ApiUsageException.
     */
    private Set xyzLinks = new HashSet(0);
    /**
     * The five Integer fields are plain boxed values. Nothing here checks their range or order, so
     * null and any int are accepted, and unload resets them to null.
     */
    private Integer c;
    /**
     * Holds XYZCTtoXYZTLink objects. In those links this object is the second end, reached through
     * parent(), not the first.
     */
    private Set xyzctLinks = new HashSet(0);
    private Integer z1;
    /**
     * Holds XYZTtoXYTLink objects. They are built and walked the same way as xyzLinks, through
     * child().
     */
    private Set xytLinks = new HashSet(0);
    private Integer t2;
    private Integer t1;
    private Integer z2;

    public XYZT() { }


    /**
     * Builds a reference that carries only an id, and points its details context back at this
     * instance.
     */
    public XYZT( Long id) {
    setId(id);
    getDetails().setContext( this );
    }

    public XYZT( Long id, boolean loaded) {
    this(id);
    // With loaded false, unload nulls every field, so each later getter or setter throws
    // IllegalStateException until the object is replaced by a loaded copy.
    if ( ! loaded ) { unload(); }
    }

    public static final String OWNER_FILTER = "xyzt_owner_filter";

    public static final String GROUP_FILTER = "xyzt_group_filter";

    public static final String EVENT_FILTER = "xyzt_event_filter";

    public static final String PERMS_FILTER = "xyzt_perms_filter";

    public static final String OWNER_FILTER_XYZLINKS = "xyzt_owner_filter_XYZLINKS";

    public static final String GROUP_FILTER_XYZLINKS = "xyzt_group_filter_XYZLINKS";

    public static final String EVENT_FILTER_XYZLINKS = "xyzt_event_filter_XYZLINKS";

    public static final String PERMS_FILTER_XYZLINKS = "xyzt_perms_filter_XYZLINKS";

    public static final String OWNER_FILTER_XYZCTLINKS = "xyzt_owner_filter_XYZCTLINKS";

    public static final String GROUP_FILTER_XYZCTLINKS = "xyzt_group_filter_XYZCTLINKS";

    public static final String EVENT_FILTER_XYZCTLINKS = "xyzt_event_filter_XYZCTLINKS";

    public static final String PERMS_FILTER_XYZCTLINKS = "xyzt_perms_filter_XYZCTLINKS";

    public static final String OWNER_FILTER_XYTLINKS = "xyzt_owner_filter_XYTLINKS";

    public static final String GROUP_FILTER_XYTLINKS = "xyzt_group_filter_XYTLINKS";

    public static final String EVENT_FILTER_XYTLINKS = "xyzt_event_filter_XYTLINKS";

    public static final String PERMS_FILTER_XYTLINKS = "xyzt_perms_filter_XYTLINKS";

    // ~ LifeCycle methods
    // =========================================================================
	 
    protected void preGetter(String field) { 
    // The field name is ignored. Any read of any field on an unloaded object fails here before the
    // value is touched.
    errorIfUnloaded(); 
    }
    /**
     * Empty hook. The accessors call it in a finally block, so it runs even when the body throws
     * or returns early.
     */
    protected void postGetter(String field) { }
    
    protected void preSetter(String field, Object newValue) { 
    // Writes are blocked the same way as reads. This check runs before any collection-null check
    // in the link methods, so an unloaded object reports IllegalStateException, not
    // ApiUsageException.
    errorIfUnloaded(); 
    }
    protected void postSetter(String field, Object newValue) { }

    // ~ Helper(s)
    // =========================================================================

    protected void throwNullCollectionException( String propertyName ) {
    // Always throws. Callers use it as a guard before touching a null link set, and the message
    // points to a sizeOf result below zero as the way to detect that state.
    throw new ApiUsageException( "Error updating collection:"+propertyName+"\n"+
    		"Collection is currently null. This can be seen\n"+
    		"by testing \"sizeOf"+propertyName+" < 0\". This implies\n"+
    		"that this collection was unloaded. Please refresh this object\n"+
    		"in order to update this collection.\n");
    }

    /**
     * Each field-name constant is the key that retrieve, putAt and acceptFilter use for one field,
     * and all eight are gathered into FIELDS.
     */
    public static final String XYZLINKS = "XYZT_xyzLinks";

    public static final String C = "XYZT_c";

    public static final String XYZCTLINKS = "XYZT_xyzctLinks";

    public static final String Z1 = "XYZT_z1";

    public static final String XYTLINKS = "XYZT_xytLinks";

    public static final String T2 = "XYZT_t2";

    public static final String T1 = "XYZT_t1";

    public static final String Z2 = "XYZT_z2";

    /**
     * Constant for use in {@link #acceptFilter(Filter)} and elsewhere for
     * identifying the fields of this class
     */
    public static final Set FIELDS;

    static {
    // BoundingBox.FIELDS is added once per field. Because raw is a HashSet, the repeats have no
    // effect, and FIELDS ends up as these eight names plus the superclass names, wrapped
    // read-only.
    Set raw = new HashSet();
    raw.add(XYZLINKS);
    raw.addAll(BoundingBox.FIELDS);
    raw.add(C);
    raw.addAll(BoundingBox.FIELDS);
    raw.add(XYZCTLINKS);
    raw.addAll(BoundingBox.FIELDS);
    raw.add(Z1);
    raw.addAll(BoundingBox.FIELDS);
    raw.add(XYTLINKS);
    raw.addAll(BoundingBox.FIELDS);
    raw.add(T2);
    raw.addAll(BoundingBox.FIELDS);
    raw.add(T1);
    raw.addAll(BoundingBox.FIELDS);
    raw.add(Z2);
    raw.addAll(BoundingBox.FIELDS);
    FIELDS = Collections.unmodifiableSet(raw);
    }


    // ~ xyzLinks
    // =========================================================================

    protected Set getXyzLinks() {
    // Protected, so outside code reaches the raw set only through retrieve or the iterate, collect
    // and linked methods.
    try {
    preGetter(XYZLINKS);
    return this.xyzLinks; 
    } finally { 
    postGetter(XYZLINKS);
    }
    }

    protected void setXyzLinks( Set xyzLinks ) {
    try {
    preSetter(XYZLINKS,xyzLinks);
    this.xyzLinks = xyzLinks;
     } finally { 
    postSetter(XYZLINKS,xyzLinks);
    }
     }
    
    public int sizeOfXyzLinks() {
    try {
    preGetter(XYZLINKS);
    // Because preGetter throws on an unloaded object, -1 is only seen on a loaded object whose set
    // was replaced by null. An empty set gives 0.
    return ( ( xyzLinks == null ) ? -1 : xyzLinks.size() );
    } finally {
    postGetter(XYZLINKS);
    }
    }
    
    public java.util.Iterator iterateXyzLinks() {
    try {
    preGetter(XYZLINKS);
    // A null set yields an empty iterator instead of failing. Otherwise the iterator walks the
    // live set, so changing xyzLinks during that walk makes a HashSet iterator throw
    // ConcurrentModificationException.
    if ( getXyzLinks() == null ) { return new EmptyIterator(); }
     return getXyzLinks().iterator();
    } finally {
    postGetter(XYZLINKS);
    }
    }
    
    /**
     * Each element is cast to IObject. A link set holding something else would fail with
     * ClassCastException partway through building the list.
     */
    public List collectXyzLinks( CBlock block )
    {
    try {
    preGetter(XYZLINKS);
    List results = new ArrayList();
    for (java.util.Iterator iter = iterateXyzLinks(); iter.hasNext();) {
    IObject element = (IObject) iter.next();
    if ( block != null ) {
    // With a block, the list holds what block.call returns for each link. Without one, it
    // holds the links themselves. For example, two links and a null block give a list of two
    // links.
    results.add( block.call( element ));
    } else {
    results.add( element );
    }
}
    return results;
    } finally {
    postGetter(XYZLINKS);
    }
    }

    /**
     * Each call makes a new link with this object as the first end and addition as the second. It
     * then stores the link with bothSides true, so a loaded XYZ also records the same link object.
     */
    public void linkXYZ( XYZ addition )
    {
    try {
    preSetter(XYZLINKS,addition);
    XYZTtoXYZLink link = new XYZTtoXYZLink();
    link.link(this,addition);
    addXYZTtoXYZLink( link, true);
    } finally {
    postSetter(XYZLINKS,addition);
    }
    }

    public void addXYZTtoXYZLink( XYZTtoXYZLink link, boolean bothSides)
    {
    try {
    preSetter(XYZLINKS,link);
    // Checked before add, so a null set throws ApiUsageException rather than NullPointerException.
    if ( getXyzLinks() == null ) {
    throwNullCollectionException("XyzLinks");
    }
    getXyzLinks().add( link );
    // The mirror call passes false, which stops the XYZ side from calling back here. If the child
    // is unloaded, only this side records the link.
    if (bothSides && link.child().isLoaded() ) {
        link.child().addXYZTtoXYZLink( link, false );
    }
    } finally {
    postSetter(XYZLINKS,link);
    }
    }

    public java.util.Iterator linkedXYZIterator()
    {
    try {
    preGetter(XYZLINKS);
    if ( getXyzLinks() == null ) { return new EmptyIterator(); }
     java.util.Iterator it = getXyzLinks().iterator();
    // The wrapper turns each link into its child object and refuses remove. Links must be dropped
    // through unlinkXYZ or removeXYZTtoXYZLink so both ends stay in step.
    return new java.util.Iterator() {
    public boolean hasNext(){
     return (it == null) ? false : it.hasNext();
}
    public Object next(){ 
     if (it == null) {
     throw new NoSuchElementException("xyzLinks is null; no elements.");
}
     XYZTtoXYZLink link = (XYZTtoXYZLink) it.next();
     return link.child();
}
    public void remove(){ 
    throw new UnsupportedOperationException("Cannot call remove on this iterator.");
}
    };
    } finally {
    postGetter(XYZLINKS);
    }
    }

    /**
     * Matching uses ==, so only links to that exact XYZ instance are returned. A different
     * instance with the same id matches nothing, and no match gives an empty set.
     */
    public Set findXYZTtoXYZLink( XYZ target )
    {
    try {
    preGetter(XYZLINKS);
    java.util.Iterator it = iterateXyzLinks();
    Set result = new HashSet();
    while( it.hasNext() )
            {
            XYZTtoXYZLink link = (XYZTtoXYZLink) it.next();
            if ( link.child() == target ) {
            result.add( link );
            }
        }
        return  result;
    } finally {
    postGetter(XYZLINKS);
    }
    }

    /**
     * Copies the linked XYZ objects into a new list. Later link changes do not alter the returned
     * list. For two links, the list holds their two children.
     */
    public List linkedXYZList()
    {
    try {
    preGetter(XYZLINKS);
    java.util.Iterator it = linkedXYZIterator();

    List list = new ArrayList();
    while( it.hasNext() )
            {
            list.add( it.next() );
            }
        return list;
    } finally {
    postGetter(XYZLINKS);
    }
    }

    public List eachLinkedXYZ( CBlock block )
    {
    try {
    preGetter(XYZLINKS);
    List results = new ArrayList();
    for (java.util.Iterator iter = linkedXYZIterator(); iter.hasNext();) {
    IObject element = (IObject) iter.next();
    if ( block != null ) {
    // This collects the linked XYZ objects, not the links. A null block returns the objects
    // unchanged.
    results.add( block.call( element ));
    } else {
    results.add( element );
    }
}
    return results;
    } finally {
    postGetter(XYZLINKS);
    }
    }

    /**
     * The matching links are gathered into a separate set first, so removing them never changes
     * xyzLinks while it is being iterated. Every link to that instance is removed, not just the
     * first.
     */
    public void unlinkXYZ( XYZ removal )
    {
    try {
    preSetter(XYZLINKS,removal);
    Set toRemove = findXYZTtoXYZLink( removal );
    java.util.Iterator it = toRemove.iterator();
    while ( it.hasNext() ) {
    removeXYZTtoXYZLink( (XYZTtoXYZLink) it.next(),  true);
    }
    } finally {
    postSetter(XYZLINKS,removal);
    }
    }

    /**
     * This mirrors addXYZTtoXYZLink. The link is removed here first, then from a loaded child with
     * bothSides false. Removing a link not in the set changes nothing here.
     */
    public void removeXYZTtoXYZLink( XYZTtoXYZLink link, boolean bothSides)
    {
    try {
    preSetter(XYZLINKS,link);
    if ( getXyzLinks() == null ) {
    throwNullCollectionException("XyzLinks");
    }
    getXyzLinks().remove( link );
    if (bothSides && link.child().isLoaded() ) {
        link.child().removeXYZTtoXYZLink( link, false );
    }
    } finally {
    postSetter(XYZLINKS,link);
    }
    }

    public void clearXYZLinks()
    {
    try {
    preSetter(XYZLINKS,null);
    if ( getXyzLinks() == null ) {
    throwNullCollectionException("XyzLinks");
    }
    // The copy is required because each removeXYZTtoXYZLink call shrinks getXyzLinks(). Iterating
    // the live set while removing would throw ConcurrentModificationException.
    List list = new ArrayList( getXyzLinks() );
    for (  Object xyz_link : list ) {
    XYZTtoXYZLink link = (XYZTtoXYZLink) xyz_link;
    removeXYZTtoXYZLink( link, true );
    }
    } finally {
    postSetter(XYZLINKS,null);
    }
    }


    // ~ c
    // =========================================================================

    public Integer getC() {
    try {
    preGetter(C);
    return this.c;
    } finally {
    postGetter(C);
    }
    }
    
    public void setC(Integer c) {
    try {
    preSetter(C,c);
    this.c = c;
    } finally {
    postSetter(C,c);
    }
    }
    

    // ~ xyzctLinks
    // =========================================================================

    protected Set getXyzctLinks() {
    try {
    preGetter(XYZCTLINKS);
    return this.xyzctLinks; 
    } finally { 
    postGetter(XYZCTLINKS);
    }
    }

    protected void setXyzctLinks( Set xyzctLinks ) {
    try {
    preSetter(XYZCTLINKS,xyzctLinks);
    this.xyzctLinks = xyzctLinks;
     } finally { 
    postSetter(XYZCTLINKS,xyzctLinks);
    }
     }
    
    public int sizeOfXyzctLinks() {
    try {
    preGetter(XYZCTLINKS);
    return ( ( xyzctLinks == null ) ? -1 : xyzctLinks.size() );
    } finally {
    postGetter(XYZCTLINKS);
    }
    }
    
    public java.util.Iterator iterateXyzctLinks() {
    try {
    preGetter(XYZCTLINKS);
    if ( getXyzctLinks() == null ) { return new EmptyIterator(); }
     return getXyzctLinks().iterator();
    } finally {
    postGetter(XYZCTLINKS);
    }
    }
    
    public List collectXyzctLinks( CBlock block )
    {
    try {
    preGetter(XYZCTLINKS);
    List results = new ArrayList();
    for (java.util.Iterator iter = iterateXyzctLinks(); iter.hasNext();) {
    IObject element = (IObject) iter.next();
    if ( block != null ) {
    results.add( block.call( element ));
    } else {
    results.add( element );
    }
}
    return results;
    } finally {
    postGetter(XYZCTLINKS);
    }
    }

    /**
     * Unlike linkXYZ, the new link takes addition as its first end and this object as its second.
     * So the far object is found through parent() in every XYZCT method below.
     */
    public void linkXYZCT( XYZCT addition )
    {
    try {
    preSetter(XYZCTLINKS,addition);
    XYZCTtoXYZTLink link = new XYZCTtoXYZTLink();
    link.link(addition,this);
    addXYZCTtoXYZTLink( link, true);
    } finally {
    postSetter(XYZCTLINKS,addition);
    }
    }

    public void addXYZCTtoXYZTLink( XYZCTtoXYZTLink link, boolean bothSides)
    {
    try {
    preSetter(XYZCTLINKS,link);
    if ( getXyzctLinks() == null ) {
    throwNullCollectionException("XyzctLinks");
    }
    getXyzctLinks().add( link );
    // The mirror update goes to the XYZCT at parent(), with false to stop recursion. It is skipped
    // when that object is unloaded.
    if (bothSides && link.parent().isLoaded() ) {
        link.parent().addXYZCTtoXYZTLink( link, false );
    }
    } finally {
    postSetter(XYZCTLINKS,link);
    }
    }

    public java.util.Iterator linkedXYZCTIterator()
    {
    try {
    preGetter(XYZCTLINKS);
    if ( getXyzctLinks() == null ) { return new EmptyIterator(); }
     java.util.Iterator it = getXyzctLinks().iterator();
    // Yields the XYZCT at each link's parent() end. remove is refused here as well.
    return new java.util.Iterator() {
    public boolean hasNext(){
     return (it == null) ? false : it.hasNext();
}
    public Object next(){ 
     if (it == null) {
     throw new NoSuchElementException("xyzctLinks is null; no elements.");
}
     XYZCTtoXYZTLink link = (XYZCTtoXYZTLink) it.next();
     return link.parent();
}
    public void remove(){ 
    throw new UnsupportedOperationException("Cannot call remove on this iterator.");
}
    };
    } finally {
    postGetter(XYZCTLINKS);
    }
    }

    public Set findXYZCTtoXYZTLink( XYZCT target )
    {
    try {
    preGetter(XYZCTLINKS);
    java.util.Iterator it = iterateXyzctLinks();
    Set result = new HashSet();
    while( it.hasNext() )
            {
            XYZCTtoXYZTLink link = (XYZCTtoXYZTLink) it.next();
            // Matches by identity against parent(). Passing this object's own child-side value
            // would find nothing.
            if ( link.parent() == target ) {
            result.add( link );
            }
        }
        return  result;
    } finally {
    postGetter(XYZCTLINKS);
    }
    }

    public List linkedXYZCTList()
    {
    try {
    preGetter(XYZCTLINKS);
    java.util.Iterator it = linkedXYZCTIterator();

    List list = new ArrayList();
    while( it.hasNext() )
            {
            list.add( it.next() );
            }
        return list;
    } finally {
    postGetter(XYZCTLINKS);
    }
    }

    public List eachLinkedXYZCT( CBlock block )
    {
    try {
    preGetter(XYZCTLINKS);
    List results = new ArrayList();
    for (java.util.Iterator iter = linkedXYZCTIterator(); iter.hasNext();) {
    IObject element = (IObject) iter.next();
    if ( block != null ) {
    results.add( block.call( element ));
    } else {
    results.add( element );
    }
}
    return results;
    } finally {
    postGetter(XYZCTLINKS);
    }
    }

    public void unlinkXYZCT( XYZCT removal )
    {
    try {
    preSetter(XYZCTLINKS,removal);
    // Collecting first and removing second keeps xyzctLinks from changing under the loop.
    Set toRemove = findXYZCTtoXYZTLink( removal );
    java.util.Iterator it = toRemove.iterator();
    while ( it.hasNext() ) {
    removeXYZCTtoXYZTLink( (XYZCTtoXYZTLink) it.next(),  true);
    }
    } finally {
    postSetter(XYZCTLINKS,removal);
    }
    }

    public void removeXYZCTtoXYZTLink( XYZCTtoXYZTLink link, boolean bothSides)
    {
    try {
    preSetter(XYZCTLINKS,link);
    if ( getXyzctLinks() == null ) {
    throwNullCollectionException("XyzctLinks");
    }
    getXyzctLinks().remove( link );
    if (bothSides && link.parent().isLoaded() ) {
        // Keeps the XYZCT side in step only if it is loaded. Otherwise that side keeps its stale
        // link until it is reloaded.
        link.parent().removeXYZCTtoXYZTLink( link, false );
    }
    } finally {
    postSetter(XYZCTLINKS,link);
    }
    }

    public void clearXYZCTLinks()
    {
    try {
    preSetter(XYZCTLINKS,null);
    if ( getXyzctLinks() == null ) {
    throwNullCollectionException("XyzctLinks");
    }
    // Works on a snapshot so that each removal can shrink the live set safely.
    List list = new ArrayList( getXyzctLinks() );
    for (  Object xyzct_link : list ) {
    XYZCTtoXYZTLink link = (XYZCTtoXYZTLink) xyzct_link;
    removeXYZCTtoXYZTLink( link, true );
    }
    } finally {
    postSetter(XYZCTLINKS,null);
    }
    }


    // ~ z1
    // =========================================================================

    public Integer getZ1() {
    try {
    preGetter(Z1);
    return this.z1;
    } finally {
    postGetter(Z1);
    }
    }
    
    public void setZ1(Integer z1) {
    try {
    preSetter(Z1,z1);
    this.z1 = z1;
    } finally {
    postSetter(Z1,z1);
    }
    }
    

    // ~ xytLinks
    // =========================================================================

    protected Set getXytLinks() {
    try {
    preGetter(XYTLINKS);
    return this.xytLinks; 
    } finally { 
    postGetter(XYTLINKS);
    }
    }

    protected void setXytLinks( Set xytLinks ) {
    try {
    preSetter(XYTLINKS,xytLinks);
    this.xytLinks = xytLinks;
     } finally { 
    postSetter(XYTLINKS,xytLinks);
    }
     }
    
    public int sizeOfXytLinks() {
    try {
    preGetter(XYTLINKS);
    return ( ( xytLinks == null ) ? -1 : xytLinks.size() );
    } finally {
    postGetter(XYTLINKS);
    }
    }
    
    public java.util.Iterator iterateXytLinks() {
    try {
    preGetter(XYTLINKS);
    if ( getXytLinks() == null ) { return new EmptyIterator(); }
     return getXytLinks().iterator();
    } finally {
    postGetter(XYTLINKS);
    }
    }
    
    public List collectXytLinks( CBlock block )
    {
    try {
    preGetter(XYTLINKS);
    List results = new ArrayList();
    for (java.util.Iterator iter = iterateXytLinks(); iter.hasNext();) {
    IObject element = (IObject) iter.next();
    if ( block != null ) {
    results.add( block.call( element ));
    } else {
    results.add( element );
    }
}
    return results;
    } finally {
    postGetter(XYTLINKS);
    }
    }

    /**
     * Same pattern as linkXYZ: this object is the first end and the XYT is the child.
     */
    public void linkXYT( XYT addition )
    {
    try {
    preSetter(XYTLINKS,addition);
    XYZTtoXYTLink link = new XYZTtoXYTLink();
    link.link(this,addition);
    addXYZTtoXYTLink( link, true);
    } finally {
    postSetter(XYTLINKS,addition);
    }
    }

    public void addXYZTtoXYTLink( XYZTtoXYTLink link, boolean bothSides)
    {
    try {
    preSetter(XYTLINKS,link);
    if ( getXytLinks() == null ) {
    throwNullCollectionException("XytLinks");
    }
    getXytLinks().add( link );
    // Only a loaded XYT receives the mirrored link, and it gets bothSides false so it does not
    // call back.
    if (bothSides && link.child().isLoaded() ) {
        link.child().addXYZTtoXYTLink( link, false );
    }
    } finally {
    postSetter(XYTLINKS,link);
    }
    }

    public java.util.Iterator linkedXYTIterator()
    {
    try {
    preGetter(XYTLINKS);
    if ( getXytLinks() == null ) { return new EmptyIterator(); }
     java.util.Iterator it = getXytLinks().iterator();
    // Maps each XYZTtoXYTLink to its child XYT. The underlying iterator reads the live set.
    return new java.util.Iterator() {
    public boolean hasNext(){
     return (it == null) ? false : it.hasNext();
}
    public Object next(){ 
     if (it == null) {
     throw new NoSuchElementException("xytLinks is null; no elements.");
}
     XYZTtoXYTLink link = (XYZTtoXYTLink) it.next();
     return link.child();
}
    public void remove(){ 
    throw new UnsupportedOperationException("Cannot call remove on this iterator.");
}
    };
    } finally {
    postGetter(XYTLINKS);
    }
    }

    public Set findXYZTtoXYTLink( XYT target )
    {
    try {
    preGetter(XYTLINKS);
    java.util.Iterator it = iterateXytLinks();
    Set result = new HashSet();
    while( it.hasNext() )
            {
            XYZTtoXYTLink link = (XYZTtoXYTLink) it.next();
            // Identity comparison, so only links to this very XYT instance are collected.
            if ( link.child() == target ) {
            result.add( link );
            }
        }
        return  result;
    } finally {
    postGetter(XYTLINKS);
    }
    }

    public List linkedXYTList()
    {
    try {
    preGetter(XYTLINKS);
    java.util.Iterator it = linkedXYTIterator();

    List list = new ArrayList();
    while( it.hasNext() )
            {
            list.add( it.next() );
            }
        return list;
    } finally {
    postGetter(XYTLINKS);
    }
    }

    public List eachLinkedXYT( CBlock block )
    {
    try {
    preGetter(XYTLINKS);
    List results = new ArrayList();
    for (java.util.Iterator iter = linkedXYTIterator(); iter.hasNext();) {
    IObject element = (IObject) iter.next();
    if ( block != null ) {
    results.add( block.call( element ));
    } else {
    results.add( element );
    }
}
    return results;
    } finally {
    postGetter(XYTLINKS);
    }
    }

    public void unlinkXYT( XYT removal )
    {
    try {
    preSetter(XYTLINKS,removal);
    // Removes every link that points at this XYT instance, working from a separate result set.
    Set toRemove = findXYZTtoXYTLink( removal );
    java.util.Iterator it = toRemove.iterator();
    while ( it.hasNext() ) {
    removeXYZTtoXYTLink( (XYZTtoXYTLink) it.next(),  true);
    }
    } finally {
    postSetter(XYTLINKS,removal);
    }
    }

    public void removeXYZTtoXYTLink( XYZTtoXYTLink link, boolean bothSides)
    {
    try {
    preSetter(XYTLINKS,link);
    if ( getXytLinks() == null ) {
    throwNullCollectionException("XytLinks");
    }
    // The link is dropped here before the mirror call. If that call throws, this side has already
    // changed.
    getXytLinks().remove( link );
    if (bothSides && link.child().isLoaded() ) {
        link.child().removeXYZTtoXYTLink( link, false );
    }
    } finally {
    postSetter(XYTLINKS,link);
    }
    }

    public void clearXYTLinks()
    {
    try {
    preSetter(XYTLINKS,null);
    if ( getXytLinks() == null ) {
    throwNullCollectionException("XytLinks");
    }
    // Snapshot copy, needed because the loop below removes from getXytLinks().
    List list = new ArrayList( getXytLinks() );
    for (  Object xyt_link : list ) {
    XYZTtoXYTLink link = (XYZTtoXYTLink) xyt_link;
    removeXYZTtoXYTLink( link, true );
    }
    } finally {
    postSetter(XYTLINKS,null);
    }
    }


    // ~ t2
    // =========================================================================

    public Integer getT2() {
    try {
    preGetter(T2);
    return this.t2;
    } finally {
    postGetter(T2);
    }
    }
    
    public void setT2(Integer t2) {
    try {
    preSetter(T2,t2);
    this.t2 = t2;
    } finally {
    postSetter(T2,t2);
    }
    }
    

    // ~ t1
    // =========================================================================

    public Integer getT1() {
    try {
    preGetter(T1);
    return this.t1;
    } finally {
    postGetter(T1);
    }
    }
    
    public void setT1(Integer t1) {
    try {
    preSetter(T1,t1);
    this.t1 = t1;
    } finally {
    postSetter(T1,t1);
    }
    }
    

    // ~ z2
    // =========================================================================

    public Integer getZ2() {
    try {
    preGetter(Z2);
    return this.z2;
    } finally {
    postGetter(Z2);
    }
    }
    
    public void setZ2(Integer z2) {
    try {
    preSetter(Z2,z2);
    this.z2 = z2;
    } finally {
    postSetter(Z2,z2);
    }
    }
    


    // ~ Test for validity
    // =========================================================================
    
	public boolean isValid() {
		// Both methods delegate to Validator. isValid keeps only the boolean and drops the details
		// that validate returns.
		return Validator.validate(this).isValid();
	}

	public Validation validate() {
		return Validator.validate(this);
	}


    // ~ Filterable
    // =========================================================================

    public Filterable newInstance() {
        // Returns a fresh instance built by the no-argument constructor, with no id and default
        // field values, for callers that need a blank copy to fill.
        return new XYZT();
    }

    public boolean acceptFilter(Filter filter )
    {
        // Fields are read and written directly, skipping preGetter and preSetter. So the filter
        // runs even on an unloaded object and may replace any value, including with null.
        xyzLinks = (Set) filter.filter( XYZLINKS, xyzLinks );
        c = (Integer) filter.filter( C, c );
        xyzctLinks = (Set) filter.filter( XYZCTLINKS, xyzctLinks );
        z1 = (Integer) filter.filter( Z1, z1 );
        xytLinks = (Set) filter.filter( XYTLINKS, xytLinks );
        t2 = (Integer) filter.filter( T2, t2 );
        t1 = (Integer) filter.filter( T1, t1 );
        z2 = (Integer) filter.filter( Z2, z2 );
    // Runs after the eight local fields, so superclass fields are filtered last. The superclass
    // result is returned as this method's result.
    return super.acceptFilter(filter);
    }

    public String toString() {
        // The string does not go through the guarded getters of this class. So errorIfUnloaded can
        // put it in its message without failing again. For id 5 it gives "XYZT:Id_5", and with no
        // id it gives the hash code instead.
        return "XYZT"
            + ( getId() == null ? ":Hash_" + hashCode()
                                : ":Id_" + getId() ) ;
    }

    public Set fields() {
        // Returns the shared read-only set, so callers cannot add field names through it.
        return FIELDS;
    }

    public Object retrieve(String field)
    {
        // A null name gives null rather than an exception.
        if ( field == null )
        {
            return null;
        }
        if ( field.equals( XYZLINKS ) )
        {
            // Goes through the getters, so retrieving any of these eight fields on an unloaded
            // object throws IllegalStateException.
            return getXyzLinks();
        }
        if ( field.equals( C ) )
        {
            return getC();
        }
        if ( field.equals( XYZCTLINKS ) )
        {
            return getXyzctLinks();
        }
        if ( field.equals( Z1 ) )
        {
            return getZ1();
        }
        if ( field.equals( XYTLINKS ) )
        {
            return getXytLinks();
        }
        if ( field.equals( T2 ) )
        {
            return getT2();
        }
        if ( field.equals( T1 ) )
        {
            return getT1();
        }
        if ( field.equals( Z2 ) )
        {
            return getZ2();
        }
        // Names not handled here, including BoundingBox field names, are passed to the superclass.
        return super.retrieve(field);
    }

    public void putAt(String field, Object value)
    {
        if ( field == null )
        {
            // A null name is silently ignored, matching retrieve.
            return;
        }
        else if ( field.equals( XYZLINKS ) )
        {
            // The value is cast to the field's type. Passing, for example, a String for C throws
            // ClassCastException before the setter runs.
            setXyzLinks( (Set) value );
        }
        else if ( field.equals( C ) )
        {
            setC( (Integer) value );
        }
        else if ( field.equals( XYZCTLINKS ) )
        {
            setXyzctLinks( (Set) value );
        }
        else if ( field.equals( Z1 ) )
        {
            setZ1( (Integer) value );
        }
        else if ( field.equals( XYTLINKS ) )
        {
            setXytLinks( (Set) value );
        }
        else if ( field.equals( T2 ) )
        {
            setT2( (Integer) value );
        }
        else if ( field.equals( T1 ) )
        {
            setT1( (Integer) value );
        }
        else if ( field.equals( Z2 ) )
        {
            setZ2( (Integer) value );
        }
        else
        {
            // Unknown names go to the superclass, which decides whether they are valid.
            super.putAt(field,value);
        }
    }

    // ~ Loading
    // =========================================================================
    
    public boolean isLoaded() {
	return _loaded;
    }
	
    public void unload()
    {
    // The flag is cleared first, and then every local field is nulled. After this, getters,
    // setters, retrieve and putAt on these fields all throw IllegalStateException.
    _loaded = false;
    xyzLinks = null;
    c = null;
    xyzctLinks = null;
    z1 = null;
    xytLinks = null;
    t2 = null;
    t1 = null;
    z2 = null;
    // Lets BoundingBox clear its own fields as well.
    super.unload();
    }

    protected void errorIfUnloaded()
    {
    // The message includes toString, which shows the id, or the hash code when there is no id.
    if (! _loaded )
    {
        throw new IllegalStateException("Object unloaded:"+ this );
    }
    }

    // ~ Serialization
    // =========================================================================

    private void readObject(ObjectInputStream s) 
    throws IOException, ClassNotFoundException
    {
        // Only the default field restore is done. No checks run on the loaded flag or on the link
        // sets after reading.
        s.defaultReadObject();
    }

    /**
     * Fixed version id. Changing it makes streams written before the change fail to deserialize.
     */
    private static final long serialVersionUID = 3221229761L;
}
