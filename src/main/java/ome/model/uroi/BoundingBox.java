package ome.model.uroi;

import java.io.Serializable;

import ome.conditions.ApiUsageException;
import ome.model.IMutable;
import ome.model.IObject;

/**
 * Superclass of the bounding-box lattice. It holds the id and details every box shares; the
 * subclasses add their dimensions and links and hand unknown keys on to this class. Once unload()
 * has run, every accessor except getId/setId throws IllegalStateException.
 */
public class BoundingBox implements IMutable, IObject, Serializable {

    /**
     * Every guarded getter calls this first. Post hooks run in finally blocks, so they still run
     * when this throws.
     */
    protected void preGetter(String field){
        errorIfUnloaded();
    }

    protected void postGetter(String field){
    }

    protected void preSetter(String field, Object value){
        errorIfUnloaded();
    }

    protected void postSetter(String field, Object value){
    }

    /**
     * Always throws. A null collection means it was unloaded or nulled; the sizeOf methods report
     * that as -1.
     */
    protected void throwNullCollectionException(String propertyName){
        throw new ApiUsageException(
                "Error updating collection:" + propertyName + "\n" +
                "Collection is currently null. This can be seen\n" +
                "by testing \"sizeOf" + propertyName + " < 0\". This implies\n" +
                "that this collection was unloaded. Please refresh this object\n" +
                "in order to update this collection.\n");
    }

    private java.lang.Long id;

    private ome.model.internal.Details details = new ome.model.internal.Details();

    //~ ------------------------------------------------------------------------------------

    private static final long serialVersionUID = 3221229761L;

    //~ Static fields/initializers
    // =============================================

    public final static java.lang.String ID = "BoundingBox_id";

    public final static java.lang.String DETAILS = "BoundingBox_details";

    /**
     * These are the keys accepted by retrieve and putAt and passed to Filter.filter. Every
     * subclass adds them to its own FIELDS.
     */
    public final static java.util.Set FIELDS;

    static {
        java.util.Set temp = new java.util.HashSet();
        temp.add(ID);
        temp.add(DETAILS);

        FIELDS = java.util.Collections.unmodifiableSet(temp);
    }

    //~ Methods
    // ================================================================

    public java.lang.Long getId() {
        return this.id;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    public ome.model.internal.Details getDetails() {
        try
        {
            preGetter(DETAILS);
            return this.details;
        } finally {
            postGetter(DETAILS);
        }
    }

    public void setDetails(ome.model.internal.Details details) {
        try
        {
            preSetter(DETAILS,details);
            this.details = details;
        } finally {
            postSetter(DETAILS,details);
        }
    }

    public boolean isValid(){
        return ome.util.Validator.validate(this).isValid();
    }

    public ome.util.Validation validate(){
        return ome.util.Validator.validate(this);
    }

    /**
     * Assigns fields directly, bypassing the loaded checks, so a filter can visit an unloaded
     * object. Subclasses call this last; it always returns true.
     */
    public boolean acceptFilter(ome.util.Filter __filter){

        this.id = (java.lang.Long) __filter.filter(ID,this.id);

        this.details = (ome.model.internal.Details) __filter.filter(DETAILS,this.details);

        return true;
    }

    public java.util.Set fields(){
        return FIELDS;
    }

    /**
     * A null key returns null. DETAILS goes through its getter, so it throws on an unloaded
     * object. Other keys are looked up in _dynamicFields.
     */
    public java.lang.Object retrieve(java.lang.String field){
        if (field == null) {
            return null;
        }

        if ( field.equals(ID) ) {
            return getId();
        }

        if ( field.equals(DETAILS) ) {
            return getDetails();
        }

        if ( this._dynamicFields != null )
        {
            return this._dynamicFields.get(field);
        }

        return null;
    }

    /**
     * Values are cast to the field's type, so a value of the wrong type throws ClassCastException.
     * A null key is ignored. Unknown keys are stored in _dynamicFields, which is created on first
     * use.
     */
    public void putAt(java.lang.String field,java.lang.Object value){
        if (field == null) {
            return;
        }

        if ( field.equals(ID) ) {
            setId( (java.lang.Long) value );
        }
        else if ( field.equals(DETAILS) ) {
            setDetails( (ome.model.internal.Details) value );
        }
        else  {
            if ( this._dynamicFields==null )
            {
                this._dynamicFields = new java.util.HashMap();
            }
            this._dynamicFields.put(field,value);
        }
    }

    protected boolean _loaded = true;
       // All the dynamic field's values.
    protected java.util.Map _dynamicFields;

    public boolean isLoaded(){
        return _loaded;
    }

    /**
     * Sets _loaded to false and nulls details; the id is kept. Subclasses null their own fields
     * and then call this.
     */
    public void unload(){
        _loaded = false;

        this.details = null;
    }

    protected void errorIfUnloaded(){
        if ( ! _loaded )
            throw new java.lang.IllegalStateException("Object unloaded:"+this);
    }
}
