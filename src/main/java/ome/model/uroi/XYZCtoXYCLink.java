package ome.model.uroi;

import ome.model.ILink;
import ome.model.IMutable;
import ome.model.IObject;
import ome.model.internal.Details;
import ome.util.Validator;

/** link between an XYZC parent and an XYC child.
 * 
 */

public class XYZCtoXYCLink implements IMutable, ILink, java.io.Serializable
{

    /** identifier field, Long. */
    private Long id;

    /** description field, Details. */
    private Details details = new Details();

    /** version of this object. */
    private Integer version = new Integer(0);

    /** parent field, IObject. */
    private IObject parent;

    /** child field, IObject. */
    private IObject child;

    /** name of the owner filter */
    public final static String OWNER_FILTER = "xyzctoxyclink_owner_filter";

    /** name of the group filter */
    public final static String GROUP_FILTER = "xyzctoxyclink_group_filter";

    /** name of the event filter */
    public final static String EVENT_FILTER = "xyzctoxyclink_event_filter";

    /** name of the permissions filter */
    public final static String PERMS_FILTER = "xyzctoxyclink_perms_filter";

    /** default serial version ID */
    private static final long serialVersionUID = 3221229761L;

    /** property pointing to the identifier field */
    public static final String ID = "XYZCtoXYCLink_id";

    /** property pointing to the details field */
    public static final String DETAILS = "XYZCtoXYCLink_details";

    /** property pointing to the version field */
    public static final String VERSION = "XYZCtoXYCLink_version";

    /** property pointing to the parent field */
    public static final String PARENT = "XYZCtoXYCLink_parent";

    /** property pointing to the child field */
    public static final String CHILD = "XYZCtoXYCLink_child";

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
        _temp.add( PARENT);
        _temp.add( CHILD);
        // Wrapped read-only, so callers of fields() cannot change it; names held only in
        // _dynamicFields never appear here.
        FIELDS = java.util.Collections.unmodifiableSet(_temp);
    }

    /** default constructor */
    public XYZCtoXYCLink()
    {
    }

    /** constructor with identifier */
    public XYZCtoXYCLink( Long id)
    {
        setId( id);
        // Runs while the object is still loaded, because getDetails() throws once _loaded is
        // false.
        getDetails().setContext( this);
    }

    /** constructor with identifier and loaded state */
    public XYZCtoXYCLink( Long id, boolean loaded)
    {
        // The identifier and details context are set before any unload, since unload() nulls
        // details and the order cannot be reversed.
        this( id);
        // An unloaded instance keeps only its id; details, version, parent and child all become
        // null.
        if (!loaded) unload();
    }

    /** simple callback method that will be made before the setter method of the object is called.
     * @param name the name of the field
     */
    protected void preSetter( String name, Object val)
    {
        // All guarded setters pass through here, so writes to an unloaded object raise
        // IllegalStateException before any field changes.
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
        // All guarded getters pass through here, so reads of details, version, parent or child
        // from an unloaded object throw instead of returning nulls.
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
        // Not guarded by preSetter, so the id stays writable after unload().
        id = _id;
    }

    /** return details field, type Details.
     * @return Details
     */
    public Details getDetails()
    {
        // preGetter is inside the try, so postGetter runs even when the loaded check throws.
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

    /** set the fields of this link, including the parent and child */
    public void link( XYZC theParent, XYC theChild)
    {
        try
        {
            // One loaded check up front means an unloaded link throws before parent or child is
            // assigned.
            preSetter( CHILD, null);
            setParent( theParent);
            setChild( theChild);
        }
        finally
        {
            postSetter( CHILD, null);
        }
    }

    /** return the parent of this link as an XYZC */
    public XYZC parent()
    {
        try
        {
            preGetter( CHILD);
            // Throws ClassCastException if the stored parent is another IObject type; a null
            // parent passes through as null.
            return ( XYZC) getParent();
        }
        finally
        {
            postGetter( CHILD);
        }
    }

    /** return the child of this link as an XYC */
    public XYC child()
    {
        try
        {
            preGetter( CHILD);
            // Same cast rule for the child: a different IObject type fails, null passes.
            return ( XYC) getChild();
        }
        finally
        {
            postGetter( CHILD);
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
        return new XYZCtoXYCLink();
    }

    /**
     * applies the filter to each field of this object and stores the results.
     * @ param filter filter to apply to this object
     */
    public boolean acceptFilter( ome.util.Filter __filter)
    {
        // Writes the fields directly, skipping the setter callbacks, so filtering works on
        // unloaded objects and the filter receives their nulls.
        id = ( Long) __filter.filter( ID, id);
        details = ( Details) __filter.filter( DETAILS, details);
        version = ( Integer) __filter.filter( VERSION, version);
        parent = ( IObject) __filter.filter( PARENT, parent);
        child = ( IObject) __filter.filter( CHILD, child);
        // Always reports success.
        return true;
    }

    @Override
    public String toString(){
        // getId() is unguarded, so this is safe to call after unload() and is used in the unloaded
        // error message. Example: id 7 gives "XYZCtoXYCLink:Id_7"; without an id the identity hash
        // follows ":Hash_".
        return "XYZCtoXYCLink"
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
        // Declared names are read through their getters, so all except ID throw on an unloaded
        // object.
        if( field==null) return null;
        if( field.equals( ID)) return getId();
        if( field.equals( DETAILS)) return getDetails();
        if( field.equals( VERSION)) return getVersion();
        if( field.equals( PARENT)) return getParent();
        if( field.equals( CHILD)) return getChild();
        // Undeclared names fall back to the dynamic map; with no map yet they return null.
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
        // Wrong value types throw ClassCastException; every declared name except ID also throws on
        // an unloaded object.
        if( field.equals( ID)) setId( ( Long) value);
        else if( field.equals( DETAILS)) setDetails( ( Details) value);
        else if( field.equals( VERSION)) setVersion( ( Integer) value);
        else if( field.equals( PARENT)) setParent( ( IObject) value);
        else if( field.equals( CHILD)) setChild( ( IObject) value);
        else
            {
                // The map is created lazily on the first undeclared name written.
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
        // The id is kept so the unloaded object can still be identified and printed.
        this._loaded = false;
        this.details = null;
        this.version = null;
        this.parent = null;
        this.child = null;
    }

    /** if this object was unloaded, throw an error. */
    protected void errorIfUnloaded() throws IllegalStateException
    {
        // The message uses toString(), which never calls this check, so it cannot recurse.
        if (!_loaded)
            throw new IllegalStateException( "Object unloaded:" + this);
    }

    /** get the graph information held by this class, creating it on first use. */
    public final ome.model.internal.GraphHolder getGraphHolder()
    {
        // Transient, so null after deserialization and rebuilt on first call.
        if( this._graphHolder ==null)
            this._graphHolder = new ome.model.internal.GraphHolder();
        return this._graphHolder;
    }

    /** restores this object using default deserialization. */
    private void readObject( java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException
    {
        // Only default field restoration; _graphHolder stays null until getGraphHolder() creates
        // it.
        s.defaultReadObject();
    }
}
