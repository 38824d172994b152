package ome.model.uroi;

import ome.model.ILink;
import ome.model.IMutable;
import ome.model.IObject;
import ome.model.internal.Details;
import ome.util.Validator;

/** link between an XYZCT parent and an XYZT child.
 * 
 */

public class XYZCTtoXYZTLink implements IMutable, ILink, java.io.Serializable
{

    /** identifier field, Long. */
    private Long id;

    /** description field, Details. */
    private Details details = new Details();

    /** version of this object. */
    private Integer version = new Integer(0);

    /** child field, IObject. */
    private IObject child;

    /** parent field, IObject. */
    private IObject parent;

    /** name of the owner filter */
    public final static String OWNER_FILTER = "xyzcttoxyztlink_owner_filter";

    /** name of the group filter */
    public final static String GROUP_FILTER = "xyzcttoxyztlink_group_filter";

    /** name of the event filter */
    public final static String EVENT_FILTER = "xyzcttoxyztlink_event_filter";

    /** name of the permissions filter */
    public final static String PERMS_FILTER = "xyzcttoxyztlink_perms_filter";

    /** default serial version ID */
    private static final long serialVersionUID = 3221229761L;

    /** property pointing to the identifier field */
    public static final String ID = "XYZCTtoXYZTLink_id";

    /** property pointing to the details field */
    public static final String DETAILS = "XYZCTtoXYZTLink_details";

    /** property pointing to the version field */
    public static final String VERSION = "XYZCTtoXYZTLink_version";

    /** property pointing to the child field */
    public static final String CHILD = "XYZCTtoXYZTLink_child";

    /** property pointing to the parent field */
    public static final String PARENT = "XYZCTtoXYZTLink_parent";

    /** property pointing to all fields in the class */
    public static final java.util.Set FIELDS;
    /**
     * Collects every declared property name once at class load so fields() can return the same
     * shared set on each call; the set's iteration order is not defined.
     */
    static
    {
        java.util.Set _temp = new java.util.HashSet();
        _temp.add( ID);
        _temp.add( DETAILS);
        _temp.add( VERSION);
        _temp.add( CHILD);
        _temp.add( PARENT);
        // Wrapped read-only, so callers of fields() cannot add or remove names; entries held only
        // in _dynamicFields are never listed here.
        FIELDS = java.util.Collections.unmodifiableSet(_temp);
    }

    /** default constructor */
    public XYZCTtoXYZTLink()
    {
    }

    /** constructor with identifier */
    public XYZCTtoXYZTLink( Long id)
    {
        setId( id);
        // Runs while the object is still loaded, because getDetails() throws once _loaded is
        // false.
        getDetails().setContext( this);
    }

    /** constructor with identifier and loaded state */
    public XYZCTtoXYZTLink( Long id, boolean loaded)
    {
        // The identifier is set and the details context attached before any unload, since unload()
        // nulls details and that order cannot be reversed.
        this( id);
        // An unloaded instance keeps only its id; details, version, child and parent all become
        // null.
        if (!loaded) unload();
    }

    /** simple callback method that will be made before the setter method of the object is called.
     * @param name the name of the field
     */
    protected void preSetter( String name, Object val)
    {
        // Every guarded setter goes through here, so any write to an unloaded object raises
        // IllegalStateException before a field changes.
        errorIfUnloaded();
    }

    /** simple callback method that will be called after the setter method of the object is called.
     * @param name the name of the field
     */
    protected void postSetter( String name, Object val)
    {
    }

    /** simple callback method that will be made before the getter method of the object is called.
     * @param name the name of the field
     */
    protected void preGetter( String name)
    {
        // Every guarded getter goes through here, so reading details, version, child or parent
        // from an unloaded object throws rather than returning the nulls unload() left behind.
        errorIfUnloaded();
    }

    /** simple callback method that will be called after the getter method of the object is called.
     * @param name the name of the field
     */
    protected void postGetter( String name)
    {
    }

    /**
     * throws an ApiUsageException for a collection that is null because it was unloaded.
     */
    protected void throwNullCollectionException( String field)
    {
        throw new ome.conditions.ApiUsageException( "Error updating collection:" + field + '\n'
        + "Collection is currently null. This can be seen"    + '\n'
        + "by testing \"sizeOf" + field + " < 0\". This implies"    + '\n'
        + "that this collection was unloaded. Please refresh this object" + '\n'
        + "in order to update this collection." + '\n');
    }

    /** return the id of this class.
     * @return Long identifier
     */
    public Long getId()
    {
        return id;
    }

    /** sets the identifier of this class
     * @param _id identifier or persistent primary key
     */
    public void setId( Long _id)
    {
        // Not guarded by preSetter, so the id can still be changed after unload().
        id = _id;
    }

    /** return details field, type Details.
     * @return Details
     */
    public Details getDetails()
    {
        // preGetter sits inside the try, so postGetter runs even when the unloaded check throws.
        try
        {
            preGetter( DETAILS);
            return details;
        }
        finally
        {
            postGetter( DETAILS);
        }
    }

    /** set details field, type Details.
     * @param _details Details
     */
    public void setDetails( Details _details)
    {
        try
        {
            preSetter( DETAILS, _details);
            this.details = _details;
        }
        finally
        {
            postSetter( DETAILS, _details);
        }
    }

    /** return version field, type Integer.
     * @return Integer
     */
    public Integer getVersion()
    {
        try
        {
            preGetter( VERSION);
            return version;
        }
        finally
        {
            postGetter( VERSION);
        }
    }

    /** sets version
     * @param _version Integer
     */
    public void setVersion( Integer _version)
    {
        try
        {
            preSetter( VERSION, _version);
            this.version = _version;
        }
        finally
        {
            postSetter( VERSION, _version);
        }
    }

    /** return child field, type IObject.
     * @return IObject
     */
    public IObject getChild()
    {
        try
        {
            preGetter( CHILD);
            return child;
        }
        finally
        {
            postGetter( CHILD);
        }
    }

    /** set child field, type IObject.
     * @param _child IObject
     */
    public void setChild( IObject _child)
    {
        try
        {
            preSetter( CHILD, _child);
            this.child = _child;
        }
        finally
        {
            postSetter( CHILD, _child);
        }
    }

    /** return parent field, type IObject.
     * @return IObject
     */
    public IObject getParent()
    {
        try
        {
            preGetter( PARENT);
            return parent;
        }
        finally
        {
            postGetter( PARENT);
        }
    }

    /** set parent field, type IObject.
     * @param _parent IObject
     */
    public void setParent( IObject _parent)
    {
        try
        {
            preSetter( PARENT, _parent);
            this.parent = _parent;
        }
        finally
        {
            postSetter( PARENT, _parent);
        }
    }

    /** set the fields of this link, including the parent and child */
    public void link( XYZCT theParent, XYZT theChild)
    {
        try
        {
            // Checks the loaded state once up front, so an unloaded link throws before either
            // parent or child is assigned.
            preSetter( PARENT, null);
            // setParent and setChild each run their own pre and post callbacks as well, nested
            // inside the outer pair.
            setParent( theParent);
            setChild( theChild);
        }
        finally
        {
            postSetter( PARENT, null);
        }
    }

    /** return the parent of this link as an XYZCT */
    public XYZCT parent()
    {
        try
        {
            preGetter( PARENT);
            // Throws ClassCastException if the parent was stored through setParent or putAt as
            // some other IObject type; a null parent is returned as null.
            return ( XYZCT) getParent();
        }
        finally
        {
            postGetter( PARENT);
        }
    }

    /** return the child of this link as an XYZT */
    public XYZT child()
    {
        try
        {
            preGetter( PARENT);
            // Same cast rule as parent(): a child of another IObject type fails here, a null child
            // passes.
            return ( XYZT) getChild();
        }
        finally
        {
            postGetter( PARENT);
        }
    }

    /** checks whether this object satisfies its constraints.
     * @return boolean indicating whether object passes constraints
     */
    public boolean isValid()
    {
        return Validator.validate( this).isValid();
    }

    /** validates the constraints and returns information as a ome.util.Validation instance.
     * @see ome.util.Validation
     * @see ome.util.Validator
     * @return the validation results
     */
    public ome.util.Validation validate()
    {
        return Validator.validate( this);
    }

    /** returns a new, empty instance of this class.
     * @return a new Filterable of this class
     */
    public ome.util.Filterable newInstance()
    {
        return new XYZCTtoXYZTLink();
    }

    /**
     * applies the filter to each field of this object and stores the results.
     * @ param filter filter to apply to this object
     */
    public boolean acceptFilter( ome.util.Filter __filter)
    {
        // Assigns the fields directly rather than through the setters, so no loaded check is made
        // and an unloaded object can still be filtered; the filter then sees nulls.
        id = ( Long) __filter.filter( ID, id);
        details = ( Details) __filter.filter( DETAILS, details);
        version = ( Integer) __filter.filter( VERSION, version);
        child = ( IObject) __filter.filter( CHILD, child);
        parent = ( IObject) __filter.filter( PARENT, parent);
        // Always reports success; nothing in this method can return false.
        return true;
    }

    @Override
    public String toString(){
        // Uses getId(), which has no loaded check, so this works on unloaded objects;
        // errorIfUnloaded builds its message from this. Example: id 5 gives
        // "XYZCTtoXYZTLink:Id_5", no id gives ":Hash_" plus the identity hash.
        return "XYZCTtoXYZTLink"
        + (this.getId() == null ? ":Hash_" + this.hashCode() : ":Id_" + this.getId());
    }

    /** returns the field names of this Filterable. */
    public java.util.Set fields()
    {
        return FIELDS;
    }

    /** returns the value of a field of this object
     * @param field the field name
     */
    public Object retrieve( String field)
    {
        // Declared properties are read through their getters, so every name except ID throws on an
        // unloaded object.
        if( field==null) return null;
        if( field.equals( ID)) return getId();
        if( field.equals( DETAILS)) return getDetails();
        if( field.equals( VERSION)) return getVersion();
        if( field.equals( CHILD)) return getChild();
        if( field.equals( PARENT)) return getParent();
        // Names that are not declared properties are looked up in the dynamic map; an unknown name
        // returns null when no map exists yet.
        if( _dynamicFields!=null) return _dynamicFields.get( field);
        return null;
    }

    /** assignes a value to this object
     * @param field the field name
     * @param value the value to assign the field
     */
    public void putAt( String field, Object value)
    {
        if( field==null) return;
        // Each cast throws ClassCastException for a value of the wrong type, and the matching
        // setter throws on an unloaded object, except for ID.
        if( field.equals( ID)) setId( ( Long) value);
        else if( field.equals( DETAILS)) setDetails( ( Details) value);
        else if( field.equals( VERSION)) setVersion( ( Integer) value);
        else if( field.equals( CHILD)) setChild( ( IObject) value);
        else if( field.equals( PARENT)) setParent( ( IObject) value);
        else
            {
                // The map is created only on the first write of an undeclared name, so it stays
                // null until then.
                if( _dynamicFields ==null) _dynamicFields = new java.util.HashMap();
                _dynamicFields.put( field, value);
            }
    }

    /** map holding the values of fields not declared in this class. */
    protected java.util.Map _dynamicFields;

    /** whether this object is loaded. **/
    protected boolean _loaded = true;

    /** graphHolder transient variable, holds graph information. */
    private transient ome.model.internal.GraphHolder _graphHolder;

    /** check if this entity is still loaded. */
    public boolean isLoaded()
    {
        return _loaded;
    }

    /** marks this object as unloaded and clears its data fields. */
    public void unload()
    {
        // The id is deliberately kept, so the object can still be identified and printed after
        // unloading.
        this._loaded = false;
        this.details = null;
        this.version = null;
        this.child = null;
        this.parent = null;
    }

    /** if this object was unloaded, throw an error. */
    protected void errorIfUnloaded() throws IllegalStateException
    {
        // Building the message calls toString(), which reads the id without this check, so it
        // cannot recurse.
        if (!_loaded)
            throw new IllegalStateException( "Object unloaded:" + this);
    }

    /** get the graph information held by this class, creating it on first use. */
    public final ome.model.internal.GraphHolder getGraphHolder()
    {
        // The holder is transient, so after deserialization it is null and is recreated here on
        // first use.
        if( this._graphHolder ==null)
            this._graphHolder = new ome.model.internal.GraphHolder();
        return this._graphHolder;
    }

    /** restores this object using default deserialization. */
    private void readObject( java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException
    {
        // Only default field restoration happens; transient _graphHolder is left null until
        // getGraphHolder() is called.
        s.defaultReadObject();
    }
}
