/*
 * Holds an entity with five Integer values (c1, c2, z1, z2, t) on top of BoundingBox, plus three
 * sets of link objects tying it to XYZ and XYC children and to XYZCT parents. Every getter, setter
 * and collection method runs preGetter or preSetter first and the matching post hook in a finally
 * block, and the pre hooks throw IllegalStateException once unload() has cleared the loaded flag.
 * The link methods keep both ends in step: link builds a link object, and add or remove change
 * this side's set and then, if the other end is loaded, call the same method there with
 * setOtherSide false so the call does not bounce back. retrieve, putAt, acceptFilter and FIELDS
 * expose the same properties by their string keys for generic mapping code.
 */
package ome.model.uroi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ome.model.IMutable;
import ome.model.IObject;
import ome.util.Filter;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

/**
 * Class for XYZC
 *  
 *
 */
public class XYZC 
	
	
	extends ome.model.uroi.BoundingBox
	implements java.io.Serializable, IMutable, IObject {

	/**
	 * This implementation will throw an {@link IllegalStateException}
	 * if the current instance is not loaded. 
	 */
	@Override
	protected void preGetter(String property)
	{
		// The property name is not consulted, so every read on an unloaded instance fails the same
		// way whichever field it targets.
		errorIfUnloaded();
	}

	/**
	 * Called from the finally block of each getter, so it also runs after preGetter has thrown; it
	 * does nothing here.
	 */
	@Override
	protected void postGetter(String property)
	{
	}
	
	/**
	 * This implementation will throw an {@link IllegalStateException}
	 * if the current instance is not loaded. 
	 */
	@Override
	protected void preSetter(String property, Object newValue)
	{
		// newValue is ignored; a write to an unloaded instance fails before the field changes, so
		// the nulled state left by unload stays as it is.
		errorIfUnloaded();
	}

	/**
	 * Runs from each setter's finally block, even when preSetter threw; empty here.
	 */
	@Override
	protected void postSetter(String property, Object newValue)
	{
	}

	/**
	 * This implementation will throw a {@link ome.conditions.ApiUsageException}
	 * describing the unloaded collection.
	 */
	@Override
	protected void throwNullCollectionException(String propName)
	{
		// Always throws, so callers that test for a null collection never reach the add, remove or
		// copy that follows; the text points users to the -1 result of the sizeOf methods.
		throw new ome.conditions.ApiUsageException(
			"Error updating collection:"+propName+"\n"+
			"Collection is currently null. This can be seen\n"+
			"by testing \"sizeOf"+propName+" < 0\". This implies\n" +
			"that this collection was unloaded. Please refresh this object\n" +
			"in order to update this collection.\n");
	}

	
	/**
	 * Default constructor.
	 */
	public  XYZC(){
		
	}

	/**
	 * Constructor which sets the id.
	 */
	public  XYZC(Long id){
		this.setId(id);
		// Only this constructor, and the two-argument one through it, gives the details object a
		// reference back to this instance; the no-argument constructor does not.
		getDetails().setContext(this);
	}
	
	/** constructor which unloads the instance if it is not marked as loaded */
	public  XYZC(Long id,  boolean loaded) {
		// With loaded false the new instance is unloaded at once, so any getter or setter
		// called on it afterwards throws IllegalStateException.
		this(id);
		if ( ! loaded )
		{
			unload();
		}
	}
	
	/** c2 */
	private java.lang.Integer c2;
	
	/**
	 * Returns the field as stored, possibly null; the same try/finally shape repeats in every
	 * accessor below, with the static key naming the property for the hooks.
	 */
	public java.lang.Integer getC2()
	{
		try {
			preGetter(C2);
			return this.c2;
		} finally {
			postGetter(C2);
		}
	}
	/**
	 * The key is used by the hooks, by retrieve and putAt, by acceptFilter and in FIELDS, so
	 * changing its text changes how generic code addresses this property.
	 */
	public static final String C2 = "XYZC_c2";
	
	public void setC2(java.lang.Integer c2)
	{
		try {
			preSetter(C2, c2);
			this.c2 = c2;
		} finally {
			postSetter(C2, c2);
		}
	}
	
	/** xyzLinks */
	private java.util.Set xyzLinks = new java.util.HashSet(0);
	
	/**
	 * Protected and returns the live set rather than a copy, so subclasses and retrieve() can
	 * change its members without the other-side bookkeeping done by add and remove.
	 */
	protected java.util.Set getXyzLinks()
	{
		try {
			preGetter(XYZLINKS);
			return this.xyzLinks;
		} finally {
			postGetter(XYZLINKS);
		}
	}
	public static final String XYZLINKS = "XYZC_xyzLinks";
	
	/**
	 * Replaces the whole set and may install null, after which the add, remove and clear methods
	 * throw ApiUsageException and sizeOfXyzLinks returns -1 while the object is still loaded.
	 */
	protected void setXyzLinks(java.util.Set xyzLinks)
	{
		try {
			preSetter(XYZLINKS, xyzLinks);
			this.xyzLinks = xyzLinks;
		} finally {
			postSetter(XYZLINKS, xyzLinks);
		}
	}

	public  int  sizeOfXyzLinks() {
		try {
			preGetter(XYZLINKS);
			// -1 marks a null collection, distinct from 0 for an empty one; on an unloaded
			// instance preGetter throws before this test is reached.
			return this.xyzLinks == null ? -1 : this.xyzLinks.size();
		} finally {
			postGetter(XYZLINKS);
		}
	}
	
	public java.util.Iterator iterateXyzLinks() {
		try {
			preGetter(XYZLINKS);
			// A null set yields an empty iterator instead of failing; otherwise the set's own
			// iterator is returned, so changing the set while iterating follows the usual HashSet
			// fail-fast rule.
			if ( this.getXyzLinks() == null ) {
				return new ome.util.EmptyIterator();
			} else
			{
				return this.getXyzLinks().iterator();
			}
		} finally {
			postGetter(XYZLINKS);
		}
	}
	
	public java.util.List collectXyzLinks ( ome.util.CBlock action )
	{
		try {
			preGetter(XYZLINKS);
			java.util.List result = new java.util.ArrayList ();
			for ( java.util.Iterator iter = iterateXyzLinks(); iter.hasNext(); )
			{
				// With a null action the link objects themselves are collected; otherwise each
				// result of action.call is added, null included. Example: two links and an action
				// returning their ids give a two-element list of ids.
				IObject next = (IObject) iter.next();
				if ( action != null )
				{
					result.add( action.call ( next ));
				} else
				{
					result.add( next );
				}
			}
			return result;
		} finally {
			postGetter(XYZLINKS);
		}
	}

	public void linkXYZ ( ome.model.uroi.XYZ target )
	{
		try {
			preSetter(XYZLINKS, target);
			// The new link gets this instance on the parent side and the target on the child side,
			// and is then registered on both ends.
			XYZCtoXYZLink l = new XYZCtoXYZLink();
			l.link(this, target);
			// true asks addXYZCtoXYZLink to register the link on the target as well, provided the
			// target is loaded.
			addXYZCtoXYZLink(l, true);
		} finally {
			postSetter(XYZLINKS, target);
		}
	}
	
	public void addXYZCtoXYZLink( ome.model.uroi.XYZCtoXYZLink link, boolean setOtherSide)
	{
		try {
			preSetter(XYZLINKS, link);
			// This check must come before the add; throwNullCollectionException always throws, so
			// nothing below runs for a null set.
			if ( this.getXyzLinks() == null )
			{
				throwNullCollectionException("XyzLinks");
			}
			// Adding a link already in the HashSet leaves it unchanged, though the other side is
			// still called below.
			this.getXyzLinks().add(link);
			// false in the nested call stops the child from calling back into this object, so each
			// link is added once per side; an unloaded child is skipped, since its own add would
			// throw IllegalStateException.
			if ( setOtherSide && link.child().isLoaded() )
			{
				link.child().addXYZCtoXYZLink(link, false);
			}
		} finally {
			postSetter(XYZLINKS, link);
		}
	}
	
	/**
	 * Iterator over all {@link ome.model.uroi.XYZ children} of {@link ome.model.uroi.XYZCtoXYZLink links}.
	 */
	public  java.util.Iterator linkedXYZIterator() {
		try {
			preGetter(XYZLINKS);
			if ( this.getXyzLinks() == null ) {
				return new ome.util.EmptyIterator();
			} else
			{
				// The wrapper walks the live link set and hands out each link's child, so callers
				// get XYZ objects instead of link objects.
				final java.util.Iterator it = this.getXyzLinks().iterator();
				return new java.util.Iterator() {
				
					public boolean hasNext() {
						return it == null ? false : it.hasNext();
					}
				
					public Object next() {
						if (it == null) {
							throw new java.util.NoSuchElementException(
									"xyzLinks is null; no elements.");
						}
						ome.model.uroi.XYZCtoXYZLink link = 
						(ome.model.uroi.XYZCtoXYZLink) it.next();
						// The loaded check ran only when this iterator was made; unloading this
						// object later does not stop iteration over the already captured set
						// iterator.
						return link.child();
					}
				
					// Removal through this iterator is refused; unlinkXYZ or removeXYZCtoXYZLink
					// remove links and keep both sides in step.
					public void remove() {
						throw new java.lang.UnsupportedOperationException(
								"Cannot call remove on this iterator.");
					}
				
				};
			}
		} finally {
			postGetter(XYZLINKS);
		}
	}
	
	/**
	 * Finds all {@link ome.model.uroi.XYZCtoXYZLink links} which have the given
	 * parameter as child.
	 */
	public java.util.Set findXYZCtoXYZLink( ome.model.uroi.XYZ target )
	{
		try {
			preGetter(XYZLINKS);
			java.util.Iterator it = iterateXyzLinks();
			java.util.Set result = new java.util.HashSet();
			while( it.hasNext() )
			{
				ome.model.uroi.XYZCtoXYZLink link = ( ome.model.uroi.XYZCtoXYZLink ) it.next();
				// Matches by reference identity, not equals(), so another instance standing for
				// the same XYZ is not found; a null target matches links whose child is null.
				if ( link.child() == target )
				{
					result.add( link );
				}
			}
			return result;
		} finally {
			postGetter(XYZLINKS);
		}
	}
	
	/**
	 * List of all {@link ome.model.uroi.XYZ children} of {@link ome.model.uroi.XYZCtoXYZLink links}.
	 */
	public  java.util.List linkedXYZList() {
		try {
			preGetter(XYZLINKS);
			// Copies the children into a new list, so the result stays fixed when links change
			// afterwards.
			java.util.Iterator it = linkedXYZIterator();
			java.util.List list = new java.util.ArrayList();
			while ( it.hasNext() )
			{
				list.add( it.next() );
			}
			return list;
		} finally {
			postGetter(XYZLINKS);
		}
	}
	
	public java.util.List eachLinkedXYZ( ome.util.CBlock action )
	{
		try {
			preGetter(XYZLINKS);
			java.util.List result = new java.util.ArrayList();
			for ( java.util.Iterator iter = linkedXYZIterator(); iter.hasNext(); )
			{
				// Same as collectXyzLinks, but over the linked XYZ objects from linkedXYZIterator
				// rather than over the links.
				IObject elt = (IObject) iter.next();
				if ( action != null )
				{
					result.add( action.call ( elt ));
				} else
				{
					result.add( elt );
				}
			}
			return result;
		} finally {
			postGetter(XYZLINKS);
		}
	}

	public void unlinkXYZ ( ome.model.uroi.XYZ target )
	{
		try {
			preSetter(XYZLINKS, target);
			// findXYZCtoXYZLink returns a new set, so removing from xyzLinks inside this loop does
			// not disturb the iteration; a target with no links changes nothing.
			java.util.Set toRemove = findXYZCtoXYZLink( target );
			for ( java.util.Iterator i = toRemove.iterator(); i.hasNext();)
			{
				removeXYZCtoXYZLink( (ome.model.uroi.XYZCtoXYZLink) i.next() , true);
			}
		} finally {
			postSetter(XYZLINKS, target);
		}
	}

	public void removeXYZCtoXYZLink( ome.model.uroi.XYZCtoXYZLink link, boolean setOtherSide)
	{
		try {
			preSetter(XYZLINKS, link);
			if ( this.getXyzLinks() == null )
			{
				throwNullCollectionException("XyzLinks");
			}
			// Removing a link that is not in the set changes nothing here, but the child is still
			// asked to remove it.
			this.getXyzLinks().remove(link);
			// Same guard as on add: the other end is updated only if loaded, with false so the
			// call does not come back.
			if ( setOtherSide && link.child().isLoaded() )
			{
				link.child().removeXYZCtoXYZLink(link, false);
			}
		} finally {
			postSetter(XYZLINKS, link);
		}
	}
	
	public void clearXYZLinks ()
	{
		try {
			preSetter(XYZLINKS, null);
			if ( this.getXyzLinks() == null )
			{
				throwNullCollectionException("XyzLinks");
			}
			// Copies the set first because removeXYZCtoXYZLink removes from the same set;
			// iterating it directly would throw ConcurrentModificationException.
			java.util.List tmp = new java.util.ArrayList(this.getXyzLinks());
			for ( Object o : tmp )
			{
				ome.model.uroi.XYZCtoXYZLink l = ( ome.model.uroi.XYZCtoXYZLink ) o;
				removeXYZCtoXYZLink( l , true);
			}
		} finally {
			postSetter(XYZLINKS, null);
		}
	}

	/** z1 */
	private java.lang.Integer z1;
	
	public java.lang.Integer getZ1()
	{
		try {
			preGetter(Z1);
			return this.z1;
		} finally {
			postGetter(Z1);
		}
	}
	public static final String Z1 = "XYZC_z1";
	
	public void setZ1(java.lang.Integer z1)
	{
		try {
			preSetter(Z1, z1);
			this.z1 = z1;
		} finally {
			postSetter(Z1, z1);
		}
	}
	
	/** c1 */
	private java.lang.Integer c1;
	
	public java.lang.Integer getC1()
	{
		try {
			preGetter(C1);
			return this.c1;
		} finally {
			postGetter(C1);
		}
	}
	public static final String C1 = "XYZC_c1";
	
	public void setC1(java.lang.Integer c1)
	{
		try {
			preSetter(C1, c1);
			this.c1 = c1;
		} finally {
			postSetter(C1, c1);
		}
	}
	
	/** z2 */
	private java.lang.Integer z2;
	
	public java.lang.Integer getZ2()
	{
		try {
			preGetter(Z2);
			return this.z2;
		} finally {
			postGetter(Z2);
		}
	}
	public static final String Z2 = "XYZC_z2";
	
	public void setZ2(java.lang.Integer z2)
	{
		try {
			preSetter(Z2, z2);
			this.z2 = z2;
		} finally {
			postSetter(Z2, z2);
		}
	}
	
	/** xyzctLinks */
	private java.util.Set xyzctLinks = new java.util.HashSet(0);
	
	protected java.util.Set getXyzctLinks()
	{
		try {
			preGetter(XYZCTLINKS);
			return this.xyzctLinks;
		} finally {
			postGetter(XYZCTLINKS);
		}
	}
	public static final String XYZCTLINKS = "XYZC_xyzctLinks";
	
	protected void setXyzctLinks(java.util.Set xyzctLinks)
	{
		try {
			preSetter(XYZCTLINKS, xyzctLinks);
			this.xyzctLinks = xyzctLinks;
		} finally {
			postSetter(XYZCTLINKS, xyzctLinks);
		}
	}

	public  int  sizeOfXyzctLinks() {
		try {
			preGetter(XYZCTLINKS);
			return this.xyzctLinks == null ? -1 : this.xyzctLinks.size();
		} finally {
			postGetter(XYZCTLINKS);
		}
	}
	
	public java.util.Iterator iterateXyzctLinks() {
		try {
			preGetter(XYZCTLINKS);
			if ( this.getXyzctLinks() == null ) {
				return new ome.util.EmptyIterator();
			} else
			{
				return this.getXyzctLinks().iterator();
			}
		} finally {
			postGetter(XYZCTLINKS);
		}
	}
	
	public java.util.List collectXyzctLinks ( ome.util.CBlock action )
	{
		try {
			preGetter(XYZCTLINKS);
			java.util.List result = new java.util.ArrayList ();
			for ( java.util.Iterator iter = iterateXyzctLinks(); iter.hasNext(); )
			{
				IObject next = (IObject) iter.next();
				if ( action != null )
				{
					result.add( action.call ( next ));
				} else
				{
					result.add( next );
				}
			}
			return result;
		} finally {
			postGetter(XYZCTLINKS);
		}
	}

	public void linkXYZCT ( ome.model.uroi.XYZCT target )
	{
		try {
			preSetter(XYZCTLINKS, target);
			XYZCTtoXYZCLink l = new XYZCTtoXYZCLink();
			// Here this instance is the child: the target goes on the parent side, so the other
			// end is reached through link.parent() below.
			l.link(target, this);
			addXYZCTtoXYZCLink(l, true);
		} finally {
			postSetter(XYZCTLINKS, target);
		}
	}
	
	public void addXYZCTtoXYZCLink( ome.model.uroi.XYZCTtoXYZCLink link, boolean setOtherSide)
	{
		try {
			preSetter(XYZCTLINKS, link);
			if ( this.getXyzctLinks() == null )
			{
				throwNullCollectionException("XyzctLinks");
			}
			this.getXyzctLinks().add(link);
			// Updates the XYZCT end through its own add method with false, and only when that
			// parent is loaded.
			if ( setOtherSide && link.parent().isLoaded() )
			{
				link.parent().addXYZCTtoXYZCLink(link, false);
			}
		} finally {
			postSetter(XYZCTLINKS, link);
		}
	}
	
	/**
	 * Iterator over all {@link ome.model.uroi.XYZCT parents} of {@link ome.model.uroi.XYZCTtoXYZCLink links}.
	 */
	public  java.util.Iterator linkedXYZCTIterator() {
		try {
			preGetter(XYZCTLINKS);
			if ( this.getXyzctLinks() == null ) {
				return new ome.util.EmptyIterator();
			} else
			{
				final java.util.Iterator it = this.getXyzctLinks().iterator();
				return new java.util.Iterator() {
				
					public boolean hasNext() {
						return it == null ? false : it.hasNext();
					}
				
					public Object next() {
						if (it == null) {
							throw new java.util.NoSuchElementException(
									"xyzctLinks is null; no elements.");
						}
						ome.model.uroi.XYZCTtoXYZCLink link = 
						(ome.model.uroi.XYZCTtoXYZCLink) it.next();
						// Yields each link's parent, since this object sits on the child side of
						// XYZCTtoXYZCLink.
						return link.parent();
					}
				
					public void remove() {
						throw new java.lang.UnsupportedOperationException(
								"Cannot call remove on this iterator.");
					}
				
				};
			}
		} finally {
			postGetter(XYZCTLINKS);
		}
	}
	
	/**
	 * Finds all {@link ome.model.uroi.XYZCTtoXYZCLink links} which have the given
	 * parameter as parent.
	 */
	public java.util.Set findXYZCTtoXYZCLink( ome.model.uroi.XYZCT target )
	{
		try {
			preGetter(XYZCTLINKS);
			java.util.Iterator it = iterateXyzctLinks();
			java.util.Set result = new java.util.HashSet();
			while( it.hasNext() )
			{
				ome.model.uroi.XYZCTtoXYZCLink link = ( ome.model.uroi.XYZCTtoXYZCLink ) it.next();
				// Identity comparison against the parent, where findXYZCtoXYZLink compares against
				// the child.
				if ( link.parent() == target )
				{
					result.add( link );
				}
			}
			return result;
		} finally {
			postGetter(XYZCTLINKS);
		}
	}
	
	/**
	 * List of all {@link ome.model.uroi.XYZCT parents} of {@link ome.model.uroi.XYZCTtoXYZCLink links}.
	 */
	public  java.util.List linkedXYZCTList() {
		try {
			preGetter(XYZCTLINKS);
			java.util.Iterator it = linkedXYZCTIterator();
			java.util.List list = new java.util.ArrayList();
			while ( it.hasNext() )
			{
				list.add( it.next() );
			}
			return list;
		} finally {
			postGetter(XYZCTLINKS);
		}
	}
	
	public java.util.List eachLinkedXYZCT( ome.util.CBlock action )
	{
		try {
			preGetter(XYZCTLINKS);
			java.util.List result = new java.util.ArrayList();
			for ( java.util.Iterator iter = linkedXYZCTIterator(); iter.hasNext(); )
			{
				IObject elt = (IObject) iter.next();
				if ( action != null )
				{
					result.add( action.call ( elt ));
				} else
				{
					result.add( elt );
				}
			}
			return result;
		} finally {
			postGetter(XYZCTLINKS);
		}
	}

	public void unlinkXYZCT ( ome.model.uroi.XYZCT target )
	{
		try {
			preSetter(XYZCTLINKS, target);
			java.util.Set toRemove = findXYZCTtoXYZCLink( target );
			for ( java.util.Iterator i = toRemove.iterator(); i.hasNext();)
			{
				removeXYZCTtoXYZCLink( (ome.model.uroi.XYZCTtoXYZCLink) i.next() , true);
			}
		} finally {
			postSetter(XYZCTLINKS, target);
		}
	}

	public void removeXYZCTtoXYZCLink( ome.model.uroi.XYZCTtoXYZCLink link, boolean setOtherSide)
	{
		try {
			preSetter(XYZCTLINKS, link);
			if ( this.getXyzctLinks() == null )
			{
				throwNullCollectionException("XyzctLinks");
			}
			this.getXyzctLinks().remove(link);
			if ( setOtherSide && link.parent().isLoaded() )
			{
				link.parent().removeXYZCTtoXYZCLink(link, false);
			}
		} finally {
			postSetter(XYZCTLINKS, link);
		}
	}
	
	public void clearXYZCTLinks ()
	{
		try {
			preSetter(XYZCTLINKS, null);
			if ( this.getXyzctLinks() == null )
			{
				throwNullCollectionException("XyzctLinks");
			}
			// Same snapshot as in clearXYZLinks, needed because each removal changes xyzctLinks.
			java.util.List tmp = new java.util.ArrayList(this.getXyzctLinks());
			for ( Object o : tmp )
			{
				ome.model.uroi.XYZCTtoXYZCLink l = ( ome.model.uroi.XYZCTtoXYZCLink ) o;
				removeXYZCTtoXYZCLink( l , true);
			}
		} finally {
			postSetter(XYZCTLINKS, null);
		}
	}

	/** t */
	private java.lang.Integer t;
	
	public java.lang.Integer getT()
	{
		try {
			preGetter(T);
			return this.t;
		} finally {
			postGetter(T);
		}
	}
	public static final String T = "XYZC_t";
	
	public void setT(java.lang.Integer t)
	{
		try {
			preSetter(T, t);
			this.t = t;
		} finally {
			postSetter(T, t);
		}
	}
	
	/** xycLinks */
	private java.util.Set xycLinks = new java.util.HashSet(0);
	
	protected java.util.Set getXycLinks()
	{
		try {
			preGetter(XYCLINKS);
			return this.xycLinks;
		} finally {
			postGetter(XYCLINKS);
		}
	}
	public static final String XYCLINKS = "XYZC_xycLinks";
	
	protected void setXycLinks(java.util.Set xycLinks)
	{
		try {
			preSetter(XYCLINKS, xycLinks);
			this.xycLinks = xycLinks;
		} finally {
			postSetter(XYCLINKS, xycLinks);
		}
	}

	public  int  sizeOfXycLinks() {
		try {
			preGetter(XYCLINKS);
			return this.xycLinks == null ? -1 : this.xycLinks.size();
		} finally {
			postGetter(XYCLINKS);
		}
	}
	
	public java.util.Iterator iterateXycLinks() {
		try {
			preGetter(XYCLINKS);
			if ( this.getXycLinks() == null ) {
				return new ome.util.EmptyIterator();
			} else
			{
				return this.getXycLinks().iterator();
			}
		} finally {
			postGetter(XYCLINKS);
		}
	}
	
	public java.util.List collectXycLinks ( ome.util.CBlock action )
	{
		try {
			preGetter(XYCLINKS);
			java.util.List result = new java.util.ArrayList ();
			for ( java.util.Iterator iter = iterateXycLinks(); iter.hasNext(); )
			{
				IObject next = (IObject) iter.next();
				if ( action != null )
				{
					result.add( action.call ( next ));
				} else
				{
					result.add( next );
				}
			}
			return result;
		} finally {
			postGetter(XYCLINKS);
		}
	}

	public void linkXYC ( ome.model.uroi.XYC target )
	{
		try {
			preSetter(XYCLINKS, target);
			// Same pattern as linkXYZ: this instance is the parent and the XYC target the child.
			XYZCtoXYCLink l = new XYZCtoXYCLink();
			l.link(this, target);
			addXYZCtoXYCLink(l, true);
		} finally {
			postSetter(XYCLINKS, target);
		}
	}
	
	public void addXYZCtoXYCLink( ome.model.uroi.XYZCtoXYCLink link, boolean setOtherSide)
	{
		try {
			preSetter(XYCLINKS, link);
			if ( this.getXycLinks() == null )
			{
				throwNullCollectionException("XycLinks");
			}
			this.getXycLinks().add(link);
			if ( setOtherSide && link.child().isLoaded() )
			{
				link.child().addXYZCtoXYCLink(link, false);
			}
		} finally {
			postSetter(XYCLINKS, link);
		}
	}
	
	/**
	 * Iterator over all {@link ome.model.uroi.XYC children} of {@link ome.model.uroi.XYZCtoXYCLink links}.
	 */
	public  java.util.Iterator linkedXYCIterator() {
		try {
			preGetter(XYCLINKS);
			if ( this.getXycLinks() == null ) {
				return new ome.util.EmptyIterator();
			} else
			{
				final java.util.Iterator it = this.getXycLinks().iterator();
				return new java.util.Iterator() {
				
					public boolean hasNext() {
						return it == null ? false : it.hasNext();
					}
				
					public Object next() {
						if (it == null) {
							throw new java.util.NoSuchElementException(
									"xycLinks is null; no elements.");
						}
						ome.model.uroi.XYZCtoXYCLink link = 
						(ome.model.uroi.XYZCtoXYCLink) it.next();
						return link.child();
					}
				
					public void remove() {
						throw new java.lang.UnsupportedOperationException(
								"Cannot call remove on this iterator.");
					}
				
				};
			}
		} finally {
			postGetter(XYCLINKS);
		}
	}
	
	/**
	 * Finds all {@link ome.model.uroi.XYZCtoXYCLink links} which have the given
	 * parameter as child.
	 */
	public java.util.Set findXYZCtoXYCLink( ome.model.uroi.XYC target )
	{
		try {
			preGetter(XYCLINKS);
			java.util.Iterator it = iterateXycLinks();
			java.util.Set result = new java.util.HashSet();
			while( it.hasNext() )
			{
				ome.model.uroi.XYZCtoXYCLink link = ( ome.model.uroi.XYZCtoXYCLink ) it.next();
				// Identity comparison, as in findXYZCtoXYZLink; a distinct but equal XYC is not
				// matched.
				if ( link.child() == target )
				{
					result.add( link );
				}
			}
			return result;
		} finally {
			postGetter(XYCLINKS);
		}
	}
	
	/**
	 * List of all {@link ome.model.uroi.XYC children} of {@link ome.model.uroi.XYZCtoXYCLink links}.
	 */
	public  java.util.List linkedXYCList() {
		try {
			preGetter(XYCLINKS);
			java.util.Iterator it = linkedXYCIterator();
			java.util.List list = new java.util.ArrayList();
			while ( it.hasNext() )
			{
				list.add( it.next() );
			}
			return list;
		} finally {
			postGetter(XYCLINKS);
		}
	}
	
	public java.util.List eachLinkedXYC( ome.util.CBlock action )
	{
		try {
			preGetter(XYCLINKS);
			java.util.List result = new java.util.ArrayList();
			for ( java.util.Iterator iter = linkedXYCIterator(); iter.hasNext(); )
			{
				IObject elt = (IObject) iter.next();
				if ( action != null )
				{
					result.add( action.call ( elt ));
				} else
				{
					result.add( elt );
				}
			}
			return result;
		} finally {
			postGetter(XYCLINKS);
		}
	}

	public void unlinkXYC ( ome.model.uroi.XYC target )
	{
		try {
			preSetter(XYCLINKS, target);
			java.util.Set toRemove = findXYZCtoXYCLink( target );
			for ( java.util.Iterator i = toRemove.iterator(); i.hasNext();)
			{
				removeXYZCtoXYCLink( (ome.model.uroi.XYZCtoXYCLink) i.next() , true);
			}
		} finally {
			postSetter(XYCLINKS, target);
		}
	}

	public void removeXYZCtoXYCLink( ome.model.uroi.XYZCtoXYCLink link, boolean setOtherSide)
	{
		try {
			preSetter(XYCLINKS, link);
			if ( this.getXycLinks() == null )
			{
				throwNullCollectionException("XycLinks");
			}
			this.getXycLinks().remove(link);
			if ( setOtherSide && link.child().isLoaded() )
			{
				link.child().removeXYZCtoXYCLink(link, false);
			}
		} finally {
			postSetter(XYCLINKS, link);
		}
	}
	
	public void clearXYCLinks ()
	{
		try {
			preSetter(XYCLINKS, null);
			if ( this.getXycLinks() == null )
			{
				throwNullCollectionException("XycLinks");
			}
			// Snapshot taken because each removeXYZCtoXYCLink call shrinks xycLinks while the loop
			// runs.
			java.util.List tmp = new java.util.ArrayList(this.getXycLinks());
			for ( Object o : tmp )
			{
				ome.model.uroi.XYZCtoXYCLink l = ( ome.model.uroi.XYZCtoXYCLink ) o;
				removeXYZCtoXYCLink( l , true);
			}
		} finally {
			postSetter(XYCLINKS, null);
		}
	}

	// ~ Validation
	// =========================================================================
	
	/**
	 * Uses the {@link Validator} to determine if this instance is valid. 
	 */
	@Override
	public boolean isValid()
	{
		// Runs the full validation and keeps only its verdict; validate() returns the Validation
		// itself.
		return Validator.validate(this).isValid();
	}

	/**
	 * Returns a possibly empty {@link Validation} instance.
	 */ 
	@Override
	public Validation validate()
	{
		return Validator.validate(this);
	}

	// ~ Filterable
    // =========================================================================
	
    public Filterable newInstance()
    {
        // Built with the no-argument constructor, so the new instance has no id and its details
        // get no context.
        return new XYZC();
    }

	@Override
	public boolean acceptFilter( Filter filter )
    {
        // Assigns fields directly instead of through the setters, so no hooks run and no loaded
        // check is made; each filter result replaces the value, null included, and a result of the
        // wrong type throws ClassCastException.
        c2 = (java.lang.Integer) filter.filter( C2, c2 );
        xyzLinks = (java.util.Set) filter.filter( XYZLINKS, xyzLinks );
        z1 = (java.lang.Integer) filter.filter( Z1, z1 );
        c1 = (java.lang.Integer) filter.filter( C1, c1 );
        z2 = (java.lang.Integer) filter.filter( Z2, z2 );
        xyzctLinks = (java.util.Set) filter.filter( XYZCTLINKS, xyzctLinks );
        t = (java.lang.Integer) filter.filter( T, t );
        xycLinks = (java.util.Set) filter.filter( XYCLINKS, xycLinks );
        // Superclass fields are filtered after this class's own.
        return super.acceptFilter( filter );
    }
	
	@Override
	public String  toString() {
		// Example: id 42 gives "XYZC:Id_42"; without an id the hashCode value is used, as in
		// "XYZC:Hash_12345".
		return "XYZC" + (getId() == null ? ":Hash_"+this.hashCode() : ":Id_"+getId());
	}

    /**
     * Filter names: one group for the entity itself and one group per link collection, each
     * suffixed with that collection's key name.
     */
    public static final String OWNER_FILTER = "xyzc_owner_filter";
    public static final String GROUP_FILTER = "xyzc_group_filter";
    public static final String EVENT_FILTER = "xyzc_event_filter";
    public static final String PERMS_FILTER = "xyzc_perms_filter";
	
    public static final String OWNER_FILTER_XYZLINKS = "xyzc_owner_filter_XYZLINKS";
    public static final String GROUP_FILTER_XYZLINKS = "xyzc_group_filter_XYZLINKS";
    public static final String EVENT_FILTER_XYZLINKS = "xyzc_event_filter_XYZLINKS";
    public static final String PERMS_FILTER_XYZLINKS = "xyzc_perms_filter_XYZLINKS";
	
    public static final String OWNER_FILTER_XYZCTLINKS = "xyzc_owner_filter_XYZCTLINKS";
    public static final String GROUP_FILTER_XYZCTLINKS = "xyzc_group_filter_XYZCTLINKS";
    public static final String EVENT_FILTER_XYZCTLINKS = "xyzc_event_filter_XYZCTLINKS";
    public static final String PERMS_FILTER_XYZCTLINKS = "xyzc_perms_filter_XYZCTLINKS";
	
    public static final String OWNER_FILTER_XYCLINKS = "xyzc_owner_filter_XYCLINKS";
    public static final String GROUP_FILTER_XYCLINKS = "xyzc_group_filter_XYCLINKS";
    public static final String EVENT_FILTER_XYCLINKS = "xyzc_event_filter_XYCLINKS";
    public static final String PERMS_FILTER_XYCLINKS = "xyzc_perms_filter_XYCLINKS";
	

	/**
	 * Projection of this entity type for mapping of fields.
	 */
	public static final Set FIELDS;
	static {
		// The repeated addAll of BoundingBox.FIELDS adds nothing after the first call, so FIELDS
		// holds this class's eight keys plus the superclass keys once.
		Set<String> fields = new HashSet();
		fields.add(C2);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		fields.add(XYZLINKS);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		fields.add(Z1);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		fields.add(C1);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		fields.add(Z2);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		fields.add(XYZCTLINKS);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		fields.add(T);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		fields.add(XYCLINKS);
		 fields.addAll(ome.model.uroi.BoundingBox.FIELDS ); 
		// Wrapped read-only so that fields() can hand the one shared set to every caller.
		FIELDS = Collections.unmodifiableSet(fields);
	}

    @Override
    public  Set fields() {
        return FIELDS;
    }

    @Override
    public Object retrieve(String field) {
        // A null name returns null rather than throwing; names not matched below go to
        // BoundingBox.
        if ( field == null )
        {
            return null;
        }

        if ( field.equals( C2 )) { return getC2(); }
        // Collection keys return the live set from the protected getter, not a copy; every branch
        // goes through a getter, so an unloaded instance throws IllegalStateException.
        if ( field.equals( XYZLINKS )) { return getXyzLinks(); }
        if ( field.equals( Z1 )) { return getZ1(); }
        if ( field.equals( C1 )) { return getC1(); }
        if ( field.equals( Z2 )) { return getZ2(); }
        if ( field.equals( XYZCTLINKS )) { return getXyzctLinks(); }
        if ( field.equals( T )) { return getT(); }
        if ( field.equals( XYCLINKS )) { return getXycLinks(); }
        return super.retrieve( field );
    }

    @Override
    public void putAt(String field, Object value)
    {
        if ( field == null )
        {
            return;
        }

        // Each value is cast to the field's type, so a wrong type throws ClassCastException before
        // the setter runs; unmatched names fall through to BoundingBox.putAt.
        if ( field.equals( C2 )) { setC2((java.lang.Integer) value ); return; }
        // Collection keys replace the whole set without touching the other ends of existing links.
        if ( field.equals( XYZLINKS )) { setXyzLinks((java.util.Set) value ); return; }
        if ( field.equals( Z1 )) { setZ1((java.lang.Integer) value ); return; }
        if ( field.equals( C1 )) { setC1((java.lang.Integer) value ); return; }
        if ( field.equals( Z2 )) { setZ2((java.lang.Integer) value ); return; }
        if ( field.equals( XYZCTLINKS )) { setXyzctLinks((java.util.Set) value ); return; }
        if ( field.equals( T )) { setT((java.lang.Integer) value ); return; }
        if ( field.equals( XYCLINKS )) { setXycLinks((java.util.Set) value ); return; }
        super.putAt( field, value );
    }

    @Override
    public boolean isLoaded() {
    	// _loaded is the flag that unload() clears and errorIfUnloaded() checks.
    	return _loaded;
    }
    
    /**
     * Clears _loaded first and then nulls every field directly rather than through the setters,
     * because each setter calls preSetter, which throws once the instance is unloaded.
     * The sizeOf methods then throw as well, before they reach the null collections.
     */
    @Override
    public void unload() {
    	_loaded = false;
        c2 = null;
        xyzLinks = null;
        z1 = null;
        c1 = null;
        z2 = null;
        xyzctLinks = null;
        t = null;
        xycLinks = null;
        // The superclass clears its own state after this class's fields are nulled.
        super.unload();
    }

    /**
     * Method invoked at the beginning of every getter, collection, mutator and
     * setter method. In this class, throws an exception if not {@link #isLoaded()
     * loaded}.
     */
    @Override
    protected void errorIfUnloaded() {
    	if (!_loaded) {
    		// The message uses toString, so it shows the id or, without one, the hash code.
    		throw new IllegalStateException("Object unloaded:" + this);
    	}
    }

    // ~ Serializable
    // =========================================================================

    private static final long serialVersionUID = 3221229761L;

    
	/** Deserialization hook; reads the default serialized fields. */
    private void readObject( final java.io.ObjectInputStream s )
            throws java.io.IOException, ClassNotFoundException
    {
        s.defaultReadObject();
    }
    
}
